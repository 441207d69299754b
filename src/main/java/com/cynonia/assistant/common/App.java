/*
 * Application subclass with one shared, mutable static channel string that starts as "default".
 */
package com.cynonia.assistant.common;

import android.app.Application;

/**
 * The application. viterbi_app_channel names the distribution channel; MyMainFragment hides the
 * personalisation row on "huawei", so it must never be null.
 */
public class App extends Application {

    public static String viterbi_app_channel = "default";
}
