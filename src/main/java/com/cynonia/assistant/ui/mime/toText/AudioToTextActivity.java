/*
 * Shows an audio file with its recognized or synthesized text and plays it with seek and speed
 * controls. initView reads the path and an optional saved entity from the intent. With an entity
 * it only displays the stored text. Without one it converts the audio with FFmpeg on an IO thread
 * to 16 kHz mono 16-bit PCM, sends the PCM path to the presenter for recognition, and saves the
 * returned text. A one-second timer copies the playback position into the seek bar while playing,
 * and onDestroy releases the player and disposes both subscriptions.
 */
package com.cynonia.assistant.ui.mime.toText;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityToTextAudioBinding;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.entitys.WordsEntity;
import com.cynonia.assistant.utils.FileUtils;
import com.cynonia.assistant.utils.MediaPlayerUtil;
import com.cynonia.assistant.utils.VTBStringUtils;
import com.cynonia.assistant.utils.VTBTimeUtils;
import com.cynonia.assistant.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioToTextActivity extends WrapperBaseActivity<ActivityToTextAudioBinding, ToTextContract.Presenter> implements ToTextContract.View {

    private PopupWindowManager pop;
    private MediaPlayerUtil playerUtil;
    private FFmpegHandler ffmpegHandler;
    /**
     * This is the current playback speed multiplier. It is handed to the speed popup as the
     * current choice and applied to the player when changed.
     */
    private float speechSpeed = 1.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_to_text_audio);
    }

    /**
     * Play/pause state as shown in the UI. play() flips it, completion resets it, and the timer
     * updates only while both this flag and the player report playing.
     */
    private boolean isPlay;

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        playerUtil = new MediaPlayerUtil(null);
        ffmpegHandler = new FFmpegHandler(null);

        audioPath = getIntent().getStringExtra("path");
        // The total-length label comes from the file's metadata before any playback. Once playback
        // is prepared, tvDurationTotal is filled separately.
        binding.tvAudioTime.setText(VTBStringUtils.millisecondsConvertToHMS(VTBStringBaseUtils.getLocalVideoDuration(audioPath)));
        // The timer starts right away, but its ticks do nothing until playback runs.
        startTimer();

        AudioToTextEntity entity = (AudioToTextEntity) getIntent().getSerializableExtra("entity");
        // An entity means a saved record: its text and creation time are shown directly, no
        // presenter is created and no recognition runs.
        if (entity != null) {
            binding.tvTime.setText(VTBTimeUtils.formatDateTime(entity.getCreateTime()));
            if (entity.getType().equals("type_text_audio_short")) {
                initToolBar("短语音识别");
                binding.tvContent.setText(entity.getText());
            } else if (entity.getType().equals("type_text_audio_zhubo_long")) {
                initToolBar("长文本合成");
                // Turns the stored pause and pronunciation markup into parenthesised text, so
                // "#{停顿0.5@}" becomes "(停顿0.5)".
                binding.tvContent.setText(entity.getText().replaceAll("#\\{停顿", "(停顿").replaceAll("\\@\\}", ")").replaceAll("#\\[发音", "(发音").replaceAll("\\@\\]", ")"));

            } else if (entity.getType().equals("type_text_audio_zhubo_short")) {
                initToolBar("短文本合成");
                binding.tvContent.setText(entity.getText().replaceAll("#\\{停顿", "(停顿").replaceAll("\\@\\}", ")").replaceAll("#\\[发音", "(发音").replaceAll("\\@\\]", ")"));
            }
        } else {
            initToolBar("短语音识别");
            binding.tvTime.setText(VTBTimeUtils.getCurrentDate());
            // The presenter exists only on this path and must be created before request, whose
            // callback calls presenter.getText.
            createPresenter(new ToTextPresenter(this));
            request(audioPath);
        }
        VTBEventMgr.getInstance().statEventActivity(AudioToTextActivity.this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag while paused moves only the thumb. The player position changes only
                // during playback, and the values are milliseconds because the max is set to the
                // duration.
                if (playerUtil.isPlaying()) {
                    playerUtil.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_speed:
                pop.setSpeechSpeed(v, speechSpeed, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object object) {
                        // The popup returns the chosen speed as an object whose string form parses
                        // as a float. For example, 1.5 shows as "1.5X".
                        speechSpeed = Float.valueOf(object.toString());
                        binding.tvSpeed.setText(speechSpeed + "X");
                        playerUtil.setSpeed(speechSpeed);
                    }
                });
                break;
            case R.id.iv_left:
                if (playerUtil.isPlaying()) {
                    // Rewinds 5 seconds, clamped at the start, and only while playing. At 3200 ms
                    // it seeks to 0, and at 8000 ms it seeks to 3000.
                    if (playerUtil.getCurrentPosition() > 5000) {
                        playerUtil.seekTo(playerUtil.getCurrentPosition() - 5000);
                    } else {
                        playerUtil.seekTo(0);
                    }
                }
                break;
            case R.id.iv_play:
                play();
                break;
            case R.id.iv_right:
                if (playerUtil.isPlaying()) {
                    // Skips ahead 5 seconds, clamped at the end. With a 60000 ms duration at
                    // position 57000, it seeks to 60000.
                    if ((playerUtil.getDuration() - playerUtil.getCurrentPosition()) > 5000) {
                        playerUtil.seekTo(playerUtil.getCurrentPosition() + 5000);
                    } else {
                        playerUtil.seekTo(playerUtil.getDuration());
                    }
                }
                break;
        }
    }

    private String audioPath;

    @Override
    public void getTextSuccess(List<String> result) {
        // The recognized segments are joined with no separator, displayed, and saved as a
        // short-recognition record under the original audio path, not the PCM file. A null result
        // changes nothing.
        if (result != null) {
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < result.size(); i++) {
                stringBuffer.append(result.get(i));
            }
            binding.tvContent.setText(stringBuffer.toString());
            VTBStringUtils.insert(mContext, "type_text_audio_short", audioPath, stringBuffer.toString(), "type_audio");
        }
    }

    @Override
    public void requestBitmapSuccessOnGeneral(List<WordsEntity> wordsEntity, String path) {

    }

    @Override
    public void getTokenSuccess(String token) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * Converts the audio to raw PCM off the main thread and hands the result path to the main
     * thread, where recognition starts or an error toast appears. An empty string signals failure.
     */
    private void request(String audioPath) {
        showLoadingDialog();
        // The subscription is kept in conversion so that onDestroy can cancel it.
        conversion = Observable.create(new ObservableOnSubscribe<String>() {// 在 create() 方法里是执行具体的耗时操作
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output is named from the current time inside the app's save directory.
                    String newPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";
                    // Runs FFmpeg synchronously on the IO thread: -y overwrites, and the output is
                    // raw signed 16-bit little-endian, mono, 16000 Hz. onEnd emits the path only
                    // for result code 0.
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 %s", audioPath, newPath), new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onMsg(String message) {
                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            // FFmpeg has run by now. A failed conversion (nonzero result code)
                            // emits the empty failure path.
                            emitter.onNext(resultCode == 0 ? newPath : "");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions become the empty path, so the user sees the conversion-failed
                    // toast instead of an unhandled Rx error, since no error consumer is attached.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// 在主线程显示结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String newPath) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(newPath)) {
                            LogUtil.e("------------------", newPath);
                            // Recognition receives the value stored under the "sp_key_audio"
                            // preference, or empty if unset, along with the converted PCM file.
                            presenter.getText(mContext, SharedPreferencesUtil.getString(mContext, "sp_key_audio", ""), newPath);
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "格式转换"));
                        }
                    }
                });
    }

    private void play() {
        // Toggles first so the icon matches the new state: the stop icon shows while playing.
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(isPlay ? R.mipmap.ic_stop : R.mipmap.ic_play);
        if (isPlay) {
            // The first press creates the player from audioPath. onPrepared starts playback and
            // sets the seek bar max to the duration in milliseconds, so progress and seekTo use
            // the same unit.
            if (playerUtil.playerIsNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        playerUtil.rePlayMusic();
                        int du = playerUtil.getDuration();
                        binding.seekBar.setMax(du);
                        binding.tvDurationTotal.setText(VTBStringUtils.millisecondsConvertToHMS(du));
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Completion resets the button, bar and time label, but the player stays,
                        // so the next press resumes it through rePlayMusic.
                        isPlay = false;
                        binding.ivPlay.setImageResource(isPlay ? R.mipmap.ic_stop : R.mipmap.ic_play);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrentTotal.setText("00:00:00");
                    }
                });
            } else {
                // The player already exists, so this resumes it instead of loading the file again.
                playerUtil.rePlayMusic();
            }
        } else {
            playerUtil.pauseMusic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player and stops the timer's periodic UI updates.
        if (playerUtil != null)
            playerUtil.release();
        if (timer != null)
            timer.dispose();
        // A conversion still running must not reach the views or start recognition afterwards.
        if (conversion != null)
            conversion.dispose();
    }

    /**
     * The timer is created once; the null check in startTimer prevents a second interval.
     */
    Disposable timer = null;
    private Disposable conversion;

    private void startTimer() {
        if (timer == null) {
            timer = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())//子线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//主线程中执行
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {

                            // Paused or stopped playback leaves the bar and label where they were.
                            if (isPlay && playerUtil.isPlaying()) {
                                LogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());
                                binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                                binding.tvCurrentTotal.setText(VTBStringUtils.millisecondsConvertToHMS(playerUtil.getCurrentPosition()));
                            }
                        }
                    });

        }
    }

}
