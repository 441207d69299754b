/*
 * Launches the app as a user would, from the manifest's launcher activity, under Robolectric with
 * native graphics. It follows the first activity the launcher starts, lets pending work run, then
 * prints the front activity's visible texts and draws its window to a PNG. The assertions are left
 * to other tests; this one shows what the start screen looks like.
 */
package com.cynonia.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the app from the manifest's
 * launcher, lets it hand over, prints the activity in front and its texts, saves start.png in the build folder (target/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started first, so token and other requests made at launch reach the local server.
        StandIn.server();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Reads the launcher component from the manifest instead of naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start, resume and visible.
        Activity front = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the main looper clock by 2 s, so a delayed hand-over is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only one hand-over is followed. A chain of further activities would not be.
        Intent next = shadowOf(front).getNextStartedActivity();
        if (next != null) {
            front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // A condition that is always true runs one looper pass and returns.
        StandIn.await(() -> true);
        // Lets background loads finish before the final looper pass draws their results.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Activity in front: " + front.getClass().getName());
        print(front.getWindow().getDecorView());
        View root = front.getWindow().getDecorView();
        // The window is measured and laid out at a fixed 1080 × 2160 px so that the bitmap and the
        // layout match.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode gives the canvas real pixels, so start.png shows the rendered
        // screen.
        root.draw(new Canvas(bitmap));
        java.io.File png = new java.io.File(StandIn.DIR, "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png);
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts print in the order they were added to the
            // layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
