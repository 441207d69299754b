/*
 * Tests translating picked audio in both directions. A 3 s ffmpeg sine WAV is listed by the Media
 * provider and picked twice, once from each speaking side. Each result becomes a row whose layout
 * and colour depend on the side that spoke. The spinners set the two languages and the switch icon
 * swaps them. The test then checks playback of the source file and copying, and finally clears the
 * translation token and expects a failure toast with no new row.
 */
package com.cynonia.assistant.ui.mime.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.ui.mime.main.MainActivity;
import com.skydoves.powerspinner.PowerSpinnerView;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioTranslateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore's audio table: one 3 s file. */
    public static class Media extends StandIn.Media {
        static String path;

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION});
            c.addRow(new Object[]{"talk.wav", path, 3000L});
            return c;
        }
    }

    @Test
    public void translatesPickedFileBothWays() throws Exception {
        StandIn.server();
        File wav = new File(tmp.getRoot(), "talk.wav");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=3", wav.getPath()).start().waitFor());
        Media.path = wav.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Context app = RuntimeEnvironment.getApplication();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the start-up work to store the translation token before the screen is opened.
        StandIn.await(() -> !SharedPreferencesUtil.getString(app, "sp_key_fanyi", "").isEmpty());
        main.findViewById(R.id.tv_07).performClick();
        AudioTranslateActivity screen = Robolectric.buildActivity(AudioTranslateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        PowerSpinnerView one = screen.findViewById(R.id.spinner_one), two = screen.findViewById(R.id.spinner_two);
        TextView say1 = screen.findViewById(R.id.tv_01), say2 = screen.findViewById(R.id.tv_02);
        // After the switch, the language chosen at index 3 moves to the first spinner; the assert
        // checks that both spinners and both speak labels follow.
        two.selectItemByIndex(3);
        screen.findViewById(R.id.iv_switch).performClick();
        assertEquals("日语 中文 说日语 说中文", one.getText() + " " + two.getText() + " " + say1.getText() + " " + say2.getText());

        RecyclerView list = screen.findViewById(R.id.recycler);
        // The speak label chooses the speaking side and opens the audio picker, whose result
        // pick() delivers.
        say1.performClick();
        pick(screen);
        // getChildCount counts laid-out rows, so this wait also covers binding.
        StandIn.await(() -> list.getChildCount() == 1);
        say2.performClick();
        pick(screen);
        StandIn.await(() -> list.getChildCount() == 2);
        View row1 = list.getChildAt(0), row2 = list.getChildAt(1);
        // Each row shows the recognised text and then its translation; row1 was spoken on the
        // first side and row2 on the second.
        assertEquals("3.0秒の日本語音声を受信しました / 收到3.0秒的日语语音", text(row1));
        assertEquals("收到3.0秒的中文语音 / 3.0秒の中国語音声を受信しました", text(row2));
        // First-side rows show ll_03 on a pink background and second-side rows show ll_01 on blue,
        // so the row layout follows the speaker.
        assertEquals(View.VISIBLE, row1.findViewById(R.id.ll_03).getVisibility());
        assertEquals(View.GONE, row1.findViewById(R.id.ll_01).getVisibility());
        assertEquals(View.VISIBLE, row2.findViewById(R.id.ll_01).getVisibility());
        assertEquals(View.GONE, row2.findViewById(R.id.ll_03).getVisibility());
        assertEquals(R.drawable.shape_bg_pink_16, shadowOf(row1.findViewById(R.id.con_02).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_bg_blue_16, shadowOf(row2.findViewById(R.id.con_02).getBackground()).getCreatedFromResId());

        // The listener is set only now, so the player it captures is the one created by the row's
        // play icon.
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = mp);
        row2.findViewById(R.id.iv_01).performClick();
        StandIn.await(() -> player[0] != null && player[0].isPlaying());
        assertEquals(DataSource.toDataSource(wav.getPath()), shadowOf(player[0]).getDataSource());
        row2.findViewById(R.id.iv_copy_01).performClick();
        // Copy puts both texts on the clipboard joined by a newline.
        assertEquals(text(row2).replace(" / ", "\n"), ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());

        // With an empty token, the next translation is expected to fail.
        SharedPreferencesUtil.putString(app, "sp_key_fanyi", "");
        say1.performClick();
        pick(screen);
        StandIn.await(() -> "翻译失败,请重新录制".equals(ShadowToast.getTextOfLatestToast()));
        // Still two rows, because the failure added nothing.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Joins a row's two texts with " / " for compact asserts; the copy check swaps that separator
     * for a newline.
     */
    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tv_01)).getText() + " / " + ((TextView) row.findViewById(R.id.tv_02)).getText();
    }

    private static void pick(Activity screen) {
        // Takes the picker intent the screen started, builds the picker, clicks its only row, and
        // forwards the result.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        AudioListBaseActivity picker = Robolectric.buildActivity(AudioListBaseActivity.class, request).setup().get();
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        rows.getChildAt(0).performClick();
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
