// Stand-in for the maker's base library (com.viterbi.common): folders under the app's external files dir, and deleting files.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {
    /** The folder dir under the app's external files dir (internal files dir without external storage), created. */
    public static String getBaseFilePath(Context context, String dir) {
        File root = context.getExternalFilesDir(null);
        File folder = new File(root != null ? root : context.getFilesDir(), dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Deletes the file or folder (with its contents) at path. */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
