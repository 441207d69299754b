/*
 * Tests the screen that turns held-button recordings and cropped photos into text rows. device()
 * starts the server, resets the database singleton, grants microphone and camera permissions, and
 * registers a media provider whose newest image is always 7. open() goes through home so both
 * start-up tokens are stored first. hold() replaces the recorder's output file with a real ffmpeg
 * recording of the requested length, and pick() feeds a drawn PNG through the crop screen. The
 * recording test also reopens the saved day from home and expects it read-only.
 */
package com.cynonia.assistant.ui.mime.toText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.ui.mime.main.MainActivity;
import com.cynonia.assistant.utils.AudioRecorder;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * NATIVE graphics makes Canvas drawing produce real pixels, so the words drawn in pick end up in
 * the PNG that is read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordingToTextTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();

    /** MediaStore's image table: its newest image is number 7. */
    public static class Media extends StandIn.Media {
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            c.addRow(new Object[]{7L});
            return c;
        }
        /**
         * Every URI is reported as PNG, matching the format pick writes.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
    }

    @Before
    public void device() throws Exception {
        StandIn.server();
        // Resets the database singleton so list counts start from an empty database.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /** Home tv_02, with the tokens the start stores. */
    private RecordingToTextActivity open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the image and audio tokens, since this screen sends both kinds of
        // request.
        StandIn.await(() -> !SharedPreferencesUtil.getString(app, "sp_key_bitmap", "").isEmpty()
                && !SharedPreferencesUtil.getString(app, "sp_key_audio", "").isEmpty());
        main.findViewById(R.id.tv_02).performClick();
        return Robolectric.buildActivity(RecordingToTextActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Holds iv_button for `seconds`; the recorder's file is then a real recording of that length. */
    private void hold(View button, int seconds) throws Exception {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Reads the private MediaRecorder field of the AudioRecorder singleton to learn the output
        // path the app chose.
        MediaRecorder recorder = ReflectionHelpers.getField(AudioRecorder.getInstance(), "recorder");
        String path = shadowOf(recorder).getOutputPath();
        // -y overwrites whatever is at that path, and the sine lasts exactly the hold time.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=" + seconds, path).start().waitFor());
        // Keyed by path and in milliseconds: a 1 s hold gives "1000", a 60 s hold gives "60000".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        // Advances the main looper clock by the hold time so timers the screen posted see that
        // much time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void recordingToText() throws Exception {
        RecordingToTextActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // 1 s and 60 s are both expected to give only the range toast, so 60 s counts as outside
        // the allowed range.
        for (int seconds : new int[]{1, 60}) {
            hold(screen.findViewById(R.id.iv_button), seconds);
            assertEquals("请将语音时间控制在2-60秒以内", ShadowToast.getTextOfLatestToast());
        }
        // 4 s is within the range and yields the one accepted row.
        hold(screen.findViewById(R.id.iv_button), 4);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The trailing space is part of the expected row text, as in photoToText.
        assertEquals("收到4.0秒的中文语音 ", ((TextView) list.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        // The row time is the 4000 ms duration shown as mm:ss.
        assertEquals("00:04", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        // Opened from home with the record: that day, read-only.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView history = home.findViewById(R.id.recycler);
        StandIn.await(() -> history.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        history.getChildAt(0).performClick();
        RecordingToTextActivity day = Robolectric.buildActivity(RecordingToTextActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView dayList = day.findViewById(R.id.recycler);
        StandIn.await(() -> dayList.getAdapter().getItemCount() == 1);
        // When opened from history, both input buttons are hidden, so the day view cannot add
        // records.
        assertEquals(View.INVISIBLE, day.findViewById(R.id.iv_button).getVisibility());
        assertEquals(View.INVISIBLE, day.findViewById(R.id.iv_camera).getVisibility());
        // The matching date label shows that the history row opened the day just recorded.
        assertEquals(((TextView) screen.findViewById(R.id.tv_rq)).getText().toString(), ((TextView) day.findViewById(R.id.tv_rq)).getText().toString());
    }

    @Test
    public void photoToText() throws Exception {
        RecordingToTextActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Two drawn lines; the expected row text joins them with a space and ends with one.
        pick(screen, "HELLO\nWORLD");
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("HELLO WORLD ", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_bitmap).getVisibility());

        // An empty string draws nothing, leaving a blank white image that recognition rejects with
        // a toast and no new row.
        pick(screen, "");
        StandIn.await(() -> "识别失败,请检查图片是否正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Camera icon: the newest image (words drawn large, black on white) is cropped and read. */
    private void pick(RecordingToTextActivity screen, String words) throws Exception {
        // With 160 px text, baselines at 360 + i * 240 put line two at 600, so both lines fit in
        // 900 px.
        Bitmap bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(160);
        String[] lines = words.split("\n");
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 120, 360 + i * 240, paint);
        File image = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Serves the PNG at image 7's URI, the id the provider's cursor returns.
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://media/external/images/media/7"), new FileInputStream(image));
        screen.findViewById(R.id.iv_camera).performClick();
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Forwards the cropper's result, set during its setup, back to the screen by hand.
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
