/*
 * Push-to-talk speech recognition screen, with a side path for recognising text in a photo.
 * Holding the button records an audio file, and releasing it stops the recorder and checks the
 * length. The file then goes to request, which converts it with FFmpeg on an io thread before the
 * presenter sends it for recognition. The presenter answers through getTextSuccess or
 * requestBitmapSuccessOnGeneral; each stores the text with VTBStringUtils.insert and reloads the
 * list with showList, which queries the dao by record type and by the date shown in tvRq. The
 * touch handler and the recorder callbacks share isPress, isStart and savePath.
 */
package com.cynonia.assistant.ui.mime.toText;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.dao.AudioToTextDao;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.databinding.ActivityToTextRecordingBinding;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.entitys.WordsEntity;
import com.cynonia.assistant.ui.adapter.AudioToTextAdapter;
import com.cynonia.assistant.utils.AppException;
import com.cynonia.assistant.utils.AudioRecorder;
import com.cynonia.assistant.utils.FileUtils;
import com.cynonia.assistant.utils.GlideEngine;
import com.cynonia.assistant.utils.RecorderContract;
import com.cynonia.assistant.utils.TimeUtils;
import com.cynonia.assistant.utils.VTBStringUtils;
import com.cynonia.assistant.utils.VTBTimeUtils;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实时录音
 */
public class RecordingToTextActivity extends WrapperBaseActivity<ActivityToTextRecordingBinding, ToTextContract.Presenter> implements ToTextContract.View {

