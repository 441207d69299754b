/*
 * Carries one downloadable audio item as a serializable bean, with each field set and read
 * directly through its setter and getter. MusicDownloadDubAdapter reads chaper as the row label,
 * time as the shown length and savePath as the downloaded marker.
 */
package com.cynonia.assistant.entitys;

import java.io.Serializable;

public class MusicDbEntity implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;
    private int play_times;
    private int duration;
    /**
     * MusicDownloadDubAdapter shows chaper as the item name, not title.
     */
    private String chaper;
    private String large_img;
    private String small_img;
    private String audio_url;
    private String mp3_url;
    /**
     * MusicDownloadDubAdapter formats this value through VTBStringUtils.durationToString for the
     * row's length label; it does not use duration.
     */
    private int time;
    /**
     * A null or empty savePath marks the item as not yet downloaded. In that case the adapter
     * hides the done icon and lets the download tap through. Any non-empty path shows the icon and
     * ignores the tap.
     */
    private String savePath;
    private String intro;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlay_times() {
        return play_times;
    }

    public void setPlay_times(int play_times) {
        this.play_times = play_times;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getChaper() {
        return chaper;
    }

    public void setChaper(String chaper) {
        this.chaper = chaper;
    }

    public String getLarge_img() {
        return large_img;
    }

    public void setLarge_img(String large_img) {
        this.large_img = large_img;
    }

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
