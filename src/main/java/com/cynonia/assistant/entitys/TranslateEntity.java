/*
 * Plain holder, neither a Room entity nor Serializable, so it lives only in memory and cannot go
 * into an Intent extra as it stands.
 */
package com.cynonia.assistant.entitys;

/**
 * One translated recording: form is the recognised source text, to the translation, type the
 * direction (1 left to right, 2 right to left).
 */
public class TranslateEntity {

    private String path;
    private String form;
    private String to;
    /**
     * Only 1 and 2 have a meaning; any other value, including the default 0, matches neither
     * direction.
     */
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
