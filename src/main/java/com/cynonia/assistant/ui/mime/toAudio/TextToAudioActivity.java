/*
 * Lets the user type or import text, turn it into speech, and then preview it, save it, or mix it
 * with a chosen background track. Clicks go through onClickCallback, and the pause and
 * pronunciation buttons insert inline markers into the text. request turns the text and its
 * markers into an SSML speak document on an io thread, then calls presenter.requestTts with the
 * current speaker, speed and tone. requestTtsSuccess handles the finished speech file: it either
 * mixes it with mMusic through FFmpeg in merge, or passes it straight to startPlayer or insert.
 * Shared state lives in mInformant, speechSpeed, intonation and mMusic, which the pop-ups and
 * result launchers change between requests.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.google.gson.Gson;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.cynonia.assistant.R;
import com.cynonia.assistant.databinding.ActivityToAudioTextBinding;
import com.cynonia.assistant.entitys.InformantEntity;
import com.cynonia.assistant.entitys.MusicDbEntity;
import com.cynonia.assistant.entitys.SubtitlesModel;
import com.cynonia.assistant.entitys.WordItem;
import com.cynonia.assistant.ui.mime.music.MusicActivity;
import com.cynonia.assistant.utils.MediaPlayerUtil;
import com.cynonia.assistant.utils.VTBStringUtils;
import com.cynonia.assistant.utils.VTBTimeUtils;
import com.cynonia.assistant.utils.WordUtil;
import com.cynonia.assistant.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Acts as the View side of TextToAudioContract. The presenter is created in initView and used only
 * in request, while requestTtsSuccess and hideLoading are the contract methods implemented here.
 */
public class TextToAudioActivity extends WrapperBaseActivity<ActivityToAudioTextBinding, TextToAudioContract.Presenter> implements TextToAudioContract.View {
    /**
     * The voice used for synthesis. It is set from the built-in JSON in initInformant and replaced
     * by informantLauncher. Its speaker field is what request sends, and the mood pop-up changes
     * that field in place.
     */
    private InformantEntity mInformant;
    /**
     * Read from the launching intent's "key" extra and only passed on in insert when a result is
     * saved.
     */
    private String mKey;

    /**
     * Speed and tone chosen in the tv_02 pop-up, starting at 1.0 and 0; both are sent with every
     * synthesis request.
     */
    private float speechSpeed = 1.0f;
    private int intonation = 0;
    /**
     * One player shared by previews, emotion demos and results; onDestroy stops it.
     */
    private MediaPlayerUtil playerUtil;
    /**
     * Runs the mixing command in merge on the io thread.
     */
    private FFmpegHandler ffmpegHandler;
    /**
     * Background track picked through musicLauncher. While it is non-null, requestTtsSuccess mixes
     * it under the speech; the tv_05 remove option sets it back to null.
     */
    private MusicDbEntity mMusic;

