/*
 * Checks that SignatureUtil.getSignature returns the lowercase, 32-digit hex MD5 of key, secret
 * and time joined by "+", including when the digest begins with zero.
 */
package com.cynonia.assistant.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;
import org.junit.Test;

public class SignatureUtilTest {

    /**
     * BigInteger(1, d) reads the digest as a positive number, and %032x pads it back to 32 hex
     * digits, because BigInteger drops leading zero nibbles.
     */
    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes());
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signsKeySecretAndTimeJoinedByPlus() throws Exception {
        String sign = SignatureUtil.getSignature("key", "secret", "1700000000");
        assertEquals(md5("key+secret+1700000000"), sign);
        assertEquals(32, sign.length());
        assertEquals(sign.toLowerCase(), sign);
    }

    @Test
    public void keepsLeadingZeros() throws Exception {
        // find a time whose digest starts with a zero digit
        int t = 0;
        while (!md5("k+s+" + t).startsWith("0")) t++;
        // With a zero-led digest, the length check fails if the hex conversion loses leading
        // zeros.
        String sign = SignatureUtil.getSignature("k", "s", String.valueOf(t));
        assertEquals(32, sign.length());
        assertEquals(md5("k+s+" + t), sign);
    }
}
