package com.cynonia.assistant.ui.mime.toAudio;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface TextToAudioContract {
    interface View extends BaseView {
        void requestTtsSuccess(String url, boolean isSave);

    }

    interface Presenter extends BasePresenter {
        /**
         * loadContext is sent as the speaker and audioContext as the speed; isSave is only handed
         * back to the view.
         */
        void requestTts(Context context, String text, String loadContext, float audioContext, float pitch, boolean isSave);

    }
}
