// Stand-in for the maker's base library (com.viterbi.common): the duration of a local media file.
package com.viterbi.common.utils;

import android.media.MediaMetadataRetriever;

public class VTBStringBaseUtils {
    /** Duration in ms of the media file at path, 0 when it cannot be read. */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
