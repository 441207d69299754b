/*
 * Built through setters only and never read back in app code. With Gson's default settings, String
 * fields left unset are null and are dropped from the JSON, while unset int fields are still sent
 * as 0.
 */
package com.cynonia.assistant.entitys;

/**
 * Body of the speech recognition and speech translation requests (Gson); field names are the wire
 * names. speech and voice are Base64 audio, len the raw byte count.
 */
public class BaiDuAudioEntity {

    private String format;
    private int rate;
    private int channel;
    private String cuid;
    private String token;
    private int dev_pid;
    private String speech;
    /**
     * Counts bytes before encoding: 3000 audio bytes become 4000 Base64 characters in speech,
     * while len stays 3000.
     */
    private int len;
    private String from;
    private String to;
    private String voice;

    public void setFormat(String format) {
        this.format = format;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDev_pid(int dev_pid) {
        this.dev_pid = dev_pid;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
