/*
 * Sends one form-encoded POST per call and returns the response body as UTF-8 text for any status
 * code, so callers read errors from the body rather than catching them. The token goes into the
 * query string, and the assistant.api system property, when set, moves the request to another host
 * while keeping its path and query.
 */
package com.cynonia.assistant.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HttpUtil {

    /**
     * Posts params (an already encoded form body) with the token as the access_token query
     * parameter and returns the response body. When the system property assistant.api is set,
     * the request goes to that base, keeping the path and query.
     */
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        String url = requestUrl + (requestUrl.contains("?") ? "&" : "?") + "access_token=" + URLEncoder.encode(accessToken, "UTF-8");
        String base = System.getProperty("assistant.api");
        if (base != null && !base.isEmpty()) {
            url = base.replaceAll("/+$", "") + new URL(url).getFile();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes("UTF-8"));
            }
            // Statuses of 400 and above are read from the error stream, since getInputStream
            // throws for them. getErrorStream can be null when there is no body, and the method
            // then returns "".
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buff = new byte[8192];
                    int len;
                    while ((len = stream.read(buff)) != -1) {
                        body.write(buff, 0, len);
                    }
                }
            }
            return body.toString("UTF-8");
        } finally {
            // Runs on success and on failure, after the body is read or an exception leaves.
            connection.disconnect();
        }
    }
}
