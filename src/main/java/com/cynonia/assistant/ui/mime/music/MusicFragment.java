/*
 * Shows one category of tracks. It parses a JSON list for its key off the main thread and marks
 * each track with a saved path when the download table has a record whose file still exists. It
 * then fills a RecyclerView. Tapping the download icon asks for storage permission and has
 * MusicPresenter fetch the file; the result returns through downMusicSuccess, which records it in
 * the table and on the row. Tapping a row hands a downloaded track to the hosting MusicActivity,
 * which must be the host because mContext is cast to it.
 */
package com.cynonia.assistant.ui.mime.music;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.dao.MusicDownDao;
import com.cynonia.assistant.databinding.FraMusicBinding;
import com.cynonia.assistant.entitys.MusicDbEntity;
import com.cynonia.assistant.entitys.MusicDownEntity;
import com.cynonia.assistant.ui.adapter.MusicDownloadDubAdapter;
import com.cynonia.assistant.utils.FileUtils;
import com.cynonia.assistant.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment<FraMusicBinding, MusicContract.Presenter> implements BaseAdapterOnClick, MusicContract.View {
    private MusicDownloadDubAdapter adapter;
    private List<MusicDbEntity> list;
    private MusicDownDao dao;
    private String key;

    public static MusicFragment newInstance(String key) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // Reads the key given to newInstance; showList passes it to VTBStringUtils.getJson to get
        // the track list.
        key = getArguments().getString("key");
        return R.layout.fra_music;
    }

    @Override
    public void initView() {
        createPresenter(new MusicPresenter(this));
        dao = DatabaseManager.getInstance(mContext).getMusicDownDao();
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new MusicDownloadDubAdapter(mContext, list, R.layout.item_down_dub, this);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object result) {
                // An empty savePath means the track is not downloaded, because showList sets an
                // empty string in that case, so the user is told to download first.
                if (StringUtils.isEmpty(list.get(position).getSavePath())) {
                    ToastUtils.showShort("请先点击下载");
                } else {
                    ((MusicActivity) mContext).setResult(list.get(position));
                }
            }
        });
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<MusicDbEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<MusicDbEntity>> emitter) throws Exception {
                        // Runs on the io scheduler, so JSON parsing and one dao lookup per track
                        // stay off the main thread.
                        List<MusicDbEntity> data = new ArrayList<>();
                        data.addAll(new Gson().fromJson(VTBStringUtils.getJson(key, mContext), new TypeToken<List<MusicDbEntity>>() {
                        }.getType()));
                        for (int i = 0; i < data.size(); i++) {
                            // Records are looked up by audio URL, the same value setDownload
                            // stores as downUrl; a record whose file has been deleted counts as
                            // not downloaded.
                            MusicDownEntity entity = dao.query(data.get(i).getAudio_url());
                            if (entity != null && FileUtils.isPathExist(entity.getSavePath())) {
                                data.get(i).setSavePath(entity.getSavePath());
                            } else {
                                data.get(i).setSavePath("");
                            }
                            // time is the duration scaled by 1000; for example, a duration of 215
                            // becomes 215000.
                            data.get(i).setTime(data.get(i).getDuration() * 1000);
                        }
                        emitter.onNext(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicDbEntity>>() {
                               @Override
                               public void accept(List<MusicDbEntity> data) throws Exception {
                                   hideLoadingDialog();
                                   // list is the same object handed to the adapter in initView,
                                   // and setDownload and the click handlers index into it.
                                   list.addAll(data);
                                   adapter.addAllAndClear(list);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Throwable {
                                   // On failure the dialog is closed and the error is only logged,
                                   // which leaves the list empty.
                                   hideLoadingDialog();
                                   LogUtil.e("----------------------", throwable.getMessage());
                               }
                           }

                );
    }

    @Override
    public void baseOnClick(View view, int position, Object msg) {
        // Only the download icon in a row starts a download; other child clicks are ignored.
        if (view.getId() == R.id.iv_down) {
            XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new
                    XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted) {
                                // The chapter name becomes the file name, and the position is
                                // passed through so downMusicSuccess updates the same row.
                                presenter.downMusic(mContext, ((MusicDbEntity) msg).getAudio_url(), ((MusicDbEntity) msg).getChaper(), position);
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void downMusicSuccess(String path, int po) {
        // The presenter sends null when writing or closing the file fails, and that case lands
        // here as the save-error toast.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showShort(getString(R.string.toast_warn_error_save));
        } else {
            setDownload(path, po);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Stores the URL-to-path record that showList reads on the next load, then updates the row in
     * place; po must still index the same track in list.
     */
    public void setDownload(String savePath, int po) {
        MusicDownEntity entity = new MusicDownEntity();
        entity.setDownUrl(list.get(po).getAudio_url());
        entity.setSavePath(savePath);
        entity.setName(list.get(po).getChaper());
        entity.setTime(list.get(po).getTime());
        dao.insert(entity);
        list.get(po).setSavePath(savePath);
        adapter.notifyDataSetChanged();
    }
}
