/*
 * Room row for one finished download, linking a source URL to its local file; every field is
 * mutable and unchecked.
 */
package com.cynonia.assistant.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded track: its URL, the file it was saved to, its name and its duration in ms (as
 * MusicDbEntity.time).
 */
@Entity
public class MusicDownEntity {

    /**
     * Left at 0, the id is assigned by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String downUrl;
    private String savePath;
    private String name;
    /**
     * Milliseconds held in an int: 3 min 20 s is 200000, and the largest value, 2147483647, is
     * about 24.8 days.
     */
    private int time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
