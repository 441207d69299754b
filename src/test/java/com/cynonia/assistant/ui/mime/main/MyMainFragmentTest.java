/*
 * Robolectric tests of the second tab of MainActivity, which hosts MyMainFragment: its switch, the
 * rows that start other screens, and a row that depends on the app channel. The mine helper builds
 * a fresh MainActivity on every call and stores it in main, so open always reads started intents
 * from the newest activity. The switch test calls mine twice so that the second build has to read
 * back the stored choice.
 */
package com.cynonia.assistant.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.common.App;
import com.cynonia.assistant.ui.mime.main.fra.MyMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.server();
    }

    /**
     * Selects the tab at index 1, then waits until MainActivityTest.fragment finds MyMainFragment
     * before returning its root view; main is overwritten each time, so earlier activities are no
     * longer asserted on.
     */
    private View mine() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        StandIn.await(() -> MainActivityTest.fragment(main, MyMainFragment.class) != null);
        return MainActivityTest.fragment(main, MyMainFragment.class).requireView();
    }

    /**
     * Checks that the click started the expected screen, then builds that screen from the very
     * intent and asserts some view shows text, so the extras must be enough to render it; the
     * intent is returned so callers can check its extras.
     */
    private Intent open(View mine, int row, Class<? extends Activity> screen, String text) {
        mine.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        View page = Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
        return intent;
    }

    @Test
    public void switchStoresChoiceAndRowsOpenTheirPages() throws Exception {
        // The switch starts checked, and one click must turn off the personal flag that
        // VTBEventMgr reports.
        Switch personal = mine().findViewById(R.id.st_gxh);
        assertTrue(personal.isChecked());
        personal.performClick();
        assertFalse(VTBEventMgr.getInstance().statEventPersonalType(RuntimeEnvironment.getApplication()));
        // A second MainActivity reads the stored choice back: the switch shows unchecked, and the
        // row stays visible under the default channel.
        View mine = mine();
        assertFalse(((Switch) mine.findViewById(R.id.st_gxh)).isChecked());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_gxh).getVisibility());

        // Agreement and privacy rows open the same activity and differ only in the type extra; the
        // checks on replayAppName and channelType show the extras it relies on.
        Intent agreement = open(mine, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, "用户协议");
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("超级录音小能手", agreement.getStringExtra("replayAppName"));
        Intent privacy = open(mine, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class, "隐私政策");
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        open(mine, R.id.ll_mine_about_us, AboutActivity.class, "超级录音小能手");
        open(mine, R.id.ll_mine_message, FeedbackActivity.class, "意见反馈");
    }

    @Test
    public void personalRowHiddenOnHuawei() throws Exception {
        // The channel is a static field shared by every test in the JVM, so finally puts back
        // "default" even if the assertion fails.
        App.viterbi_app_channel = "huawei";
        try {
            assertEquals(View.GONE, mine().findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = "default";
        }
    }
}
