/*
 * Drives the app's money screens end to end under Robolectric against a local test server: buying
 * coins, the pay sheet a refused gift opens, a host's income and withdrawal, her call price, and a
 * guild manager's panel. Each test signs users in through AppDriver, builds the screens itself,
 * and waits with AppDriver.idle before asserting. Effects are then checked both on screen and in
 * the server's own records through AppServer and MoneyApi. next() stands in for the system by
 * building whichever activity the app last asked to start.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.ui.account.activity.MyNewAccountActivity;
import com.pelsalio.moyuapp.ui.cashout.GoCashOutActivity;
import com.pelsalio.moyuapp.ui.cashout.ManaCOAccountActivity;
import com.pelsalio.moyuapp.dialog.IdentityDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.dialog.SharePosterDialog;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.me.activity.ChargeSettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.SettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

import java.util.List;

import app.config.AppConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.MoneyApi;

/** The money jobs: J43 recharging coins (an order stays unpaid until paid), the 100009 route to the pay sheet, J44 the
 *  income account and withdrawal, J45 a host's call price, J39 the
 *  guild panel. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    @BeforeClass
    public static void startServer() {
        // The server is started once for the whole class; every test below reaches it through the
        // app's requests and through the AppServer and MoneyApi checks.
        server.AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        // Re-pointed before each test because Robolectric gives every test a fresh Application,
        // and the screens use Utils.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anOrderedPackageAddsNoCoinsUntilItsOrderIsPaid() {
        int me = AppDriver.signIn("13760000001").getUser_info().getUser_id();
        ActivityController<TopUpMoneyActivity> controller = Robolectric.buildActivity(TopUpMoneyActivity.class).setup();
        TopUpMoneyActivity screen = controller.get();
        AppDriver.idle(1500);
        // The balance text is checked before buying, so the 600 and 900 below are the package
        // alone and not left-over coins.
        assertTrue(AppDriver.texts(screen).contains("余额：0 金币"));
        assertTrue(AppDriver.texts(screen).contains("300 金币"));
        RecyclerView packages = screen.findViewById(R.id.rv_list);
        // Row 1 is the 300-coin package, which the 600 and 900 asserted below bear out.
        AppDriver.tap(packages.getChildAt(1));
        // The order number is read before and after the tap so the test can show the tap created a
        // new order, not reused an old one.
        String before = MoneyApi.lastOrderNo();
        AppDriver.tap(screen.findViewById(R.id.stv_pay));
        String order = MoneyApi.lastOrderNo();
        assertNotNull(order);
        assertNotEquals(before, order);

        // Back from the pay app without paying: the order check finds it unpaid.
        controller.pause().resume();
        AppDriver.idle(1000);
        // The server still holds 0 coins for the user, so creating an order and coming back from
        // paying credits nothing.
        assertEquals(0, server.AppServer.coins(me));
        assertTrue(AppDriver.texts(screen).contains("余额：0 金币"));
        // A second order, made before the first is paid.
        AppDriver.tap(screen.findViewById(R.id.stv_pay));
        String second = MoneyApi.lastOrderNo();
        // A second tap creates a second order even though the first is still open.
        assertNotEquals(order, second);

        assertTrue(MoneyApi.markPaid(second));
        // Resuming makes the screen look the order up again, which is what refreshes the balance
        // text checked below.
        controller.pause().resume();
        AppDriver.idle(1500);
        // The first top-up (the first order paid) doubles the package; the order paid after it does not.
        assertEquals(600, server.AppServer.coins(me));
        assertTrue(AppDriver.texts(screen).contains("余额：600 金币"));
        assertTrue(MoneyApi.markPaid(order));
        // Checked on the server alone, since the screen is not resumed again after this payment.
        assertEquals(900, server.AppServer.coins(me));
    }

    @Test
    public void aGiftRefusedForShortCoinsOpensThePaySheetWhoseOrderStaysUnpaid() {
        // The host is signed in first only to get her IM account; the later sign-in makes the
        // buyer the current user.
        LoginBean host = AppDriver.signIn("13760000002", 0);
        int me = AppDriver.signIn("13760000003").getUser_info().getUser_id();
        Activity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("im_account", host.getIm_info().getIm_account())).setup().get();
        AppDriver.idle(1500);
        chat.findViewById(R.id.iv_gifts).performClick();
        AppDriver.idle(1500);
        // The gift sheet's send button is followed by a confirmation dialog; tv_sure on it is what
        // sends the gift the buyer cannot afford.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        AppDriver.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppDriver.idle(1500);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PayDialog);
        assertTrue(sheet.isShowing());
        assertTrue(AppDriver.texts(chat).contains("金币不足，请先充值"));
        // The sheet orders the preselected package, which stays unpaid.
        String before = MoneyApi.lastOrderNo();
        AppDriver.idle(1100);
        sheet.findViewById(R.id.stv_pay).performClick();
        AppDriver.idle(1500);
        assertNotEquals(before, MoneyApi.lastOrderNo());
        // Paying from the sheet only creates the order: the buyer still has 0 coins and the sheet
        // stays open.
        assertEquals(0, server.AppServer.coins(me));
        assertTrue(sheet.isShowing());
    }

    @Test
    public void aHostBindsAnAccountAndWithdrawsHerGiftIncome() throws Exception {
        int host = AppDriver.signIn("13760000004", 0).getUser_info().getUser_id();
        AppDriver.signIn("13760000005");
        // Another user buys 300 coins for a pay money of 30 by calling the order API directly,
        // then marks the order paid, so the host can be sent a gift; each post must return 0.
        assertEquals(0, AppDriver.post(AppConfig.coinOrderCreateUrl, "recharge_coin", "300", "pay_money", "30", "subject_id", "2", "pay_channel", "wechat"));
        assertTrue(MoneyApi.markPaid(MoneyApi.lastOrderNo()));
        assertEquals(0, AppDriver.post(AppConfig.giftSendUrl, "to_user_id", String.valueOf(host), "gift_id", "5", "count", "1"));
        // Signing in again as the host makes her the current user for the screens below.
        AppDriver.signIn("13760000004", 0);
        MoneyApi.approveVerification(host);

        ActivityController<MyNewAccountActivity> controller = Robolectric.buildActivity(MyNewAccountActivity.class).setup();
        Activity account = controller.get();
        AppDriver.idle(1500);
        // Worked: the gift brings her 520 coins, shown with its yuan value ≈ ¥52.00, i.e. 10 coins
        // a yuan; with no account bound yet the page says so.
        assertTrue(AppDriver.texts(account).toString(), AppDriver.texts(account).containsAll(List.of("520", "≈ ¥52.00", "未绑定收款账号")));
        account.findViewById(R.id.tv_income_account).performClick();
        Activity card = next();
        ((EditText) card.findViewById(R.id.et_name)).setText("王芳");
        ((EditText) card.findViewById(R.id.et_account)).setText("13760000004");
        card.findViewById(R.id.tv_save).performClick();
        AppDriver.idle(1000);
        // Saving the name and account closes the card page.
        assertTrue(card.isFinishing());

        // Resuming the account page lets it reload, so the withdrawal page is opened with the
        // bound account in place.
        controller.pause().resume();
        AppDriver.idle(1000);
        account.findViewById(R.id.tv_withdraw).performClick();
        Activity withdraw = next();
        ((CheckBox) withdraw.findViewById(R.id.cb_check)).setChecked(true);
        // A lone decimal point is no amount: the page stays for one.
        ((EditText) withdraw.findViewById(R.id.edt_tixian)).setText(".");
        withdraw.findViewById(R.id.tv_sub).performClick();
        assertFalse(withdraw.isFinishing());
        ((EditText) withdraw.findViewById(R.id.edt_tixian)).setText("50");
        withdraw.findViewById(R.id.tv_sub).performClick();
        AppDriver.idle(1000);
        // A valid amount submits and the page closes.
        assertTrue(withdraw.isFinishing());

        controller.pause().resume();
        AppDriver.idle(1000);
        // Worked: 50 yuan at 10 coins a yuan is 500 coins, so 520 leaves 20; the bound account is
        // now shown.
        assertTrue(AppDriver.texts(account).toString(), AppDriver.texts(account).containsAll(List.of("20", "支付宝 13760000004")));
    }

    @Test
    public void aHostSetsHerCallPriceOnlyOnceVerified() throws Exception {
        int host = AppDriver.signIn("13760000006", 0).getUser_info().getUser_id();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppDriver.idle(1500);
        settings.findViewById(R.id.tvplayprice).performClick();
        AppDriver.idle(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof IdentityDialog);
        // An unverified host gets the identity dialog and no price page is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        MoneyApi.approveVerification(host);
        settings.findViewById(R.id.tvplayprice).performClick();
        // Once verification is approved on the server, the same row opens the price list.
        Activity prices = next();
        assertTrue(AppDriver.texts(prices).containsAll(List.of("20金币/分钟", "50金币/分钟")));
        RecyclerView list = prices.findViewById(R.id.rv_list);
        // Row 3 is the 50-coins-a-minute price; choosing it saves the price and closes the list.
        list.getChildAt(3).performClick();
        AppDriver.idle(1000);
        assertTrue(prices.isFinishing());

        // A fresh price screen loads the saved price from the server, so its fourth row shows the
        // selected icon.
        Activity again = Robolectric.buildActivity(ChargeSettingActivity.class).setup().get();
        AppDriver.idle(1000);
        RecyclerView shown = again.findViewById(R.id.rv_list);
        ImageView fifty = shown.getChildAt(3).findViewById(R.id.iv_select);
        assertEquals(R.mipmap.skill_select_p, shadowOf(fifty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aGuildPanelShowsItsMemberAndItsShareOfHerIncome() throws Exception {
        int manager = AppDriver.signIn("13760000007").getUser_info().getUser_id();
        int host = AppDriver.signIn("13760000008", 0).getUser_info().getUser_id();
        // The host binds the manager's user id as her invite code, which makes her his guild
        // member.
        assertEquals(0, AppDriver.post(AppConfig.inviteBindUrl, "invite_code", String.valueOf(manager)));
        AppDriver.signIn("13760000009");
        // A third user buys 300 coins and sends the host gift 5 (520 coins), so the guild has a
        // share to show.
        assertEquals(0, AppDriver.post(AppConfig.coinOrderCreateUrl, "recharge_coin", "300", "pay_money", "30", "subject_id", "2", "pay_channel", "wechat"));
        assertTrue(MoneyApi.markPaid(MoneyApi.lastOrderNo()));
        assertEquals(0, AppDriver.post(AppConfig.giftSendUrl, "to_user_id", String.valueOf(host), "gift_id", "5", "count", "1"));
        // Signing the manager in again returns him flagged as guild manager, which is what shows
        // the settings row below.
        assertEquals(1, AppDriver.signIn("13760000007").getUser_info().getIs_guild_manage());

        // The settings row opens the panel.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppDriver.idle(1500);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llcashout).getVisibility());
        AppDriver.tap(settings.findViewById(R.id.llcashout));
        Activity panel = next();
        // One member; a tenth of her 520 coins, at 10 coins a yuan, is 5 yuan to withdraw.
        assertTrue(AppDriver.texts(panel).toString(), AppDriver.texts(panel).containsAll(List.of("用户0007的公会", "1", "5")));
        // The day's revenue exports (for sharing to WeChat, which this device lacks).
        panel.findViewById(R.id.exportData).performClick();
        AppDriver.idle(1000);
        // The toast shows the export went as far as sharing.
        assertEquals("未安装微信！", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(panel.findViewById(R.id.ll_to_pay));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharePosterDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // With no account bound, 立即提现 opens the account page first.
        AppDriver.tap(panel.findViewById(R.id.stvcashout));
        assertNotNull(AppDriver.started(ManaCOAccountActivity.class));
        // Removing her from the invitation list takes her out of the guild on the server.
        View members = AppDriver.findText(panel.getWindow().getDecorView(), "邀请列表");
        while (!members.hasOnClickListeners()) members = (View) members.getParent();
        AppDriver.tap(AppDriver.scrolledTo(members));
        AppDriver.frames(panel);
        AppDriver.tap(AppDriver.scrolledTo(panel.findViewById(R.id.invitaionItemRemove)));
        // tipNext confirms the removal dialog; the server then clears her inviter.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tipNext));
        assertEquals("", server.AppServer.account(host).get("invited_by"));
        // The share she earned for the guild stays: 5 yuan to withdraw.
        assertTrue(AppDriver.texts(panel).toString(), AppDriver.texts(panel).containsAll(List.of("0", "5")));
        // With his last member gone he still manages the guild whose share is left: signed in again, the row shows.
        assertEquals(1, AppDriver.signIn("13760000007").getUser_info().getIs_guild_manage());
        // A new settings screen is built so it reads the manager flag returned by this sign-in.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppDriver.idle(1500);
        // Once an account is bound, the panel's 立即提现 withdraws the 5 yuan left.
        assertEquals(0, AppDriver.post(AppConfig.withdrawAccountBindUrl, "account_type", "0", "real_name", "李明", "account", "13760000007"));
        AppDriver.tap(settings.findViewById(R.id.llcashout));
        AppDriver.tap(next().findViewById(R.id.stvcashout));
        Activity withdraw = AppDriver.open(GoCashOutActivity.class);
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("5");
        AppDriver.tap(withdraw.findViewById(R.id.tv_submit));
        assertEquals("提现申请已提交，1-3个工作日到账", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the activity the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity next() throws ClassNotFoundException {
        // The wait comes first so the app's delayed start has been queued before the queue is
        // read.
        AppDriver.idle(1100);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is looked up by name from the intent's component, and the intent is passed on
        // so the activity sees its extras.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()),
                intent).setup().get();
        AppDriver.idle(1000);
        return activity;
    }

}
