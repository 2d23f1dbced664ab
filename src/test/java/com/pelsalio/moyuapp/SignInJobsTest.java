/*
 * Drives the sign-in screens against the local test server: phone and SMS code, WeChat and QQ
 * sign-in, completing a new profile, and binding a phone. Screens are built from the intents the
 * app starts, read with nextStarted, and the outcome is checked against the stored token and user
 * id and against the server's account records. SMS codes are read back from the server rather than
 * typed from a device.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.lcw.library.imagepicker.ImagePicker;
import com.pelsalio.moyuapp.dialog.PrivacyAgreeDialog;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.login.LoginInputCodeActivity;
import com.pelsalio.moyuapp.ui.login.LoginSetUserInfoActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import server.AppServer;

/** The sign-in jobs: J3 phone and SMS code, J4 WeChat/QQ, J5 completing the profile, J6 binding a phone. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts, and null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) AppDriver.seen(activity.findViewById(id))).setText(text);
        AppDriver.idle(100);
    }

    private static void click(Activity activity, int id) {
        AppDriver.seen(activity.findViewById(id)).performClick();
        AppDriver.idle(100);
    }

    /** Ticks the agreement the way a user is asked to: through the privacy dialog the login screen shows. */
    private static void agreeInDialog() {
        AppDriver.idle(200);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreeDialog);
        assertTrue(dialog.isShowing());
        // Agreeing in the dialog is what lets the blocked action go on.
        dialog.findViewById(R.id.tv_agree).performClick();
    }

    @Test
    public void phoneAndSmsCodeRegisterANewUserAndAWrongCodeShowsTheServersError() {
        String phone = "13710000001";
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.idle(300);
        type(login, R.id.edt_phone, phone);
        // A typed phone number enables the get-code button.
        assertTrue(login.findViewById(R.id.tv_getcode).isEnabled());
        click(login, R.id.tv_getcode);
        agreeInDialog();
        AppDriver.idle(1500);
        Intent toCode = nextStarted();
        assertEquals(LoginInputCodeActivity.class.getName(), toCode.getComponent().getClassName());
        // The login screen closes once it moves on to the code screen.
        assertTrue(login.isFinishing());
        String code = AppServer.lastSmsCode(phone);
        // The server's code is four digits long.
        assertEquals(4, code.length());

        Activity input = Robolectric.buildActivity(LoginInputCodeActivity.class, toCode).setup().get();
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(input).contains(phone));
        // The resend button starts a countdown and is disabled while it runs.
        assertTrue(((TextView) input.findViewById(R.id.tv_time)).getText().toString().startsWith("重新发送（5"));
        assertFalse(input.findViewById(R.id.tv_time).isEnabled());

        // Chooses a code that cannot equal the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        type(input, R.id.edt_input_num, code.equals("0000") ? "1111" : "0000");
        AppDriver.idle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        // A wrong code leaves the token empty and keeps the screen open.
        assertEquals("", Shareds.getInstance().getToken());

        type(input, R.id.edt_input_num, code);
        AppDriver.idle(1500);
        assertTrue(input.isFinishing());
        assertFalse(Shareds.getInstance().getToken().isEmpty());
        // The server account behind the stored user id now holds the phone, so the user was
        // registered.
        assertEquals(phone, AppServer.account(Shareds.getInstance().getUserId()).get("phone"));
        // A new user is sent on to fill in the profile.
        assertEquals(LoginSetUserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void weixinAndQqSignInFailWithoutTheirClientAndSignNobodyIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppDriver.idle(300);
        click(login, R.id.tv_weixin);
        agreeInDialog();
        AppDriver.idle(500);
        // Agreeing in the dialog also ticks the agreement box on the screen.
        assertTrue(((android.widget.CheckBox) login.findViewById(R.id.cb_check)).isChecked());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        // Cleared so the next check can only pass on a toast from the QQ tap.
        ShadowToast.reset();
        click(login, R.id.tv_qq);
        AppDriver.idle(500);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Neither failure starts a screen, stores a token or sets a user id.
        assertNull(nextStarted());
        assertEquals("", Shareds.getInstance().getToken());
        assertEquals(0, Shareds.getInstance().getUserId());
    }

    @Test
    public void aNewUserCompletesTheProfileAndReachesTheMainScreen() throws Exception {
        // The sign-in result's show_invitecode is stored first, as the form reads it.
        Shareds.getInstance().setShowInviteCode(AppDriver.signIn("13710000002", -1).show_invitecode);
        int userId = Shareds.getInstance().getUserId();
        Activity form = Robolectric.buildActivity(LoginSetUserInfoActivity.class).setup().get();
        AppDriver.idle(300);

        click(form, R.id.flselectimg);
        // The picker intent is taken so a result can be sent back to the form as if a picture had
        // been picked.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("head", ".png");
        // An 8 by 8 PNG is written to a temp file; the form gets only its path, under
        // ImagePicker.EXTRA_SELECT_IMAGES.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, picked));
        AppDriver.idle(1500);

        type(form, R.id.edt_nickname, "小鱼儿");
        click(form, R.id.girlLin);
        click(form, R.id.tv_birthday);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May, shown as 1998-05-20.
        birthday.updateDate(1998, 4, 20);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(100);
        assertTrue(AppDriver.texts(form).contains("1998-05-20"));
        type(form, R.id.edt_invite, "10001");
        click(form, R.id.tv_sub);
        AppDriver.idle(1500);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(form.isFinishing());
        Map<String, String> account = AppServer.account(userId);
        assertEquals("小鱼儿", account.get("nick_name"));
        // Choosing girlLin is stored as gender 0.
        assertEquals("0", account.get("gender"));
        assertEquals("1998-05-20", account.get("birthday"));
        // The uploaded picture is stored under photo/.
        assertTrue(account.get("poster").startsWith("photo/"));
        assertEquals("10001", account.get("invited_by"));
    }

    @Test
    public void aSignedInUserBindsANewPhoneWithItsSmsCode() {
        AppDriver.signIn("13710000003");
        int userId = Shareds.getInstance().getUserId();
        String phone = "13710000004";
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.edt_bind_phone, phone);
        click(bind, R.id.tv_bind_get_code);
        AppDriver.idle(1500);
        Intent toCode = nextStarted();
        assertEquals(LoginInputCodeActivity.class.getName(), toCode.getComponent().getClassName());
        // The from extra of 1 tells the code screen the code is for binding, not signing in.
        assertEquals(1, toCode.getIntExtra("from", 0));

        Activity input = Robolectric.buildActivity(LoginInputCodeActivity.class, toCode).setup().get();
        AppDriver.idle(300);
        type(input, R.id.edt_input_num, AppServer.lastSmsCode(phone));
        AppDriver.idle(1500);
        assertTrue(input.isFinishing());
        // The new phone is saved on the signed-in account.
        assertEquals(phone, AppServer.account(userId).get("phone"));
    }

    @Test
    public void aPhoneOfAnotherAccountIsNotBound() {
        AppDriver.signIn("13710000005");
        // The second sign-in makes the owner of the other phone the current user, whose phone must
        // not change.
        AppDriver.signIn("13710000006");
        int userId = Shareds.getInstance().getUserId();
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.edt_bind_phone, "13710000005");
        click(bind, R.id.tv_bind_get_code);
        AppDriver.idle(1500);
        Activity input = Robolectric.buildActivity(LoginInputCodeActivity.class, nextStarted()).setup().get();
        AppDriver.idle(300);
        type(input, R.id.edt_input_num, AppServer.lastSmsCode("13710000005"));
        AppDriver.idle(1500);
        // The server refuses the phone and the code screen stays open.
        assertEquals("该手机号已绑定其他账号", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        assertEquals("13710000006", AppServer.account(userId).get("phone"));
    }
}
