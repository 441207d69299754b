/*
 * Waits one second after the views are set up, then opens MainActivity and finishes itself.
 */
package com.cynonia.assistant.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityLauncherBinding;

/**
 * The app's start: shows the app and hands over to MainActivity.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        // Posted on the root view's queue, so the delayed step runs on the main thread.
        binding.getRoot().postDelayed(() -> {
            skipAct(MainActivity.class);
            // Finishing removes this screen, so Back from MainActivity does not return here.
            finish();
        }, 1000);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
