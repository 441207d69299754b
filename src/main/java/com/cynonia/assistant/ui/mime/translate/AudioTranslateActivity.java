/*
 * Lets the user pick a recording, converts it to raw PCM with ffmpeg, sends it for speech
 * translation and adds each result to a list where it can be replayed or copied. A press on tv_01
 * or tv_02 first asks for storage permission, then records the direction in type and opens the
 * audio picker. The picker result stores pathTemp and calls request on the io thread. request's
 * main-thread subscriber hands the Base64-encoded PCM to the presenter, and the presenter answers
 * through getVoiceTranslateSuccess. getVoiceTranslateSuccess reads the shared fields type and
 * pathTemp when the answer arrives, not when the request was made.
 */
package com.cynonia.assistant.ui.mime.translate;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityAudioTranslateBinding;
import com.cynonia.assistant.entitys.BaiDuAudioEntity;
import com.cynonia.assistant.entitys.BaiduVoiceResult;
import com.cynonia.assistant.entitys.TranslateEntity;
import com.cynonia.assistant.ui.adapter.TranslateAdapter;
import com.cynonia.assistant.utils.Base64Util;
import com.cynonia.assistant.utils.FileUtils;
import com.cynonia.assistant.utils.MediaPlayerUtil;
import com.cynonia.assistant.utils.VTBStringUtils;
import com.cynonia.assistant.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 录音文件翻译
 */
public class AudioTranslateActivity extends BaseActivity<ActivityAudioTranslateBinding, TranslateContract.Presenter> implements TranslateContract.View, BaseAdapterOnClick {

    /**
     * Language keys, turned into display names by VTBStringUtils.getName and back by getKey. The
     * spinners and iv_switch change them, and they are read only when request is called.
     */
    private String form = "zh";
    private String to = "en";

    /**
     * Backing list for the adapter. Each successful translation is appended here, and baseOnClick
     * indexes into it by adapter position.
     */
    private List<TranslateEntity> listAda;

    /**
     * Path of the last picked recording, not the converted PCM file. It is copied into the next
     * result entry so the original audio can be played back.
     */
    private String pathTemp;

    /**
     * Runs the conversion command synchronously inside the io-thread subscription in request.
     */
    private FFmpegHandler ffmpegHandler;

