package com.cyvevo.setting;

import static com.cyvevo.StandIns.waitFor;
import static com.cyvevo.setting.Screens.byText;
import static com.cyvevo.setting.Screens.click;
import static com.cyvevo.setting.Screens.fragment;
import static com.cyvevo.setting.Screens.prefs;
import static com.cyvevo.setting.Screens.text;
import static com.cyvevo.setting.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.BuildConfig;
import com.cyvevo.StandIns;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.service.view.BaseDownLoadAPKService;
import com.cyvevo.api.utils.CacheUtils;
import com.cyvevo.constants.AppConfig;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.setting.netdetect.NetDetectionDialog;
import com.cyvevo.setting.view.activity.SettingMainActivity;
import com.cyvevo.setting.view.fragment.SettingAccountsFragment;
import com.cyvevo.setting.view.fragment.SettingMainFragment;
import com.cyvevo.setting.view.fragment.SettingResetFragment;
import com.cyvevo.setting.view.fragment.SettingSoundFragment;
import com.cyvevo.setting.view.fragment.SettingVerifyPasswordFragment;
import com.cyvevo.setting.view.fragment.SettingVerifyPhoneFragment;
import com.cyvevo.src.widget.dialog.UpAppDialog;
import com.cyvevo.stubs.server.BackendServer;
import com.cyvevo.stubs.server.SettingRoutes;
import com.cyvevo.stubs.server.Teacher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

