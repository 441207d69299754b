/*
 * Lists files from the device's external MediaStore collection that match one group of extensions,
 * and lets the user pick one. The type argument chooses a SQL LIKE filter on the file path.
 * showList runs the query on an IO thread, turns each row into a WordItem, and shows the items on
 * the main thread, with a warning view when none are found. Confirming a tapped item passes it to
 * the hosting LeadingInTextActivity, which finishes with it.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.FraWordBinding;
import com.cynonia.assistant.entitys.WordItem;
import com.cynonia.assistant.ui.adapter.WordAdapter;
import com.cynonia.assistant.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SrtFragment extends BaseFragment<FraWordBinding, BasePresenter> {
    /**
     * Backing list for the adapter, filled once from the showList result.
     */
    private List<WordItem> list;
    /**
     * Set from the arguments that newInstance writes; if the fragment is created any other way,
     * getArguments returns null and reading the type throws.
     */
    private String type;
    private WordAdapter adapter;

    @Override
    public int onSetLayoutId() {
        type = getArguments().getString("type");
        return R.layout.fra_word;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new WordAdapter(mContext, list, R.layout.item_word);
        binding.recycler.setAdapter(adapter);
        // The only call to showList, so the file list loads once per initView call.
        showList();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WordItem>() {
            @Override
            public void onItemClick(View view, int position, WordItem obj) {
                // Confirm casts mContext to LeadingInTextActivity, so this fragment must be hosted
                // there; any other host throws ClassCastException.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否选择" + obj.getName(), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        ((LeadingInTextActivity) mContext).setFinish(obj);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * type "srt" selects .srt files; any other value selects the document extensions.
     */
    public static SrtFragment newInstance(String type) {
        SrtFragment fragment = new SrtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<WordItem>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WordItem>> emitter) throws Exception {
                        List<WordItem> list1 = new ArrayList<>();
                        Cursor cursor = null;
                        try {
                            // The query covers all external files, not just media. A null
                            // projection returns every column, and the DATA column holds the full
                            // path that the filter matches.
                            Uri fileUrl = MediaStore.Files.getContentUri("external");
                            String[] selectionArgs = null;  // 查询条件
                            // Here type is still the field; the local named type declared inside
                            // the loop hides it only from that declaration on. For "srt" the
                            // filter is a single LIKE '%.srt'; for anything else, five LIKEs
                            // joined by or match paths ending in .doc, .txt, .pdf, .xlsx and
                            // .docx.
                            cursor = mContext.getContentResolver().query(fileUrl,
                                    null,
                                    "srt".equals(type) ? "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.srt')" : "("
                                            + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'" + " or "
                                            + MediaStore.Files.FileColumns.DATA + " LIKE '%.txt'" + " or "
                                            + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'" + " or "
                                            + MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'" + " or "
                                            + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx')",
                                    selectionArgs,
                                    null);
                            // If query returns null, moveToNext throws a NullPointerException. The
                            // catch logs it and an empty list is emitted, which shows the warning.
                            while (cursor.moveToNext()) {
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)); // 路径
                                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                                // The last-modified time comes from the file itself, not from the
                                // cursor, so a path that can't be read gives 0.
                                File file = new File(path);
                                String name = file.getName();
                                WordItem bean = new WordItem();
                                bean.setLastModified(file.lastModified());
                                bean.setId(id);
                                bean.setPath(path);
                                bean.setName(VTBStringUtils.toUtf8(name));
                                bean.setSize(size);
                                // This local hides the field type. The known endings map to their
                                // own names, and any other row, such as .xlsx or .srt, takes the
                                // text after the last dot, so "/x/a.b.xlsx" gives "xlsx".
                                String type = "";
                                if (path.endsWith(".doc")) {
                                    type = "doc";
                                } else if (path.endsWith(".docx")) {
                                    type = "docx";
                                } else if (path.endsWith(".txt")) {
                                    type = "txt";
                                } else if (path.endsWith(".pdf")) {
                                    type = "pdf";
                                } else if (path.endsWith(".docx")) {
                                    type = "docx";
                                } else {
                                    type = path.substring(path.lastIndexOf(".") + 1);
                                }
                                bean.setType(type);
                                list1.add(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        emitter.onNext(list1);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WordItem>>() {
                    @Override
                    public void accept(List<WordItem> s) throws Exception {
                        hideLoadingDialog();
                        // Appends rather than replaces, relying on list being empty: showList runs
                        // once per initView, and initView also creates a new list.
                        list.addAll(s);
                        adapter.addAllAndClear(list);
                        if (list.size() > 0) {
                            binding.tvWarn.setVisibility(View.GONE);
                        } else {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }
}