    private TranslateAdapter adapter;
    //  1 :从左侧语言翻译到右侧语言  2 : 从右侧语言翻译到左侧语言
    private int type;
    /**
     * A single player shared by every list item. It is stopped in onDestroy.
     */
    private MediaPlayerUtil playerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_translate);
    }

    @Override
    public void initView() {
        playerUtil = new MediaPlayerUtil(null);
        binding.spinnerOne.setHint(VTBStringUtils.getName(form));
        binding.spinnerTwo.setHint(VTBStringUtils.getName(to));
        ffmpegHandler = new FFmpegHandler(null);
        //创建P层
        createPresenter(new TranslatePresenter(this));
        listAda = new ArrayList<>();
        //布局控件
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter gets this activity as its item click handler, so taps on row icons arrive in
        // baseOnClick.
        adapter = new TranslateAdapter(mContext, listAda, R.layout.item_translate, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.spinnerOne.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                // Stores the key for the chosen name and echoes the name on the matching "说"
                // button.
                form = VTBStringUtils.getKey(newItem);
                binding.tv01.setText("说" + newItem);
            }
        });
        binding.spinnerTwo.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                to = VTBStringUtils.getKey(newItem);
                binding.tv02.setText("说" + newItem);
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        // tv_01 and tv_02 differ only in the direction passed to start: 1 means left to right, 2
        // means right to left.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                //输入语音翻译
                start(1);
                break;
            case R.id.tv_02:
                start(2);
                break;
            case R.id.iv_switch:
                //切换语言
                String tmp = form;
                form = to;
                to = tmp;
                // Spinner texts and "说" labels are rebuilt from the swapped keys so the screen shows the
                // new direction.
                binding.spinnerOne.setText(VTBStringUtils.getName(form));
                binding.spinnerTwo.setText(VTBStringUtils.getName(to));
                binding.tv01.setText("说" + VTBStringUtils.getName(form));
                binding.tv02.setText("说" + VTBStringUtils.getName(to));
                break;
        }
    }

    /*所有请求的入口：*/
    private void start(int t) {
        // type is set only when permission is granted, so a denied request leaves the previous
        // direction in place. The picker gets maxtime 60000 and mintime 2000 as extras.
        XXPermissionManager.requestPersmissionsWithoutRepeat(this, true, false, new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    type = t;
                    Intent intent = new Intent(mContext, AudioListBaseActivity.class);
                    intent.putExtra("maxtime", 60000);
                    intent.putExtra("mintime", 2000);
                    launcher.launch(intent);
                }
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            Intent intent = result.getData();
                            AudioItemBaseEntity audio = (AudioItemBaseEntity) intent.getSerializableExtra("audio");
                            if (audio != null) {
                                // Set before the event callback runs, so getVoiceTranslateSuccess
                                // can attach this path to the result.
                                pathTemp = audio.getUrl();
                                VTBEventMgr.getInstance().statEventCommon(AudioTranslateActivity.this, new VTBEventMgr.EventCallback() {
                                    @Override
                                    public void eventFinish() {
                                        // For type 2 the keys are passed swapped. For example,
                                        // with form "zh" and to "en", tv_02 translates from "en"
                                        // to "zh".
                                        if (type == 1) {
                                            request(audio.getUrl(), form, to);
                                        } else if (type == 2) {
                                            request(audio.getUrl(), to, form);
                                        }
                                    }
                                });
                            }
                        }

                    }
                }
            });

    /**
     * The arguments f and t are the source and target keys already ordered by type. A failed
     * conversion shows a toast, and a successful one ends in presenter.getVoiceTranslate.
     */
    private void request(String path, String f, String t) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output file name is a timestamp, so each conversion writes a new file in
                    // the app save directory.
                    String newPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";
                    // -y overwrites the output. The other options produce headerless signed 16-bit
                    // little-endian mono audio at 16000 Hz, so 10 s of audio gives 16000 × 2 × 10
                    // = 320000 bytes.
                    String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 %s", path, newPath);
                    // executeSync blocks the io thread until ffmpeg ends, and onEnd then emits
                    // exactly one value.
                    ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onMsg(String msg) {
                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            // A nonzero result code means ffmpeg failed, and then the empty
                            // string is emitted instead of the output path.
                            emitter.onNext(resultCode == 0 ? newPath : "");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception also emits the empty string, so the subscriber shows the same
                    // conversion-failure toast.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // The dialog is hidden here, and the presenter shows its own loading
                        // dialog for the network call.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(result)) {
                            LogUtil.e("------------------", result);
                            BaiDuAudioEntity en = new BaiDuAudioEntity();
                            en.setFrom(f);
                            en.setTo(t);
                            en.setFormat("pcm");
                            try {
                                // The whole PCM file is read into memory and Base64-encoded. For
                                // 320000 bytes that gives ceil(320000 / 3) × 4 = 426668
                                // characters.
                                en.setVoice(Base64Util.encode(FileUtils.readFileByBytes(new File(result))));
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("格式转换失败,请重试");
                                return;
                            }
                            // The answer comes back asynchronously through
                            // getVoiceTranslateSuccess, or as null on failure.
                            presenter.getVoiceTranslate(mContext, en);
                        } else {
                            ToastUtils.showShort("格式转换失败,请重试");
                        }
                    }
                });
    }

    @Override
    public void getVoiceTranslateSuccess(BaiduVoiceResult vo) {
        // A null vo is how the presenter signals any failure, whether a network error, a missing
        // result or an empty source text.
        if (vo != null) {
            TranslateEntity en = new TranslateEntity();
            en.setPath(pathTemp);
            en.setForm(vo.getSource());
            en.setTo(vo.getTarget());
            en.setType(type);
            listAda.add(en);
            // The whole accumulated list is handed over, so the adapter holds every result so far,
            // newest last.
            adapter.addAllAndClear(listAda);
        } else {
            ToastUtils.showShort("翻译失败,请重新录制");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void baseOnClick(View v, int position, Object obj) {
        switch (v.getId()) {
            case R.id.iv_01:
            case R.id.iv_02:
                //播放语音
                startPlayer(listAda.get(position).getPath());
                break;
            case R.id.iv_copy_01:
            case R.id.iv_copy_02:
                VTBStringUtils.copyText(this, listAda.get(position).getForm() + "\n" + listAda.get(position).getTo());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback so audio does not continue after the screen is gone.
        playerUtil.stopMusic();
    }

    /**
     * The first call creates the player and starts it once it is prepared. Later calls reuse the
     * player, pausing it first when it is not playing, then switch it to the new path with next.
     */
    private void startPlayer(String path) {
        if (playerUtil.playerIsNull()) {
            playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    playerUtil.rePlayMusic();
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //播放完成
                }
            });
        } else {
            if (!playerUtil.isPlaying()) {
                playerUtil.pauseMusic();
            }
            playerUtil.next(path);
        }
    }


}
