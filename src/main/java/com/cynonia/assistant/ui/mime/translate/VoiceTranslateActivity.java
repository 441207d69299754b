/*
 * Translates live speech while the user holds a button down, using the Baidu TransAsrClient SDK.
 * The language keys come from intent extras and can be changed with the spinners or swapped.
 * ACTION_DOWN builds a new client after the event callback and starts recognition, and ACTION_UP
 * stops it. Results arrive in onRecognized, which hides the animation and fills the source and
 * translated text views.
 */
package com.cynonia.assistant.ui.mime.translate;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.translate.asr.OnRecognizeListener;
import com.baidu.translate.asr.TransAsrClient;
import com.baidu.translate.asr.TransAsrConfig;
import com.baidu.translate.asr.data.RecognitionResult;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityVoiceTranslateBinding;
import com.cynonia.assistant.utils.VTBStringUtils;

public class VoiceTranslateActivity extends BaseActivity<ActivityVoiceTranslateBinding, BasePresenter>
        implements OnRecognizeListener {

    /**
     * Replaced on every button press by initClient. It may still hold an older client if building
     * a new one fails.
     */
    private TransAsrClient client;
    /**
     * These defaults are replaced in initView by the "form" and "to" intent extras.
     */
    private String form = "zh";
    private String to = "en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_voice_translate);
    }

    @Override
    public void initView() {
        form = getIntent().getStringExtra("form");
        to = getIntent().getStringExtra("to");
        binding.spinnerOne.setHint(VTBStringUtils.getName(form));
        binding.spinnerTwo.setHint(VTBStringUtils.getName(to));
        // The speech animation asset is loaded here and is played only while recognition runs.
        binding.animationView.setAnimation("7085_speech_on.json");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.spinnerOne.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                // Only the key changes here. Unlike the audio screen, no label is updated.
                form = VTBStringUtils.getKey(newItem);
            }
        });
        binding.spinnerTwo.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                to = VTBStringUtils.getKey(newItem);
            }
        });
        binding.ivButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //开始录音
                        if (!form.equals(to)) {
                            VTBEventMgr.getInstance().statEventCommon(VoiceTranslateActivity.this, new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    // A new client is built on every press and replaces the
                                    // previous one. If none could be built, the toast is all.
                                    initClient();
                                    if (client != null) {
                                        onStartReg();
                                        client.startRecognize(form, to);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort("翻译语言类型不能相同");
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The same check as on press, so stop is sent only when a start could have
                        // been made.
                        if (!form.equals(to)) {
                            stopReg();
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is needed for the view to keep
                // receiving the matching ACTION_UP.
                return true;
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_switch:
                //切换语言
                String tmp = form;
                // Swapping changes only the keys and spinner texts. A recognition already started
                // keeps the pair it was started with.
                form = to;
                to = tmp;
                binding.spinnerOne.setText(VTBStringUtils.getName(form));
                binding.spinnerTwo.setText(VTBStringUtils.getName(to));
                break;
            case R.id.iv_copy_one:
                // Copies whatever the text view currently shows, which is empty after a new press
                // clears it.
                VTBStringUtils.copyText(this, binding.tvFrom.getText().toString());
                break;
            case R.id.iv_copy_two:
                VTBStringUtils.copyText(this, binding.tvTo.getText().toString());
                break;
        }
    }

    //开始初始化
    private void initClient() {
        // Any exception from building the config or client is shown as a toast, and the client
        // field is left unchanged.
        try {
            TransAsrConfig config = new TransAsrConfig("YOUR_APP_ID", "YOUR_SECRET_KEY");
            client = new TransAsrClient(this, config);
            client.setRecognizeListener(this);
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    //开始动画
    private void onStartReg() {
        //reset ui
        binding.animationView.playAnimation();
        // Both text views are cleared so a failed recognition leaves them empty instead of showing
        // the previous result.
        binding.animationView.setVisibility(View.VISIBLE);
        binding.tvFrom.setText("");
        binding.tvTo.setText("");
    }

    //停止识别
    private void stopReg() {
        // Guards the case where no client was ever built, for example when the event callback had
        // not yet run.
        if (client != null) {
            client.stopRecognize();
        }
    }

    //停止动画
    private void onStopReg(Boolean success, String asrResult, String transResult) {
        // The animation is hidden for both outcomes, and the texts are written only on success.
        binding.animationView.setVisibility(View.GONE);
        if (success) {
            binding.tvFrom.setText(asrResult);
            binding.tvTo.setText(transResult);
        }
    }

    @Override
    public void onRecognized(int reqNo, RecognitionResult result) {
        // 只处理类型为0的回调结果
        if (reqNo == 0) {
            // On error the fields stay empty and the SDK's prompt sound is played through the same
            // client.
            if (result.getError() == 0) { // 若error = 0 代表正常返回结果
                LogUtil.d("--------------", "最终识别结果：" + result.getAsrResult());
                LogUtil.d("--------------", "翻译结果：" + result.getTransResult());
                //停止录制,显示识别结果
                onStopReg(true, result.getAsrResult(), result.getTransResult());
            } else { // 若error ！= 0 代表发生错误
                LogUtil.d("--------------", "语音翻译出错 错误码：" + result.getError() + " 错误信息：" + result.getErrorMsg());
                //显示提示语
                ToastUtils.showShort("我什么也听不见.... ");
                //停止录制
                onStopReg(false, "", "");
                //播放提示音
                client.play();
            }
        }
    }
}
