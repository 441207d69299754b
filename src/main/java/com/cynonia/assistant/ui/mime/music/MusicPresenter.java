/*
 * Downloads a track for MusicFragment. The GET response body comes through the base request
 * wrapper, and onNext streams it into an mp3 file under FileUtils.getSavePath. The saved path, or
 * null on an IO error, is then reported to the view along with the original position.
 */
package com.cynonia.assistant.ui.mime.music;

import android.content.Context;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.cynonia.assistant.utils.FileUtils;
import com.cynonia.assistant.utils.VTBTimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class MusicPresenter extends BaseCommonPresenter<MusicContract.View> implements MusicContract.Presenter {

    public MusicPresenter(MusicContract.View mView) {
        super(mView);
    }

    @Override
    public void downMusic(Context context, String path, String name, int po) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(path), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                OutputStream os = null;
                InputStream is = null;
                try {
                    // If name.mp3 already exists, the value from
                    // VTBTimeUtils.currentDateParserLong is appended to the name so the earlier
                    // file is not overwritten.
                    String filePath = FileUtils.getSavePath(context) + "/" + name + ".mp3";
                    if (FileUtils.isPathExist(filePath)) {
                        filePath = FileUtils.getSavePath(context) + "/" + name + VTBTimeUtils.currentDateParserLong() + ".mp3";
                    }
                    File file = new File(filePath);
                    is = responseBody.byteStream();
                    os = new FileOutputStream(file);
                    byte[] buff = new byte[1024 * 8];

                    int len;
                    // Copies in 8192-byte chunks and writes only len bytes each time, so a short
                    // final read of, say, 3000 bytes writes just those 3000.
                    while ((len = is.read(buff)) != -1) {
                        os.write(buff, 0, len);
                    }
                    os.flush();
                    view.downMusicSuccess(file.getPath(), po);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed read or write reports null, so the fragment shows its save-error
                    // toast.
                    view.downMusicSuccess(null, po);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failure while closing also reports null for the same position, even
                        // after a path has already been reported.
                        view.downMusicSuccess(null, po);
                    }
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }
}
