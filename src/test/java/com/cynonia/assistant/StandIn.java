/*
 * Test support for a local HTTP server and for waiting on the app. server points HttpUtil at the
 * server through the assistant.api property and starts StandInServer.java from the stubs folder as
 * a child process when nothing listens on the port yet. await drives the Robolectric main looper
 * until a condition holds.
 */
package com.cynonia.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** Test side: starts the stand-in server when it is not up, points the app at it, waits on the app. */
public final class StandIn {
    /**
     * Overridable with -Dassistant.port. It must match the port the server is started with below.
     */
    public static final int PORT = Integer.getInteger("assistant.port", 8790);
    /** The build folder (-Dbuild.dir, target/ by default), for the server log and the start screen. */
    public static final String DIR = System.getProperty("build.dir", "target");

    private StandIn() {
    }

    /** A MediaStore table for the pickers: each test's subclass answers query; nothing is written. */
    public abstract static class Media extends ContentProvider {
        /**
         * Returning true marks the provider as created so it can answer queries.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * synchronized so that two tests in one JVM cannot both find the port closed and start two
     * servers.
     */
    public static synchronized void server() throws Exception {
        // Set before the check, so the app is pointed at the port even when a server from an
        // earlier test is already running.
        System.setProperty("assistant.api", "http://127.0.0.1:" + PORT);
        if (up()) return;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        new File(DIR).mkdirs();
        // The java launcher runs the single source file directly. The path is relative to the
        // working directory, and the output is written to a log file in DIR.
        Process p = new ProcessBuilder(java, "stubs/server/StandInServer.java", String.valueOf(PORT))
                .redirectErrorStream(true).redirectOutput(new File(DIR, "stand-in-server.log")).start();
        // Stops the child process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        // Polls for up to 200 × 100 ms, which is 20 s.
        for (int i = 0; i < 200 && !up(); i++) Thread.sleep(100);
        if (!up()) throw new IllegalStateException("stand-in server did not start");
    }

    private static boolean up() {
        // A completed connection means something is listening. Any failure counts as not up.
        try (Socket s = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (background work included), at most 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Runs every task posted to the main thread, including results that background work
            // has handed back.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // Gives background threads time to finish before the next pass.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the app");
    }
}
