/*
 * Requests speech synthesis over the network and stores the returned audio on disk for the view.
 * requestTts shows the loading dialog, builds a signed form map of the text, speaker, speed and
 * pitch, and posts it through the inherited API wrapper. The callback checks the response content
 * type, writes the body to a local file and hands the path back with the caller's isSave flag.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.cynonia.assistant.utils.SignatureUtil;
import com.cynonia.assistant.utils.VTBStringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class TextToAudioPresenter extends BaseCommonPresenter<TextToAudioContract.View> implements TextToAudioContract.Presenter {
    public TextToAudioPresenter(TextToAudioContract.View view) {
        super(view);
    }

    @Override
    public void requestTts(Context context, String text, String speaker,float speed,float pitch,boolean isSave) {
        view.showLoadingDialog();
        Map map = new HashMap();
        map.put("text", text);
        map.put("speaker", speaker);
        map.put("audio_type", "wav");
        map.put("speed", speed);
        map.put("pitch", pitch);
        map.put("gen_srt", false);
        map.put("appkey", "YOUR_TTS_APP_KEY");
        // The timestamp is in whole seconds, and the same string goes into both the map and the
        // signature so that the two agree.
        String timestamp = (System.currentTimeMillis() / 1000)+"";
        map.put("timestamp", timestamp);
        map.put("signature", SignatureUtil.getSignature("YOUR_TTS_APP_KEY", "YOUR_TTS_APP_SECRET", timestamp));

        newMyConsumer(mApiWrapper.commonRequest_post_responseBody("https://open.mobvoi.com/api/tts/v1", map),
                new SimpleMyCallBack<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody result) {
                        // Only audio/mpeg or audio/wav bodies are accepted. Any other content type
                        // shows a failure toast and writes nothing.
                        if (!result.contentType().equals(MediaType.parse("audio/mpeg")) && !result.contentType().equals(MediaType.parse("audio/wav"))) {
                            ToastUtils.showShort("音频生成失败,请重试");
                            return;
                        }
                        // An empty return from the write means the save failed, so the view is
                        // notified only when a local path exists.
                        String local = VTBStringUtils.writeResponseBodyToDisk(context, result,"dearxy");
                        if(!StringUtils.isEmpty(local)){
                            view.requestTtsSuccess(local, isSave);
                        }else{
                            ToastUtils.showShort("保存失败");
                        }

                    }

                    @Override
                    public void onError(APIException e) {
                        // Errors get only the base callback handling, so requestTtsSuccess is not
                        // called.
                        super.onError(e);
                    }
                });

    }


}
