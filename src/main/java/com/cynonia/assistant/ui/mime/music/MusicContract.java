/*
 * Pairs a presenter that downloads a track by URL and name with a view that is told the saved path
 * and list position.
 */
package com.cynonia.assistant.ui.mime.music;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MusicContract {

    interface Presenter extends BasePresenter {
        void downMusic(Context context, String url, String name, int po);
    }

    interface View extends BaseView {
        void downMusicSuccess(String path, int po);
    }
}
