/*
 * A search runs only when the search button is pressed. It loads every saved record, keeps those
 * whose text contains the trimmed query, and refreshes the shared list in place. The adapter holds
 * that same list object, so clearing and refilling listAda and then calling notifyDataSetChanged
 * is how the results reach the screen.
 */
package com.cynonia.assistant.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.databinding.ActivitySearchBinding;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.ui.adapter.AudioToTextHistoryAdapter;
import com.cynonia.assistant.ui.mime.toText.AudioToTextActivity;
import com.cynonia.assistant.ui.mime.toText.RecordingToTextActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved records whose text holds the typed words; a tap opens a record as home does.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {
    /**
     * Final and shared with the adapter; assigning a new list here instead of changing its
     * contents would cut the adapter off from the results.
     */
    private final List<AudioToTextEntity> listAda = new ArrayList<>();
    private AudioToTextHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new AudioToTextHistoryAdapter(mContext, listAda, R.layout.item_audio_history);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Sends clicks on the layout's bound views to onClickCallback, where the back and search
        // buttons are handled.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener((view, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", item);
            // A recording record opens its own screen with only the entity; every other type also
            // receives the file path.
            if (item.getType().equals("type_text_audio_recording")) {
                skipAct(RecordingToTextActivity.class, bundle);
            } else {
                bundle.putString("path", item.getPath());
                skipAct(AudioToTextActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The query is trimmed, so input of only spaces counts as empty and shows a toast
                // instead of matching every record.
                String words = binding.etSearch.getText().toString().trim();
                if (words.isEmpty()) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                listAda.clear();
                // Reads the whole table and filters in memory; contains is case-sensitive and
                // matches anywhere, so "cat" finds "concatenate" but not "Cat".
                for (AudioToTextEntity entity : DatabaseManager.getInstance(mContext).getAudioToTextDao().queryAll()) {
                    // Records with null text are skipped rather than causing a failure.
                    if (entity.getText() != null && entity.getText().contains(words)) {
                        listAda.add(entity);
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty view follows the result: shown when nothing matched, hidden otherwise.
                binding.tvEmpty.setVisibility(listAda.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
