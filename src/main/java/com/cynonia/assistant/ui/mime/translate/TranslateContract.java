/*
 * Defines the view and presenter interfaces for the recorded-audio translation screen.
 */
package com.cynonia.assistant.ui.mime.translate;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.cynonia.assistant.entitys.BaiDuAudioEntity;
import com.cynonia.assistant.entitys.BaiduVoiceResult;

public interface TranslateContract {
    interface View extends BaseView{
        /**
         * Called with a parsed result on success and with null on every failure.
         */
        void getVoiceTranslateSuccess(BaiduVoiceResult entity);
    }
    interface Presenter extends BasePresenter{
        void getVoiceTranslate(Context mContext, BaiDuAudioEntity en);
    }
}
