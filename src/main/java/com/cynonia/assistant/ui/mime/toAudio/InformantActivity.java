/*
 * Lets the user pick a speaker entry from a bundled list and returns it to the caller. initView
 * reads four category lists from an asset JSON into horizontal chip rows, each headed by an "ALL"
 * entry, and builds a vertical speaker list. Whenever a chip selection changes, showList reparses
 * the speaker JSON on an IO thread. It keeps the entries that match every chosen category and the
 * price rule, then swaps them into the list on the main thread. Tapping a speaker confirms and
 * finishes with it as the "informant" extra, while tapping its play icon previews the first demo
 * URL through one shared MediaPlayerUtil, which onDestroy stops.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityInformantBinding;
import com.cynonia.assistant.entitys.InformantClassifyEntity;
import com.cynonia.assistant.entitys.InformantEntity;
import com.cynonia.assistant.ui.adapter.InformantAdapter;
import com.cynonia.assistant.ui.adapter.InformantClassifyAdapter;
import com.cynonia.assistant.utils.MediaPlayerUtil;
import com.cynonia.assistant.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InformantActivity extends WrapperBaseActivity<ActivityInformantBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Option lists for the four filter rows, in the order initView reads them; each list's first
     * entry is the synthetic "ALL" option that get adds.
     */
    private List<InformantClassifyEntity> list1, list2, list3, list4;
    /**
     * Speakers currently shown; every showList result replaces the whole list, and the click
     * handlers read it by position, so it must stay in step with what adapterZ displays.
     */
    private List<InformantEntity> listZ;
    /**
     * Each classify adapter's key holds the selected value of its row; showList reads the four
     * keys as filters, and a key of "ALL" turns that filter off.
     */
    private InformantClassifyAdapter adapter1, adapter2, adapter3, adapter4;
    private InformantAdapter adapterZ;
    /**
     * One player shared by every preview tap, so a new preview goes through the same instance
     * rather than creating another.
     */
    private MediaPlayerUtil playerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_informant);
    }

    @Override
    public void initView() {
        // Created first because baseOnClick, startPlayer and onDestroy use it without a null
        // check.
        playerUtil = new MediaPlayerUtil(null);
        initToolBar("选择主播");
        getToolBar().setBackground(null);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        // If the text can't be parsed as a JSON object, the exception is logged and all four rows
        // stay empty; a missing key leaves only that row empty, because get catches its own
        // errors.
        String string = VTBStringUtils.getJson("zhubo/分类.json", mContext);
        try {
            JSONObject json = new JSONObject(string);
            list1.addAll(get(json, "全部领域:domainId"));
            list2.addAll(get(json, "全部风格:emotion"));
            list3.addAll(get(json, "全部语言:specificLanguage"));
            list4.addAll(get(json, "全部性别:gender"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler01.setLayoutManager(manager);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(2));
        adapter1 = new InformantClassifyAdapter(mContext, list1, R.layout.item_informant_classify);
        // The starting key "ALL" equals the value of the first entry get inserts, so each row
        // opens with its "ALL" chip selected and no filter applied.
        adapter1.setKey("ALL");
        binding.recycler01.setAdapter(adapter1);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler02.setLayoutManager(manager2);
        binding.recycler02.addItemDecoration(new ItemDecorationPading(2));
        adapter2 = new InformantClassifyAdapter(mContext, list2, R.layout.item_informant_classify);
        adapter2.setKey("ALL");
        binding.recycler02.setAdapter(adapter2);
        LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler03.setLayoutManager(manager3);
        binding.recycler03.addItemDecoration(new ItemDecorationPading(2));
        adapter3 = new InformantClassifyAdapter(mContext, list3, R.layout.item_informant_classify);
        adapter3.setKey("ALL");
        binding.recycler03.setAdapter(adapter3);
        LinearLayoutManager manager4 = new LinearLayoutManager(mContext);
        manager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler04.setLayoutManager(manager4);
        binding.recycler04.addItemDecoration(new ItemDecorationPading(2));
        adapter4 = new InformantClassifyAdapter(mContext, list4, R.layout.item_informant_classify);
        adapter4.setKey("ALL");
        binding.recycler04.setAdapter(adapter4);
        listZ = new ArrayList<>();
        LinearLayoutManager managerZ = new LinearLayoutManager(mContext);
        managerZ.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerZhubo.setLayoutManager(managerZ);
        binding.recyclerZhubo.addItemDecoration(new ItemDecorationPading(2));
        // Passing this as the click callback sends taps on item subviews, such as the play icon,
        // to baseOnClick.
        adapterZ = new InformantAdapter(mContext, listZ, R.layout.item_informant, this);
        binding.recyclerZhubo.setAdapter(adapterZ);
        // First load, with all four keys at "ALL", so only the price rule limits the list.
        showList();
    }

    @Override
    public void bindEvent() {
        // These handlers use the adapters built in initView, so this must run after it. A row
        // reloads only when the tapped value differs from its current key, so tapping the selected
        // chip again does nothing.
        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                if (!list1.get(position).getValue().equals(adapter1.getKey())) {
                    adapter1.setKey(list1.get(position).getValue());
                    showList();
                }
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                if (!list2.get(position).getValue().equals(adapter2.getKey())) {
                    adapter2.setKey(list2.get(position).getValue());
                    showList();
                }
            }
        });
        adapter3.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                if (!list3.get(position).getValue().equals(adapter3.getKey())) {
                    adapter3.setKey(list3.get(position).getValue());
                    showList();
                }
            }
        });
        adapter4.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                if (!list4.get(position).getValue().equals(adapter4.getKey())) {
                    adapter4.setKey(list4.get(position).getValue());
                    showList();
                }
            }
        });
        adapterZ.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // A speaker with no emotion entry is rejected with a toast, since baseOnClick
                // previews through that list's first entry's demo URL.
                if (listZ.get(position).getSpeakerEmotionCacheVOList() != null && listZ.get(position).getSpeakerEmotionCacheVOList().size() >= 1) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定选择当前主播", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            Intent intent = new Intent();
                            // The entity goes back to the caller as the "informant" extra, so
                            // InformantEntity must be Serializable or Parcelable for putExtra to
                            // take it.
                            intent.putExtra("informant", listZ.get(position));
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                } else {
                    ToastUtils.showShort("当前主播异常,请选择其他主播");
                }
            }
        });
    }

    /**
     * Builds one row's options: a synthetic first entry with value "ALL", then one entry per array
     * element. A missing key yields an empty list without the "ALL" entry, and a malformed element
     * stops the loop but keeps the entries read before it.
     */
    private List<InformantClassifyEntity> get(JSONObject obj, String s) {
        List<InformantClassifyEntity> list = new ArrayList<>();
        try {
            JSONArray arr = obj.getJSONArray(s);
            InformantClassifyEntity entity0 = new InformantClassifyEntity();
            entity0.setName("全部");
            entity0.setValue("ALL");
            list.add(entity0);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject ob = arr.getJSONObject(i);
                InformantClassifyEntity entity = new InformantClassifyEntity();
                entity.setName(ob.getString("name"));
                entity.setValue(ob.getString("value"));
                list.add(entity);
            }
        } catch (Exception e) {
        }
        return list;
    }

    private void showList() {
        // Each filter change starts a fresh background load; the result consumer and the error
        // consumer both hide the loading dialog.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<InformantEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<InformantEntity>> emitter) throws Exception {
                        List<InformantEntity> list = new ArrayList<>();
                        try {
                            String string = VTBStringUtils.getJson("zhubo/发音人.json", mContext);
                            Gson gson = new Gson();
                            List<InformantEntity> all = gson.fromJson(string, new TypeToken<List<InformantEntity>>() {
                            }.getType());
                            LogUtil.e("-----------------", all.size() + "总人数");
                            // The keys are read once, at the start of this load; a chip change
                            // made while the load runs starts its own load with the new keys.
                            String key1 = adapter1.getKey();
                            String key2 = adapter2.getKey();
                            String key3 = adapter3.getKey();
                            String key4 = adapter4.getKey();
                            for (int i = 0; i < all.size(); i++) {
                                // every selected filter must match
                                boolean isAdd = true;
                                if (!"ALL".equals(key1) && !all.get(i).getDomainIdSet().contains(key1)) {
                                    isAdd = false;
                                }
                                if (!"ALL".equals(key2) && !all.get(i).getEmotionSet().contains(key2)) {
                                    isAdd = false;
                                }
                                if (!"ALL".equals(key3) && !all.get(i).getSpecificLanguageSet().contains(key3)) {
                                    isAdd = false;
                                }
                                // Gender is one value compared exactly, while the other three
                                // filters test membership in a set.
                                if (!"ALL".equals(key4) && !all.get(i).getGender().equals(key4)) {
                                    isAdd = false;
                                }
                                LogUtil.e("-----------------", i + "==" + all.get(i).getPrice());
                                BigDecimal limit = new BigDecimal("0.0001");
                                // Only entries priced strictly below 0.0001 are kept, and a
                                // missing price becomes 0.0002 so that it fails. For example "0"
                                // passes, "0.0001" fails because compareTo returns 0, and null is
                                // dropped. A price string BigDecimal can't parse throws and ends
                                // the loop.
                                BigDecimal price = new BigDecimal(all.get(i).getPrice() == null ? "0.0002" : all.get(i).getPrice());
                                if (isAdd && price.compareTo(limit) < 0) {
                                    list.add(all.get(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<InformantEntity>>() {
                    @Override
                    public void accept(List<InformantEntity> s) throws Exception {
                        hideLoadingDialog();
                        LogUtil.e("-----------------", s.size() + "人");
                        // Runs on the main thread. The shown list is replaced, not appended to, so
                        // it reflects only the keys of this load.
                        listZ.clear();
                        listZ.addAll(s);
                        adapterZ.addAllAndClear(listZ);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {
        // Only the play icon is handled. An exception from reading the first demo URL or from
        // starting playback is logged and ignored.
        if (view.getId() == R.id.iv_play) {
            try {
                startPlayer(listZ.get(position).getSpeakerEmotionCacheVOList().get(0).getDemoUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerUtil.stopMusic();
    }

    private void startPlayer(String url) {
        // With no player yet, startMusic opens the URL and the prepared callback starts playback
        // through rePlayMusic. Otherwise the existing player is pointed at the new URL with next,
        // and pauseMusic is called first when isPlaying reports false.
        if (playerUtil.playerIsNull()) {
            playerUtil.startMusic(url, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    playerUtil.rePlayMusic();
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        } else {
            if (!playerUtil.isPlaying()) {
                playerUtil.pauseMusic();
            }
            playerUtil.next(url);
        }
    }
}
