/*
 * Robolectric tests of the text editing and saving in TextToAudioActivity, plus helpers the other
 * screen tests share. open builds MainActivity, clicks a home button and builds the activity it
 * started; players records every MediaPlayer the app creates and gives each source a fixed length;
 * popup and pop reach the latest popup window, and confirm presses the positive button of the
 * latest dialog, then drains the main looper. Fonts gives Paint fixed metrics so mark images in
 * the editor can be sized. One test covers the character counter and the pause and pronunciation
 * marks inserted at the cursor; the other saves speech as a record that shows on the home list.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToAudioTest.Fonts.class)
public class TextToAudioTest {

    /** The device's font metrics, which the marks' images are sized from (legacy graphics has none). */
    @Implements(Paint.class)
    public static class Fonts extends ShadowPaint {
        /**
         * Every font reports ascent -40 and descent 10, so top to bottom spans 50, the same value
         * that is returned.
         */
        @Implementation
        protected static float nGetFontMetrics(long paint, Paint.FontMetrics m, boolean useLocale) {
            m.top = m.ascent = -40;
            m.bottom = m.descent = 10;
            return 50;
        }
    }

    @Before
    public void setUp() throws Exception {
        StandIn.server();
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Opens the screen from the home button, as a user does. */
    static TextToAudioActivity open(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return Robolectric.buildActivity(TextToAudioActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The media players the app creates from now on; every data source plays 1.5 s. */
    static List<MediaPlayer> players() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener and provider are static, so a later call replaces them; MediaInfo(1500, 0)
        // gives every source 1500 ms of length and no preparation delay.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        return players;
    }

    static PopupWindow popup() {
        // Returns the latest popup shown anywhere in the application, so pop always reads the most
        // recent one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A view of the popup on screen. */
    static <T extends View> T pop(int id) {
        return popup().getContentView().findViewById(id);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog click before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typesTextWithPauseAndPronunciationMarks() {
        TextToAudioActivity screen = open(R.id.tv_03);
        assertEquals("长文本合成", screen.getToolBar().getTitle().toString());
        EditText et = screen.findViewById(R.id.et_text);
        TextView size = screen.findViewById(R.id.tv_size);
        et.setText("你好a ");
        // Four characters, counting the trailing blank.
        assertEquals("4/3000", size.getText().toString());
        // A 3100-character input is cut to the 3000 limit.
        et.setText(new String(new char[3100]).replace('\0', '字'));
        assertEquals("3000/3000", size.getText().toString());

        // pause at the cursor
        et.setText("你好");
        et.setSelection(1);
        screen.findViewById(R.id.tv_01).performClick();
        ((SeekBar) pop(R.id.seekBar)).setProgress(12);
        pop(R.id.iv_ok).performClick();
        assertEquals("你#{停顿1.2@}好", et.getText().toString());

        // pronunciation: no character before the cursor, a blank, a non-Chinese character
        et.setText("a 好");
        // The check looks at the character just before the cursor in "a 好": at 0 there is none, at
        // 2 it is the blank, at 1 it is 'a', and at 3 it is 好.
        et.setSelection(0);
        screen.findViewById(R.id.tv_03).performClick();
        assertEquals("请将光标移到需要调整发音的文字后面", ShadowToast.getTextOfLatestToast());
        et.setSelection(2);
        screen.findViewById(R.id.tv_03).performClick();
        assertEquals("空格不能调整音调", ShadowToast.getTextOfLatestToast());
        et.setSelection(1);
        screen.findViewById(R.id.tv_03).performClick();
        assertEquals("非汉字不能调整音调", ShadowToast.getTextOfLatestToast());

        // the character's own pinyin with a tone button, then typed pinyin with the picker's tone
        et.setSelection(3);
        screen.findViewById(R.id.tv_03).performClick();
        // The popup title joins the character and its pinyin without a tone; the tv_03 tone button
        // gives hao3.
        assertEquals("好_hao", text(popup().getContentView(), R.id.tv_title));
        pop(R.id.tv_03).performClick();
        pop(R.id.iv_ok).performClick();
        assertEquals("a 好#[发音hao3@]", et.getText().toString());
        et.setText("好");
        et.setSelection(1);
        screen.findViewById(R.id.tv_03).performClick();
        ((EditText) pop(R.id.et_str)).setText("hai3");
        pop(R.id.iv_ok).performClick();
        // Typed pinyin that holds a digit is refused with a toast; without one, the picker's tone
        // is added, giving hai1 here.
        assertEquals("请输入符合规则的拼音", ShadowToast.getTextOfLatestToast());
        ((EditText) pop(R.id.et_str)).setText("hai");
        pop(R.id.iv_ok).performClick();
        assertEquals("好#[发音hai1@]", et.getText().toString());
    }

    @Test
    public void savesTheSpeechAsARecordShownOnHome() throws Exception {
        // The controller is kept so the home screen can be paused and resumed later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.tv_03).performClick();
        TextToAudioActivity screen = Robolectric.buildActivity(TextToAudioActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.et_text)).setText("保存#{停顿1@}这段话");
        screen.findViewById(R.id.ll_down).performClick();
        confirm();
        Supplier<AudioToTextEntity> record = () -> DatabaseManager.getInstance(screen).getAudioToTextDao().queryAll().stream()
                .filter(e -> e.getText().equals("保存#{停顿1@}这段话")).findFirst().orElse(null);
        StandIn.await(() -> record.get() != null);
        AudioToTextEntity saved = record.get();
        // Saving from the screen opened by tv_03 stores this type, and a file above 44 bytes means
        // audio after the wav header.
        assertEquals("type_text_audio_zhubo_long", saved.getType());
        assertTrue(new File(saved.getPath()).length() > 44);
        assertEquals("保存成功" + saved.getPath(), ShadowToast.getTextOfLatestToast());

        // After pause and resume, the home list must show the record with its pause mark as (停顿1)
        // and the title 长文本合成.
        home.pause().resume();
        RecyclerView list = home.get().findViewById(R.id.recycler);
        StandIn.await(() -> IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt)
                .anyMatch(row -> text(row, R.id.tv_text).equals("保存(停顿1)这段话") && text(row, R.id.tv_title).equals("长文本合成")));

        // '&' and '<' in plain prose are spoken, not taken for markup
        ((EditText) screen.findViewById(R.id.et_text)).setText("你&我<他");
        screen.findViewById(R.id.ll_down).performClick();
        confirm();
        // The save counts as done once a record with exactly that text appears.
        StandIn.await(() -> DatabaseManager.getInstance(screen).getAudioToTextDao().queryAll().stream().anyMatch(e -> e.getText().equals("你&我<他")));
    }
}
