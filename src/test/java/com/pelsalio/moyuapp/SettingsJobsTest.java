/*
 * Drives the settings screens against the local test server: binding social accounts, greeting
 * templates, privacy switches with the version check, and the network-help page shown when a list
 * cannot load. Small helpers find a row by its shown text and read its status or icon, and the
 * tests check that each change is kept by the server and not just by the screen.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.garnevik.wchat.activity.CommonWebActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.fragment.YHManFragment;
import com.pelsalio.moyuapp.ui.me.activity.SettingActivity;

import app.config.AppConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** The settings jobs: J53 WeChat/QQ binding, J55 greeting templates, J56 privacy and other settings, J57 network-error help. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Taps the view and opens the activity the tap started. */
    private static Activity open(View view, Class<? extends Activity> type) {
        AppDriver.tap(AppDriver.seen(view));
        return AppDriver.open(type);
    }

    /** The row (the nearest ancestor holding the given id) of the text shown on the screen. */
    private static View row(Activity activity, String text, int id) {
        // The search starts at the window's decor view, so it covers dialogs' parents and every
        // part of the activity's layout.
        View view = AppDriver.findText(activity.getWindow().getDecorView(), text);
        // The screen's texts are the failure message, so a missing text shows what was on screen.
        assertNotNull(AppDriver.texts(activity).toString(), view);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        return view;
    }

    private static String status(Activity bind, String account) {
        return ((TextView) row(bind, account, R.id.tv_status).findViewById(R.id.tv_status)).getText().toString();
    }

    private static int iconOf(Activity activity, int id) {
        // Returns the resource id the drawable was created from, which lets tests compare checked
        // and unchecked icons.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aBoundWeChatAccountIsUnboundWhileBindingQqFailsWithoutItsClient() {
        AppDriver.signIn("13960000001");
        // The WeChat sign-in SDK (not here) would have handed the app this openid; the bind goes to the server as it would.
        AtomicReference<Object> bound = new AtomicReference<>();
        OkGo.<LzyResponse<Void>>post(AppConfig.BIND_SOCIAL_ACCOUNT).params("openid", "wx13960000001").params("provider", "weixin")
                .execute(new JsonCallback<LzyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Void>> response) {
                        bound.set(response.body());
                    }
                });
        AppDriver.idle(1500);
        // Non-null shows onSuccess ran, so the server accepted the bind before the screens are
        // opened.
        assertNotNull(bound.get());

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity bind = open(settings.findViewById(R.id.rl_bind_account), com.pelsalio.moyuapp.ui.login.BindOtherAccountActivity.class);
        assertEquals("已绑定", status(bind, "微信"));
        assertEquals("未绑定", status(bind, "QQ"));

        // With no QQ client on the device the authorisation fails, so the status stays unbound.
        AppDriver.tap(row(bind, "QQ", R.id.tv_status));
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定", status(bind, "QQ"));

        AppDriver.tap(row(bind, "微信", R.id.tv_status));
        // tv_ok confirms the unbind dialog.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("已解除绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("the list the server sends again shows it unbound", "未绑定", status(bind, "微信"));
    }

    @Test
    public void aGreetingTemplateAddedInTheSettingsIsListedUsedAndDeleted() {
        AppDriver.signIn("13960000002");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity greetings = open(settings.findViewById(R.id.tvsetsayhello), com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity.class);
        // tv_null visible marks an empty template list for this new user.
        assertEquals(View.VISIBLE, greetings.findViewById(R.id.tv_null).getVisibility());

        Activity add = open(greetings.findViewById(R.id.greetingAddTemplate), com.pelsalio.moyuapp.ui.message.activity.AddGreetingActivity.class);
        AppDriver.tap(add.findViewById(R.id.tv_words));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_content)).setText("你好，交个朋友吧 0002");
        // tv_send takes the dialog's text into the add page, and tv_save then stores it.
        AppDriver.tap(input.findViewById(R.id.tv_send));
        AppDriver.tap(add.findViewById(R.id.tv_save));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        View row = row(greetings, "你好，交个朋友吧 0002", R.id.greetingItemSelectIng);
        // The title counts one template out of a limit of 10.
        assertEquals("招呼设置（1/10)", ((TextView) greetings.findViewById(R.id.greetingBackTitle)).getText().toString());
        assertEquals("the first template is in use", View.VISIBLE, row.findViewById(R.id.greetingItemSelectIng).getVisibility());
        AppDriver.tap(row.findViewById(R.id.greetingItemSelectIng));
        // The row is found again after the tap instead of reusing the old row, since the list is
        // redrawn.
        row = row(greetings, "你好，交个朋友吧 0002", R.id.greetingItemSelect);
        assertEquals(View.VISIBLE, row.findViewById(R.id.greetingItemSelect).getVisibility());

        // greetingBackEdit switches edit mode on, the row is deleted, and a second tap ends
        // editing, which raises the confirmation dialog.
        AppDriver.tap(greetings.findViewById(R.id.greetingBackEdit));
        AppDriver.tap(row(greetings, "你好，交个朋友吧 0002", R.id.greetingItemDelete).findViewById(R.id.greetingItemDelete));
        AppDriver.tap(greetings.findViewById(R.id.greetingBackEdit));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.greetingTipStart));
        assertEquals(View.VISIBLE, greetings.findViewById(R.id.tv_null).getVisibility());

        // A fresh screen reads from the server, so an empty list here shows the delete reached it.
        Activity again = Robolectric.buildActivity(com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity.class).setup().get();
        AppDriver.idle(1500);
        assertEquals("the server holds no template", View.VISIBLE, again.findViewById(R.id.tv_null).getVisibility());
    }

    @Test
    public void aPrivacySwitchTurnedOffIsKeptByTheServerAndTheVersionIsChecked() {
        AppDriver.signIn("13960000003");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity privacy = open(settings.findViewById(R.id.tvpyxi), com.pelsalio.moyuapp.ui.me.activity.YinSActivity.class);
        assertEquals(R.mipmap.icon_check_y, iconOf(privacy, R.id.iv_location_on));
        AppDriver.tap(privacy.findViewById(R.id.iv_location_on));
        // The switch's icon flips from checked to unchecked on tap.
        assertEquals(R.mipmap.icon_check_n, iconOf(privacy, R.id.iv_location_on));

        Activity reopened = open(settings.findViewById(R.id.tvpyxi), com.pelsalio.moyuapp.ui.me.activity.YinSActivity.class);
        // Reopening the page reloads the switches, so the off state came back from the server
        // while the other switch stayed on.
        assertEquals(R.mipmap.icon_check_n, iconOf(reopened, R.id.iv_location_on));
        assertEquals(R.mipmap.icon_check_y, iconOf(reopened, R.id.iv_ml_on));

        AppDriver.tap(settings.findViewById(R.id.tv_versions_title));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListTheServerCannotAnswerOffersTheNetworkHelpPage() {
        AppDriver.signIn("13960000004");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The outage makes the server fail requests to the user-list address, so the fragment's
        // load errors.
        server.AppServer.outage(AppConfig.yhUserListUrl, true);
        try {
            YHManFragment list = YHManFragment.newInstance("rec");
            // A bare AppCompatActivity hosts the fragment, so only the fragment's own error view
            // is tested.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            list.setUserVisibleHint(true);
            AppDriver.idle(2000);
        } finally {
            server.AppServer.outage(AppConfig.yhUserListUrl, false);
        }
        Activity web = open(AppDriver.findText(host.getWindow().getDecorView(), "查看解决方案"), CommonWebActivity.class);
        // start() is called here for the base address it returns; the help page is that address
        // plus /page/net_error.
        assertEquals(server.AppServer.start() + "/page/net_error", web.getIntent().getStringExtra("url"));
    }
}
