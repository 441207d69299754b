// Stand-in for the Baidu speech-translation SDK's listener (com.baidu.translate.asr): one result per recognition.
package com.baidu.translate.asr;

import com.baidu.translate.asr.data.RecognitionResult;

public interface OnRecognizeListener {
    void onRecognized(int reqNo, RecognitionResult result);
}
