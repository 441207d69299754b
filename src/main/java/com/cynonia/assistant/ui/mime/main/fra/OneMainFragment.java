/*
 * Builds the home tab, which lists stored audio-to-text records and opens the conversion,
 * synthesis and translation screens. On every resume, showList reads all records from the DAO on
 * an IO thread. Back on the main thread, it refills listAda, hands it to the adapter and toggles
 * the empty-state warning. Item clicks open a detail screen chosen by the record's type string,
 * and some buttons first request permissions. Picking an audio file goes through launcher, whose
 * callback forwards the chosen URL to the conversion screen.
 */
package com.cynonia.assistant.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.dao.AudioToTextDao;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.databinding.FraMainOneBinding;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.ui.adapter.AudioToTextHistoryAdapter;
import com.cynonia.assistant.ui.mime.main.SearchActivity;
import com.cynonia.assistant.ui.mime.toAudio.TextToAudioActivity;
import com.cynonia.assistant.ui.mime.toText.AudioToTextActivity;
import com.cynonia.assistant.ui.mime.toText.RecordingToTextActivity;
import com.cynonia.assistant.ui.mime.translate.AudioTranslateActivity;
import com.cynonia.assistant.ui.mime.translate.VoiceTranslateActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * The same list instance is given to the adapter in initView, refilled in place by showList,
     * and indexed by position in the item click handler.
     */
    private List<AudioToTextEntity> listAda;
    private AudioToTextHistoryAdapter adapter;
    private AudioToTextDao dao;
    /**
     * Holds the subscription from the latest showList call so onDestroyView can dispose it.
     */
    private Disposable query;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the started state; registering later, such as from a click,
     * throws.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled pick, a missing data intent or a missing "audio" extra ends here with
            // nothing opened. Only the URL is passed as "path", without the "entity" extra that
            // history clicks add.
            if (result.getResultCode() == Activity.RESULT_OK){
                Intent intent = result.getData();
                if (intent != null){
                    AudioItemBaseEntity object= (AudioItemBaseEntity)intent.getSerializableExtra("audio");
                    if (object == null)return;
                    Bundle bundle = new Bundle();
                    bundle.putString("path",object.getUrl());
                    skipAct(AudioToTextActivity.class,bundle);
                }
            }
        }
    });

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // The DAO is fetched here so that showList, which runs from onResume after initView, can
        // use it.
        dao = DatabaseManager.getInstance(mContext).getAudioToTextDao();
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new AudioToTextHistoryAdapter(mContext, listAda, R.layout.item_audio_history);
        binding.recycler.setAdapter(adapter);

        // Hands container5 from the layout to the event manager's express call.
        VTBEventMgr.getInstance().statEventExpress(getActivity(),binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Position indexes listAda, which lines up with the adapter because showList fills both
        // from the same list.
        adapter.setOnItemClickLitener((view, position, item) -> {
            // These three types open AudioToTextActivity with both a path and the whole entity;
            // two of them are the keys tv_03 and tv_04 pass to TextToAudioActivity. A record of
            // any other type matches neither branch and the click does nothing.
            if (listAda.get(position).getType().equals("type_text_audio_short") || listAda.get(position).getType().equals("type_text_audio_zhubo_long") || listAda.get(position).getType().equals("type_text_audio_zhubo_short")) {
                Bundle bundle = new Bundle();
                bundle.putString("path", listAda.get(position).getPath());
                bundle.putSerializable("entity", listAda.get(position));
                skipAct(AudioToTextActivity.class, bundle);
            }else if (listAda.get(position).getType().equals("type_text_audio_recording")){
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity",listAda.get(position));
                skipAct(RecordingToTextActivity.class,bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // The picker is launched only inside the granted callback, so a denied request
                // leaves the screen unchanged.
                XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(mContext, AudioListBaseActivity.class);
                            // 60*1000 gives 60000 and 2*1000 gives 2000, passed as the picker's
                            // max and min limits.
                            intent.putExtra("maxtime", 60*1000);
                            intent.putExtra("mintime", 2*1000);
                            launcher.launch(intent);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_02:
                XXPermissionManager.requestPersmissionsWithoutRepeat(this,true,false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted){
                            skipAct(RecordingToTextActivity.class);
                        }
                    }
                },Manifest.permission.MANAGE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.tv_03:
                Bundle bundle = new Bundle();
                // Long and short synthesis open the same activity and differ only in title and
                // key.
                bundle.putString("title","长文本合成");
                bundle.putString("key", "type_text_audio_zhubo_long");
                skipAct(TextToAudioActivity.class,bundle);
                break;
            case R.id.tv_04:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title","短文本合成");
                bundle2.putString("key", "type_text_audio_zhubo_short");
                skipAct(TextToAudioActivity.class,bundle2);
                break;
            case R.id.tv_06:
                XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            Bundle bundle1 = new Bundle();
                            // The keys are read by the receiving activity as they stand ("form",
                            // not "from"); here they fix the direction zh to en.
                            bundle1.putString("form","zh");
                            bundle1.putString("to","en");
                            bundle1.putString("title","语音翻译");
                            skipAct(VoiceTranslateActivity.class,bundle1);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.tv_07:
                // Audio translation opens directly, without the permission request that voice
                // translation makes.
                skipAct(AudioTranslateActivity.class);
                break;
            case R.id.iv_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    private void showList() {
        // The loading dialog is hidden only inside the success consumer below.
        showLoadingDialog();
        query = Observable.create(new ObservableOnSubscribe<List<AudioToTextEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<AudioToTextEntity>> emitter) throws Exception {
                        // Emits a single list and does not complete, so the consumer runs once per
                        // query.
                        emitter.onNext(dao.queryAll());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioToTextEntity>>() {
                    @Override
                    public void accept(List<AudioToTextEntity> audioToTextEntities) throws Exception {
                        hideLoadingDialog();
                        // Clearing and refilling keeps the same list object that the click handler
                        // reads, before it is passed to the adapter.
                        listAda.clear();
                        listAda.addAll(audioToTextEntities);
                        adapter.addAllAndClear(listAda);
                        // An empty result shows tvWarn, and any records hide it.
                        if (listAda.size()>0){
                            binding.tvWarn.setVisibility(View.GONE);
                        }else {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // A query still running must not reach the destroyed view; onResume queries again.
        if (query != null) {
            query.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

}
