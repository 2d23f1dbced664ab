/*
 * Runs the moments feed, the me tab and the account screens end to end under Robolectric against
 * the local server. It covers publishing, liking and commenting on a moment, the daily sign-in
 * popup and task page, one's own profile, logging out, face and manual identity checks, a host's
 * guide tasks and score, beauty settings, account cancellation, the blacklist and inviter binding.
 * Tests switch the shared session with AppDriver.signIn while screens built earlier stay alive, so
 * one main screen can be reused across users. Each test checks both the visible UI and what
 * server.AppServer or server.MoneyApi record. The helpers open MainActivity on a chosen tab, read
 * Robolectric's record of started activities and keep only the sign-in popups owned by one
 * activity.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.dtf.face.ui.PelsafenActivity;
import com.lcw.library.imagepicker.ImagePicker;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideUpHeadDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserItemDialog;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailNewActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicNotifyActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.PublishDynamicActivity;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityManMadeActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.FriendSettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.BlackListActivity;
import com.pelsalio.moyuapp.ui.me.activity.CancelPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.InvitationManActivity;
import com.pelsalio.moyuapp.ui.me.activity.RecommendScoreActivity;
import com.pelsalio.moyuapp.ui.me.activity.SettingActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.vestday.fragments.VestDynamicFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The moments and me-tab jobs: J36-J38 moments and the sign-in popup, J40 own summary, J46 sign-in reward,
 *  J47 host guide and recommended score, J48 identity verification, J49 beauty settings, J50 log out, J51 cancel
 *  the account, J52 blacklist, J54 inviter. */
