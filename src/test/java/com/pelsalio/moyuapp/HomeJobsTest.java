/*
 * Drives the home tab's entries and the dialogs MainActivity shows on start, checking each result
 * on screen and in the server's records. Screens are built and then settled, advancing real time
 * for server answers and the main looper's clock for posted delays; open builds a screen only from
 * an intent the previous step actually started, so a broken navigation fails with the screen's
 * name. Dialogs are picked from all shown dialogs by type and predicate, because one start of home
 * can show several. Each test uses its own phone numbers so accounts, coins and greetings never
 * overlap.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.adapter.ManAccostAdapter;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.dialog.CancelAccountDialog;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.ManAccostDialog;
import com.pelsalio.moyuapp.dialog.NewUserPayFirstDialog;
import com.pelsalio.moyuapp.dialog.TeenModeDialog;
import com.pelsalio.moyuapp.dialog.WelfareUserDetailDialog;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchManager;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.me.activity.CancelPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.SecurityLimitActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.wall.HowToGetOnTVActivity;
import com.pelsalio.moyuapp.ui.wall.TVGiftWallActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import app.config.AppConfig;
import server.MoneyApi;

/** Home tab jobs started from MainActivity's home tab: J10 batch greeting, J11 random match, J12 the first top-up
 *  offer, J13 teen mode, J14 revoking (and filing) an account cancellation, J15 the TV wall, J16 inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * One server for the whole class, started before any test signs in.
     */
    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    /**
     * Each test runs on a fresh Robolectric application, so the utility library is re-pointed at
     * it every time.
     */
    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the looper in real time (server answers) and in looper time (posted delays). */
    private static void settle() {
        AppDriver.idle(1000);
        // idleFor advances the looper's clock by one second, firing postDelayed work due by then
        // without waiting; the second real-time idle lets answers to that work arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.idle(1000);
    }

    private static Activity home() {
        // A null intent lets Robolectric build its default launch intent.
        return start(MainActivity.class, null);
    }

    private static Activity start(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static Activity open(Class<? extends Activity> type) {
        // A missing intent fails here with the screen's simple name, before any activity is built.
        Intent intent = AppDriver.started(type);
        assertNotNull(type.getSimpleName() + " not started", intent);
        return start(type, intent);
    }

    /** Past the app's double-tap guard, a tap, then the answers. */
    private static void tap(View view) {
        // Waiting 1100 ms, just over a second, clears the guard so back-to-back taps are not
        // swallowed.
        AppDriver.idle(1100);
        view.performClick();
        settle();
    }

    private static <T extends Dialog> T shown(Class<T> type, Predicate<T> test) {
        // Returns the first dialog of the type that is still showing and passes the test, or null;
        // dismissed dialogs are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing() && test.test(type.cast(dialog))) return type.cast(dialog);
        }
        return null;
    }

    /** The home grid's entry whose text passes the test. */
    private static View entry(Activity main, Predicate<String> test) {
        // Only attached children are searched, so an entry not laid out is not found and the
        // failure lists the screen's texts.
        RecyclerView grid = main.findViewById(R.id.rv_top_list);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (test.test(((TextView) grid.getChildAt(i).findViewById(R.id.tvsubtitle)).getText().toString())) return grid.getChildAt(i);
        }
        throw new AssertionError(AppDriver.texts(main).toString());
    }

    @Test
    public void theBatchGreetingAtHomeGreetsOnlyTheChosenHost() {
        int host = AppDriver.signIn("13910001001", 0).getUser_info().getUser_id();
        int me = AppDriver.signIn("13910001002").getUser_info().getUser_id();
        home();
        // The greeting dialog appears on home start for this user without any tap.
        ManAccostDialog dialog = shown(ManAccostDialog.class, d -> true);
        assertNotNull(dialog);
        RecyclerView rows = dialog.findViewById(R.id.rv_list);
        List<View> others = new ArrayList<>();
        // Every row not named after the host is collected and clicked, leaving the host as the
        // only chosen user.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (!"用户1001".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) others.add(row);
        }
        for (View row : others) row.performClick();
        tap(dialog.findViewById(R.id.tv_accost));
        assertFalse(dialog.isShowing());
        assertTrue(server.AppServer.greeted(me, host));
        for (RecListBean.ListBean user : ((ManAccostAdapter) rows.getAdapter()).getDatas()) {
            // For each listed user the selected flag must equal whether the server recorded a
            // greeting, covering both greeted and skipped users.
            assertEquals(user.isSelect(), server.AppServer.greeted(me, Integer.parseInt(user.getUser_id())));
        }
        // The user's coins are still 0 after the greeting.
        assertEquals(0, server.AppServer.coins(me));
    }

    @Test
    public void aWomansVideoMatchFromTheHomeGridRingsAnOnlineMan() {
        AppDriver.signIn("13910001101");
        AppDriver.signIn("13910001102", 0);
        // Both permissions are granted up front so the match screen does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The entry's online count varies, so only its suffix is matched.
        tap(entry(home(), text -> text.endsWith("人在线")));
        Activity match = open(FastMatchActivity.class);
        // The matched peer comes from FastMatchManager's call bean, and the server's account for
        // that id must have gender "1".
        ConversationBean peer = FastMatchManager.getInstance().getCallBean().getUser_info();
        assertEquals("1", server.AppServer.account(peer.getUser_id()).get("gender"));
        assertTrue(AppDriver.texts(match).contains("视频速配中"));
        assertTrue(AppDriver.texts(match).contains("已为你匹配到 " + peer.getNick_name() + "，等待对方接听..."));
    }

    @Test
    public void theFirstTopUpOfferLeadsToRechargeAndGrantsNothingUnpaid() {
        int me = AppDriver.signIn("13910001201").getUser_info().getUser_id();
        Activity main = home();
        NewUserPayFirstDialog offer = shown(NewUserPayFirstDialog.class, d -> true);
        assertNotNull(offer);
        assertEquals("新人首充礼包", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        tap(offer.findViewById(R.id.tv_sure));
        assertFalse(offer.isShowing());
        // The offer's button starts TopUpMoneyActivity; only the recorded intent is checked here.
        assertNotNull(AppDriver.started(TopUpMoneyActivity.class));
        // The floating offer leads there too, through its dialog.
        AppDriver.tap(main.findViewById(R.id.tvFirstTopUp));
        WelfareUserDetailDialog welfare = shown(WelfareUserDetailDialog.class, d -> true);
        AppDriver.tap(welfare.findViewById(R.id.iv_sure));
        assertFalse(welfare.isShowing());
        open(TopUpMoneyActivity.class);
        // Opening the top-up screen grants nothing: coins stay 0 without a paid order.
        assertEquals(0, server.AppServer.coins(me));
    }

    @Test
    public void teenModeTurnedOnFromTheDailyPromptLocksTheNextStart() {
        AppDriver.signIn("13910001301", 0);
        AppDriver.signIn("13910001302");
        home();
        // The greeting dialog is closed first; the teen-mode prompt is then looked up among shown
        // dialogs.
        tap(shown(ManAccostDialog.class, d -> true).findViewById(R.id.iv_del));
        TeenModeDialog prompt = shown(TeenModeDialog.class, d -> true);
        assertNotNull(prompt);
        tap(prompt.findViewById(R.id.teenYouthModeOpen));
        Activity page = open(SecurityLimitActivity.class);
        assertTrue(AppDriver.texts(page).contains("开启青少年模式"));
        ((EditText) page.findViewById(R.id.viv_code)).setText("1234");
        // Submitting the code finishes the screen, and a freshly built home shows the teen-mode
        // lock instead of the normal tab.
        tap(page.findViewById(R.id.stvstartlimit));
        assertTrue(page.isFinishing());
        Activity next = home();
        assertNotNull(next.findViewById(R.id.tv_close_limit));
        assertTrue(AppDriver.texts(next).contains("青少年模式已开启"));
    }

    private static CommonDialog cancelPrompt() {
        // The prompt is told apart from other CommonDialogs by a fixed word in its hint.
        return shown(CommonDialog.class, d -> ((TextView) d.findViewById(R.id.tv_hint)).getText().toString().contains("注销"));
    }

    private static void applyToCancel(int button) {
        // The cancel screen is built directly; the button passed in picks which way the
        // cancellation dialog applies.
        tap(start(CancelPhoneActivity.class, null).findViewById(R.id.tv_apply));
        tap(shown(CancelAccountDialog.class, d -> true).findViewById(button));
    }

    @Test
    public void aPendingCancellationIsRevokedFromTheHomePrompt() {
        AppDriver.signIn("13910001401");
        // Applying with the later option leaves a pending cancellation that the next home start
        // prompts about.
        applyToCancel(R.id.tvLoginOffLatter);
        home();
        CommonDialog prompt = cancelPrompt();
        assertNotNull(prompt);
        // Confirming revokes it; a second home start then shows no prompt.
        tap(prompt.findViewById(R.id.tv_ok));
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        home();
        assertNull(cancelPrompt());
    }

    @Test
    public void cancellingAtOnceSignsOutAndEndsTheAccount() {
        int me = AppDriver.signIn("13910001411").getUser_info().getUser_id();
        // Applying at once signs the user out, so the login screen must be the next started
        // activity.
        applyToCancel(R.id.tvLoginOff);
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        open(LoginActivity.class);
        // Signing in again with the same phone yields a different user id, so the old account is
        // gone.
        assertNotEquals(me, AppDriver.signIn("13910001411").getUser_info().getUser_id());
    }

    @Test
    public void aGiftOnTheTvWallLeadsToTheWallWhereTheSenderCanLeaveIt() {
        String host = String.valueOf(AppDriver.signIn("13910001501", 0).getUser_info().getUser_id());
        AppDriver.signIn("13910001502");
        // A paid coin order funds gift 1 sent once to the host; post returns 0 on success.
        assertEquals(0, AppDriver.post(AppConfig.coinOrderCreateUrl, "recharge_coin", "300", "pay_money", "30", "subject_id", "2", "pay_channel", "wechat"));
        assertTrue(MoneyApi.markPaid(MoneyApi.lastOrderNo()));
        assertEquals(0, AppDriver.post(AppConfig.giftSendUrl, "to_user_id", host, "gift_id", "1", "count", "1"));
        Activity main = home();
        // The flipper's visible item is the wall entry on the home screen.
        tap(((ViewFlipper) main.findViewById(R.id.tvModelView)).getCurrentView());
        Activity wall = open(TVGiftWallActivity.class);
        String mine = "用户1502 送给 用户1501";
        // The sender's line appears exactly once on the wall.
        assertEquals(1, Collections.frequency(AppDriver.texts(wall), mine));
        tap(wall.findViewById(R.id.tv_up));
        Activity setting = open(HowToGetOnTVActivity.class);
        tap(setting.findViewById(R.id.lin2));
        // A gift sent after leaving the wall does not go on it.
        assertEquals(0, AppDriver.post(AppConfig.giftSendUrl, "to_user_id", host, "gift_id", "1", "count", "1"));
        // After leaving the wall a second gift is sent, yet a freshly built wall still shows the
        // sender's line only once.
        assertEquals(1, Collections.frequency(AppDriver.texts(start(TVGiftWallActivity.class, null)), mine));
    }

    @Test
    public void theInviteEntryOpensTheUsersInviteLink() {
        LoginBean me = AppDriver.signIn("13910001601");
        // The invite entry is matched by its exact text.
        tap(entry(home(), "邀请好友得奖励"::equals));
        Activity web = open(CommonWebViewActivity.class);
        assertTrue(AppDriver.texts(web).contains("邀请有奖"));
        String url = shadowOf((WebView) web.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        // The loaded URL ends with the invite page and the user's id as its code.
        assertTrue(url, url.endsWith("/page/invite?code=" + me.getUser_info().getUser_id()));
    }
}
