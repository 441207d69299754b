/*
 * Mutable holder for one file's MediaStore fields. It is Serializable so it can travel as an
 * Intent extra, and every field is a primitive or a String.
 */
package com.cynonia.assistant.entitys;

import java.io.Serializable;

/**
 * A document or subtitle file found in MediaStore; returned to TextToAudioActivity as the "word"
 * extra.
 */
public class WordItem implements Serializable {

    /**
     * Must change whenever the fields change; an object serialised under a different value fails
     * to deserialise.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Can be set but has no getter, so the id is never read back through this class.
     */
    private long id;
    private String path;
    private String name;
    private long size;
    private long lastModified;
    /**
     * WordAdapter upper-cases this for display, so it must be non-null for any listed item.
     */
    private String type;

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
