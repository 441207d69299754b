// Stand-in for FFmpegAndroid's listener (com.frank.ffmpeg): start, progress, messages and end of an ffmpeg run.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onProgress(int progress, int duration);

    void onMsg(String msg);

    void onEnd(int resultCode, String resultMsg);
}
