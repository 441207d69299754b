/*
 * Because result is declared as Object, Gson keeps it in generic form until it is converted.
 */
package com.cynonia.assistant.entitys;

/**
 * Answer of speech translation; result is read again as BaiduVoiceResult.
 */
public class BaiduTranslateRespone {

    private Object result;

    public Object getResult() {
        return result;
    }
}
