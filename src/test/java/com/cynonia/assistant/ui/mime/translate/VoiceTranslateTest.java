/*
 * Tests hold-to-talk translation, with ShadowAudioRecord standing in as the microphone. hold()
 * presses the button, sleeps in real time, and releases it. The test expects identical languages
 * to be refused, a patterned byte stream to be recognised and translated, each side to be
 * copyable, and silent input to raise a toast and clear both texts.
 */
package com.cynonia.assistant.ui.mime.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.cynonia.assistant.ui.mime.main.MainActivity;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest {

    @Test
    public void holdToTranslate() throws Exception {
        StandIn.server();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.addExternalDir("sdcard");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_06).performClick();
        VoiceTranslateActivity screen = Robolectric.buildActivity(VoiceTranslateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        PowerSpinnerView one = screen.findViewById(R.id.spinner_one), two = screen.findViewById(R.id.spinner_two);
        TextView from = screen.findViewById(R.id.tv_from), to = screen.findViewById(R.id.tv_to);
        View button = screen.findViewById(R.id.iv_button);

        screen.findViewById(R.id.iv_switch).performClick();
        assertEquals("英语 中文", one.getText() + " " + two.getText());
        // Index 2 selects the same language the first spinner holds after the switch, so the hold
        // is refused with a toast.
        two.selectItemByIndex(2);
        hold(button, 0);
        assertEquals("翻译语言类型不能相同", ShadowToast.getTextOfLatestToast());

        two.selectItemByIndex(3);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // i * 7 wraps past 127 but is rarely zero, so the input is not silence; returning
                // size means no read comes up short.
                for (int i = 0; i < size; i++) data[offset + i] = (byte) (i * 7);
                return size;
            }
        });
        // The recording lasts about a real second, so the regexes below accept any duration with
        // one decimal.
        hold(button, 1000);
        StandIn.await(() -> to.length() > 0);
        // The exact duration varies with timing, so only the shape of each text is matched.
        assertTrue(from.getText().toString(), from.getText().toString().matches("Received \\d+\\.\\d seconds of English speech"));
        assertTrue(to.getText().toString(), to.getText().toString().matches("\\d+\\.\\d秒の英語音声を受信しました"));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        screen.findViewById(R.id.iv_copy_one).performClick();
        assertEquals(from.getText(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.iv_copy_two).performClick();
        assertEquals(to.getText(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Every read returns 0 bytes, so nothing is captured.
                return 0;
            }
        });
        hold(button, 300);
        StandIn.await(() -> "我什么也听不见.... ".equals(ShadowToast.getTextOfLatestToast()));
        // Both texts are expected to be cleared after the failed attempt.
        assertEquals("", from.getText() + "" + to.getText());
    }

    private static void hold(View button, long ms) throws InterruptedException {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Thread.sleep blocks the test thread, and the up event's time of ms makes the gesture
        // span the hold.
        Thread.sleep(ms);
        button.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
