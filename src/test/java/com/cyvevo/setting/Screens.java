package com.cyvevo.setting;

import static com.cyvevo.StandIns.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.login.R;
import com.cyvevo.login.view.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers for the settings and profile screens: log in on the real login screen, open a
 * screen by its ARouter route, type, tap, find views.
 */
public final class Screens {

    private Screens() {
    }

    public static SharePreferenceHelper prefs() {
        return ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper();
    }

    /** Logs in as teacher1 on the login screen and waits for the stored session. */
    public static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        type(login, R.id.login_phone_num_edit, "teacher1");
        type(login, R.id.login_password_edit, "pass1001");
        click(login, R.id.login_bt);
        waitFor("the session", () -> !prefs().getAccessToken().isEmpty());
    }

    /**
     * Starts the activity of an ARouter route. The home screen that links to settings and profile is
     * another developer's work, so the tests resolve the route the home screen navigates to.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(String route) {
        Postcard card = ARouter.getInstance().build(route);
        LogisticsCenter.completion(card);
        Class<A> type = (Class<A>) card.getDestination();
        A activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return activity;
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
