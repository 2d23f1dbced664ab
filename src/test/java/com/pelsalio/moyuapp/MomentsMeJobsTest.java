package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.ui.dynamic.activity.PublishDynamicActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.FriendSettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.BlackListActivity;
import com.pelsalio.moyuapp.ui.me.activity.CancelPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.InvitationManActivity;
import com.pelsalio.moyuapp.ui.me.activity.SettingActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The moments and me-tab jobs: J36-J38 moments and the sign-in popup, J40 own summary, J46 sign-in reward,
 *  J48 identity verification, J50 log out, J51 cancel the account, J52 blacklist, J54 inviter. */
@RunWith(RobolectricTestRunner.class)
public class MomentsMeJobsTest {

    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a view after the app's double-tap guard has passed, then lets the answer arrive and the screen lay out. */
    private static void tap(View view) {
        AppDriver.idle(1100);
        view.performClick();
        AppDriver.idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Activity mainOnTab(int tab) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(1500);
        tap(main.findViewById(tab));
        return main;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The sign-in popups shown over this activity (screens of earlier tests still hear the app's events). */
    private static List<Dialog> shownDaySignDialogs(Activity activity) {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
            if (dialog instanceof DaySignDialog && context == activity) found.add(dialog);
        }
        return found;
    }

    @Test
    public void aMomentPublishedByOneUserShowsForAnotherWhoLikesIt() {
        int author = AppDriver.signIn("13750000001").getUser_info().getUser_id();
        Activity publish = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("今天天气真好 13750000001");
        tap(publish.findViewById(R.id.tv_publish));
        assertTrue(publish.isFinishing());
        assertEquals(0, server.AppServer.newestMomentLikes(author));

        AppDriver.signIn("13750000002");
        Activity main = mainOnTab(R.id.rl_dynamic);
        TextView words = findText(main.getWindow().getDecorView(), "今天天气真好 13750000001");
        assertNotNull("the other user's moment is in the list", words);
        View row = words;
        while (row.findViewById(R.id.tv_zan) == null) row = (View) row.getParent();
        TextView like = row.findViewById(R.id.tv_zan);
        assertEquals("点赞", like.getText().toString());
        tap(like);
        assertEquals("1", like.getText().toString());
        assertEquals(1, server.AppServer.newestMomentLikes(author));

        tap(main.findViewById(R.id.iv_notify));
        Intent next;
        do {
            next = nextStarted();
        } while (next != null && !PublishDynamicActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("the moments tab opens the publish screen", next);
    }

    @Test
    public void theSignInPopupShowsOnceADayAndPaysCoins() {
        int me = AppDriver.signIn("13750000003").getUser_info().getUser_id();
        Activity main = mainOnTab(R.id.rl_dynamic);
        assertEquals(1, shownDaySignDialogs(main).size());
        Dialog dialog = shownDaySignDialogs(main).get(0);
        assertEquals("每日签到", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        tap(main.findViewById(R.id.ll_home));
        tap(main.findViewById(R.id.rl_dynamic));
        assertEquals(1, shownDaySignDialogs(main).size());

        int coins = server.AppServer.coins(me);
        tap(dialog.findViewById(R.id.tv_sign));
        assertEquals(coins + 10, server.AppServer.coins(me));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theTaskPageSignsInOnceADayForCoins() {
        int me = AppDriver.signIn("13750000004").getUser_info().getUser_id();
        Activity main = mainOnTab(R.id.ll_me);
        tap(main.findViewById(R.id.tv_fuli));
        Intent next;
        do {
            next = nextStarted();
        } while (next != null && !EveryNewRedPackActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        Activity tasks = Robolectric.buildActivity(EveryNewRedPackActivity.class, next).setup().get();
        AppDriver.idle(1500);
        int coins = server.AppServer.coins(me);
        tap(tasks.findViewById(R.id.tv_sign_title));
        assertEquals(coins + 10, server.AppServer.coins(me));
        tap(tasks.findViewById(R.id.tv_sign_title));
        assertEquals("a second sign-in on the same day pays nothing", coins + 10, server.AppServer.coins(me));
    }

    @Test
    public void theMeTabShowsTheOwnProfileFromTheServer() {
        AppDriver.signIn("13750000005");
        Activity main = mainOnTab(R.id.ll_me);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("用户0005"));
        tap(main.findViewById(R.id.ll_setting));
        Intent next;
        do {
            next = nextStarted();
        } while (next != null && !SettingActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("the me tab opens the settings", next);
    }

    @Test
    public void loggingOutClearsTheSessionAndOpensLogin() {
        AppDriver.signIn("13750000006");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppDriver.idle(1000);
        tap(settings.findViewById(R.id.tv_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(0, Shareds.getInstance().getUserId());
        Intent next;
        do {
            next = nextStarted();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }

    @Test
    public void theFaceCheckNeverPassesSoTheIdentityStaysUnverified() {
        AppDriver.signIn("13750000007");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity identity = Robolectric.buildActivity(IdentityCardActivity.class).setup().get();
        ((EditText) identity.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) identity.findViewById(R.id.ed_card)).setText("11010519491231002X");
        tap(identity.findViewById(R.id.tv_next));
        AppDriver.idle(2000);
        assertEquals("人脸认证未通过，请重试或选择人工认证", ShadowToast.getTextOfLatestToast());
        assertFalse(identity.isFinishing());
    }

    @Test
    public void applyingToCancelTheAccountFilesTheApplicationAndLeaves() {
        AppDriver.signIn("13750000008");
        Activity cancel = Robolectric.buildActivity(CancelPhoneActivity.class).setup().get();
        tap(cancel.findViewById(R.id.tv_apply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.tvLoginOffLatter));
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void aUserBlockedFromTheChatSettingsIsListedAndCanBeReleased() {
        LoginBean peer = AppDriver.signIn("13750000010");
        int me = AppDriver.signIn("13750000009").getUser_info().getUser_id();
        int peerId = peer.getUser_info().getUser_id();
        Intent chatSettings = new Intent().putExtra("chat_im_account", peer.getIm_info().getIm_account());
        Activity friend = Robolectric.buildActivity(FriendSettingActivity.class, chatSettings).setup().get();
        AppDriver.idle(1500);
        tap(friend.findViewById(R.id.friendSettingAddBlack));
        assertTrue(server.AppServer.blocks(me, peerId));

        Activity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        AppDriver.idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView name = findText(blackList.getWindow().getDecorView(), "用户0010");
        assertNotNull(AppDriver.texts(blackList).toString(), name);
        tap(((View) name.getParent()).findViewById(R.id.tv_remove_black));
        assertFalse(server.AppServer.blocks(me, peerId));
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInviterIsBoundOnceByTheirCode() {
        int inviter = AppDriver.signIn("13750000011").getUser_info().getUser_id();
        AppDriver.signIn("13750000012");
        Activity first = Robolectric.buildActivity(InvitationManActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.et_code)).setText(String.valueOf(inviter));
        tap(first.findViewById(R.id.tv_bind));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());

        Activity again = Robolectric.buildActivity(InvitationManActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_code)).setText(String.valueOf(inviter));
        tap(again.findViewById(R.id.tv_bind));
        assertFalse("a second inviter is refused", again.isFinishing());
    }
}
