/*
 * Robolectric test of the search flow reached from the search icon on the home list. It clears all
 * tables, seeds two records through VTBStringUtils.insert, opens SearchActivity from the intent
 * the home fragment started, and runs three queries: blank input, a term found in one record's
 * text, and a term found in none. After each query the results list and the empty view are
 * checked, and the single match is opened to confirm that its file path travels in the started
 * intent.
 */
package com.cynonia.assistant.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.ui.mime.main.fra.OneMainFragment;
import com.cynonia.assistant.ui.mime.toText.AudioToTextActivity;
import com.cynonia.assistant.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchFromHomeListsMatchesOnly() throws Exception {
        StandIn.server();
        Context app = RuntimeEnvironment.getApplication();
        // Clearing first keeps rows that other tests left in the same database out of the counts
        // below.
        DatabaseManager.getInstance(app).clearAllTables();
        VTBStringUtils.insert(app, "type_text_audio_short", "/sdcard/a.wav", "明天上午开会", "type_audio");
        VTBStringUtils.insert(app, "type_text_audio_zhubo_short", "/sdcard/b.wav", "今天天气很好", "type_audio");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> MainActivityTest.fragment(main, OneMainFragment.class) != null);
        MainActivityTest.fragment(main, OneMainFragment.class).requireView().findViewById(R.id.iv_search).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView recycler = search.findViewById(R.id.recycler);
        View empty = search.findViewById(R.id.tv_empty);

        // Input made only of blanks is refused with a toast.
        box.setText("  ");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        box.setText("开会");
        search.findViewById(R.id.tv_search).performClick();
        // The main looper is idled so that list updates posted to it land before the children are
        // counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, recycler.getChildCount());
        assertEquals(View.GONE, empty.getVisibility());
        View row = recycler.getChildAt(0);
        // The row title comes from the record type: type_text_audio_short shows as 短语音识别, and the
        // body is the stored text.
        assertEquals("短语音识别", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("明天上午开会", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        // Tapping the row opens AudioToTextActivity and passes the record's file path in the path
        // extra.
        row.performClick();
        open = shadowOf(search).getNextStartedActivity();
        assertEquals(AudioToTextActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/sdcard/a.wav", open.getStringExtra("path"));

        // No record contains this term, so the list empties and tv_empty becomes visible again.
        box.setText("下雨");
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, recycler.getChildCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
