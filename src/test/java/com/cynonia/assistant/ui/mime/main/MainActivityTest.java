/*
 * Drives the launcher, the main screen and the home history list under Robolectric against the
 * local server and an empty database. The first test follows the launcher into MainActivity,
 * visits both tabs and waits for the three tokens fetched in the background to reach
 * SharedPreferences. The second inserts four records through VTBStringUtils, reloads the list and
 * checks each row's title, icon and text. It then opens rows and checks which screen each one
 * starts and with which extras. Order matters: StandIn.await must run the looper before views or
 * preferences are read.
 */
package com.cynonia.assistant.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.ui.mime.main.fra.MyMainFragment;
import com.cynonia.assistant.ui.mime.main.fra.OneMainFragment;
import com.cynonia.assistant.ui.mime.toText.AudioToTextActivity;
import com.cynonia.assistant.ui.mime.toText.RecordingToTextActivity;
import com.cynonia.assistant.utils.VTBStringUtils;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIn.server();
        // Each test starts with no history, so the empty-list warning can show.
        DatabaseManager.getInstance(app).clearAllTables();
    }

    /**
     * Matches only a resumed fragment, since the tab that is not shown may still be held by the
     * fragment manager.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void launcherOpensMainWithBothTabsAndStoresTokens() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself after handing over, so Back does not return to it.
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(1).getText().toString());
        // The home fragment is added after setup, so the looper must run before it is found.
        StandIn.await(() -> fragment(main, OneMainFragment.class) != null);
        tabs.getTabAt(1).select();
        StandIn.await(() -> fragment(main, MyMainFragment.class) != null);
        String[] keys = {"sp_key_audio", "sp_key_bitmap", "sp_key_fanyi"};
        // Tokens arrive from the server on a background thread, so the test waits for all three
        // keys before checking them.
        StandIn.await(() -> SharedPreferencesUtil.getString(app, keys[0], null) != null
                && SharedPreferencesUtil.getString(app, keys[1], null) != null
                && SharedPreferencesUtil.getString(app, keys[2], null) != null);
        // The test expects every stored token to begin with "24.".
        for (String key : keys) assertTrue(SharedPreferencesUtil.getString(app, key, "").startsWith("24."));
    }

    @Test
    public void homeListsHistoryAndOpensRecords() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StandIn.await(() -> fragment(main, OneMainFragment.class) != null);
        View home = fragment(main, OneMainFragment.class).requireView();
        // With the tables cleared, the warning view must become visible once the empty list loads.
        StandIn.await(() -> home.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);

        // Columns: record type, expected row title, stored text, expected icon resource.
        String[][] records = {
                {"type_text_audio_short", "短语音识别", "你好世界", String.valueOf(R.mipmap.ic_04)},
                {"type_text_audio_recording", "实时语音识别", "会议记录", String.valueOf(R.mipmap.ic_06)},
                {"type_text_audio_zhubo_long", "长文本合成", "长#{停顿500@}文本", String.valueOf(R.mipmap.ic_02)},
                {"type_text_audio_zhubo_short", "短文本合成", "短文本", String.valueOf(R.mipmap.ic_03)}};
        for (String[] r : records) {
            // Stores a path built from the type so that the path extra can be checked later.
            VTBStringUtils.insert(app, r[0], "/sdcard/" + r[0] + ".wav", r[2], "type_audio");
        }
        // Pausing and resuming makes the home fragment reload the history from the database.
        controller.pause().resume();
        RecyclerView recycler = home.findViewById(R.id.recycler);
        StandIn.await(() -> recycler.getChildCount() == 4);
        // With rows present, the warning is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tv_warn).getVisibility());
        for (int i = 0; i < 4; i++) {
            // Rows come newest first, so row i holds the record inserted at 3 - i.
            String[] r = records[3 - i];
            View row = recycler.getChildAt(i);
            assertEquals(r[1], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            ImageView icon = row.findViewById(R.id.iv_icon);
            assertEquals(Integer.parseInt(r[3]), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Row 1 is the long-synthesis record, whose "#{停顿500@}" markup is shown as "(停顿500)".
        assertEquals("长(停顿500)文本", ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());

        // Row 0, the short synthesis record, opens AudioToTextActivity.
        recycler.getChildAt(0).performClick();
        assertEquals(AudioToTextActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        recycler.getChildAt(3).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioToTextActivity.class.getName(), open.getComponent().getClassName());
        // Row 3, the short recognition record, passes its audio file as the "path" extra.
        assertEquals("/sdcard/type_text_audio_short.wav", open.getStringExtra("path"));
        AudioToTextActivity audio = Robolectric.buildActivity(AudioToTextActivity.class, open).setup().get();
        // The opened screen shows the record's text.
        assertEquals("你好世界", ((TextView) audio.findViewById(R.id.tv_content)).getText().toString());

        recycler.getChildAt(2).performClick();
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordingToTextActivity.class.getName(), open.getComponent().getClassName());
        // The recording record travels as a Serializable "entity" extra instead of a path.
        AudioToTextEntity entity = (AudioToTextEntity) open.getSerializableExtra("entity");
        assertEquals("会议记录", entity.getText());
        RecordingToTextActivity recording = Robolectric.buildActivity(RecordingToTextActivity.class, open).setup().get();
        // The recording screen shows the record's stored date in tv_rq.
        assertEquals(entity.getDate(), ((TextView) recording.findViewById(R.id.tv_rq)).getText().toString());
        // The record button is hidden when a saved record is opened.
        assertEquals(View.INVISIBLE, recording.findViewById(R.id.iv_button).getVisibility());
    }
}
