/*
 * Launches the app's launcher activity under Robolectric the way a person would open it, after
 * starting the in-process backend and socket relay that the app connects to, and then reports what
 * is on screen. start() resolves the MAIN/LAUNCHER activity through the package manager and drives
 * it through setup(). It then lets looper and background work settle, prints the visible view tree
 * through printTree, and renders the decor view to a PNG with screenshot. The servers must be
 * started first, because the activity may reach them as soon as it is created.
 */
package com.cyvevo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a person would see it: mvn -B test -Dtest=AppStart
 * (excluded from the normal mvn test run). Launches the manifest's MAIN/LAUNCHER activity through the
 * full lifecycle, prints the visible view tree and writes target/screenshots/&lt;Activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** The stand-in servers (backend, socket relay) start here, in-process, before the app. */
    static void startStandIns() throws Exception {
        // The relay gets the backend so it can check tokens against it. Nothing in this test stops
        // either server, so both keep running after start() returns.
        StandIns.relay(StandIns.backend());
    }

    @Test
    public void start() throws Exception {
        startStandIns();
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities, so a launcher activity
        // declared by a library or the framework cannot be picked.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        // When several activities match, only the first one returned is launched.
        String name = found.get(0).activityInfo.name;
        // Setting the class name makes the launch intent explicit, so the activity receives the
        // same MAIN/LAUNCHER intent it would get from a home screen.
        launch.setClassName(app.getPackageName(), name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup();
        Activity activity = controller.get();
        // Without this wait, answers that arrive asynchronously would not yet have reached the
        // views, and both the tree and the screenshot would show the first empty state.
        settle();
        System.out.println("=== " + name + " ===");
        printTree(activity.getWindow().getDecorView(), "");
        System.out.println("screenshot: " + screenshot(activity));
        assertNotNull(activity);
    }

    /** Lets the main looper and background work (Glide, Rx, HTTP) settle for about 2 s. */
    static void settle() throws InterruptedException {
        // Twenty rounds each advance the looper clock by 100 ms and sleep 100 ms of real time.
        // Delayed tasks posted to the looper and real background threads both get about 2 s in
        // total.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // A last idle runs whatever the background callbacks posted during the final sleep,
        // without advancing the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One line per visible view: class #id [left,top widthxheight] "text", children indented. */
    static void printTree(View v, String indent) {
        // A hidden or gone view ends the walk at that node, so its whole subtree is skipped even
        // where its children are marked visible.
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        // Positions are relative to the window, not to the parent. A view at offset (16,24) inside
        // a parent placed at (0,80) prints as [16,104 ...].
        v.getLocationInWindow(at);
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) line.append(" #").append(idName(v));
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Any TextView subclass with non-empty text, such as a button or an edit field, gets its
        // text appended in quotes.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTree(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * An id that resources cannot name, such as one generated at runtime, falls back to hex; an id
     * of 255 prints as 0xff.
     */
    static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    /** Draws the decor view into a PNG under target/screenshots/. */
    static File screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps both sizes at least 1, because createBitmap rejects a zero width
        // or height, which a decor view that was never laid out would have.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screenshots");
        // mkdirs also creates any missing parent folders and does nothing when the folder already
        // exists.
        dir.mkdirs();
        // The file is named after the activity's simple class name, so a later run overwrites the
        // earlier screenshot of the same activity.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The absolute path is returned so that the printed location can be used whatever working
        // directory the build ran in.
        return png.getAbsoluteFile();
    }
}
