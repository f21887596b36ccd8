/*
 * Checks the refusal branches of the settings screens. Each refusal must show its toast, and the
 * server record or stored feedback must stay unchanged. Setup matches the settings jobs test: a
 * new backend, login as teacher1, and then the settings icon. No storage state or permissions are
 * granted, so the speed test and update check take their fallback paths. Refusals that the server
 * decides are waited for. Refusals decided on the device are asserted straight after the tap.
 */
package com.cyvevo.setting;

import static com.cyvevo.StandIns.waitFor;
import static com.cyvevo.setting.Screens.click;
import static com.cyvevo.setting.Screens.text;
import static com.cyvevo.setting.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.cyvevo.StandIns;
import com.cyvevo.setting.view.activity.SettingMainActivity;
import com.cyvevo.src.widget.dialog.UpAppDialog;
import com.cyvevo.stubs.server.BackendServer;
import com.cyvevo.stubs.server.Teacher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The refusal branches of the settings screens (their toasts, and nothing stored).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRefusalsTest {

    private BackendServer backend;
    private SettingMainActivity activity;
    private Teacher teacher;

    @Before
    public void openSettings() throws Exception {
        backend = StandIns.backend();
        teacher = backend.teacherById("t1001");
        activity = Screens.openFrom(Screens.login(), R.id.home_main_setting_img);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void passwordChangeRefusesEmptyFieldsWrongCodeAndMismatch() {
        click(activity, R.id.setting_main_account_tv);
        click(activity, R.id.setting_password_tv);
        // With both fields empty, the phone check runs first.
        submitRefused("手机号不能为空！");
        type(activity, R.id.setting_phone_tv, "13800001001");
        submitRefused("验证码不能为空！");
        click(activity, R.id.setting_get_verification_code_tv);
        waitFor("the SMS code", () -> backend.lastSmsCode("13800001001") != null);
        // Picks a code that cannot match the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        type(activity, R.id.setting_verification_code_edit, backend.lastSmsCode("13800001001").equals("000000") ? "111111" : "000000");
        click(activity, R.id.title_bar_submit_tv);
        // A wrong code is refused by the server, so the toast is waited for rather than asserted
        // at once.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.setting_verification_code_edit, backend.lastSmsCode("13800001001"));
        click(activity, R.id.title_bar_submit_tv);
        // The submit label contains "完成" once the new-password step is showing.
        waitFor("the new-password step", () -> text(activity, R.id.title_bar_submit_tv).contains("完成"));
        submitRefused("密码不能为空！");
        type(activity, R.id.setting_phone_tv, "newpass9");
        type(activity, R.id.setting_verification_code_edit, "newpass8");
        // The two reused fields hold different passwords, so they do not match.
        submitRefused("两次输入的密码不一致！");
        // After every refusal, the server password is still the original one.
        assertEquals("pass1001", teacher.pwd);
    }

    @Test
    public void phoneChangeRefusesWrongPasswordEmptyFieldsAndABadNumber() {
        click(activity, R.id.setting_main_account_tv);
        click(activity, R.id.setting_phone_tv);
        type(activity, R.id.setting_phone_tv, "wrong");
        // A wrong current password is refused straight away, and the verification row stays
        // hidden.
        submitRefused("密码错误，请重新输入！");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.setting_verification_code_linear).getVisibility());

        type(activity, R.id.setting_phone_tv, "pass1001");
        click(activity, R.id.title_bar_submit_tv);
        // The phone-step toasts have no trailing "！", unlike the ones in the password flow.
        submitRefused("手机号不能为空");
        // "12345" passes the empty check, and the backend still issues a code for it. The format
        // is refused only when the code is submitted.
        type(activity, R.id.setting_phone_tv, "12345");
        submitRefused("验证码不能为空");
        click(activity, R.id.setting_get_verification_code_tv);
        waitFor("the SMS code", () -> backend.lastSmsCode("12345") != null);
        type(activity, R.id.setting_verification_code_edit, backend.lastSmsCode("12345"));
        click(activity, R.id.title_bar_submit_tv);
        waitFor("the refusal", () -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The server's mobile number is unchanged.
        assertEquals("13800001001", teacher.mobile);
    }

    @Test
    public void feedbackRefusesMissingTypeOrTextAndKeepsAtMost100Characters() {
        click(activity, R.id.setting_main_feedback_tv);
        type(activity, R.id.return_msg_content, "页面打不开");
        submitRefused("请选择反馈类型！");
        // With a type chosen, empty text is the next refusal.
        click(activity, R.id.type_other_tv);
        type(activity, R.id.return_msg_content, "");
        submitRefused("请填写信息！");
        // The input is 120 characters, 20 over the limit. The counter stopping at "100/100" shows
        // the field keeps at most 100.
        char[] tooLong = new char[120];
        Arrays.fill(tooLong, '长');
        type(activity, R.id.return_msg_content, new String(tooLong));
        assertEquals("100/100", text(activity, R.id.return_msg_content_num_tv));
        // None of these refusals stored any feedback.
        assertTrue(backend.settings.feedback.isEmpty());
    }

    @Test
    public void speedTestWithoutStorageShowsPoor() {
        // External storage is never mounted here, so the measurement ends at "0 kb/s" and shows
        // the error line.
        click(activity, R.id.setting_main_net_tv);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_net_title_tv);
        waitFor("the result", () -> title.getText().toString().equals("0 kb/s"));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_net_error_tv).getVisibility());
    }

    @Test
    public void updateCheckWithoutStorageAsksForIt() {
        // Without the storage permissions, the check asks for them and no update dialog opens.
        click(activity, R.id.setting_main_ver_tv);
        waitFor("the permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpAppDialog);
    }

    /**
     * Reads the latest toast directly after the tap, so it suits only refusals that finish within
     * the click's looper idle.
     */
    private void submitRefused(String toast) {
        click(activity, R.id.title_bar_submit_tv);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
