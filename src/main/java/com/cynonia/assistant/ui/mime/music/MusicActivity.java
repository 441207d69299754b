/*
 * Hosts a music picker made of a tab strip and a ViewPager2 holding eight MusicFragment pages,
 * each loading its own list from a JSON key. initView sets up the toolbar and calls initTabs.
 * initTabs builds the adapter and the tab colour listener once, refills the pages, and rebinds a
 * TabLayoutMediator whose titles come from a list kept in the same order as the fragments. A
 * fragment reports the chosen track through setResult, which returns it with RESULT_OK and closes
 * the activity.
 */
package com.cynonia.assistant.ui.mime.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityMusicBinding;
import com.cynonia.assistant.entitys.MusicDbEntity;

import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends WrapperBaseActivity<ActivityMusicBinding, BasePresenter> {
    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music);
    }

    @Override
    public void initView() {
        initToolBar("选择音乐");
        getToolBar().setBackground(null);
        initTabs();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    private void initTabs() {
        // The adapter, page limit, tab listener and ViewPager adapter are set up only on the first
        // call; later calls reuse them and rebuild only the pages and the mediator.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to four pages on each side of the current one alive, so nearby pages are
            // not recreated when swiping back.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on onConfigureTab having given each tab a TextView custom view;
                    // selected tabs get the dark colour and unselected ones grey.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlack290, null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewPager.setAdapter(v2Adapter);
        }
        // Drops fragments from an earlier call so the eight pages are not added twice.
        v2Adapter.clearAllFragment();
        // onConfigureTab matches titles to pages by index, so this order must follow the
        // addFragment order below; for example, position 2 gets the third title and the third
        // fragment.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("好听");
        mTitle.add("怀旧");
        mTitle.add("杰伦");
        mTitle.add("流行");
        mTitle.add("热门");
        mTitle.add("网络");
        mTitle.add("运动");
        mTitle.add("连载");
        MusicFragment music1 = MusicFragment.newInstance("music/好听_music.json");
        MusicFragment music2 = MusicFragment.newInstance("music/怀旧_music.json");
        MusicFragment music3 = MusicFragment.newInstance("music/杰伦_music.json");
        MusicFragment music4 = MusicFragment.newInstance("music/流行_music.json");
        MusicFragment music5 = MusicFragment.newInstance("music/热门_music.json");
        MusicFragment music6 = MusicFragment.newInstance("music/网络_music.json");
        MusicFragment music7 = MusicFragment.newInstance("music/运动_music.json");
        MusicFragment music8 = MusicFragment.newInstance("music/连载_music.json");
        v2Adapter.addFragment(music1);
        v2Adapter.addFragment(music2);
        v2Adapter.addFragment(music3);
        v2Adapter.addFragment(music4);
        v2Adapter.addFragment(music5);
        v2Adapter.addFragment(music6);
        v2Adapter.addFragment(music7);
        v2Adapter.addFragment(music8);
        // The previous mediator is detached before a new one is attached, so only one mediator
        // drives the tab strip.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String title = mTitle.get(position);
                        TextView textView = new TextView(mContext);
                        textView.setText(title);
                        // Every tab starts grey; the selection listener recolours it once it is
                        // selected.
                        textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                        textView.setGravity(Gravity.CENTER);
                        tab.setCustomView(textView);
                    }
                });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * MusicFragment calls this when a downloaded track is tapped. The whole entity goes under the
     * extra key path, not a file path string.
     */
    public void setResult(MusicDbEntity music) {
        Intent intent = new Intent();
        intent.putExtra("path", music);
        setResult(RESULT_OK, intent);
        finish();
    }

}
