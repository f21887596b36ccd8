package com.cyvevo.setting;

import static com.cyvevo.StandIns.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.login.R;
import com.cyvevo.login.view.activity.LoginActivity;

import com.cyvevo.stubs.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers for the settings and profile screens: log in from the launcher into home, open a
 * screen from home, type, tap, find views.
 */
public final class Screens {

    private Screens() {
    }

    public static SharePreferenceHelper prefs() {
        return ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper();
    }

    /** Logs in as teacher1 from the launcher and follows the login into the home screen. */
    public static HomeMainActivity login() {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle();
        type(login, R.id.login_phone_num_edit, "teacher1");
        type(login, R.id.login_password_edit, "pass1001");
        click(login, R.id.login_bt);
        return started("the home screen");
    }

    /** Taps a view (home's settings or avatar icon ...) and opens the activity the app starts for it. */
    public static <A extends Activity> A openFrom(Activity from, int id) {
        click(from, id);
        return started("the screen opened by the tap");
    }

    /** The activity the app asked to start next, created as the system creates it. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A started(String what) {
        Intent[] started = new Intent[1];
        waitFor(what, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<A> type = (Class<A>) Class.forName(started[0].getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, started[0]).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Object fragment(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The first visible view under root showing exactly this text. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root of this type. */
    public static <V extends View> V byType(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = byType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the backend stand-in serves at path (a file it keeps), fetched as the app fetches it. */
    public static byte[] served(BackendServer backend, String path) {
        try (InputStream in = new URL("http://127.0.0.1:" + backend.port() + path).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
