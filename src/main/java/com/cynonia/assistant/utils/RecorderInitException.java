/*
 * An AppException subtype that differs only in reporting type code 3 from getType.
 */
package com.cynonia.assistant.utils;

public class RecorderInitException extends AppException {
    @Override
    public int getType() {
        return 3;
    }
}
