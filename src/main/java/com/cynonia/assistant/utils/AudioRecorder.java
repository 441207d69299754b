/*
 * A single shared instance owns at most one MediaRecorder at a time. Every method that touches it,
 * including the timer's progress tick, is synchronized on that instance, so a tick never runs
 * while a recording is being started or torn down. Callbacks fire while that lock is held: start
 * and stop on the caller's thread, progress on the timer thread. A callback that touches views
 * must therefore move to the main thread, and it must not block.
 */
package com.cynonia.assistant.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The one microphone recorder: AAC in an MPEG-4 file. While recording, onRecordProgress reports
 * the elapsed ms and the loudness (0 to 100) from a timer thread.
 */
public class AudioRecorder {

    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private MediaRecorder recorder;
    private File file;
    private Timer timer;
    private long startMills;
    private RecorderContract.RecorderCallback callback;

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void setRecorderCallback(RecorderContract.RecorderCallback callback) {
        this.callback = callback;
    }

    /**
     * Throws IllegalArgumentException when no file can be written at path. A recorder that fails
     * to start is reported through onError.
     */
    public synchronized void startRecording(String path, int channels, int bitRate, int sampleRate) {
        File out = path == null ? null : new File(path);
        try {
            // An existing file is reused and a missing one is created empty; a directory, an
            // unwritable path, or a missing parent folder fails here.
            if (out == null || !(out.isFile() || out.createNewFile()) || !out.canWrite()) {
                throw new IllegalArgumentException("Cannot write " + path);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot write " + path, e);
        }
        // Starting while already recording first stops the old take, so its onStopRecord fires
        // before the new onStartRecord.
        if (recorder != null) {
            stopRecording();
        }
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then output file, then prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(channels);
            recorder.setAudioEncodingBitRate(bitRate);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setOutputFile(out.getPath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // On any failure the half-built recorder is released and cleared, so isRecording stays
            // false and no timer is started.
            recorder.release();
            recorder = null;
            if (callback != null) {
                callback.onError(new RecorderInitException());
            }
            return;
        }
        file = out;
        startMills = System.currentTimeMillis();
        // A daemon thread, so the timer cannot keep the process alive. A new Timer is made for
        // each take because a cancelled one cannot schedule again.
        timer = new Timer("AudioRecorder", true);
        // The first tick runs at once, then one every 100 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                progress();
            }
        }, 0, 100);
        if (callback != null) {
            callback.onStartRecord(file);
        }
    }

    private synchronized void progress() {
        if (recorder != null && callback != null) {
            // getMaxAmplitude gives the peak since the previous call, from 0 to 32767; a peak of
            // 16384 yields 16384 * 100 / 32767 = 50 after integer division.
            callback.onRecordProgress(System.currentTimeMillis() - startMills, recorder.getMaxAmplitude() * 100 / 32767);
        }
    }

    /**
     * Does nothing when not recording; otherwise the file is finished and onStopRecord gets it
     * before this returns.
     */
    public synchronized void stopRecording() {
        if (recorder == null) {
            return;
        }
        // Cancelling first stops any new ticks; a tick already waiting for the lock finds recorder
        // null and does nothing.
        timer.cancel();
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio arrived: the file stays unplayable, and the caller's
            // duration check rejects it.
        }
        recorder.release();
        recorder = null;
        if (callback != null) {
            callback.onStopRecord(file);
        }
    }

    public synchronized boolean isRecording() {
        return recorder != null;
    }
}
