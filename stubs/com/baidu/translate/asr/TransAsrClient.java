// Stand-in for the Baidu speech-translation SDK's client (com.baidu.translate.asr): records 16 kHz mono PCM
// between start and stop, posts it to the speech-translation service and reports the result on the main thread.
package com.baidu.translate.asr;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.baidu.translate.asr.data.RecognitionResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class TransAsrClient {
    private static final int RATE = 16000;
    private final TransAsrConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRecognizeListener listener;
    private volatile boolean recording;

    public TransAsrClient(Context context, TransAsrConfig config) {
        this.config = config;
    }

    public void setRecognizeListener(OnRecognizeListener listener) {
        this.listener = listener;
    }

    public void startRecognize(String from, String to) {
        recording = true;
        new Thread(() -> {
            RecognitionResult result = recognize(from, to);
            main.post(() -> {
                if (listener != null) {
                    listener.onRecognized(0, result);
                }
            });
        }, "TransAsrClient").start();
    }

    public void stopRecognize() {
        recording = false;
    }

    /** A short prompt tone. */
    public void play() {
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        main.postDelayed(tone::release, 300);
    }

    private RecognitionResult recognize(String from, String to) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        try {
            int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200);
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            try {
                record.startRecording();
                byte[] buffer = new byte[size];
                long start = System.nanoTime();
                while (recording) {
                    int n = record.read(buffer, 0, size);
                    if (n < 0) {
                        break;
                    }
                    pcm.write(buffer, 0, n);
                    // never hold more samples than the time elapsed (a source that does not block)
                    long ahead = pcm.size() * 1000L / (RATE * 2) - (System.nanoTime() - start) / 1000000;
                    if (ahead > 0) {
                        Thread.sleep(ahead);
                    }
                }
                record.stop();
            } finally {
                record.release();
            }
        } catch (Exception e) {
            return new RecognitionResult(-1, "recording failed: " + e, null, null);
        }
        if (pcm.size() == 0) {
            return new RecognitionResult(-2, "no audio recorded", null, null);
        }
        try {
            return request(pcm.toByteArray(), from, to);
        } catch (Exception e) {
            return new RecognitionResult(-3, "request failed: " + e, null, null);
        }
    }

    private RecognitionResult request(byte[] pcm, String from, String to) throws Exception {
        String base = System.getProperty("assistant.api", "");
        base = base.isEmpty() ? "https://aip.baidubce.com" : base.replaceAll("/+$", "");
        JSONObject body = new JSONObject().put("format", "pcm").put("rate", RATE).put("channel", 1)
                .put("token", config.appId).put("speech", Base64.encodeToString(pcm, Base64.NO_WRAP))
                .put("len", pcm.length).put("from", from).put("to", to);
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/rpc/2.0/mt/v2/speech-translation?access_token=" + config.appId).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        String text;
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject json = new JSONObject(text.isEmpty() ? "{}" : text);
        JSONObject result = json.optJSONObject("result");
        if (result != null && !result.optString("source").isEmpty()) {
            return new RecognitionResult(0, "success", result.optString("source"), result.optString("target"));
        }
        return new RecognitionResult(json.optInt("error_code", status == 200 ? -4 : status), json.optString("error_msg", "HTTP " + status), null, null);
    }
}
