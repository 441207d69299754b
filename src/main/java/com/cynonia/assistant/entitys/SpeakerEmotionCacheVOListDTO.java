/*
 * Describes one emotion variant of a voice as a serializable bean held in InformantEntity's list,
 * with plain fields and matching getters and setters.
 */
package com.cynonia.assistant.entitys;

import java.io.Serializable;

public class SpeakerEmotionCacheVOListDTO implements Serializable {


    /**
     * 序列号
     */
    private static final long serialVersionUID = 3L;

    private String demo;
    private String demoUrl;
    /**
     * SpeakerEmotionAdapter displays only the text after the first "|" in this name. That
     * shortened text is also its image-map key.
     */
    private String name;
    /**
     * SpeakerEmotionAdapter compares this with its key to pick the highlighted row.
     */
    private String speaker;
    private String speaker24k;
    private int speakerId;

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getSpeaker24k() {
        return speaker24k;
    }

    public void setSpeaker24k(String speaker24k) {
        this.speaker24k = speaker24k;
    }

    public int getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(int speakerId) {
        this.speakerId = speakerId;
    }
}
