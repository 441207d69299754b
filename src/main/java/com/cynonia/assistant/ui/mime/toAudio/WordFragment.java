/*
 * Fragment that only inflates the fra_word layout under a plain base presenter type. Its view
 * setup, event binding and click callback are all empty.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.FraWordBinding;

public class WordFragment extends BaseFragment<FraWordBinding, BasePresenter> {

    /**
     * Factory that takes no arguments and puts nothing in the fragment's bundle.
     */
    public static WordFragment newInstance() {
        return new WordFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_word;
    }

    @Override
    public void initView() {
    }


    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }


}