@RunWith(RobolectricTestRunner.class)
public class MomentsMeJobsTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of this class.
        server.AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        // Robolectric builds a fresh application for each test, so Utils is set to the current one
        // every time.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static Intent nextStarted() {
        // Takes the next activity start the application recorded and removes it from the queue; it
        // returns null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * tab is a view id such as R.id.rl_dynamic or R.id.ll_me, not an index. The screen is set up
     * and given 1.5 seconds to load before that view is tapped.
     */
    private static Activity mainOnTab(int tab) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(1500);
        AppDriver.tap(main.findViewById(tab));
        AppDriver.frames(main);
        return main;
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
    public void aMomentPublishedByOneUserShowsForAnotherWhoLikesItAndTheAuthorIsNotified() {
        // The reader signs in and opens the moments tab first; this main screen stays open while
        // the author signs in and posts.
        AppDriver.signIn("13750000002");
        Activity main = mainOnTab(R.id.rl_dynamic);
        int author = AppDriver.signIn("13750000001").getUser_info().getUser_id();
        Activity publish = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("今天天气真好 13750000001");
        AppDriver.tap(publish.findViewById(R.id.tv_publish));
        assertTrue(publish.isFinishing());
        // The freshly published moment must start with no likes on the server.
        assertEquals(0, server.AppServer.newestMomentLikes(author));

        AppDriver.signIn("13750000002");
        // Each moments fragment's refresh layout is refreshed programmatically, now under the
        // reader's session, so the list reloads with the author's post.
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof VestDynamicFragment) ((SmartRefreshLayout) tab.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        }
        // The looper and AppDriver idles give the refresh animation and the reload time to finish
        // before the text is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView words = AppDriver.findText(main.getWindow().getDecorView(), "今天天气真好 13750000001");
        assertNotNull("a pull reloads the list with the other user's moment", words);
        View row = words;
        while (row.findViewById(R.id.tv_zan) == null) row = (View) row.getParent();
        TextView like = row.findViewById(R.id.tv_zan);
        assertEquals("点赞", like.getText().toString());
        AppDriver.tap(like);
        // One tap turns the 点赞 label into the count 1, and the server records one like.
        assertEquals("1", like.getText().toString());
        assertEquals(1, server.AppServer.newestMomentLikes(author));
        AppDriver.tap(like);
        AppDriver.tap(like);
        // After two more taps the server still counts exactly one like.
        assertEquals(1, server.AppServer.newestMomentLikes(author));

        AppDriver.signIn("13750000001");
        Activity mine = mainOnTab(R.id.rl_dynamic);
        // The author's moments tab, built fresh, shows one unread notice in its badge.
        TextView badge = mine.findViewById(R.id.tv_notify_num);
        assertEquals("1", badge.getText().toString());
        // Here the view with id iv_publish opens the notices screen and iv_notify opens
        // publishing, as the started activities below show.
        AppDriver.tap(AppDriver.seen(mine.findViewById(R.id.iv_publish)));
        Activity notices = Robolectric.buildActivity(DynamicNotifyActivity.class, AppDriver.started(DynamicNotifyActivity.class)).setup().get();
        AppDriver.idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(AppDriver.texts(notices).toString(), AppDriver.findText(notices.getWindow().getDecorView(), "赞了你的动态"));
        // badge belongs to the author's main screen, which is still alive; loading the notices
        // hides it.
        assertEquals("read notifications leave the badge", View.GONE, badge.getVisibility());

        AppDriver.tap(AppDriver.seen(mine.findViewById(R.id.iv_notify)));
        assertNotNull("the moments tab opens the publish screen", AppDriver.started(PublishDynamicActivity.class));

        // The notice opens the moment's page, where the author writes and sends a comment.
        View notice = AppDriver.findText(notices.getWindow().getDecorView(), "赞了你的动态");
        while (!(notice.getParent() instanceof RecyclerView)) notice = (View) notice.getParent();
        AppDriver.tap(notice);
        Activity moment = AppDriver.open(DynamicDetailNewActivity.class);
        EditText comment = moment.findViewById(R.id.edit_commit);
        AppDriver.tap(comment);
        comment.setText("谢谢点赞");
        AppDriver.tap(moment.findViewById(R.id.iv_send));
        assertNotNull(AppDriver.texts(moment).toString(), AppDriver.findText(moment.getWindow().getDecorView(), "谢谢点赞"));
        // The sent comment shows on the page, and the comment count reads 1.
        assertEquals("1", ((TextView) moment.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    @Test
    public void theSignInPopupShowsOnceADayAndPaysCoins() {
        int me = AppDriver.signIn("13750000003").getUser_info().getUser_id();
        Activity main = mainOnTab(R.id.rl_dynamic);
        // Entering the moments tab raises exactly one popup over this main screen.
        assertEquals(1, shownDaySignDialogs(main).size());
        Dialog dialog = shownDaySignDialogs(main).get(0);
        assertEquals("每日签到", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        AppDriver.tap(main.findViewById(R.id.ll_home));
        AppDriver.tap(main.findViewById(R.id.rl_dynamic));
        // Leaving for the home tab and coming back does not raise a second popup.
        assertEquals(1, shownDaySignDialogs(main).size());

        int coins = server.AppServer.coins(me);
        AppDriver.tap(dialog.findViewById(R.id.tv_sign));
        // Signing in on the popup adds 10 coins on the server and closes it.
        assertEquals(coins + 10, server.AppServer.coins(me));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theTaskPageSignsInOnceADayForCoins() {
        int me = AppDriver.signIn("13750000004").getUser_info().getUser_id();
        Activity main = mainOnTab(R.id.ll_me);
        // The task page is reached from the me tab's tv_fuli entry and built from the intent that
        // was recorded.
        AppDriver.tap(AppDriver.scrolledTo(main.findViewById(R.id.tv_fuli)));
        Intent next = AppDriver.started(EveryNewRedPackActivity.class);
        assertNotNull(next);
        Activity tasks = Robolectric.buildActivity(EveryNewRedPackActivity.class, next).setup().get();
        AppDriver.idle(1500);
        int coins = server.AppServer.coins(me);
        AppDriver.tap(tasks.findViewById(R.id.tv_sign_title));
        // The first sign-in on this page pays 10 coins; the second tap on the same day must leave
        // the balance unchanged.
        assertEquals(coins + 10, server.AppServer.coins(me));
        AppDriver.tap(tasks.findViewById(R.id.tv_sign_title));
        assertEquals("a second sign-in on the same day pays nothing", coins + 10, server.AppServer.coins(me));
    }

    @Test
    public void theMeTabShowsTheOwnProfileFromTheServer() {
        AppDriver.signIn("13750000005");
        Activity main = mainOnTab(R.id.ll_me);
        // The own profile is loaded from the server, so the default name 用户0005 must appear on the
        // me tab.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("用户0005"));
        AppDriver.tap(AppDriver.scrolledTo(main.findViewById(R.id.ll_setting)));
        Intent next = AppDriver.started(SettingActivity.class);
        assertNotNull("the me tab opens the settings", next);
    }

    @Test
    public void loggingOutClearsTheSessionAndOpensLogin() {
        AppDriver.signIn("13750000006");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppDriver.idle(1000);
        AppDriver.tap(AppDriver.scrolledTo(settings.findViewById(R.id.tv_logout)));
        // Confirming the logout dialog resets the stored user id to 0 and starts the login screen.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(0, Shareds.getInstance().getUserId());
        Intent next = AppDriver.started(LoginActivity.class);
        assertNotNull(next);
    }

    @Test
    public void theFaceCheckNeverPassesSoTheUserAppliesForManualVerification() throws Exception {
        int me = AppDriver.signIn("13750000007").getUser_info().getUser_id();
        MyApplication.getInstance().initSDK(); // as MainActivity does on the way to this screen
        // The camera and storage permissions are granted up front, so no runtime permission
        // request stands between the next-step tap and the face screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity identity = Robolectric.buildActivity(IdentityCardActivity.class).setup().get();
        AppDriver.tap(identity.findViewById(R.id.ed_name));
        ((EditText) identity.findViewById(R.id.ed_name)).setText("张三");
        AppDriver.tap(identity.findViewById(R.id.ed_card));
        ((EditText) identity.findViewById(R.id.ed_card)).setText("11010519491231002X");
        AppDriver.tap(identity.findViewById(R.id.tv_next));
        // The face screen is built from the intent the identity form started; here it only shows a
        // system-error alert.
        Activity face = Robolectric.buildActivity(PelsafenActivity.class, AppDriver.started(PelsafenActivity.class)).setup().get();
        AppDriver.idle(500);
        assertTrue(AppDriver.texts(face).containsAll(List.of("系统异常", "系统异常，请稍后再试")));
        // Accepting the alert finishes the face screen with a toast that points to manual
        // checking, while the identity form stays open.
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.idle(2000);
        assertTrue(face.isFinishing());
        assertEquals("人脸认证未通过，请重试或选择人工认证", ShadowToast.getTextOfLatestToast());
        assertFalse(identity.isFinishing());

        AppDriver.tap(identity.findViewById(R.id.tv_people_identity));
        Activity manual = Robolectric.buildActivity(IdentityManMadeActivity.class, AppDriver.started(IdentityManMadeActivity.class)).setup().get();
        // The ID number typed on the first form is carried over to the manual form.
        assertEquals("11010519491231002X", ((EditText) manual.findViewById(R.id.et_card)).getText().toString());
        AppDriver.tap(manual.findViewById(R.id.iv_photo));
        File photo = File.createTempFile("card", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The tap on iv_photo left a pending request for a result; answering it with RESULT_OK and
        // the temp file's path under EXTRA_SELECT_IMAGES hands the form a picked photo.
        shadowOf(manual).receiveResult(shadowOf(manual).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, new ArrayList<>(List.of(photo.getPath()))));
        AppDriver.tap(manual.findViewById(R.id.tv_submit));
        // Submitting the manual form shows the pending-review toast and closes the form.
        assertEquals("提交成功，请等待人工审核", ShadowToast.getTextOfLatestToast());
        assertTrue(manual.isFinishing());

        // Once the reviewers approve it, the identity centre shows the real name verified.
        server.MoneyApi.approveVerification(me);
        Activity centre = Robolectric.buildActivity(IdentityCenterActivity.class).setup().get();
        AppDriver.idle(1500);
        // The text must match exactly, including the four spaces between the label and 已认证.
        assertTrue(AppDriver.texts(centre).toString(), AppDriver.texts(centre).contains("实名认证    已认证"));
    }

    @Test
    public void aHostSeesHerGuideTasksAndHerRecommendedScore() {
        // The host signs in with the 0 argument, as the women do in these tests.
        int host = AppDriver.signIn("13750000013", 0).getUser_info().getUser_id();
        Activity main = mainOnTab(R.id.ll_me);
        View task = null;
        // Polls up to 30 times, idling 200 ms through AppDriver plus 100 ms on the main looper
        // each time, until the 上传头像 task shows in the guide list.
        for (int i = 0; i < 30 && task == null; i++) {
            AppDriver.idle(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            task = AppDriver.findText(main.findViewById(R.id.rv_woman_guide), "上传头像");
        }
        assertNotNull(AppDriver.texts(main).toString(), task);
        while (!(task.getParent() instanceof RecyclerView)) task = (View) task.getParent();
        AppDriver.tap(task);
        Dialog guide = null;
        // When several guide dialogs are shown, the last one in the list is kept.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof GuideWomanUserItemDialog) guide = shown;
        assertNotNull(ShadowDialog.getShownDialogs().toString(), guide);
        assertTrue("the avatar guide shows to a host without an avatar",
                ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof GuideUpHeadDialog));
        assertEquals("完成「上传头像」即可领取新人奖励", ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());
        // Index 1 of coinsAndIncome must be exactly 10 for this host.
        assertEquals("the completed profile task paid its reward once", 10, server.MoneyApi.coinsAndIncome(host)[1]);
        Activity redPacks = Robolectric.buildActivity(com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity.class).setup().get();
        AppDriver.idle(1500);
        // The red-pack page reports "0/1次" for this new host.
        assertTrue(AppDriver.texts(redPacks).toString(), AppDriver.texts(redPacks).contains("0/1次"));
        // The guide is dismissed before the score entry on the main screen is tapped.
        guide.dismiss();

        AppDriver.tap(AppDriver.scrolledTo(main.findViewById(R.id.llRecommendedScore)));
        Activity score = Robolectric.buildActivity(RecommendScoreActivity.class, AppDriver.started(RecommendScoreActivity.class)).setup().get();
        AppDriver.idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        TextView chats = AppDriver.findText(score.getWindow().getDecorView(), "今日有效聊天场次");
        assertNotNull(AppDriver.texts(score).toString(), chats);
        // The count is the android.R.id.text1 view under the same parent as its label, and it must
        // read 0 for a new host.
        assertEquals("0", ((TextView) ((View) chats.getParent()).findViewById(android.R.id.text1)).getText().toString());
        AppDriver.tap(score.findViewById(R.id.stv_to_up));
        // A host with no chats cannot raise her score by hand, and the toast says so.
        assertEquals("目前不满足手动加分条件或一周内已手动加过分了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beautySettingsOpenFromTheMeTabAndAreKept() {
        AppDriver.signIn("13750000014");
        Activity main = mainOnTab(R.id.ll_me);
        AppDriver.tap(AppDriver.scrolledTo(main.findViewById(R.id.llfacesetting)));
        Activity face = Robolectric.buildActivity(FaceSettingActivity.class, AppDriver.started(FaceSettingActivity.class)).setup().get();
        ((SeekBar) face.findViewById(R.id.sb_smooth)).setProgress(80);
        AppDriver.tap(face.findViewById(R.id.sw_beauty));
        AppDriver.tap(face.findViewById(R.id.iv_back));
        assertTrue(face.isFinishing());

        Activity again = Robolectric.buildActivity(FaceSettingActivity.class).setup().get();
        // A fresh settings screen reads the kept values back, 80 and unchecked; tv_reset then puts
        // smoothing back to 50.
        assertEquals(80, ((SeekBar) again.findViewById(R.id.sb_smooth)).getProgress());
        assertFalse(((CompoundButton) again.findViewById(R.id.sw_beauty)).isChecked());
        AppDriver.tap(again.findViewById(R.id.tv_reset));
        assertEquals(50, ((SeekBar) again.findViewById(R.id.sb_smooth)).getProgress());
    }

    @Test
    public void applyingToCancelTheAccountFilesTheApplicationAndLeaves() {
        AppDriver.signIn("13750000008");
        Activity cancel = Robolectric.buildActivity(CancelPhoneActivity.class).setup().get();
        // Applying opens a confirmation dialog; its tvLoginOffLatter button files the application,
        // shows a toast, closes the dialog and finishes the screen.
        AppDriver.tap(cancel.findViewById(R.id.tv_apply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppDriver.tap(dialog.findViewById(R.id.tvLoginOffLatter));
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void aUserBlockedFromTheChatSettingsIsListedAndCanBeReleased() {
        // The peer signs in first only to learn his ids; the acting user signs in second and owns
        // the block.
        LoginBean peer = AppDriver.signIn("13750000010");
        int me = AppDriver.signIn("13750000009").getUser_info().getUser_id();
        int peerId = peer.getUser_info().getUser_id();
        // The chat settings screen finds the other user by his IM account in "chat_im_account",
        // not by his user id.
        Intent chatSettings = new Intent().putExtra("chat_im_account", peer.getIm_info().getIm_account());
        Activity friend = Robolectric.buildActivity(FriendSettingActivity.class, chatSettings).setup().get();
        AppDriver.idle(1500);
        AppDriver.tap(friend.findViewById(R.id.friendSettingAddBlack));
        // One tap on the add-to-blacklist entry must create the block on the server.
        assertTrue(server.AppServer.blocks(me, peerId));

        Activity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        AppDriver.idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView name = AppDriver.findText(blackList.getWindow().getDecorView(), "用户0010");
        assertNotNull(AppDriver.texts(blackList).toString(), name);
        // The remove button sits under the same parent as the blocked user's name; the tap must
        // lift the block on the server and show 移除成功.
        AppDriver.tap(((View) name.getParent()).findViewById(R.id.tv_remove_black));
        assertFalse(server.AppServer.blocks(me, peerId));
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInviterIsBoundOnceByTheirCode() {
        int inviter = AppDriver.signIn("13750000011").getUser_info().getUser_id();
        AppDriver.signIn("13750000012");
        Activity first = Robolectric.buildActivity(InvitationManActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.et_code)).setText(String.valueOf(inviter));
        AppDriver.tap(first.findViewById(R.id.tv_bind));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());

        Activity again = Robolectric.buildActivity(InvitationManActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_code)).setText(String.valueOf(inviter));
        AppDriver.tap(again.findViewById(R.id.tv_bind));
        // With an inviter already bound, the second attempt keeps the screen open instead of
        // finishing it.
        assertFalse("a second inviter is refused", again.isFinishing());
    }
}
