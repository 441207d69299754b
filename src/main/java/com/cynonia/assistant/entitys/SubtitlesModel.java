/*
 * Holds only a cue's two text lines and no timing, so position in a list is its only ordering.
 */
package com.cynonia.assistant.entitys;

/**
 * One subtitle cue: contextC its first text line, contextE its second.
 */
public class SubtitlesModel {

    private String contextC;
    private String contextE;

    public String getContextC() {
        return contextC;
    }

    public void setContextC(String contextC) {
        this.contextC = contextC;
    }

    public String getContextE() {
        return contextE;
    }

    public void setContextE(String contextE) {
        this.contextE = contextE;
    }
}