/**
 * S1-S14 on the real settings screens against the backend stand-in: from the launcher, log in,
 * then tap home's settings icon.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private BackendServer backend;
    private SettingMainActivity activity;
    /**
     * Live record of teacher t1001 held by the backend, so changes the app saves can be read
     * straight from its fields.
     */
    private Teacher teacher;
    /**
     * The home screen is kept so that S1 can open settings a second time from it.
     */
    private HomeMainActivity home;

    @Before
    public void openSettings() throws Exception {
        backend = StandIns.backend();
        teacher = backend.teacherById("t1001");
        home = Screens.login();
        activity = Screens.openFrom(home, R.id.home_main_setting_img);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // VariableConfig.IS_UP_DATA is static and outlives a test, so it is set back to true after
        // every test so that a test leaving it otherwise cannot affect the next one.
        VariableConfig.IS_UP_DATA = true;
    }

    @Test
    public void s1_mainShowsVersionAndLessonLength() {
        // The settings activity starts with the main settings fragment in its frame.
        assertTrue(fragment(activity, R.id.setting_activity_frame) instanceof SettingMainFragment);
        // The version label is the string resource followed directly by the build's version name,
        // with no separator.
        assertEquals(activity.getString(R.string.navigation_versions_tv) + BuildConfig.VERSION_NAME, text(activity, R.id.setting_main_ver_tv));
        // home's dashboard caches the teacher's profile, with the lesson length
        waitFor("the profile", () -> prefs().getCourseLen().equals("40"));
        // A new settings screen is opened only after the profile is cached. The first screen was
        // built before that wait, so this one is the screen that reads the cached length.
        activity = Screens.openFrom(home, R.id.home_main_setting_img);
        // The cached value "40" is shown with the minutes suffix, as "40 分钟".
        assertEquals("40 分钟", text(activity, R.id.setting_main_time_content_tv));
    }

    @Test
    public void s2_accountMenuLeadsToPasswordAndPhone() {
        click(activity, R.id.setting_main_account_tv);
        assertTrue(fragment(activity, R.id.setting_activity_frame) instanceof SettingAccountsFragment);
        click(activity, R.id.setting_password_tv);
        assertTrue(fragment(activity, R.id.setting_activity_frame) instanceof SettingVerifyPhoneFragment);
        // Back returns to the main settings fragment, so the account menu has to be opened again
        // before the phone row can be tapped.
        click(activity, R.id.base_title_back_img);
        click(activity, R.id.setting_main_account_tv);
        click(activity, R.id.setting_phone_tv);
        assertTrue(fragment(activity, R.id.setting_activity_frame) instanceof SettingVerifyPasswordFragment);
    }

    @Test
    public void s3_passwordIsChangedBySmsCode() {
        click(activity, R.id.setting_main_account_tv);
        click(activity, R.id.setting_password_tv);
        // The password flow reuses two fields. In step one the phone field takes the number and
        // the code field takes the SMS code. In step two the same fields take the new password and
        // its repeat.
        type(activity, R.id.setting_phone_tv, "13800001001");
        click(activity, R.id.setting_get_verification_code_tv);
        // The code is sent asynchronously, so the test waits until the backend has recorded a code
        // for this number and then types that code back.
        waitFor("the SMS code", () -> backend.lastSmsCode("13800001001") != null);
        type(activity, R.id.setting_verification_code_edit, backend.lastSmsCode("13800001001"));
        click(activity, R.id.title_bar_submit_tv);
        waitFor("the new-password step", () -> text(activity, R.id.title_bar_tv).equals(activity.getString(R.string.setting_verify_input_new_password_tv)));

        type(activity, R.id.setting_phone_tv, "newpass9");
        type(activity, R.id.setting_verification_code_edit, "newpass9");
        click(activity, R.id.title_bar_submit_tv);
        waitFor("back to the settings", () -> fragment(activity, R.id.setting_activity_frame) instanceof SettingMainFragment);
        // The new password must reach both the server record and the local cache.
        assertEquals("newpass9", teacher.pwd);
        assertEquals("newpass9", prefs().getPassword());
    }

    @Test
    public void s4_phoneIsChangedAfterThePassword() {
        click(activity, R.id.setting_main_account_tv);
        click(activity, R.id.setting_phone_tv);
        // The verification row stays hidden until the current password has been accepted.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.setting_verification_code_linear).getVisibility());
        // The current password goes into the same reused phone field.
        type(activity, R.id.setting_phone_tv, "pass1001");
        click(activity, R.id.title_bar_submit_tv);
        // This check follows the tap with no wait, so the password step must complete within the
        // looper idle that click runs.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_verification_code_linear).getVisibility());
        assertEquals(activity.getString(R.string.setting_verify_bind_phone_tv), text(activity, R.id.title_bar_tv));

        type(activity, R.id.setting_phone_tv, "13900001001");
        click(activity, R.id.setting_get_verification_code_tv);
        waitFor("the SMS code", () -> backend.lastSmsCode("13900001001") != null);
        type(activity, R.id.setting_verification_code_edit, backend.lastSmsCode("13900001001"));
        click(activity, R.id.title_bar_submit_tv);
        waitFor("back to the settings", () -> fragment(activity, R.id.setting_activity_frame) instanceof SettingMainFragment);
        assertEquals("13900001001", teacher.mobile);
        assertEquals("13900001001", prefs().getPhoneNum());
    }

    @Test
    public void s5_speedTestDownloadsTheFileAndShowsTheVerdict() throws Exception {
        // The download needs mounted external storage. Without it the dialog reports "0 kb/s", as
        // the refusals test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the device's storage
        click(activity, R.id.setting_main_net_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NetDetectionDialog);
        TextView title = dialog.findViewById(R.id.setting_dialog_net_title_tv);
        // The title only ends with " kb/s" once the measurement has finished.
        waitFor("the result", () -> title.getText().toString().endsWith(" kb/s"));

        // The speed test file is saved under the fixed name "acme" in the download cache. Its
        // bytes must equal what the backend serves.
        File downloaded = new File(CacheUtils.getDownloadCache(), "acme");
        assertArrayEquals(Screens.served(backend, "/files/speedtest.zip"), Files.readAllBytes(downloaded.toPath()));
        // The verdict threshold is 300. For example, "512 kb/s" gives 512 > 300, which expects the
        // good message and a hidden error line, while "0 kb/s" expects the poor message with the
        // error line visible.
        boolean good = Integer.parseInt(title.getText().toString().split(" ")[0]) > 300;
        assertEquals(good ? "网络状态良好，可以开始上课" : "网络状态较差，可能无法保证上课效果",
                ((TextView) dialog.findViewById(R.id.setting_dialog_net_content_tv)).getText().toString());
        assertEquals(good ? View.GONE : View.VISIBLE, dialog.findViewById(R.id.setting_dialog_net_error_tv).getVisibility());
        // The back button closes the dialog.
        click(dialog.findViewById(R.id.net_detection_back_bt));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void s6_feedbackIsStored() {
        click(activity, R.id.setting_main_feedback_tv);
        // A feedback type has to be chosen first. Without one, submitting is refused.
        click(activity, R.id.type_suggest_tv);
        type(activity, R.id.return_msg_content, "希望课表能按周导出");
        // The counter shows the text length out of 100. The typed text has 9 characters, so it
        // reads "9/100".
        assertEquals("9/100", text(activity, R.id.return_msg_content_num_tv));
        // The submit label turns yellow once both a type and some text are present.
        assertEquals(activity.getColor(R.color.yellow_color), ((TextView) activity.findViewById(R.id.title_bar_submit_tv)).getCurrentTextColor());
        click(activity, R.id.title_bar_submit_tv);
        waitFor("back to the settings", () -> fragment(activity, R.id.setting_activity_frame) instanceof SettingMainFragment);
        assertEquals(activity.getString(R.string.home_evaluate_submit_succeed), ShadowToast.getTextOfLatestToast());
        // The backend appends each piece of feedback, so the first entry is the one this test
        // sent.
        SettingRoutes.Feedback stored = backend.settings.feedback.get(0);
        // The suggestion button is stored under the type "功能建议", together with the teacher id and
        // the text.
        assertEquals("t1001 功能建议 希望课表能按周导出", stored.teacherId() + " " + stored.type() + " " + stored.content());
    }

    @Test
    public void s7_s8_agreementAndPrivacyPages() throws Exception {
        // The same steps are checked for the agreement row and then for the privacy row.
        for (int row : new int[]{R.id.setting_main_protocol_tv, R.id.setting_main_privacy_tv}) {
            click(activity, row);
            String url = shadowOf((WebView) activity.findViewById(R.id.setting_web)).getLastLoadedUrl();
            String asset = url.replace("file:///android_asset/", "");
            try (InputStream page = activity.getAssets().open(asset)) {
                // Each page must carry an h2 heading equal to the title bar text, which ties the
                // page to the row that opened it.
                assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<h2>" + text(activity, R.id.title_bar_tv) + "</h2>"));
            }
            // Back returns to the main settings so the next row can be tapped.
            click(activity, R.id.base_title_back_img);
        }
    }

    @Test
    public void s9_lessonLengthIsSavedToTheServer() {
        click(activity, R.id.setting_main_time_content_tv);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker options are found by their label inside the dialog's window and tapped, then
        // the choice is confirmed.
        click(byText(picker.getWindow().getDecorView(), "45 分钟"));
        click(byText(picker.getWindow().getDecorView(), "确定"));
        // The save goes to the server first. The label and the cache are checked after the server
        // record shows 45.
        waitFor("the saved length", () -> teacher.courseLen == 45);
        waitFor("the label", () -> text(activity, R.id.setting_main_time_content_tv).equals("45 分钟"));
        assertEquals("45", prefs().getCourseLen());
    }

    @Test
    public void s10_newerVersionIsDownloaded() throws Exception {
        // The update check asks for the storage permissions when they are missing. Granting them
        // in advance lets the update dialog open instead, as the refusals test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.setting_main_ver_tv);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpAppDialog);
        // The affirm button's id belongs to the widget module's R class, not to this package's R.
        click(ShadowDialog.getLatestDialog().findViewById(com.cyvevo.src.R.id.dialog_login_affirm_tv));

        Intent download;   // (home started the socket service before)
        // Started services come out of one queue in order, so entries are popped until the
        // download service is found.
        do download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!download.getComponent().getClassName().equals(BaseDownLoadAPKService.class.getName()));
        String url = download.getStringExtra("service.intent.download_url");
        // The assertion message is the URL itself, so a failure shows where the download pointed.
        assertTrue(url, url.endsWith("/download/teacherAM-1.1.04.apk"));
        // the system starts the service the app asked for
        Robolectric.buildService(BaseDownLoadAPKService.class, download).create().startCommand(0, 1);
        // The package is saved in the app's download folder under the name passed as the save_name
        // extra.
        File apk = new File(activity.getExternalFilesDir(AppConfig.FILE_APP_DOWNLOAD), download.getStringExtra("service.intent.save_name"));
        // The download runs off the main thread, so the test waits until the file has content
        // before comparing its bytes.
        waitFor("the package", () -> apk.length() > 0);
        assertArrayEquals(Screens.served(backend, "/download/teacherAM-1.1.04.apk"), Files.readAllBytes(apk.toPath()));

        click(activity, R.id.setting_main_ver_tv);
        // A second tap during or after this download gets the downloading toast.
        assertEquals(activity.getString(R.string.setting_update_downloading_ver_tv), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void s10_newerVersionWithFewerDigitsIsOffered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The version route is replaced for this test. v1.2.1 has fewer digits than 1.1.03 but is
        // newer part by part, since 2 > 1 in the second part, so the dialog still has to open.
        backend.route("GET", "/v2/api/app/getVersion", r -> new BackendServer.Reply("获取成功", Map.of("version", "v1.2.1", "url", "")));   // after 1.1.03
        click(activity, R.id.setting_main_ver_tv);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpAppDialog);
    }

    @Test
    public void s11_classroomConfigIsKeptLocally() {
        click(activity, R.id.setting_main_config_tv);
        click(activity, R.id.setting_config_win_independence_tv);
        click(activity, R.id.setting_config_sound_independence_tv);
        click(activity, R.id.setting_config_staff_independence_tv);
        // Each "independence" button stores 1 in its own preference.
        assertEquals(1, prefs().getWinState());
        assertEquals(1, prefs().getSoundModel());
        assertEquals(1, prefs().getStaffState());
        // Choosing independent sound also turns on the static LIVE_STATE flag.
        assertTrue(VariableConfig.LIVE_STATE);
        // The chosen option turns white and the unchosen one in its pair stays black.
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.setting_config_win_independence_tv)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.setting_config_win_split_tv)).getCurrentTextColor());

        // Mixing sets the sound model back to 0 and clears LIVE_STATE, so the flag follows the
        // sound choice.
        click(activity, R.id.setting_config_sound_mixing_tv);
        assertEquals(0, prefs().getSoundModel());
        assertFalse(VariableConfig.LIVE_STATE);
    }

    @Test
    public void s12_s14_soundAndResetScreensOpenByTheirRoutes() {
        // nothing in the app links to these two yet: they are placed by their routes, as the menus place the others
        show("/setting/iqb/fragment/sound");
        assertTrue(fragment(activity, R.id.setting_activity_frame) instanceof SettingSoundFragment);
        // The overdub option is checked when the sound screen opens.
        assertTrue(((RadioButton) activity.findViewById(R.id.setting_sound_overdub_bt)).isChecked());
        click(activity, R.id.setting_sound_independent_bt);
        assertEquals(1, prefs().getSoundModel());
        assertTrue(VariableConfig.LIVE_STATE);

        show("/setting/iqb/fragment/reset");
        SettingResetFragment reset = (SettingResetFragment) fragment(activity, R.id.setting_activity_frame);
        // The reset screen must have a presenter and a visible password row.
        assertTrue(reset.getPresenter() != null && reset.getView().findViewById(R.id.setting_password_tv).isShown());
    }

    @Test
    public void s13_logoutReturnsToLoginKeepingTheUserName() {
        click(activity, R.id.setting_main_exit_tv);
        // Logout starts the login activity with a flag that clears the task.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout empties the access token but keeps the user name for the next login.
        assertEquals("", prefs().getAccessToken());
        assertEquals("teacher1", prefs().getUserName());
    }

    private void show(String route) {
        // Builds the fragment from its ARouter route and puts it into the activity's fragment
        // frame in place of the current one. The route only resolves because the class path shadow
        // lists the route classes.
        new FragmentBridgeImpl(activity).init((BaseFragment) ARouter.getInstance().build(route).navigation(), activity.initFragmentId()).replace();
        // The fragment transaction runs on the main looper, so the looper is idled before the test
        // checks the frame.
        Screens.idle();
    }
}
