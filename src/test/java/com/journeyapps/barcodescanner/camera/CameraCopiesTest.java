/*
 * Uses Robolectric to check a preview scaling strategy and a camera instance. A strategy that
 * scores sizes by area must rank preview sizes by that score, and it must keep the input order
 * when there is no viewfinder. Against a shadow back-facing camera, the camera instance must
 * refuse configuration before it is opened. It must then open and close, and report back through a
 * main-looper handler without sending an error.
 */
package com.journeyapps.barcodescanner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The copies of the scanner library's camera classes (CameraInstanceCopy and
 * PreviewScalingStrategyCopy) compile against the real library and behave as written.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCopiesTest {

    /** A strategy that prefers larger previews. */
    static class BySize extends PreviewScalingStrategyCopy {
        @Override
        protected float getScore(Size size, Size viewfinderSize) {
            // The score is the pixel area. For example, 1280x720 gives 921600, 640x480 gives
            // 307200 and 320x240 gives 76800, so the expected order is big, mid, small.
            return size.width * size.height;
        }

        @Override
        public Rect scalePreview(Size size, Size viewfinderSize) {
            // Returns a rect at the origin with the preview's own width and height, applying no
            // scaling.
            return new Rect(0, 0, size.width, size.height);
        }
    }

    @Test
    public void scalingStrategyOrdersByScoreAndKeepsOrderWithoutViewfinder() {
        Size small = new Size(320, 240), big = new Size(1280, 720), mid = new Size(640, 480);
        assertEquals(Arrays.asList(big, mid, small), new BySize().getBestPreviewOrder(new ArrayList<>(Arrays.asList(small, big, mid)), new Size(100, 100)));
        assertSame(big, new BySize().getBestPreviewSize(new ArrayList<>(Arrays.asList(small, big, mid)), new Size(100, 100)));
        List<Size> unsorted = new ArrayList<>(Arrays.asList(small, big, mid));
        // With a null viewfinder size, the order must stay exactly as given: small, big, mid.
        assertEquals(Arrays.asList(small, big, mid), new BySize().getBestPreviewOrder(unsorted, null));
    }

    @Test
    public void cameraInstanceOpensAndClosesOnTheCameraThread() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as back-facing in the shadow camera list.
        ShadowCamera.addCameraInfo(0, info);
        List<Integer> messages = new ArrayList<>();
        // Runs on the main looper and records the what code of every message the camera instance
        // sends.
        Handler ready = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));

        CameraInstanceCopy camera = new CameraInstanceCopy(RuntimeEnvironment.getApplication());
        camera.setReadyHandler(ready);
        try {
            camera.configureCamera();
            fail("configure before open");
        } catch (IllegalStateException expected) {
            // The exact exception message is part of what this test checks.
            assertEquals("CameraInstance is not open", expected.getMessage());
        }
        camera.open();
        assertFalse(camera.isCameraClosed());
        camera.close();
        long end = System.currentTimeMillis() + 5000;
        // Replies are posted to the main looper, which this loop idles every 20 ms for up to 5
        // seconds until the closed message arrives.
        while (!messages.contains(R.id.zxing_camera_closed) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(messages.contains(R.id.zxing_camera_closed));
        // An error message alongside the closed message would mean that opening failed.
        assertFalse("opened without error", messages.contains(R.id.zxing_camera_error));
        assertTrue(camera.isCameraClosed());
    }
}
