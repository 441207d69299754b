/*
 * Robolectric test of background music for text to speech: choosing a track in MusicActivity,
 * downloading it, returning it to TextToAudioActivity, and mixing it under the synthesized speech.
 * openMusic opens the music menu and takes its first item; firstTab finds the fragment for the
 * first music list and waits for its two tracks. The test checks that the download is stored in
 * the database, is still known to a second MusicActivity, and is sent back as a result. A preview
 * then yields a mixed wav that is played, while a corrupted track makes saving fail and store
 * nothing.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.ui.mime.music.MusicActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {

    /**
     * tv_05 shows the popup and its tv_01 item starts MusicActivity; the returned intent is used
     * both to build that activity and later to answer it through receiveResult.
     */
    static Intent openMusic(TextToAudioActivity screen) {
        screen.findViewById(R.id.tv_05).performClick();
        TextToAudioTest.pop(R.id.tv_01).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The fragment is matched by its key argument rather than by position, and await blocks until
     * the adapter holds exactly two items.
     */
    static RecyclerView firstTab(MusicActivity music) throws InterruptedException {
        Fragment tab = music.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "music/好听_music.json".equals(f.requireArguments().getString("key"))).findFirst().get();
        RecyclerView list = tab.requireView().findViewById(R.id.recycler);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void aDownloadedTrackIsMixedUnderTheSpeechAndCanBeRemoved() throws Exception {
        StandIn.server();
        ShadowEnvironment.addExternalDir("sdcard");
        List<MediaPlayer> players = TextToAudioTest.players();
        TextToAudioActivity screen = TextToAudioTest.open(R.id.tv_03);
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, openMusic(screen)).setup().get();
        assertEquals(8, ((TabLayout) music.findViewById(R.id.tabLayout)).getTabCount());

        RecyclerView list = firstTab(music);
        View track = InformantTest.row(list, 0);
        assertEquals("好听曲目1", TextToAudioTest.text(track, R.id.ad_name));
        assertEquals("00:03", TextToAudioTest.text(track, R.id.ad_duration));
        // Before a download, tapping the track only shows a toast; iv_down starts the download,
        // and iv_down_ok becomes visible once it is done.
        track.performClick();
        assertEquals("请先点击下载", ShadowToast.getTextOfLatestToast());
        track.findViewById(R.id.iv_down).performClick();
        StandIn.await(() -> InformantTest.row(list, 0).findViewById(R.id.iv_down_ok).getVisibility() == View.VISIBLE);
        // The download record is looked up by the track address in getMusicDownDao, and its save
        // path must point to a non-empty file.
        String saved = DatabaseManager.getInstance(music).getMusicDownDao().query("https://res.example.com/music/t01.mp3").getSavePath();
        assertTrue(new File(saved).length() > 0);

        // remembered when the list opens again
        Intent started = openMusic(screen);
        // A new MusicActivity reads the same record, so the row shows as downloaded without a
        // second download.
        MusicActivity again = Robolectric.buildActivity(MusicActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, InformantTest.row(firstTab(again), 0).findViewById(R.id.iv_down_ok).getVisibility());
        InformantTest.row(firstTab(again), 0).performClick();
        // Tapping a downloaded track finishes with RESULT_OK; its result intent is handed to
        // screen, which then shows the track name in tv_05.
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        assertEquals("好听曲目1", TextToAudioTest.text(screen, R.id.tv_05));

        ((EditText) screen.findViewById(R.id.et_text)).setText("配乐试听");
        screen.findViewById(R.id.ll_play).performClick();
        TextToAudioTest.confirm();
        StandIn.await(() -> "暂停播放".equals(TextToAudioTest.text(screen, R.id.tv_play)));
        // Preview output goes to the dearxy folder under the external files dir. Two files exist,
        // the second by name is the one the first player plays, and a size above 44 bytes means
        // there is data after a wav header.
        File[] wavs = new File(screen.getExternalFilesDir(null), "dearxy").listFiles();
        Arrays.sort(wavs);
        assertEquals(2, wavs.length);
        assertEquals(DataSource.toDataSource(wavs[1].getPath()), shadowOf(players.get(0)).getDataSource());
        assertTrue(wavs[1].length() > 44);

        // a track that no longer reads as audio: the mix fails, and nothing is saved
        Files.write(new File(saved).toPath(), "not audio".getBytes(StandardCharsets.UTF_8));
        // ll_down asks for confirmation before saving; the failure shows as a toast, and no record
        // with this text is added.
        screen.findViewById(R.id.ll_down).performClick();
        TextToAudioTest.confirm();
        StandIn.await(() -> "混合失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(DatabaseManager.getInstance(screen).getAudioToTextDao().queryAll().stream().noneMatch(e -> "配乐试听".equals(e.getText())));

        // The popup's tv_02 item clears the choice, and tv_05 goes back to its default label.
        screen.findViewById(R.id.tv_05).performClick();
        TextToAudioTest.pop(R.id.tv_02).performClick();
        assertEquals("音乐", TextToAudioTest.text(screen, R.id.tv_05));
    }
}
