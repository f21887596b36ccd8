/*
 * Checks that the launcher intent resolves to LoginActivity and that the activity set up from it
 * shows the main login fragment, with its fields visible and the phone error row hidden. It also
 * checks that ARouter builds the forgot-password fragment from its route path.
 */
package com.cyvevo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.login.view.fragment.LoginForgetFragment;
import com.cyvevo.login.view.fragment.LoginMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * L0: the app starts from its launcher on the login form, and ARouter resolves routes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartLoginTest {

    @Test
    public void launcherOpensLoginForm() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Draining the main looper finishes fragment work posted during setup before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.login_activity_frame) instanceof LoginMainFragment);
        for (int id : new int[]{R.id.login_phone_num_edit, R.id.login_password_edit, R.id.login_bt, R.id.login_forget_password_tv}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // The state is INVISIBLE rather than GONE, so the row is hidden but still takes its space
        // in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.login_phone_error_tv).getVisibility());
        // For a fragment route, navigation() returns the fragment instance.
        assertTrue(ARouter.getInstance().build("/login/iqb/fragment/forget").navigation() instanceof LoginForgetFragment);
    }
}
