/*
 * No setter exists, so words is only ever filled by parsing a reply.
 */
package com.cynonia.assistant.entitys;

/**
 * One line of OCR text (an element of words_result).
 */
public class WordsEntity {

    private String words;

    public String getWords() {
        return words;
    }
}
