/*
 * Pairs each presenter call with the view callback that receives its result: getText answers
 * through getTextSuccess, requestBitmap through requestBitmapSuccessOnGeneral and getToken through
 * getTokenSuccess.
 */
package com.cynonia.assistant.ui.mime.toText;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.cynonia.assistant.entitys.WordsEntity;

import java.util.List;

public interface ToTextContract {
    interface Presenter extends BasePresenter {

        void getToken(String clientId, String clientSecret);

        void getText(Context mContext, String token, String path);

        void requestBitmap(Context mContext, String path, String token);
    }

    interface View extends BaseView {
        void getTextSuccess(List<String> result);

        void getTokenSuccess(String token);

        void requestBitmapSuccessOnGeneral(List<WordsEntity> wordsEntity, String path);
    }
}
