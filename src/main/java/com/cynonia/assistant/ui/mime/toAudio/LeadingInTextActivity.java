/*
 * Hosts a two-tab pager for choosing a text file to import and hands the choice back to the
 * caller. Both tabs are SrtFragment instances, one created with type "word" for documents and one
 * with "srt" for subtitle files. When the user confirms a file, the fragment calls setFinish,
 * which returns it as the "word" extra with RESULT_OK.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityLeadingInTextBinding;
import com.cynonia.assistant.entitys.WordItem;

import java.util.ArrayList;
import java.util.List;

public class LeadingInTextActivity extends WrapperBaseActivity<ActivityLeadingInTextBinding, BasePresenter> {
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_leading_in_text);
    }

    @Override
    public void initView() {
        initToolBar("导入文本");
        initTabs();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {

    }

    private void initTabs() {
        // The adapter and tab listener are set up only on the first call; later calls just rebuild
        // the fragments and tabs, so the listener is never registered twice.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(mContext);
            // A limit of 4 is more than the two pages, so both fragments stay created while the
            // user switches tabs.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab below giving every tab a TextView custom
                    // view; a tab without one would fail here.
                    TextView tv_tabContent = (TextView) tab.getCustomView();
                    tv_tabContent.setTextColor(getResources().getColor(R.color.colorBlue46B, null));
                    tv_tabContent.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv_tabContent = (TextView) tab.getCustomView();
                    tv_tabContent.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    tv_tabContent.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        // Fragments are cleared before being added again, so repeated calls don't pile up
        // duplicate pages.
        v2Adapter.clearAllFragment();
        List<String> mTitle = new ArrayList<>();
        mTitle.add("文档");
        mTitle.add("srt文件");

        SrtFragment fragment1 = SrtFragment.newInstance("word");
        SrtFragment fragment2 = SrtFragment.newInstance("srt");
        v2Adapter.addFragment(fragment1);
        v2Adapter.addFragment(fragment2);


        // The old mediator is detached first so that only one mediator links the tab layout to the
        // pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // mTitle must list titles in fragment order, because the tab at each position
                // shows the title at the same index.
                String currentTitle = mTitle.get(position);
                TextView tv_tabContent = new TextView(mContext);
                tv_tabContent.setText(currentTitle);
                tv_tabContent.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                tv_tabContent.setGravity(Gravity.CENTER);
                tab.setCustomView(tv_tabContent);
            }
        });
        mMediator.attach();

        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Called by SrtFragment after the user confirms a file. WordItem must be Serializable or
     * Parcelable for putExtra, and finish delivers the result to the activity that started this
     * one.
     */
    public void setFinish(WordItem entity) {
        Intent intent = new Intent();
        intent.putExtra("word", entity);
        setResult(RESULT_OK, intent);
        finish();
    }
}
