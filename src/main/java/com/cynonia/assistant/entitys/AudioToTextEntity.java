/*
 * Plain Room row with a getter and setter for every column. Room persists each field that is not
 * ignored, and the same object is handed between screens through Java serialisation, so storage
 * and screen hand-over share one shape. Nothing is validated: any field may be null or zero until
 * it is set.
 */
package com.cynonia.assistant.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One saved record (recognition or synthesis), stored by Room and passed in an Intent as "entity".
 * date is "yyyy-MM-dd", the key RecordingToTextActivity lists a day by; se is the selection mark
 * of the history list and is not stored.
 */
@Entity
public class AudioToTextEntity implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 4L;

    /**
     * Room treats 0 as unset and assigns the next id on insert, so a new record should leave id at
     * 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String path;
    private String fileName;
    private String text;
    private long createTime;
    /**
     * SearchActivity compares this with "type_text_audio_recording" to choose the screen a record
     * opens in; any other value opens the audio screen.
     */
    private String type;
    private String duration;
    private String date;
    private String fileType;
    @Ignore
    private boolean se;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
