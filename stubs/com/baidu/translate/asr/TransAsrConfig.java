// Stand-in for the Baidu speech-translation SDK's config (com.baidu.translate.asr): the app's id and key.
package com.baidu.translate.asr;

public class TransAsrConfig {
    final String appId;
    final String secretKey;

    public TransAsrConfig(String appId, String secretKey) {
        this.appId = appId;
        this.secretKey = secretKey;
    }
}
