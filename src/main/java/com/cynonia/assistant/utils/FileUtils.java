/*
 * Small file helpers: reading a whole file into memory, finding the app's recording folder, and
 * checking that a path exists.
 */
package com.cynonia.assistant.utils;

import android.content.Context;
import android.text.TextUtils;

import com.viterbi.common.utils.VtbFileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static byte[] readFileByBytes(File file) throws IOException {
        // try-with-resources closes the stream even when a read throws.
        try (InputStream in = new FileInputStream(file)) {
            // Presized to the file length so the buffer rarely has to grow, but the loop still
            // reads until -1, so the result holds whatever the stream yields.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buff = new byte[8192];
            int len;
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            return out.toByteArray();
        }
    }

    /**
     * The folder for recordings, converted audio and downloaded music, created when missing; the
     * app's external files folder, or its internal one when no external storage is mounted.
     */
    public static String getSavePath(Context context) {
        return VtbFileUtil.getBaseFilePath(context, "record");
    }

    /**
     * False for a null or empty path.
     */
    public static boolean isPathExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
