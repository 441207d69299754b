/*
 * Checks AudioRecorder's stop contract. onStopRecord must receive the output file before
 * stopRecording returns, and a second stop must do nothing. Starting into a missing directory must
 * throw IllegalArgumentException. onError throws, so any error the recorder reports fails the
 * test.
 */
package com.cynonia.assistant.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void stopHandsTheFileToOnStopRecordBeforeReturning() {
        AudioRecorder recorder = AudioRecorder.getInstance();
        List<File> stopped = new ArrayList<>();
        recorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
            public void onStartRecord(File file) { }
            public void onPauseRecord() { }
            public void onResumeRecord() { }
            public void onStopRecord(File file) { stopped.add(file); }
            public void onRecordProgress(long recordMills, int percent) { }
            public void onError(AppException e) { throw new AssertionError(e); }
        });
        File out = new File(tmp.getRoot(), "a.m4a");
        recorder.startRecording(out.getPath(), 2, 256000, 44100);
        assertTrue(recorder.isRecording());
        recorder.stopRecording();
        // Checked immediately after stopRecording returns, so the callback must have run
        // synchronously on this thread.
        assertEquals(List.of(out), stopped);
        assertFalse(recorder.isRecording());
        // A second stop while idle must not call onStopRecord again.
        recorder.stopRecording();
        assertEquals(1, stopped.size());
        assertThrows(IllegalArgumentException.class,
                () -> recorder.startRecording(new File(tmp.getRoot(), "none/a.m4a").getPath(), 2, 256000, 44100));
        // Clears the callback on the shared singleton so later tests do not write into this test's
        // list.
        recorder.setRecorderCallback(null);
    }
}
