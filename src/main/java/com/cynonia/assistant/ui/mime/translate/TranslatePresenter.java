/*
 * Sends one Base64 PCM speech-translation request to the Baidu cloud endpoint and reports the
 * outcome to the view. The untyped response is re-parsed with Gson in two steps: first the
 * envelope, then its result field. Every outcome ends in exactly one getVoiceTranslateSuccess
 * call.
 */
package com.cynonia.assistant.ui.mime.translate;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.cynonia.assistant.entitys.BaiDuAudioEntity;
import com.cynonia.assistant.entitys.BaiduTranslateRespone;
import com.cynonia.assistant.entitys.BaiduVoiceResult;

public class TranslatePresenter extends BaseCommonPresenter<TranslateContract.View> implements TranslateContract.Presenter {

    public TranslatePresenter(TranslateContract.View view) {
        super(view);
    }

    @Override
    public void getVoiceTranslate(Context mContext, BaiDuAudioEntity en) {
        // The loading dialog stays up until the view hides it through hideLoading or
        // hideLoadingDialog.
        view.showLoadingDialog();
        // The access token is read from shared preferences under "sp_key_fanyi" and appended to
        // the query string.
        String url = "https://aip.baidubce.com/rpc/2.0/mt/v2/speech-translation?access_token=" + SharedPreferencesUtil.getString(mContext, "sp_key_fanyi", "");
        newMyConsumer(mApiWrapper.commonRequest_post_object(url, en), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // Serializing the object back to JSON lets Gson map it onto the typed response
                // class.
                BaiduTranslateRespone respone = mGson.fromJson(mGson.toJson(o), BaiduTranslateRespone.class);
                if (respone.getResult() != null) {
                    BaiduVoiceResult result = mGson.fromJson(mGson.toJson(respone.getResult()), BaiduVoiceResult.class);
                    // A result without source text counts as a failure, so the view never gets an
                    // empty entry.
                    if (result != null && !StringUtils.isEmpty(result.getSource())) {
                        view.getVoiceTranslateSuccess(result);
                    } else {
                        view.getVoiceTranslateSuccess(null);
                    }
                } else {
                    view.getVoiceTranslateSuccess(null);
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
                // The base handler runs first, then the view is told of the failure with null.
                view.getVoiceTranslateSuccess(null);
            }
        });
    }
}
