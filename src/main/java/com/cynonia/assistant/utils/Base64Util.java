/*
 * Thin wrapper around the platform Base64 encoder.
 */
package com.cynonia.assistant.utils;

import android.util.Base64;

/**
 * Base64 for the cloud requests (audio and images), on one line.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        // Default flags would insert a newline every 76 characters; NO_WRAP leaves them out.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
