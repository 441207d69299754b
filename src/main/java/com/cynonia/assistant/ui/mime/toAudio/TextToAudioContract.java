/*
 * Declares the text-to-speech view and presenter pair: the presenter takes text and voice
 * settings, and the view gets back a saved audio path together with the unchanged save flag.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface TextToAudioContract {
    interface View extends BaseView {
        /**
         * The url is the local file path that the presenter wrote.
         */
        void requestTtsSuccess(String url, boolean isSave);

    }

    interface Presenter extends BasePresenter {
        /**
         * isSave is only handed back to the view.
         */
        void requestTts(Context context, String text, String speaker, float speed, float pitch, boolean isSave);

    }
}
