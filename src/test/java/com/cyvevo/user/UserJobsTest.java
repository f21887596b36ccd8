package com.cyvevo.user;

import static com.cyvevo.StandIns.waitFor;
import static com.cyvevo.setting.Screens.byText;
import static com.cyvevo.setting.Screens.byType;
import static com.cyvevo.setting.Screens.click;
import static com.cyvevo.setting.Screens.fragment;
import static com.cyvevo.setting.Screens.prefs;
import static com.cyvevo.setting.Screens.text;
import static com.cyvevo.setting.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvevo.StandIns;
import com.cyvevo.constants.AppConfig;
import com.cyvevo.setting.Screens;
import com.cyvevo.stubs.server.BackendServer;
import com.cyvevo.stubs.server.Teacher;
import com.cyvevo.user.view.activity.UserMainActivity;
import com.cyvevo.user.view.fragment.UserEditorFragment;
import com.cyvevo.user.view.fragment.UserIntroduceFragment;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * U1-U6 on the real profile screens against the backend stand-in: from the launcher, log in, then
 * tap home's avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    private BackendServer backend;
    private UserMainActivity activity;
    private Teacher teacher;

    @Before
    public void openProfile() throws Exception {
        backend = StandIns.backend();
        teacher = backend.teacherById("t1001");
        activity = Screens.openFrom(Screens.login(), R.id.home_main_teacher_icon);
        // The profile arrives asynchronously. The phone number showing means the fetch has
        // finished.
        waitFor("the profile", () -> text(activity, R.id.user_main_phone_tv).equals("13800001001"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void u1_profileIsFetchedAndShown() {
        assertEquals("王老师", text(activity, R.id.user_main_name_title_tv));
        assertEquals("王老师", text(activity, R.id.user_main_name_tv));
        assertEquals("女", text(activity, R.id.user_main_sex_tv));
        // The birthday is stored as epoch milliseconds and shown as yyyy-MM-dd, formatted the same
        // way here.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(teacher.birthday)), text(activity, R.id.user_main_birthday_tv));
        assertEquals("英语口语，小班课。", text(activity, R.id.user_main_introduce_tv));
    }

    @Test
    public void u2_nicknameIsSaved() {
        edit();
        click(activity, R.id.user_editor_name_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The nickname dialog has a single editable field, found by type.
        byType(dialog.getWindow().getDecorView(), EditText.class).setText("王小明");
        click(byText(dialog.getWindow().getDecorView(), "确定"));
        waitFor("the saved nickname", () -> teacher.nickname.equals("王小明"));
        waitFor("the shown nickname", () -> text(activity, R.id.user_editor_name_tv).equals("王小明"));
    }

    @Test
    public void u3_sexIsSaved() {
        edit();
        click(activity, R.id.user_editor_sex_tv);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView women = (TextView) byText(pop.getContentView(), "女");
        // The current sex, "女", is marked in the colour 0xFFF5A623 when the popup opens.
        assertEquals("the stored choice is marked", 0xFFF5A623, women.getCurrentTextColor());
        click(byText(pop.getContentView(), "男"));
        waitFor("the saved sex", () -> teacher.sex.equals("男"));
        waitFor("the shown sex", () -> text(activity, R.id.user_editor_sex_tv).equals("男"));
    }

    @Test
    public void u4_birthdayIsSaved() throws Exception {
        edit();
        click(activity, R.id.user_editor_birthday_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 1 here is February and the date is
        // 1991-02-03.
        byType(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(1991, 1, 3);
        click(byText(dialog.getWindow().getDecorView(), "确定"));
        // Parsing gives midnight of that day in the default time zone. The server must store
        // exactly that value.
        long expected = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse("1991-02-03").getTime();
        waitFor("the saved birthday", () -> teacher.birthday == expected);
        waitFor("the shown birthday", () -> text(activity, R.id.user_editor_birthday_tv).equals("1991-02-03"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void u5_photoIsTakenCroppedUploadedAndSaved() throws Exception {
        edit();
        click(activity, R.id.user_editor_icon_img);
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照"));
        // Without the camera permission, the first tap only asks for it and starts no camera.
        // After the grant the same taps are repeated.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);   // the user allows it
        click(activity, R.id.user_editor_icon_img);
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照"));

        // the camera app: writes a photo where the app's FileProvider uri points (its camera folder)
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app passes the file URI where the camera should write its photo.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written to the camera folder under the same last path segment as the URI,
        // which is the file the URI points to.
        File photoFile = new File(activity.getExternalFilesDir(AppConfig.FILE_CAMERA_CACHE), photo.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photoFile)) {
            // A 640x480 picture filled with one colour and saved as JPEG at quality 90.
            Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(46, 125, 246));
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera writes the photo to the URI instead of returning data, so the result carries
        // no intent.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // uCrop's own screen shows the photo; its ✓ crops it and hands back the JPEG
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(photo, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // uCrop's activity is run for real on the intent the app built.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ImageView picture = cropScreen.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        // uCrop loads the image asynchronously. Cropping only works once the image view has a
        // drawable.
        waitFor("the photo on uCrop's screen", () -> picture.getDrawable() != null);
        shadowOf(cropScreen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // The crop finishes the activity when it is done.
        waitFor("the crop", cropScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        Intent cropped = shadowOf(cropScreen).getResultIntent();
        // The crop result, with the output URI, is passed back to the profile screen as the system
        // would.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, cropped);

        // The backend saves the uploaded avatar under a path starting with the teacher's id.
        waitFor("the saved avatar", () -> teacher.icon.startsWith("/files/icon/t1001-"));
        byte[] icon = Screens.served(backend, teacher.icon);
        // The served bytes must equal the cropped file exactly, so the upload changed nothing.
        assertArrayEquals(Files.readAllBytes(new File(UCrop.getOutput(cropped).getPath()).toPath()), icon);
        Bitmap saved = BitmapFactory.decodeByteArray(icon, 0, icon.length);
        // The 640x480 source came back as a square, so the crop's aspect ratio was applied.
        assertEquals("the square crop", saved.getWidth(), saved.getHeight());
        assertEquals(teacher.icon, prefs().getUserIcon());
    }

    @Test
    public void u5_cancelledPhotoIsNotCropped() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        edit();
        click(activity, R.id.user_editor_icon_img);
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照"));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // Cancelling the camera delivers RESULT_CANCELED with no data.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // Peeking leaves the queue as it is. Either nothing was started, or whatever was started
        // is not a crop request.
        ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
        assertTrue("nothing goes to cropping", next == null || next.requestCode != UCrop.REQUEST_CROP);
    }

    @Test
    public void u6_introductionIsSaved() {
        edit();
        click(activity, R.id.user_editor_introduce_tv);
        assertTrue(fragment(activity, R.id.user_activity_frame) instanceof UserIntroduceFragment);
        type(activity, R.id.return_msg_content, "十年少儿英语教学经验。");
        click(activity, R.id.title_bar_submit_tv);
        // Saving the introduction updates the server and then closes the profile activity.
        waitFor("the saved introduction", () -> teacher.intro.equals("十年少儿英语教学经验。"));
        waitFor("the profile closes", () -> activity.isFinishing());
    }

    @Test
    public void refusals_emptyNicknameAndOverLongIntroduction() {
        edit();
        click(activity, R.id.user_editor_name_tv);
        // Confirming without typing sends an empty nickname, which is refused, and the server
        // keeps the old one.
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor("the refusal", () -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王老师", teacher.nickname);

        // Before the introduction step, the cached nickname is set to 王老师, the same value the
        // server still holds.
        prefs().saveNickName("王老师");
        click(activity, R.id.user_editor_introduce_tv);
        // 201 characters is one over the 200 limit in the toast, and the server's introduction
        // stays unchanged.
        type(activity, R.id.return_msg_content, "很".repeat(201));
        click(activity, R.id.title_bar_submit_tv);
        waitFor("the refusal", () -> "个人介绍不能超过200字".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("英语口语，小班课。", teacher.intro);
    }

    private void edit() {
        // Each edit starts from the main profile's edit icon, which swaps the editor fragment into
        // the frame.
        click(activity, R.id.user_main_edit_img);
        assertTrue(fragment(activity, R.id.user_activity_frame) instanceof UserEditorFragment);
    }
}
