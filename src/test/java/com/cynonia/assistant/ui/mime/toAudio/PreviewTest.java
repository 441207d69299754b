/*
 * Robolectric test of the preview button of TextToAudioActivity: the toast for empty text, an
 * emotion demo played from the mood popup, and the request sent for synthesis. recordRequests puts
 * a local HTTP server between the app and the address in the assistant.api property, copying every
 * request body into sent before relaying it and its response. The test sets an emotion, a speed
 * and a pitch, types text with pause and pronunciation marks, previews through the proxy, and then
 * parses the body that has a speaker field to check its SSML text and parameters, along with the
 * wav written to disk and given to the player.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /** Request bodies on their way to the stand-in server, as the network sees them. */
    final List<String> sent = new CopyOnWriteArrayList<>();

    /**
     * Port 0 lets the system pick a free port; the property is rewritten to that port, so only
     * code that reads assistant.api after this call reaches the proxy.
     */
    HttpServer recordRequests() throws Exception {
        String server = System.getProperty("assistant.api");
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            sent.add(new String(body, StandardCharsets.UTF_8));
            // Each request is replayed to the saved address with the same method, path and query,
            // sending a body only when one arrived; the answer goes back with its content type and
            // status code.
            HttpURLConnection c = (HttpURLConnection) new URL(server + ex.getRequestURI()).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            byte[] answer = c.getInputStream().readAllBytes();
            ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(c.getResponseCode(), answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        proxy.start();
        System.setProperty("assistant.api", "http://127.0.0.1:" + proxy.getAddress().getPort());
        return proxy;
    }

    @Test
    public void previewSendsSsmlWithTheEmotionSpeedAndPitchAndPlaysTheWav() throws Exception {
        StandIn.server();
        ShadowEnvironment.addExternalDir("sdcard");
        List<MediaPlayer> players = TextToAudioTest.players();
        TextToAudioActivity screen = TextToAudioTest.open(R.id.tv_04);
        TextView play = screen.findViewById(R.id.tv_play);
        screen.findViewById(R.id.ll_play).performClick();
        assertEquals("请先输入需要转换的文字", ShadowToast.getTextOfLatestToast());

        // emotions of the current speaker: pick 悲伤 and hear its demo
        screen.findViewById(R.id.tv_mood).performClick();
        // The list holds the current speaker's emotions; index 1 is checked by name and index 2 is
        // chosen.
        RecyclerView emotions = TextToAudioTest.pop(R.id.recycler);
        assertEquals("美食", TextToAudioTest.text(InformantTest.row(emotions, 1), R.id.tv_name));
        InformantTest.row(emotions, 2).performClick();
        // The popup's play button plays that emotion's demo; tv_play switching to 暂停播放 shows that
        // playback began.
        TextToAudioTest.pop(R.id.tv_play).performClick();
        StandIn.await(() -> "暂停播放".equals(play.getText().toString()));
        assertEquals(DataSource.toDataSource("https://mobvoi-speech-public.mobvoi.com/mobvoi-tts/speaker_audios/b7ba2e2c-fee9-49eb-b54e-a1e78d077afb.wav"),
                shadowOf(players.get(0)).getDataSource());
        // iv_ok closes the popup and keeps the choice; tapping ll_play again brings the label back
        // to 试听.
        TextToAudioTest.pop(R.id.iv_ok).performClick();
        screen.findViewById(R.id.ll_play).performClick();
        assertEquals("试听", play.getText().toString());

        // Speed progress 15 is sent as speed 1.5, and pitch progress -3 as pitch -3, as asserted
        // below.
        screen.findViewById(R.id.tv_02).performClick();
        ((SeekBar) TextToAudioTest.pop(R.id.seekBar)).setProgress(15);
        ((SeekBar) TextToAudioTest.pop(R.id.seekBar_02)).setProgress(-3);
        TextToAudioTest.pop(R.id.iv_ok).performClick();
        ((EditText) screen.findViewById(R.id.et_text)).setText(" 你好#{停顿0.5@}世界#[发音jie3@] ");
        HttpServer proxy = recordRequests();
        screen.findViewById(R.id.ll_play).performClick();
        TextToAudioTest.confirm();
        StandIn.await(() -> "暂停播放".equals(play.getText().toString()));
        // assistant.api still names the proxy when it is stopped; StandIn.server() is called again
        // after it.
        proxy.stop(0);
        StandIn.server();

        // Several bodies may have been recorded, so the synthesis one is picked out by its speaker
        // field.
        JsonObject tts = JsonParser.parseString(sent.stream().filter(b -> b.contains("speaker")).findFirst().get()).getAsJsonObject();
        assertEquals("<speak version=\"1.0\" xml:lang=\"zh-CN\" xmlns=\"http://www.w3.org/2001/10/synthesis\">"
                + "你好<break time=\"500ms\"/>世<w phoneme=\"jie3\">界</w></speak>", tts.get("text").getAsString());
        // The speaker id carries the chosen emotion after the @.
        assertEquals("molinglong_meet_24k@sad", tts.get("speaker").getAsString());
        assertEquals(1.5, tts.get("speed").getAsDouble(), 0);
        assertEquals(-3, tts.get("pitch").getAsDouble(), 0);
        // Exactly one wav is in dearxy; it starts with RIFF and is the source of the first player.
        File[] wavs = new File(screen.getExternalFilesDir(null), "dearxy").listFiles();
        assertEquals(1, wavs.length);
        assertEquals("RIFF", new String(Files.readAllBytes(wavs[0].toPath()), 0, 4));
        assertEquals(DataSource.toDataSource(wavs[0].getPath()), shadowOf(players.get(0)).getDataSource());
    }
}
