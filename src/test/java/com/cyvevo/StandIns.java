package com.cyvevo;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.cyvevo.stubs.relay.SocketRelay;
import com.cyvevo.stubs.server.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the stand-in servers on the ports that the app's settings name, and waiting for
 * answers that arrive on the main looper.
 */
public final class StandIns {

    private StandIns() {
    }

    /**
     * A fresh backend stand-in (seed data only) where the app's api_base_url points; stop it after the test.
     */
    public static BackendServer backend() throws IOException {
        return BackendServer.start(portOf(R.string.api_base_url));
    }

    /**
     * The socket relay stand-in where the app's socket_url points, checking tokens on backend; stop it after the test.
     */
    public static SocketRelay relay(BackendServer backend) throws IOException {
        return SocketRelay.start(portOf(R.string.socket_url), backend);
    }

    static int portOf(int settingId) {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(settingId)).getPort();
    }

    /**
     * Runs the main looper until done holds (requests run on background threads and answer on the main looper).
     */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
