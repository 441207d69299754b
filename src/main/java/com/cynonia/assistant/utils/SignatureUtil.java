/*
 * Builds a signature by joining key, secret and time with plus signs, then hashing the joined
 * string with MD5 into a 32-character lowercase hex string.
 */
package com.cynonia.assistant.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtil {

    public static String getSignature(String key, String secret, String time) {
        String result = String.join("+", key, secret, time);
        return md5(result);
    }

    private static String md5(String sign) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("not found the md5");
        }
        byte[] bytes = messageDigest.digest(sign.getBytes());
        // Signum 1 keeps the digest positive, but toString(16) drops leading zeros, so a digest
        // starting with byte 0x0f yields only 31 digits before padding.
        String re_md5 = new BigInteger(1, bytes).toString(16);
        // 左侧补0至32位
        while (re_md5.length() < 32) {
            re_md5 = "0" + re_md5;
        }
        return re_md5;
    }
}
