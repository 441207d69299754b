/*
 * Filled only from parsed replies: there are no setters, and a missing key leaves its field null.
 */
package com.cynonia.assistant.entitys;

/**
 * Speech translation result: source is the recognised text, target the translation.
 */
public class BaiduVoiceResult {

    private String source;
    private String target;

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }
}
