// Stand-in for the maker's base library (com.viterbi.common): one local audio file as AudioListBaseActivity lists and returns it.
package com.viterbi.common.entitys;

import java.io.Serializable;

public class AudioItemBaseEntity implements Serializable {
    private final String name;
    private final String url;
    private final long duration;

    public AudioItemBaseEntity(String name, String url, long duration) {
        this.name = name;
        this.url = url;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    /** The file path. */
    public String getUrl() {
        return url;
    }

    /** Duration in ms. */
    public long getDuration() {
        return duration;
    }
}
