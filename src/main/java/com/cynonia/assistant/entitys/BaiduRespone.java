/*
 * Getters only; a list stays null when the reply lacks its key, so callers must check before use.
 */
package com.cynonia.assistant.entitys;

import java.util.List;

/**
 * Answer of speech recognition (result) and of OCR (words_result).
 */
public class BaiduRespone {

    private List<String> result;
    private List<WordsEntity> words_result;

    public List<String> getResult() {
        return result;
    }

    public List<WordsEntity> getWords_result() {
        return words_result;
    }
}
