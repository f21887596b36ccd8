/*
 * Robolectric tests that type into the real login screens against a BackendServer started fresh
 * for each test. openLogin builds and idles a LoginActivity, and the helpers set EditText text by
 * id and click. Each click also drains the main looper, so checks made on the device can be
 * asserted at once, while server replies are awaited with waitFor. Assertions read both the screen
 * and what the server recorded: token owners, SMS codes and teacher records.
 */
package com.cyvevo.login;

import static com.cyvevo.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvevo.StandIns;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.login.view.fragment.LoginForgetFragment;
import com.cyvevo.login.view.fragment.LoginInitFragment;
import com.cyvevo.login.view.fragment.LoginMainFragment;
import com.cyvevo.stubs.server.BackendServer;
import com.cyvevo.stubs.server.Teacher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * L1, L2, L3: typed into the real login screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private BackendServer backend;
    /**
     * The l1 test replaces this with a second login screen, so later helper calls act on that
     * screen.
     */
    private LoginActivity activity;

    @Before
    public void openLogin() throws Exception {
        backend = StandIns.backend();
        // The activity is built without an intent, and setup takes it to resumed and visible.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void l1_loginStoresTheSessionAndOpensHome() {
        login("teacher1", "pass1001");
        SharePreferenceHelper prefs = ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper();
        // The token is saved only when the login reply is handled, so the test polls until it is
        // non-empty.
        waitFor("the session", () -> !prefs.getAccessToken().isEmpty());
        // The server maps the saved token back to teacher1's id.
        assertEquals("t1001", backend.userIdForToken(prefs.getAccessToken()));
        assertEquals("t1001", prefs.getUserID());
        assertEquals(1001, prefs.getAgoraUid());
        assertEquals("teacher1", prefs.getUserName());
        assertEquals("王老师", prefs.getNickName());
        assertEquals("/icon/t1.png", prefs.getUserIcon());
        // A successful login starts the home activity, which the test reads from Robolectric's
        // record of started activities.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeMainActivity.class.getName(), home.getComponent().getClassName());

        // A fresh login screen reads the saved session: the account comes back, but the password
        // does not.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        assertEquals("teacher1", ((EditText) activity.findViewById(R.id.login_phone_num_edit)).getText().toString());
        assertEquals("the password is not shown back", "", ((EditText) activity.findViewById(R.id.login_password_edit)).getText().toString());
    }

    @Test
    public void l2_forgottenPasswordIsResetBySmsCode() {
        click(R.id.login_forget_password_tv);
        assertTrue(fragment() instanceof LoginForgetFragment);
        TextView codeButton = activity.findViewById(R.id.login_init_verification_code_tv);
        // The label is kept from before the tap, so the test can tell whether the countdown
        // changed it.
        CharSequence codeLabel = codeButton.getText();

        type(R.id.login_init_phone_num_edit, "13800001001");
        click(R.id.login_init_verification_code_tv);
        // This holds only if the label changed and the button stopped taking clicks.
        assertFalse("the 60 s countdown runs", codeLabel.equals(codeButton.getText()) || codeButton.isClickable());
        // The code exists only on the server, so the test reads it back there before typing it.
        waitFor("the SMS code", () -> backend.lastSmsCode("13800001001") != null);
        type(R.id.login_init_verification_code_edit, backend.lastSmsCode("13800001001"));
        type(R.id.login_init_password_edit, "newpass1");
        click(R.id.login_init_confirm_bt);

        waitFor("back to the login form", () -> fragment() instanceof LoginMainFragment);
        // The server has stored the new password.
        assertEquals("newpass1", backend.teacherByUname("teacher1").pwd);
    }

    @Test
    public void l3_firstLoginBindsPhoneAndSetsPassword() {
        login("teacher2", "pass1002");
        // teacher2's login does not open home; instead it switches the frame to the activation
        // form.
        waitFor("the activation form", () -> fragment() instanceof LoginInitFragment);
        assertEquals(activity.getString(R.string.login_init_title_tv), ((TextView) activity.findViewById(R.id.title_bar_tv)).getText().toString());

        type(R.id.login_init_phone_num_edit, "13800001002");
        click(R.id.login_init_verification_code_tv);
        waitFor("the SMS code", () -> backend.lastSmsCode("13800001002") != null);
        type(R.id.login_init_verification_code_edit, backend.lastSmsCode("13800001002"));
        type(R.id.login_init_password_edit, "newpass2");
        click(R.id.login_init_confirm_bt);

        waitFor("back to the login form", () -> fragment() instanceof LoginMainFragment);
        Teacher teacher = backend.teacherByUname("teacher2");
        // Activation is recorded together with the bound phone and the new password.
        assertEquals(1, teacher.activated);
        assertEquals("13800001002", teacher.mobile);
        assertEquals("newpass2", teacher.pwd);
        // The exact success text includes its leading space.
        assertEquals(" 绑定成功请重新登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginRefusesEmptyFields() {
        // Empty fields are refused on the device, so each toast is asserted with no wait.
        login("", "pass1001");
        assertEquals(activity.getString(R.string.login_init_phone_null_tv), ShadowToast.getTextOfLatestToast());
        login("teacher1", "");
        assertEquals(activity.getString(R.string.login_init_password_null_tv), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginMarksUnknownUserAndWrongPasswordOnTheirRows() {
        View phoneError = activity.findViewById(R.id.login_phone_error_tv);
        View passwordError = activity.findViewById(R.id.login_password_error_tv);

        login("nobody", "pass1001");
        // The server's refusal arrives asynchronously, so the test polls for the visibility
        // change.
        waitFor("the unknown-user mark", () -> phoneError.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.login_phone_error_tv), ((TextView) phoneError).getText().toString());
        // An unknown user marks only the phone row, and the password row stays invisible.
        assertEquals(View.INVISIBLE, passwordError.getVisibility());

        login("teacher1", "wrong");
        waitFor("the wrong-password mark", () -> passwordError.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.login_password_erro_tv), ((TextView) passwordError).getText().toString());
        assertEquals("typing clears the old mark", View.INVISIBLE, phoneError.getVisibility());
    }

    @Test
    public void codeFormRefusesEmptyAndWrongCode() {
        click(R.id.login_forget_password_tv);
        type(R.id.login_init_phone_num_edit, "13800001001");
        type(R.id.login_init_password_edit, "newpass1");
        click(R.id.login_init_confirm_bt);
        // The form refuses the empty code on the device, before any code has been requested.
        assertEquals(activity.getString(R.string.login_init_code_null_tv), ShadowToast.getTextOfLatestToast());

        click(R.id.login_init_verification_code_tv);
        waitFor("the SMS code", () -> backend.lastSmsCode("13800001001") != null);
        // This picks a six-digit code certain to differ from the real one: 111111 when the real
        // code is 000000, and 000000 otherwise.
        String wrong = backend.lastSmsCode("13800001001").equals("000000") ? "111111" : "000000";
        type(R.id.login_init_verification_code_edit, wrong);
        click(R.id.login_init_confirm_bt);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fragment() instanceof LoginForgetFragment);
        // The refused code left the form open and the old password unchanged.
        assertEquals("pass1001", backend.teacherByUname("teacher1").pwd);
    }

    private void login(String account, String password) {
        type(R.id.login_phone_num_edit, account);
        type(R.id.login_password_edit, password);
        click(R.id.login_bt);
    }

    /**
     * Returns the fragment currently in the login frame, which the tests use to tell which form is
     * showing.
     */
    private Fragment fragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_activity_frame);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // performClick runs the listener at once, and idling then runs whatever the listener
        // posted to the main thread.
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
