/*
 * Robolectric test of InformantActivity, the speaker picker opened from TextToAudioActivity, with
 * helpers that other tests reuse. row forces a layout so that RecyclerView binds a holder for a
 * position; names joins every speaker name in recycler_zhubo, and expect waits until that string
 * equals the wanted one; chip taps a filter chip in a given list. The test walks the four chip
 * rows, each tap narrowing or widening the speakers shown, then plays a speaker demo and picks a
 * speaker, whose name and introduction appear on the screen.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InformantTest {

    static View row(RecyclerView list, int position) {
        // An exact 4000 by 4000 measure and layout leaves room for the rows, so
        // findViewHolderForAdapterPosition can find a bound holder; a position that is still not
        // bound gives null and throws here.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void expect(String names, InformantActivity picker) throws InterruptedException {
        StandIn.await(() -> names.equals(names(picker)));
    }

    static String names(InformantActivity picker) {
        RecyclerView list = picker.findViewById(R.id.recycler_zhubo);
        StringBuilder names = new StringBuilder();
        // Loops over the adapter count, not the child count, joining names with spaces; an empty
        // list gives the empty string after trim.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(TextToAudioTest.text(row(list, i), R.id.tv_name)).append(' ');
        }
        return names.toString().trim();
    }

    static void chip(InformantActivity picker, int rowId, int position) {
        row(picker.findViewById(rowId), position).performClick();
    }

    @Test
    public void chipsFilterTheSpeakersAndAPickReturnsToTheScreen() throws Exception {
        StandIn.server();
        TextToAudioActivity screen = TextToAudioTest.open(R.id.tv_04);
        screen.findViewById(R.id.con_anchor).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        InformantActivity picker = Robolectric.buildActivity(InformantActivity.class, started).setup().get();

        // only speakers under 0.0001 a character are offered
        expect("晓月 云飞 阿珍 Tom", picker);
        // each tap changes the list, so one reload ends before the next starts
        chip(picker, R.id.recycler_01, 1); // 小说
        expect("晓月 阿珍", picker);
        chip(picker, R.id.recycler_04, 2); // 男声
        expect("", picker);
        // Filters in different chip rows combine: going back to the first chip of recycler_01
        // keeps the recycler_04 choice, so two speakers remain.
        chip(picker, R.id.recycler_01, 0); // 全部
        expect("云飞 Tom", picker);
        chip(picker, R.id.recycler_02, 4); // 生气
        expect("云飞", picker);
        chip(picker, R.id.recycler_03, 2); // 粤语
        expect("", picker);
        // Within recycler_03 a new chip replaces the earlier one, so the list empties and then
        // comes back.
        chip(picker, R.id.recycler_03, 1); // 普通话
        expect("云飞", picker);

        List<MediaPlayer> players = TextToAudioTest.players();
        RecyclerView list = picker.findViewById(R.id.recycler_zhubo);
        // iv_play plays the row's demo without picking the speaker; the first player created must
        // reach STARTED with the demo address as its source.
        row(list, 0).findViewById(R.id.iv_play).performClick();
        StandIn.await(() -> shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource("https://res.example.com/demo/d4.wav"), shadowOf(players.get(0)).getDataSource());

        // Tapping the row itself picks the speaker after a confirm dialog; the picker ends with
        // RESULT_OK, and its intent is fed back to screen.
        row(list, 0).performClick();
        TextToAudioTest.confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("云飞", TextToAudioTest.text(screen, R.id.tv_name));
        assertEquals("沉稳大气，字正腔圆", TextToAudioTest.text(screen, R.id.tv_introduce));
    }
}
