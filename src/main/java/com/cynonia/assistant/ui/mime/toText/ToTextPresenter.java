/*
 * Performs remote recognition calls for the view. getToken fetches an access token with client
 * credentials. getText reads a PCM file and posts it Base64-encoded, with its byte length, for
 * speech recognition. requestBitmap compresses an image on an io thread and posts it
 * Base64-encoded for text recognition. Each call opens the view's loading dialog first and reports
 * through the view callbacks, and responses are mapped with the shared Gson by re-serialising the
 * untyped result into an entity class.
 */
package com.cynonia.assistant.ui.mime.toText;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.cynonia.assistant.entitys.BaiDuAudioEntity;
import com.cynonia.assistant.entitys.BaiDuTokenResponeEntity;
import com.cynonia.assistant.entitys.BaiduRespone;
import com.cynonia.assistant.entitys.WordsEntity;
import com.cynonia.assistant.utils.Base64Util;
import com.cynonia.assistant.utils.FileUtils;
import com.cynonia.assistant.utils.HttpUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.Luban;

public class ToTextPresenter extends BaseCommonPresenter<ToTextContract.View> implements ToTextContract.Presenter {

    public ToTextPresenter(ToTextContract.View view) {
        super(view);
    }


    /**
     * 获取token
     *
     * @param clientId     必须参数，应用的API Key。
     * @param clientSecret 必须参数，应用的Secret Key。
     */
    @Override
    public void getToken(String clientId, String clientSecret) {
        view.showLoadingDialog();
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + clientId + "&client_secret=" + clientSecret;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object entity) {

                // The untyped response is written back to JSON and read as BaiDuTokenResponeEntity
                // to get at the token field.
                BaiDuTokenResponeEntity baiDuTokenResponeEntity = mGson.fromJson(mGson.toJson(entity), BaiDuTokenResponeEntity.class);
                // An empty or missing token calls nothing on the view.
                if (!StringUtils.isEmpty(baiDuTokenResponeEntity.getAccess_token())) {
                    view.getTokenSuccess(baiDuTokenResponeEntity.getAccess_token());
                }

            }

            @Override
            public void onError(APIException e) {

                super.onError(e);

            }
        });

    }

    @Override
    public void getText(Context mContext, String token, String path) {
        //请求音频转文本
        view.showLoadingDialog();

        // The declared format, rate and channel match the FFmpeg output built in the activity: raw
        // PCM at 16000 Hz in one channel. Each call gets a fresh random UUID as its cuid.
        BaiDuAudioEntity entity = new BaiDuAudioEntity();
        entity.setFormat("pcm");
        entity.setRate(16000);
        entity.setChannel(1);
        entity.setCuid(UUID.randomUUID().toString());
        entity.setToken(token);
        entity.setDev_pid(1537);

        try {
            // len is the raw byte count of the file, taken before Base64 encoding; a 32000-byte
            // file gives len 32000.
            byte[] audioData = FileUtils.readFileByBytes(new File(path));
            entity.setSpeech(Base64Util.encode(audioData));
            entity.setLen(audioData.length);
        } catch (IOException e) {
            e.printStackTrace();
            // Without speech data there is nothing to send; this is reported as a failure.
            view.hideLoading();
            view.getTextSuccess(null);
            return;
        }

        newMyConsumer(mApiWrapper.commonRequest_post_object("https://vop.baidu.com/server_api", entity), new SimpleMyCallBack() {
            @Override
            public void onNext(Object entity) {
                BaiduRespone baiduRespone = mGson.fromJson(mGson.toJson(entity), BaiduRespone.class);
                // If the response has no result field, Gson leaves it null, and the view then
                // saves nothing.
                view.getTextSuccess(baiduRespone.getResult());
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
                // Passing null after the base error handling lets the view skip saving.
                view.getTextSuccess(null);

            }
        });


    }


    @Override
    public void requestBitmap(Context mContext, String path, String token) {
        view.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {


                        //压缩图片
                        List<File> list = Luban.with(mContext).load(path).get();

                        // No compressed file gives an empty string, which Gson parses to null in
                        // accept, ending in the failure toast.
                        if (list == null || list.size() == 0) {
                            emitter.onNext("");
                            return;
                        }

                        try {
                            // The Base64 text is URL-encoded as UTF-8 because it travels in a
                            // form-style image=... body, where '+', '/' and '=' would otherwise be
                            // misread.
                            String param = "image=" + URLEncoder.encode(Base64Util.encode(FileUtils.readFileByBytes(new File(list.get(0).getPath()))), "UTF-8");
                            String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", token, param);
                            emitter.onNext(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        LogUtil.e("------------------", Thread.currentThread().getName() + "==" + s);
                        view.hideLoading();

                        // Every failure path above emits an empty string, which parses to null
                        // here and leads to the toast.
                        BaiduRespone baiduRespone = mGson.fromJson(s, BaiduRespone.class);
                        if (baiduRespone != null && baiduRespone.getWords_result() != null) {
                            // words_result is re-serialised and read as a list of WordsEntity.
                            // Only a non-empty list reaches the view, together with the original
                            // path rather than the compressed file.
                            List<WordsEntity> wordsEntity = mGson.fromJson(mGson.toJson(baiduRespone.getWords_result()), new TypeToken<List<WordsEntity>>() {
                            }.getType());
                            if (wordsEntity.size() >= 1) {
                                view.requestBitmapSuccessOnGeneral(wordsEntity, path);
                            } else {
                                ToastUtils.showShort("识别失败,请检查图片是否正确");
                            }
                        } else {
                            ToastUtils.showShort("识别失败,请检查图片是否正确");

                        }

                    }
                }, new Consumer<Throwable>() {
                    // An error in the chain only closes the dialog; the view gets no result
                    // callback.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        view.hideLoading();

                    }
                });
    }

}
