/*
 * Drives the audio-file-to-text flow end to end under Robolectric. A real 12 s sine WAV is made
 * with ffmpeg and listed by the Media provider; it is then picked from the home screen,
 * recognised, shown and stored, played back, and reopened from history. The shadow metadata and
 * media-player entries give the same path a 12000 ms length, so the seek bar and timers agree with
 * the file. All steps sit in one method because the history step relies on the database record
 * written earlier. The last step checks that an unreadable file leaves the database unchanged.
 */
package com.cynonia.assistant.ui.mime.toText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioToTextTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore's audio table: a 12 s file, and one of 90 s that the 2-60 s picker leaves out. */
    public static class Media extends StandIn.Media {
        /**
         * Static because Robolectric creates the provider instance itself, so the test must set
         * the path before registering it. The long row only needs a distinct DATA value and never
         * has to exist on disk.
         */
        static String path;

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The columns are the ones the picker reads: display name, file path, and duration in
            // milliseconds. The 90000 ms row lets the test check filtering, and the 12000 ms row
            // is the only one expected to survive.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION});
            c.addRow(new Object[]{"long.wav", path + ".long", 90000L});
            c.addRow(new Object[]{"talk.wav", path, 12000L});
            return c;
        }
    }

    @Test
    public void audioFileToText() throws Exception {
        StandIn.server();
        // Clears the DatabaseManager singleton so this run opens a fresh database for the new
        // application. A handle left over from another test would otherwise carry its rows and
        // break the check for exactly one saved record.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        File wav = new File(tmp.getRoot(), "talk.wav");
        // Needs ffmpeg on the path of the machine running the tests. Exit code 0 means the 12 s,
        // 440 Hz file was written.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=12", wav.getPath()).start().waitFor());
        Media.path = wav.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        ShadowEnvironment.addExternalDir("sdcard");
        // Shadow lookups are keyed by data source, so only code that opens exactly wav.getPath()
        // sees this duration and media info.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(wav.getPath()), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures the MediaPlayer the screen creates internally so the test can read its position
        // and playing state; the one-element array lets the lambda assign it.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = mp);
        Context app = RuntimeEnvironment.getApplication();

        // Home tv_01: the picker lists the 12 s file only; its pick opens the text screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the start-up work to store the audio token; clicking earlier would start
        // recognition before the token exists.
        StandIn.await(() -> !SharedPreferencesUtil.getString(app, "sp_key_audio", "").isEmpty());
        main.findViewById(R.id.tv_01).performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        AudioListBaseActivity picker = Robolectric.buildActivity(AudioListBaseActivity.class, request).setup().get();
        // Reaches the picker's list by position: the first child of the content root is the
        // layout, and that layout's second child is the RecyclerView. Any change to
        // AudioListBaseActivity's layout order breaks this path.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        // The picker was built on its own, so its result is forwarded to the home activity by
        // hand.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AudioToTextActivity screen = Robolectric.buildActivity(AudioToTextActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Converted with ffmpeg, recognised by the stand-in server, shown and saved.
        TextView content = screen.findViewById(R.id.tv_content);
        // Recognition finishes asynchronously, so the test polls until text appears.
        StandIn.await(() -> content.getText().length() > 0);
        assertEquals("收到12.0秒的中文语音", content.getText().toString());
        List<AudioToTextEntity> saved = DatabaseManager.getInstance(app).getAudioToTextDao().queryAll();
        assertEquals(1, saved.size());
        // The record type expected for a short audio file; the stored path ties the record back to
        // the picked file.
        assertEquals("type_text_audio_short", saved.get(0).getType());
        assertEquals(wav.getPath(), saved.get(0).getPath());
        assertEquals("收到12.0秒的中文语音", saved.get(0).getText());

        // Play, +5 s, -5 s, seek, -5 s, pause, resume, +5 s to the end; speed 1.5X from pop_speech_speed.
        click(screen, R.id.iv_play);
        assertTrue(player[0].isPlaying());
        SeekBar bar = screen.findViewById(R.id.seekBar);
        // The max comes from the 12000 ms reported by ShadowMediaPlayer, not from reading the
        // file.
        assertEquals(12000, bar.getMax());
        assertEquals("00:00:12", ((TextView) screen.findViewById(R.id.tv_duration_total)).getText().toString());
        click(screen, R.id.iv_right);
        // The 50 ms delta lets the player position drift slightly while the looper idles.
        assertEquals(5000, player[0].getCurrentPosition(), 50);
        click(screen, R.id.iv_left);
        assertEquals(0, player[0].getCurrentPosition(), 50);
        seek(bar, 9000);
        assertEquals(9000, player[0].getCurrentPosition(), 50);
        click(screen, R.id.iv_left);
        // 9000 - 5000 = 4000, so the left button steps back from wherever the seek left playback.
        assertEquals(4000, player[0].getCurrentPosition(), 50);
        click(screen, R.id.iv_play);
        assertFalse(player[0].isPlaying());
        click(screen, R.id.iv_play);
        assertTrue(player[0].isPlaying());
        // From 9000 ms a +5 s step would pass the 12000 ms end, so playback is expected to stop
        // and the bar to return to 0.
        seek(bar, 9000);
        click(screen, R.id.iv_right);
        assertFalse(player[0].isPlaying());
        assertEquals(0, bar.getProgress());
        screen.findViewById(R.id.tv_speed).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((SeekBar) pop.getContentView().findViewById(R.id.seekBar)).setProgress(15);
        pop.getContentView().findViewById(R.id.iv_ok).performClick();
        assertEquals("1.5X", ((TextView) screen.findViewById(R.id.tv_speed)).getText().toString());

        // Opened from home with the record: the stored text at once, no request.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView history = home.findViewById(R.id.recycler);
        StandIn.await(() -> history.getAdapter().getItemCount() == 1);
        // Lets the RecyclerView bind and lay out its row; without this, getChildAt(0) returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        history.getChildAt(0).performClick();
        AudioToTextActivity record = Robolectric.buildActivity(AudioToTextActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("收到12.0秒的中文语音", ((TextView) record.findViewById(R.id.tv_content)).getText().toString());

        // A file that ffmpeg can't read: the conversion error, and nothing is sent or saved.
        File broken = tmp.newFile("broken.wav");
        // The path extra points straight at an empty file and skips the picker.
        Robolectric.buildActivity(AudioToTextActivity.class, new Intent(app, AudioToTextActivity.class).putExtra("path", broken.getPath())).setup();
        StandIn.await(() -> "格式转换失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // Still one record, because the failed conversion neither sent nor saved anything.
        assertEquals(1, DatabaseManager.getInstance(app).getAudioToTextDao().queryAll().size());
    }

    /**
     * setProgress alone is not a user drag, so onStopTrackingTouch is fired directly for a
     * listener that seeks on release. Idling then runs the work it posts.
     */
    private static void seek(SeekBar bar, int ms) {
        bar.setProgress(ms);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper after each click so handlers the screen posts have run before the next
     * assert.
     */
    private static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
