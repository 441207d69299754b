/*
 * Builds the two-page home screen and, on every creation, requests three access tokens, one for
 * each cloud feature. Each request uses a throwaway ToTextPresenter whose view implements only the
 * token callback, which stores the token in shared preferences under its key; every other callback
 * does nothing. The three requests run independently, so they can finish in any order.
 */
package com.cynonia.assistant.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityMainBinding;
import com.cynonia.assistant.entitys.WordsEntity;
import com.cynonia.assistant.ui.mime.main.fra.MyMainFragment;
import com.cynonia.assistant.ui.mime.main.fra.OneMainFragment;
import com.cynonia.assistant.ui.mime.toText.ToTextContract;
import com.cynonia.assistant.ui.mime.toText.ToTextPresenter;

import java.util.List;

/**
 * Home and mine tabs. Fetches the access tokens that the recognition, OCR and translation screens
 * read from "sp_key_audio", "sp_key_bitmap" and "sp_key_fanyi".
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(MyMainFragment.newInstance());
        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        // Tab titles follow page order: position 0 gets the home title, and any other position
        // gets mine.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(position == 0 ? "首页" : "我的")).attach();

        // Runs after the pager is set up and the UI does not wait for it, so a screen opened early
        // may read a missing or older token.
        fetchToken("sp_key_audio", "YOUR_ASR_API_KEY", "YOUR_ASR_SECRET_KEY");
        fetchToken("sp_key_bitmap", "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
        fetchToken("sp_key_fanyi", "YOUR_FANYI_API_KEY", "YOUR_FANYI_SECRET_KEY");
    }

    /**
     * Each call gets its own presenter and anonymous view, so the three requests never share a
     * callback; key decides which preference receives the result.
     */
    private void fetchToken(String key, String clientId, String clientSecret) {
        new ToTextPresenter(new ToTextContract.View() {
            @Override
            public void getTokenSuccess(String token) {
                // Overwrites any token stored earlier under the same key.
                SharedPreferencesUtil.putString(mContext, key, token);
            }

            @Override
            public void getTextSuccess(List<String> entity) {
            }

            @Override
            public void requestBitmapSuccessOnGeneral(List<WordsEntity> wordsEntity, String s) {
            }

            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoading() {
            }
        }).getToken(clientId, clientSecret);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