    /**
     * Shows the pause, speed, pronunciation, music and emotion pop-ups used by the click handler.
     */
    private PopupWindowManager pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_to_audio_text);
    }

    @Override
    public void initView() {
        // The key is kept for insert, while the title only labels the toolbar.
        mKey = getIntent().getStringExtra("key");

        String name = getIntent().getStringExtra("title");


        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);

        pop = new PopupWindowManager(mContext);


        initToolBar(name);
        // Caps the editor at the max_lenght resource parsed as an integer. The same string is
        // parsed again in each length check and joined into the counter text, so it must hold a
        // plain whole number or Integer.valueOf throws.
        binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(getString(R.string.max_lenght)))});

        // The presenter must exist before request can reach presenter.requestTts.
        createPresenter(new TextToAudioPresenter(this));

        // Loads the default voice up front, because the tv_mood case and the subscriber in request
        // read mInformant directly and rely on it being set.
        initInformant();
    }

    @Override
    public void bindEvent() {
        // Every clickable view bound in the layout shares onClickCallback, which switches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(@SuppressLint("RestrictedApi") Editable s) {
                // Keeps the counter in the form length/max after every edit; for example, 12
                // characters with a limit of 500 would show 12/500.
                binding.tvSize.setText(s.length() + "/" + getString(R.string.max_lenght));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        switch (v.getId()) {
            // Opens the voice picker; the chosen voice comes back through informantLauncher.
            case R.id.con_anchor:
                intent = new Intent(mContext, InformantActivity.class);
                informantLauncher.launch(intent);
                break;
            case R.id.ll_play:
                // The same button toggles: while audio is playing it pauses and resets the label,
                // otherwise it starts a new preview.
                if (playerUtil.isPlaying()) {
                    playerUtil.pauseMusic();
                    binding.tvPlay.setText("试听");
                } else {
                    // Trimming first means a field holding only spaces counts as empty and is
                    // rejected.
                    String content = binding.etText.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.showShort("请先输入需要转换的文字");
                        return;
                    }
                    if (content.length() > Integer.valueOf(getString(R.string.max_lenght))) {
                        ToastUtils.showShort("最长只能转换" + getString(R.string.max_lenght) + "个字符");
                        return;
                    }
                    // A preview runs only after storage permission is granted and the user
                    // confirms. request(false) is called inside the event callback, so synthesis
                    // starts only once that callback fires.
                    XXPermissionManager.requestPermissions(mContext, true, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始试听", new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        VTBEventMgr.getInstance().statEventCommon(TextToAudioActivity.this, new VTBEventMgr.EventCallback() {
                                            @Override
                                            public void eventFinish() {
                                                request(false);
                                            }
                                        });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });

                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }
                break;
            // Save uses the same checks and confirm step as preview but passes true, so
            // requestTtsSuccess stores the file instead of playing it. Permission here goes
            // through the WithoutRepeat variant with two extra flags.
            case R.id.ll_down:
                String content = binding.etText.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("请先输入需要转换的文字");
                    return;
                }
                if (content.length() > Integer.valueOf(getString(R.string.max_lenght))) {
                    ToastUtils.showShort("最长只能转换" + getString(R.string.max_lenght) + "个字符");
                    return;
                }
                XXPermissionManager.requestPersmissionsWithoutRepeat(TextToAudioActivity.this, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    VTBEventMgr.getInstance().statEventCommon(TextToAudioActivity.this, new VTBEventMgr.EventCallback() {
                                        @Override
                                        public void eventFinish() {
                                            request(true);
                                        }
                                    });
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_clear:
                // Clearing needs a confirmation because it wipes the whole editor, including any
                // inserted markers.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清空输入框", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        binding.etText.setText("");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_01:
                // getSelectionStart is -1 when the editor has no cursor, so a pause needs a cursor
                // position to insert at.
                if (binding.etText.getSelectionStart() < 0) {
                    ToastUtils.showShort("请将光标移到需要停顿的位置");
                    return;
                }
                pop.setStop(v, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        // Inserts a marker of the form #{停顿N@}, where N is the chosen seconds and
                        // request turns it into a break tag, together with the readable label
                        // (停顿Ns).
                        VTBStringUtils.insertImage(mContext, binding.etText, "#{停顿" + o.toString() + "@}", "(停顿" + o.toString() + "s)");
                    }
                });

                break;
            case R.id.tv_02:

                // The pop-up gets the current pair so it can show it. The listener only stores the
                // new values, which take effect on the next request.
                pop.showPlayRegulate(v, speechSpeed, intonation, new PopupWindowManager.OnSpeedListener() {
                    @Override
                    public void onClick(float speed, int tone) {
                        speechSpeed = speed;
                        intonation = tone;
                    }
                });
                break;
            case R.id.tv_03:
                // The pronunciation applies to the character just before the cursor, so the cursor
                // must be at index 1 or later. For example, with the cursor after the first
                // character, selectionStart is 1 and charAt(0) is the character checked.
                int selectionStart = binding.etText.getSelectionStart();
                if (selectionStart < 1) {
                    ToastUtils.showShort("请将光标移到需要调整发音的文字后面");
                    return;
                }
                String temp = String.valueOf(binding.etText.getText().toString().charAt(selectionStart-1));
                // A blank character before the cursor cannot carry a pronunciation, so it is
                // rejected before the Chinese check.
                if (StringUtils.isEmpty(temp) || StringUtils.isEmpty(temp.trim())) {
                    ToastUtils.showShort("空格不能调整音调");
                    return;
                }
                // Only a character that VTBStringUtils.isChinese accepts can get a pronunciation
                // marker.
                if (!VTBStringUtils.isChinese(temp)) {
                    ToastUtils.showShort("非汉字不能调整音调");
                    return;
                }
                pop.setTone(v, temp, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        // Inserts #[发音P@] directly after the character. This is the layout request
                        // expects, where the marked character sits right before the '#' and P is
                        // the chosen pronunciation.
                        VTBStringUtils.insertImage(mContext, binding.etText, "#[发音" + o.toString()+ "@]", temp+"("+o.toString()+")");
                    }
                });
                break;
            case R.id.tv_04:
                // Text import also needs storage permission; the file chosen comes back through
                // wordLauncher.
                XXPermissionManager.requestPersmissionsWithoutRepeat(TextToAudioActivity.this, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            Intent intent = new Intent(mContext, LeadingInTextActivity.class);
                            wordLauncher.launch(intent);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_05:
                // The music pop-up reports "add" or "remove". Add opens the track picker; remove
                // drops the track so later results are not mixed.
                pop.setMusic(v, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        if ("add".equals(o.toString())) {
                            Intent intent = new Intent(mContext, MusicActivity.class);
                            musicLauncher.launch(intent);
                        } else if ("remove".equals(o.toString())) {
                            mMusic = null;
                            binding.tv05.setText("音乐");
                        }
                    }
                });
                break;
            case R.id.tv_mood:
                // Only voices with a non-empty emotion list get the mood pop-up; otherwise a toast
                // explains there is nothing to choose.
                if (mInformant.getSpeakerEmotionCacheVOList() != null && mInformant.getSpeakerEmotionCacheVOList().size() > 0) {
                    pop.setSpeakerEmotion(v, mInformant, new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object o) {
                            // First listener: the chosen entry becomes the speaker used by the
                            // next request.
                            mInformant.setSpeaker(o.toString());
                        }
                    }, new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object o) {
                            // Second listener: plays whatever path the pop-up passes, through the
                            // shared player.
                            startPlayer(o.toString());
                        }
                    });
                } else {
                    ToastUtils.showShort("当前主播没有情绪可以选择");
                }

                break;
        }
    }

    /**
     * This method plays a local or remote audio path. While playerUtil.playerIsNull() is true, a
     * fresh playback is started with listeners that flip the play label. Later calls reuse the
     * player through next(path).
     */
    private void startPlayer(String path) {
        if (playerUtil.playerIsNull()) {
            playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts once preparation has finished.
                    playerUtil.rePlayMusic();
                    binding.tvPlay.setText("暂停播放");
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.tvPlay.setText("试听");
                }
            });
        } else {
            if (!playerUtil.isPlaying()) {
                playerUtil.pauseMusic();
            }
            playerUtil.next(path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player so a preview or demo does not keep playing after the screen
        // closes.
        playerUtil.stopMusic();
    }


    /**
     * 选择主播
     */
    private ActivityResultLauncher informantLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Registered as a field initializer, so registration happens before the
                    // activity starts, as the result API requires. Only an OK result carrying an
                    // "informant" extra replaces the voice.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        InformantEntity data = (InformantEntity) result.getData().getSerializableExtra("informant");
                        if (data != null) {
                            mInformant = data;
                            // As in initInformant, the first emotion entry becomes the speaker, so
                            // a new voice starts on its first mood. get(0) needs that list to have
                            // at least one entry.
                            mInformant.setSpeaker(mInformant.getSpeakerEmotionCacheVOList().get(0).getSpeaker());
                            binding.tvName.setText(mInformant.getName());
                            // A missing behavior text shows as an empty line rather than leaving
                            // the previous voice's text.
                            binding.tvIntroduce.setText(StringUtils.isEmpty(mInformant.getBehavior()) ? "" : mInformant.getBehavior());
                            Glide.with(mContext).load(mInformant.getHeaderImage()).into(binding.ivHead);
                        }
                    }
                }
            });

    /**
     * 选择音乐
     */
    private ActivityResultLauncher musicLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The picked track arrives in the "path" extra. Its chapter title replaces the
                    // tv05 label, which the remove option later resets.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        MusicDbEntity data = (MusicDbEntity) result.getData().getSerializableExtra("path");
                        if (data != null) {
                            binding.tv05.setText(data.getChaper());
                            mMusic = data;
                        }
                    }
                }
            });

    /**
     * 导入文本
     */
    private ActivityResultLauncher wordLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The imported file comes as a WordItem; showText receives its type as well,
                    // but only the path's suffix decides how the file is read.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        WordItem item = (WordItem) result.getData().getSerializableExtra("word");
                        if (item != null) {
                            showText(item.getPath(), item.getType());
                        }
                    }
                }
            });


    @Override
    public void hideLoading() {
        // Contract callback that closes the loading dialog opened by this screen.
        hideLoadingDialog();
    }


    @SuppressLint("RestrictedApi")
    private void request(boolean isSave) {
        // The text is trimmed, so leading and trailing whitespace never reaches the SSML.
        String str = binding.etText.getText().toString().trim();

        // Checked again because request runs from asynchronous callbacks after the earlier checks.
        if (str.length() > Integer.valueOf(getString(R.string.max_lenght))) {
            ToastUtils.showShort("最多转换" + getString(R.string.max_lenght) + "个字符");
            return;
        }
        // The dialog stays up until the subscriber or the error handler below hides it.
        showLoadingDialog();
        // Parsing runs on the io scheduler and the result is delivered on the main thread, so
        // accept can update views and call the presenter.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {

                            StringBuffer sb = new StringBuffer();
                            // Each request is one SSML speak document for Chinese. Markers become
                            // break and w tags, and other characters are written as escaped text.
                            sb.append("<speak version=\"1.0\" xml:lang=\"zh-CN\" xmlns=\"http://www.w3.org/2001/10/synthesis\">");
                            // Set once plain text or a valid tag has been written; unmatched '#' markers are dropped
                            boolean isRight = false;
                            for (int i = 0; i < str.length(); i++) {
                                // A '#' opens a marker only when more text follows. A '#' in the
                                // last position falls to the else branch and is written as text.
                                if (String.valueOf(str.charAt(i)).equals("#") && i < (str.length() - 1)) {
                                    // content is the rest of the string starting at the '#', so
                                    // each end below is an offset from i.
                                    String content = str.substring(i);
                                    if (content.startsWith("#{停顿")) {
                                        int end = content.indexOf("@}");
                                        if (end != -1) {
                                            // An end below 10 limits the seconds text to at most
                                            // five characters: the prefix takes indices 0 to 3, so
                                            // with end 9 the number spans indices 4 to 8. If the
                                            // closing @} is missing or the limit fails, only this
                                            // '#' is skipped and the characters after it are read
                                            // as plain text.
                                            if (end < 10) {
                                                String stop = content.substring(0, end + 2).replace("#{停顿", "").replace("@}", "");
                                                // Seconds become milliseconds. For example,
                                                // #{停顿0.5@} gives stop 0.5, then 500, then <break
                                                // time="500ms"/>. A value that is not a number
                                                // throws here, and the catch below turns it into the
                                                // empty failure result.
                                                BigDecimal mill = new BigDecimal((Float.valueOf(stop) * 1000));
                                                sb.append("<break time=\"" + mill.toString() + "ms\"/>");
                                                // In the 0.5 example end is 7, so i moves to 8, the
                                                // closing brace, and the loop increment resumes just
                                                // after the marker.
                                                i += end + 1;
                                                isRight = true;
                                            }
                                        }
                                    } else if (content.startsWith("#[发音")) {
                                        // A pronunciation marker needs a non-blank character
                                        // directly before it to wrap.
                                        if (i > 0 && !StringUtils.isEmpty(String.valueOf(str.charAt(i - 1)).trim())) {
                                            int end = content.indexOf("@]");
                                            if (end != -1) {
                                                // The preceding character was already appended as
                                                // escaped text, so it is removed here and written
                                                // again inside the <w> tag. For example, "好#[发音P@]"
                                                // ends up as <w phoneme="P">好</w>.
                                                String previous = TextUtils.htmlEncode(String.valueOf(str.charAt(i - 1)));
                                                // The amount removed is the length of the encoded
                                                // form. For example, a preceding '&' was appended as
                                                // &amp;, so five characters are cut.
                                                sb.setLength(sb.length() - previous.length());
                                                content = content.substring(0, end + 2).replace("#[发音", "").replace("@]", "");
                                                // The phoneme value is the text between the prefix
                                                // and @], escaped so it can sit inside the attribute
                                                // quotes.
                                                sb.append("<w phoneme=\"" + TextUtils.htmlEncode(content) + "\">" + previous + "</w>");
                                                i += (end + 1);
                                                isRight = true;
                                            }
                                        } else {
                                            // With nothing to wrap, a complete marker is skipped
                                            // without output and does not set isRight. Without the
                                            // closing @], only the '#' is skipped.
                                            int end = content.indexOf("@]");
                                            if (end != -1) {
                                                i += (end + 1);
                                            }
                                        }
                                    }
                                } else {
                                    // Escaped, so that '&', '<' and the like in the text
                                    // keep the markup valid.
                                    sb.append(TextUtils.htmlEncode(String.valueOf(str.charAt(i))));
                                    isRight = true;
                                }
                            }
                            sb.append("</speak>");
                            // The wrapped document always has the <speak> root, so it is only
                            // forwarded when something real was produced. An empty string is the
                            // failure signal checked by the subscriber below.
                            if (isRight) {
                                emitter.onNext(sb.toString());
                            } else {
                                ToastUtils.showShort("请检查输入的内容是否符合规则");
                                emitter.onNext("");
                            }
                        } catch (Exception e) {
                            // Any exception while building the document ends in the same
                            // empty-string failure as invalid input.
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String requeststr) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(requeststr)) {
                            // Sends the SSML with the current speaker, speed and tone. isSave is
                            // carried through so requestTtsSuccess can choose between saving and
                            // playing.
                            presenter.requestTts(mContext, requeststr, mInformant.getSpeaker(), speechSpeed, intonation, isSave);
                        } else {
                            // The empty string emitted above on failure or invalid content ends
                            // here without calling the presenter.
                            ToastUtils.showShort("解析内容失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Errors from the stream only close the dialog; no request is made.
                        hideLoadingDialog();
                    }
                });
    }


    @Override
    public void requestTtsSuccess(String path, boolean isSave) {
        // When a background track is chosen, both save and preview go through merge first, which
        // then saves or plays the mixed file instead of the plain speech.
        if (mMusic != null) {
            merge(path, isSave);
        } else {
            if (isSave) {
                // The toast adds the saved path to the formatted success text, and insert records
                // that path with the editor text.
                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "保存") + path);
                insert(path);
            } else {
                startPlayer(path);
            }
        }
    }

    private void merge(String path, boolean isSave) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                try {
                    // The output is a new .wav named by VTBTimeUtils.currentDateParserLong under
                    // the base path VtbFileUtil returns for that folder name.
                    String result = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".wav";
                    // The three %s are filled in order with the speech file, the track's save path
                    // and the output. amix with duration=first makes the mix as long as the first
                    // input, the speech, so a longer track is cut off and a shorter one stops
                    // early under the voice.
                    String[] command = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -i %s -filter_complex amix=inputs=2:duration=first -strict -2 %s", path, mMusic.getSavePath(), result);
                    // executeSync blocks the io thread until FFmpeg returns, and onEnd emits the
                    // result path, or the empty failure string when resultCode is nonzero.
                    ffmpegHandler.executeSync(command, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            // Progress is only logged; the loading dialog is the only visible sign
                            // that mixing is running.
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onMsg(String message) {

                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            emitter.onNext(resultCode == 0 ? result : "");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();

                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // An empty result means the mix failed and shows the mix error toast.
                        // Otherwise the mixed file is saved or played just as requestTtsSuccess
                        // does for plain speech.
                        if (!StringUtils.isEmpty(s)) {
                            if (isSave) {
                                ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "保存") + s);
                                insert(s);
                            } else {
                                startPlayer(s);
                            }
                            LogUtil.e("------------------", s);
                        } else
                            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "混合"));
                    }
                });
    }

    private void insert(String path) {
        // Stores the record under mKey with the file path, the full editor text including any
        // markers, and the "type_audio" tag.
        VTBStringUtils.insert(mContext, mKey, path, binding.etText.getText().toString(), "type_audio");
    }

    private void initInformant() {

        // The built-in default voice, written as JSON in the shape InformantEntity is read from.
        String inforStr = "{\n" +
                "        \"acceptAgreement\":0,\n" +
                "        \"age\":29,\n" +
                "        \"apiProtocol\":\"null\",\n" +
                "        \"behavior\":\"成熟温柔，悦耳动听\",\n" +
                "        \"bgColor\":\"4\",\n" +
                "        \"domainIdSet\":[\n" +
                "            16,\n" +
                "            17,\n" +
                "            2,\n" +
                "            5,\n" +
                "            9,\n" +
                "            26\n" +
                "        ],\n" +
                "        \"emotion\":1,\n" +
                "        \"emotionSet\":[\n" +
                "            \"surprise\",\n" +
                "            \"kehuan\",\n" +
                "            \"qinggan\",\n" +
                "            \"cheerful\",\n" +
                "            \"angry\",\n" +
                "            \"fearful\",\n" +
                "            \"sentimental\",\n" +
                "            \"food\",\n" +
                "            \"wenqing\",\n" +
                "            \"disgruntled\",\n" +
                "            \"jilupian\",\n" +
                "            \"kongbu\",\n" +
                "            \"sad\",\n" +
                "            \"lyrical\",\n" +
                "            \"shudan\",\n" +
                "            \"novel\",\n" +
                "            \"amusement\",\n" +
                "            \"rouqing\"\n" +
                "        ],\n" +
                "        \"gender\":\"FEMALE\",\n" +
                "        \"headerImage\":\"https://mobvoi-speech-public.mobvoi.com/headerImage/56e93345f1354d41bd7538001992b8c9.png\",\n" +
                "        \"name\":\"魔玲珑\",\n" +
                "        \"needProtocol\":0,\n" +
                "        \"price\":0.00003,\n" +
                "        \"price48k\":0.000048,\n" +
                "        \"quality\":48000,\n" +
                "        \"saleOffSet\":[\n" +
                "\n" +
                "        ],\n" +
                "        \"speaker\":\"molinglong_24k\",\n" +
                "        \"speakerEmotionCacheVOList\":[\n" +
                "            {\n" +
                "                \"demo\":\"这个女人是个名副其实的海后，在混混面前，她穿着性感， 一袭黑色吊带裙让她的身材一览无遗，举手投足之间让混混欲罢不能。  在富二代面前，她是一朵清纯无暇的白莲花， 轻咬下唇的模样，让富二代为之沉沦。  她叫海姐，当她自带BGM走进酒吧的一瞬间，就成功吸引了所有人的目光， 只要和她对视一秒，所有男人都甘愿沦为她的裙下之臣。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/664aacb8-917f-43da-b132-2d8a7f25fe40.wav\",\n" +
                "                \"name\":\"魔玲珑\",\n" +
                "                \"speaker\":\"molinglong_meet_24k\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":18003\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"找一些帅气的牛肉，把它们摔成丁，撒一点点盐，黑胡椒粉、料酒、生抽、淀粉、加点油，让它们自己在那边搅合搅合，等待入味的时候，我们可以来处理蟹味菇。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/e08908a7-75af-4025-a765-00a5d249e16f.wav\",\n" +
                "                \"name\":\"魔玲珑|美食\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@food\",\n" +
                "                \"speakerId\":21798\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"我的故事过程很美，而结局却满是悲伤。我用安静代替着那些不可言喻的淡淡忧伤。如果你放不下那个错的人，那你永远也找不到对的人。我们漫长的岁月中有太多的过客，有太多的无奈了。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/b7ba2e2c-fee9-49eb-b54e-a1e78d077afb.wav\",\n" +
                "                \"name\":\"魔玲珑|悲伤\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@sad\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20820\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"老爹大伯连忙给他问好，我也被老爹叫着恭恭敬敬的对着他鞠了一躬。于是老爹大伯连忙起身，给老爷子磕了一个头，恭敬的喊了声：“爷爷。”只见这老爷子盯着这块石头看了足有十几秒，最后竟摇着脑袋叹了口气。于是嘎巴嘎巴嘴，说道：“这好是好，不过咱哥们手头现在不算富裕。”\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/e42fa529-ab56-40ab-8e5c-68afa31d086a.wav\",\n" +
                "                \"name\":\"魔玲珑|小说\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@novel\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20818\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"\\\"我喜欢听惊险的故事，但有时越听越害怕。 \\r\\n夜间一个人走路，还真有点儿害怕。 \\r\\n我从小就害怕老鼠，所以每一次看见老鼠第一反应都是拔腿儿就跑！\\\"\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/dbd7334d-2dda-42fd-8863-483e62da9150.wav\",\n" +
                "                \"name\":\"魔玲珑|害怕\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@fearful\",\n" +
                "                \"speakerId\":13984\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"刚立的功劳就被他给占尽风头，气死我了！ 最可气的就是他不仅戏耍了我，还收留了那个女人。 我不能允许他这种带有世俗偏见的挖苦。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/1ec2c86e-8ac6-4f1c-8c05-49fdc55f9772.wav\",\n" +
                "                \"name\":\"魔玲珑|生气\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@angry\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":21804\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"第二次看完《大鱼海棠》，我决定出发去找椿的家——神之围楼。\\r\\n坐标福建，这片传承十世已存在千年的土楼便是天神的世界。这里就是与人间的交界——神之围楼。承启楼之上椿完成了自己的成人礼。千门万户瞳瞳日，天空飞来自由的大鱼。和贵楼与如升楼中都能看到湫追随的身影。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/7d43c68e-db52-4342-8db9-c60e226259e5.wav\",\n" +
                "                \"name\":\"魔玲珑|柔情\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@rouqing\",\n" +
                "                \"speakerId\":22031\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"男人怒不可遏，他就算死也要拉上这个房间垫背，这是一个用一生去逃避责任的男人。女儿死去，他逃避现实，前妻悲伤，他孤身离去，父亲在养老院终老他也没有探望。他用酒点燃了房间，决定和他同归于尽，在楼下酒店人员全部被火警赶了出来。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/b878b378-1668-41f7-95c5-55eb9055c870.wav\",\n" +
                "                \"name\":\"魔玲珑|恐怖\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@kongbu\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20826\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"故事一开始，便是一辆火车疾驰而过，而我们的男主小特就在这列火车上。小特醒来一脸迷茫，他对周围的一切感到陌生，根本不知道自己为什么会在火车上。刚醒来不说，对面还有个不认识的美女，在跟自己没完没了的说些什么。可此时的小特正在迷茫之中，根本没把她说的话放在心上。刚路过的乘客一个不小心，把滚烫的咖啡洒到了他的鞋上。过了一会乘务员过来检票，小特根本不知道自己的票在什么地方。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/f881321a-248c-4824-b018-269c8e6d1754.wav\",\n" +
                "                \"name\":\"魔玲珑|科幻\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@kehuan\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20821\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"《次第花开》这本书中有这样一段话，当你放下成见和伪装，不在焦虑和需求，你的内心才算真正的敞开。其实人生是一场非常不容易的修行，我们总是把自己困在执念和过去的伤害中。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/cf2e8eec-0b53-41b4-b21f-8af850dcdc1e.wav\",\n" +
                "                \"name\":\"魔玲珑|书单\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@shudan\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20823\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"第一次高考，我在众人都看好的情况下考砸了。 情绪也跌到了谷底。 老师问我是否复读， 当时我觉得很丢脸，沉默了很久。 老师只说了一句话。 “不管做什么决定，都不要把自己当成一个失败者。”\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/b7682759-a716-4984-a274-c7c87e2c27c2.wav\",\n" +
                "                \"name\":\"魔玲珑|温情\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@wenqing\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20837\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"最好的陪伴不是口头上的承诺，而是一直的不离左右。这世上没有纯粹的傻瓜，愿意为你装傻的都是真心。世上也没有真正的笨人，能够为你隐忍的都是真情。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/64403504-c139-4438-bdd7-3dc6898aed50.wav\",\n" +
                "                \"name\":\"魔玲珑|情感\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@qinggan\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20812\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"几只小鸟在枝头叽叽喳喳的叫着，诉说着那年春的往事。往事如烟随时间早已逃走，只将那份孤独留在人间。庆幸的是，经过一番辛苦的挣扎，终究还是走了出来。百花开罢春将暮，为有一缕清香来。好在老天也同情我这份惜花之心，在这么美好的夜晚将一缕清香寄送于我。而窗外的月光穿透柳絮的飞扬，跌落在玻璃的一角，折叠出银色的褶皱。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/885d3bc2-b2d1-4d55-90b0-55f1c7ed777a.wav\",\n" +
                "                \"name\":\"魔玲珑|抒情\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@lyrical\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20839\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"昆明的夏天，所有人都在期待雨的降临。 雨在昆明，预示着盛夏的美食狂欢即将到来。 跟着雨的脚步，野生菌漫山遍野地生长。 云南出产近八百种食用野生菌，昆明一地就出产四十余种。 大小餐馆的厨师们集体与时间赛跑，目的只有一个，千万不能浪费这一道道来自山林的佳肴。陈立新，野菌餐厅的行政总厨，二十年是他和野生菌交朋友的年限。 一个做野生菌做了二十年的厨师，自然有自己的拿手绝活。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/87ed0033-1e1d-4788-9c7a-8fecc8c9c9d2.wav\",\n" +
                "                \"name\":\"魔玲珑|纪实\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@jilupian\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20814\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"天呐！这么好一部小说，竟然出自一个怨岁的小作者之手。 我辜负了老师的好意，竟然顶撞了她。 什么？这个狠心的妈妈竟然遗弃自己亲生的孩子。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/51337874-4294-4f53-8d4d-49ee5e8abdff.wav\",\n" +
                "                \"name\":\"魔玲珑|惊讶\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@surprise\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20819\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"徒弟能耐大，是我这个当师傅的值得高兴的事啊。 我是肉食动物，最喜欢吃美食啦！ 眼前一亮的感觉可真好，我颇为高兴。 想到这一点，我就很爽很高兴。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/8fd8e551-99e9-4d4f-8369-0b9ec5d5cf80.wav\",\n" +
                "                \"name\":\"魔玲珑|欢快\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@cheerful\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":21803\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"她是杨幂手下最强大将，凭一己之力将国家级四项大奖一网打尽，稳坐中国第七位金鹰女神，她就是迪丽热巴。但如今她早已不复当年勇，她被《光明日报》点名批评，遭遇女二赵露思艳压，疑似从神坛一度回到解放前。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/f28931f5-d1a9-4f37-81a7-5941c5d5f5f7.wav\",\n" +
                "                \"name\":\"魔玲珑|娱乐\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@amusement\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":21805\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"喜欢你这件事，就算是捂住嘴巴，也会从眼睛里流出来。这个世界从来没有感同身受，你可以消沉，也可以抱怨，甚至可以崩溃，但你一定要懂得自愈。当你内心足够坚定的时候，没有人能影响你。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/1a61b109-79a1-47dd-8782-831161429704.wav\",\n" +
                "                \"name\":\"魔玲珑|伤感\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@sentimental\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20838\n" +
                "            },\n" +
                "            {\n" +
                "                \"demo\":\"小狐狸自以为高人一等，处处表现出不可一世的模样， 徒然惹人反感而已。 这种人表面上冠冕堂皇一派正人君子，实际上却是男盗女娼，令人唾弃。 我无法忍受他这种粗枝大叶的作风。\",\n" +
                "                \"demoUrl\":\"https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/8715e916-4952-4cdd-b7fb-55e9e88a4c62.wav\",\n" +
                "                \"name\":\"魔玲珑|厌恶\",\n" +
                "                \"speaker\":\"molinglong_meet_24k@disgruntled\",\n" +
                "                \"speaker24k\":\"\",\n" +
                "                \"speakerId\":20816\n" +
                "            }\n" +
                "        ],\n" +
                "        \"speakerId\":4345,\n" +
                "        \"specificLanguageSet\":[\n" +
                "            \"普通话\"\n" +
                "        ],\n" +
                "        \"tags\":\"热门\"\n" +
                "    }";
        // Gson maps the JSON into the entity. The top-level speaker is then replaced by the first
        // emotion entry's speaker, the same rule informantLauncher applies to a picked voice.
        mInformant = new Gson().fromJson(inforStr, InformantEntity.class);
        if (mInformant != null) {
            mInformant.setSpeaker(mInformant.getSpeakerEmotionCacheVOList().get(0).getSpeaker());
            binding.tvName.setText(mInformant.getName());
            binding.tvIntroduce.setText(StringUtils.isEmpty(mInformant.getBehavior()) ? "" : mInformant.getBehavior());
            Glide.with(mContext).load(mInformant.getHeaderImage()).into(binding.ivHead);
        }
    }

    private void showText(String path, String type) {
        showLoadingDialog();
        // The file is read on the io scheduler and its text is applied on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // wordStart returns an empty string for unsupported suffixes, which clears
                        // the editor.
                        emitter.onNext(wordStart(path));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        hideLoadingDialog();
                        // A null or empty result clears the editor instead of leaving the old
                        // text.
                        binding.etText.setText(StringUtils.isEmpty(str) ? "" : str);
                        // The editor's length filter may have cut the text, so the count is taken
                        // from the editor.
                        binding.tvSize.setText(binding.etText.getText().length() + "/" + getString(R.string.max_lenght));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }


    private String wordStart(String path) {
        // The reader is chosen by a case-sensitive suffix test, so a name such as NOTE.TXT matches
        // nothing and yields empty text.
        if (path.endsWith(".doc")) {
            return WordUtil.readDoc(path);
        } else if (path.endsWith(".docx")) {
            return WordUtil.readDocx(path);
        } else if (path.endsWith(".txt")) {
            return WordUtil.readTxt(path);
        } else if (path.endsWith(".srt")) {
            ArrayList<SubtitlesModel> list = WordUtil.readSRTFile(path);
            // Logs the parsed subtitle list as JSON before it is flattened.
            LogUtil.e("-------------------", new Gson().toJson(list));
            StringBuffer sb = new StringBuffer();
            StringBuffer sb2 = new StringBuffer();
            // Subtitles become two blocks: each entry's getContextC text, one per line, then each
            // entry's getContextE text. For example, entries (A, a) and (B, b) give A\nB\na\nb\n.
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getContextC());
                sb.append("\n");
                sb2.append(list.get(i).getContextE());
                sb2.append("\n");
            }
            return sb.toString() + sb2.toString();
        }
        // Any other file type yields empty text.
        return "";
    }

}