    /**
     * Shared instance from AudioRecorder.getInstance(). Its isRecording state decides whether
     * startRecording begins a recording and whether a release stops one.
     */
    private AudioRecorder audioRecorder;
    /**
     * Set when eventFinish starts a recording and cleared when a release stops it. While it is
     * true, a new press does not ask the event manager for another start.
     */
    boolean isStart = false;
    /**
     * True from press to release or cancel. A recording whose event callback comes after the
     * release is not started.
     */
    boolean isPress = false;
    /**
     * Path of the last finished recording. It is cleared before each new recording and filled by
     * onStopRecord, then read on release for the duration check and the conversion, and later
     * saved with the recognised text.
     */
    private String savePath;
    /**
     * Created with a null argument and used only in request, through executeSync, to convert the
     * recording to PCM.
     */
    private FFmpegHandler ffmpegHandler;
    /**
     * Rows backing the adapter; showList clears and refills it each time the query returns.
     */
    private List<AudioToTextEntity> list;
    private AudioToTextAdapter adapter;
    /**
     * Read by showList for records of type type_text_audio_recording on the shown date.
     */
    private AudioToTextDao dao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_to_text_recording);
    }

    /**
     * Sets up the recorder, the presenter and the list, then chooses between two modes. An entity
     * passed in the intent fixes the date to that entry's date and hides the record button, the
     * camera and the hint, so the screen only lists that day's records. Without an entity, the
     * screen records for today.
     */
    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getAudioToTextDao();
        audioRecorder = AudioRecorder.getInstance();
        initToolBar("实时语音识别");
        ffmpegHandler = new FFmpegHandler(null);

        binding.animationView.setAnimation("7085_speech_on.json");
        // The presenter has to exist before any touch or crop result arrives, because both call
        // into presenter.
        createPresenter(new ToTextPresenter(RecordingToTextActivity.this));

        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(0));
        adapter = new AudioToTextAdapter(mContext, list, R.layout.item_audio_recording);
        binding.recycler.setAdapter(adapter);


        AudioToTextEntity entity = (AudioToTextEntity) getIntent().getSerializableExtra("entity");
        if (entity != null) {
            binding.tvRq.setText(entity.getDate());
            binding.ivButton.setVisibility(View.INVISIBLE);
            binding.ivCamera.setVisibility(View.INVISIBLE);
            binding.textView.setVisibility(View.INVISIBLE);
        } else {
            // This text is also the query key in showList, so only records whose stored date
            // equals this yyyy-MM-dd text are listed.
            binding.tvRq.setText(VTBTimeUtils.formatDateTime(VTBTimeUtils.currentDateParserLong(), "yyyy-MM-dd"));
        }


        // Runs only after tvRq is set, because showList reads the query date from it.
        showList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The animation shows on every press, even when permissions are missing or
                        // a recording is already running; only the recording start is guarded.
                        isPress = true;
                        binding.animationView.playAnimation();
                        binding.animationView.setVisibility(View.VISIBLE);
                        //判断是否获取了必要的权限
                        if (XXPermissionManager.isGranted(mContext,
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO) && !isStart) {
                            // Recording starts inside eventFinish, so it begins only after the
                            // event manager calls back. A quick release can arrive before that,
                            // and then nothing is recorded.
                            VTBEventMgr.getInstance().statEventCommon(RecordingToTextActivity.this, new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    if (!isPress) {
                                        return;
                                    }
                                    isStart = true;
                                    // Cleared so that only onStopRecord of this recording sets the
                                    // path that the release handler reads.
                                    savePath = "";
                                    binding.tvTime.setVisibility(View.VISIBLE);
                                    String savePaths = FileUtils.getSavePath(mContext);
                                    // Names are unique per millisecond. For example, a start at
                                    // time 123456789 gives Record-123456789.m4a inside the save
                                    // path.
                                    String fileName = "Record-" + System.currentTimeMillis() + ".m4a";
                                    //创建录音文件
                                    VTBStringUtils.createFile(new File(savePaths), fileName);
                                    // The empty file is created before the recorder is given the
                                    // full path savePaths/fileName.
                                    startRecording(savePaths + "/" + fileName);

                                }
                            });
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // A gesture that the system cancels ends the recording as a release does.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        isPress = false;
                        binding.animationView.setVisibility(View.GONE);
                        binding.tvTime.setVisibility(View.GONE);
                        // A release goes on to the length check only while the recorder is
                        // running. A release before eventFinish, or one without permissions, only
                        // hides the animation and the timer.
                        if (audioRecorder.isRecording()) {
                            audioRecorder.stopRecording();
                            isStart = false;
                            long m4aDuration = VTBStringBaseUtils.getLocalVideoDuration(savePath);
                            // The bounds are written as 2000 and 60*1000, matching the 2–60 second
                            // range in the toast. A length of 1500 or 60000 shows the toast, while
                            // 30000 is converted; 60000 itself is rejected because the test is >=.
                            if (m4aDuration >= 60 * 1000||m4aDuration<2000) {
                                ToastUtils.showShort("请将语音时间控制在2-60秒以内");
                            } else {
                                //开始转换
                                request(savePath);
                            }

                        }
                        break;
                }

                // Returning true for every action, including ACTION_DOWN, keeps the later move, up
                // and cancel events of the gesture coming to this listener.
                return true;
            }
        });
    }

    /**
     * Only the camera icon is handled. After the storage and camera permissions are granted, it
     * opens the album for one photo and starts a crop into a new timestamped .jpg under the app
     * file path. The crop result comes back in onActivityResult.
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_camera) {
            XXPermissionManager.requestPersmissionsWithoutRepeat(
                    RecordingToTextActivity.this, true, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean granted) {
                            if (granted) {
                                EasyPhotos.createAlbum(mContext, true,
                                        false, new GlideEngine())
                                        .setCount(1)
                                        .setFileProviderAuthority("com.lltz.lyxns.fileProvider")
                                        .start(new SelectCallback() {
                                            @Override
                                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                // Uses only the first selected photo, in line with
                                                // setCount(1).
                                                UCrop uCrop = UCrop.of(photos.get(0).uri, Uri.fromFile(new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), System.currentTimeMillis() + ".jpg")));
                                                uCrop.start(mContext);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }


    /**
     * Stops any recording still running and deletes the pcm folder that request fills with
     * converted files. The .m4a recordings sit directly in the save path, so this delete leaves
     * them in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.animationView.cancelAnimation();
        if (audioRecorder != null) {
            audioRecorder.stopRecording();
        }
        VtbFileUtil.delete(FileUtils.getSavePath(mContext)+"/pcm");


    }

    /**
     * Starts the shared recorder only when it is idle, then installs the callback that updates
     * tvTime and captures the finished file. An IllegalArgumentException from the recorder is
     * reported as a storage-access failure.
     */
    private void startRecording(String name) {
        try {
            if (!audioRecorder.isRecording()) {
                audioRecorder.startRecording(name, 2, 256000, 44100);
                audioRecorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
                    @Override
                    public void onPauseRecord() {

                    }


                    @Override
                    public void onResumeRecord() {

                    }

                    @Override
                    public void onStartRecord(File file) {
                        LogUtil.e("-------------------", "onStartRecord" + file.getPath());
                    }

                    @Override
                    public void onRecordProgress(long mills, int amp) {
                        // The text is set through runOnUiThread, so the view is changed on the
                        // main thread whatever thread reports the progress.
                        mContext.runOnUiThread(() -> binding.tvTime.setText(TimeUtils.formatTimeIntervalHourMinSec2(mills)));

                    }

                    @Override
                    public void onStopRecord(File file) {
                        LogUtil.e("-------------------", "onStopRecord" + file.getPath());
                        // This is the value the release handler reads for the duration check and
                        // for request.
                        savePath = file.getPath();
                    }


                    @Override
                    public void onError(AppException e) {
                        LogUtil.e("-------------------", "onError");

                    }
                });
            }
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort(R.string.error_failed_access_to_storage);
        }
    }

    /**
     * A null result, which the presenter sends when reading or the request fails, saves nothing.
     * Otherwise each piece is followed by a space, so [a, b] becomes "a b ", and the text is saved
     * with the recording path under type_audio. An empty list still saves a record with empty
     * text.
     */
    @Override
    public void getTextSuccess(List<String> result) {
        if (result != null) {
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < result.size(); i++) {
                stringBuffer.append(result.get(i));
                stringBuffer.append(" ");
            }
            LogUtil.e("------------------", stringBuffer.toString());
            VTBStringUtils.insert(mContext, "type_text_audio_recording", savePath, stringBuffer.toString(), "type_audio");
            showList();
        }
    }

    @Override
    public void requestBitmapSuccessOnGeneral(List<WordsEntity> wordsEntity, String savePathImage) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < wordsEntity.size(); i++) {
            stringBuffer.append(wordsEntity.get(i).getWords());
            stringBuffer.append(" ");
        }
        VTBStringUtils.insert(mContext, "type_text_audio_recording", savePathImage, stringBuffer.toString(), "type_bitmap");
        showList();
    }

    /**
     * This screen reads its tokens from SharedPreferences under sp_key_audio and sp_key_bitmap
     * instead of calling getToken.
     */
    @Override
    public void getTokenSuccess(String token) {

    }

    /**
     * Lets the presenter close the loading dialog that it or this activity opened.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 开始转换
     */
    private void request(String path) {
        // The dialog opened here is closed in accept, and presenter.getText then opens its own.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    //创建保存路径
                    String savePaths = FileUtils.getSavePath(mContext);
                    File pcmFilePath = new File(savePaths + "/" + "pcm");
                    if (!pcmFilePath.exists()) {//如果文件夹不存在
                        pcmFilePath.mkdirs();//创建文件夹
                    }
                    // The output name is the current time from VTBTimeUtils plus .pcm inside the
                    // pcm folder. The -y flag in the command overwrites any file with the same
                    // name.
                    String name = pcmFilePath + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";
                    //转换文件后缀为pcm
                    String[] command = VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 %s", path, name);
                    // executeSync runs on this io thread and calls onEnd, which emits the pcm
                    // path, before it returns.
                    ffmpegHandler.executeSync(command, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int result, String message) {
                            // A failed conversion (nonzero result) emits the empty failure string.
                            emitter.onNext(result == 0 ? name : "");
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onMsg(String message) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Emitting the empty string lets the subscriber still close the dialog and
                    // show the conversion-failure toast.
                    emitter.onNext("");
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            LogUtil.e("------------------", s);
                            // A non-empty value is the pcm path. It goes to the presenter with the
                            // audio token stored under sp_key_audio, which defaults to empty.
                            presenter.getText(mContext, SharedPreferencesUtil.getString(mContext, "sp_key_audio", ""), s);
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "格式转换"));
                        }
                    }
                });

    }

    /**
     * Reads the date from tvRq and queries the type_text_audio_recording records for it on an io
     * thread. On the main thread it closes the dialog and replaces list and the adapter contents
     * with the result.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AudioToTextEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AudioToTextEntity>> emitter) throws Exception {
                emitter.onNext(dao.queryTypeOnData("type_text_audio_recording", binding.tvRq.getText().toString().trim()));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioToTextEntity>>() {
                    @Override
                    public void accept(List<AudioToTextEntity> s) throws Exception {
                        hideLoadingDialog();
                        list.clear();
                        list.addAll(s);
                        adapter.addAllAndClear(list);
                    }
                });



    }

    /**
     * A successful crop sends the cropped file path, with the image token from sp_key_bitmap, to
     * presenter.requestBitmap; the answer arrives in requestBitmapSuccessOnGeneral. A crop error
     * is logged and reported with a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //获取返回地址
            Uri uri = UCrop.getOutput(data);
            LogUtil.e("-------------------", uri.getPath());
            //请求服务器
            presenter.requestBitmap(mContext, uri.getPath(), SharedPreferencesUtil.getString(mContext, "sp_key_bitmap", ""));


        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtil.e("-------------------", String.valueOf(UCrop.getError(data)));
            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "裁剪"));
        }
    }
}
