/*
 * Defines the callbacks through which recording start, pause, resume, stop, progress and
 * AppException errors reach a listener.
 */
package com.cynonia.assistant.utils;

import java.io.File;

public interface RecorderContract {

    /**
     * 回调
     */
    interface RecorderCallback {
        void onStartRecord(File file);

        void onPauseRecord();

        void onResumeRecord();

        void onStopRecord(File file);

        void onRecordProgress(long recordMills, int percent);

        void onError(AppException e);
    }


}
