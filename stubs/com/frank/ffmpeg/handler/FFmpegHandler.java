// Stand-in for FFmpegAndroid's handler (com.frank.ffmpeg): runs the system's ffmpeg as a child process.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegHandler {

    public FFmpegHandler(Handler handler) {
    }

    /** Runs cmd (cmd[0] is "ffmpeg") on the calling thread; onEnd gets ffmpeg's exit code (0 = success) and its error output. */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-loglevel", "error"));
        args.addAll(Arrays.asList(cmd).subList(1, cmd.length));
        listener.onBegin();
        int code;
        String msg;
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            msg = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            code = process.waitFor();
        } catch (IOException e) {
            code = -1;
            msg = e.toString();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = -1;
            msg = e.toString();
        }
        if (!msg.isEmpty()) {
            listener.onMsg(msg);
        }
        listener.onEnd(code, msg);
    }
}
