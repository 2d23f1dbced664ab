/*
 * Runs the home list, a user's profile page, following, the paid contact unlock, chatting from a
 * profile, nickname editing and the photo wall end to end under Robolectric, against the local
 * server started once for the class. Each test signs users in through AppDriver, builds the screen
 * under test, taps its views, then checks both what the screen shows and what server.AppServer or
 * the other server APIs record. The signed-in session is shared state, so the order of signIn
 * calls decides who acts. The helpers fix that order, open a profile by id and find a home-list
 * row by its visible text. Every test uses its own phone numbers, so one test never meets
 * another's users.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyAttentionActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyFansActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyVisitorActivity;
import com.pelsalio.moyuapp.ui.me.activity.SetNickNameActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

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

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.AppConfig;

/** Home and profile jobs: J8 the home list, J18 a user's page, J19 follow, J20 WeChat unlock, J21 chat from a
 *  profile, J41 editing one's nickname, J42 visitors; J9 accost from the home list; J8 search by ID. */
@RunWith(RobolectricTestRunner.class)
public class HomeProfileJobsTest {

    /**
     * Runs once before any test of the class; the photo test calls the same start method again and
     * uses what it returns as the server's base URL.
     */
    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    /**
     * Robolectric builds a fresh application for each test, so Utils is pointed at the current one
     * before every test rather than once.
     */
    @Before
    public void utilsOnThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Signs a woman in as the peer, then the acting man, and returns the peer's id. */
    private static int peerThenMe(String peerPhone, String myPhone) {
        // Only the peer signs in with the extra 0 argument, as every woman in these tests does;
        // the acting user signs in last, so his session is the current one when the method
        // returns.
        int peer = AppDriver.signIn(peerPhone, 0).getUser_info().getUser_id();
        AppDriver.signIn(myPhone);
        return peer;
    }

    /**
     * Builds the profile for the id passed in the "profile_user_id" extra and runs it through
     * create, start and resume; returning the controller lets a caller pause and resume the page
     * later, as the unlock test does.
     */
    private static ActivityController<UserDetailNewActivity> profile(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailNewActivity.class).putExtra("profile_user_id", userId);
        ActivityController<UserDetailNewActivity> controller = Robolectric.buildActivity(UserDetailNewActivity.class, intent).setup();
        // Past the double-tap guard of the buttons, which an earlier tap may still hold.
        AppDriver.idle(1500);
        return controller;
    }

    /**
     * Depth-first search for a visible TextView whose trimmed text equals text exactly. A view
     * that is not VISIBLE ends the search of its whole subtree, so a match inside a hidden parent
     * is never returned, and the first match in child order wins.
     */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Starts the main screen (in list mode if asked) and returns the home list's row of the user of that name, who signed
     *  up last: at the end of the list the refresh layout asks for the next page, as a user's pull does (its animation does
     *  not run here). */
    private static View homeRow(String nickName, boolean listMode) throws ReflectiveOperationException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(3000);
        if (listMode) AppDriver.tap(main.findViewById(R.id.iv_classify));
        RecyclerView list = main.getWindow().getDecorView().findViewById(R.id.rv_list);
        // The list's direct parent must be the SmartRefreshLayout; any other wrapper makes this
        // cast throw ClassCastException.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // The private load-more listener is read by reflection so the test can call onLoadMore
        // itself; if the field is renamed, the ReflectiveOperationException reaches the test.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        View name = null;
        // At most 30 rounds: scroll to the last item so its rows are bound, look for the name, and
        // only if it is absent ask for one more page. A name still missing after 30 rounds fails
        // the assertion below, with every text on screen as the message.
        for (int pages = 0; pages < 30; pages++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppDriver.idle(300);
            name = withText(main.getWindow().getDecorView(), nickName);
            if (name != null) break;
            ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
            AppDriver.idle(700);
        }
        assertNotNull(AppDriver.texts(main).toString(), name);
        View row = name;
        // Climbs from the matched TextView to the view that is a direct child of the RecyclerView,
        // which is the bound row; the name must sit inside the RecyclerView for this loop to stop.
        for (ViewParent parent = row.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            row = (View) parent;
        }
        return row;
    }

    private static void click(Activity activity, int id) {
        // performClick runs the click listener directly, with no touch events, on the first view
        // with this id anywhere in the window.
        activity.getWindow().getDecorView().findViewById(id).performClick();
    }

    @Test
    public void theHomeListShowsAWomanAndItsRowOpensHerPage() throws Exception {
        int peer = peerThenMe("13720000801", "13720000802");
        View row = homeRow("用户0801", false);
        // The list fills its page down to the tab bar.
        Rect list = new Rect(), page = new Rect();
        ((View) row.getParent()).getGlobalVisibleRect(list);
        row.getRootView().findViewById(R.id.vp_main).getGlobalVisibleRect(page);
        // getGlobalVisibleRect clips to what is on screen, so a list that ends above the pager's
        // bottom edge gives a smaller bottom and fails this check.
        assertEquals(page.bottom, list.bottom);
        row.performClick();
        // started returns null when no activity of that class was launched, which the accost test
        // relies on.
        Intent intent = AppDriver.started(UserDetailNewActivity.class);
        assertNotNull(intent);
        assertEquals(peer, intent.getIntExtra("profile_user_id", 0));
    }

    @Test
    public void accostingFromTheHomeListGreetsHerAndTheNextTapOpensTheChat() throws Exception {
        int peer = peerThenMe("13720000901", "13720000902");
        // Shareds now holds the acting man's id, because he signed in after the peer.
        int me = com.pelsalio.moyuapp.utils.Shareds.getInstance().getUserId();
        View chat = AppDriver.scrolledTo(homeRow("用户0901", true).findViewById(R.id.ll_chat));
        // The first tap only greets: the server records the greeting and a toast confirms it, but
        // no chat screen starts.
        AppDriver.tap(chat);
        assertTrue(server.AppServer.greeted(me, peer));
        assertEquals("搭讪成功！", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.started(ChatActivity.class));
        // The same button, tapped again, opens the chat with her user id as a string in
        // "im_account".
        AppDriver.tap(chat);
        Intent intent = AppDriver.started(ChatActivity.class);
        assertNotNull(intent);
        assertEquals(String.valueOf(peer), intent.getStringExtra("im_account"));
    }

    @Test
    public void searchingAnIdFromTheHomeTabOpensThatUsersPage() {
        int peer = peerThenMe("13720000811", "13720000812");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(3000);
        // A short drag of the list and back: the search stays at the top.
        RecyclerView list = main.findViewById(R.id.rv_list);
        // A 40-pixel nested scroll pushes the app bar up, so its top goes negative; the -400
        // scroll more than undoes it before the search icon is tapped.
        list.nestedScrollBy(0, 40);
        AppDriver.idle(300);
        assertTrue(main.findViewById(R.id.homeAppBar).getTop() < 0);
        list.nestedScrollBy(0, -400);
        AppDriver.tap(main.findViewById(R.id.iv_search));
        Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search instanceof com.pelsalio.moyuapp.dialog.SearchDialog);
        ((EditText) search.findViewById(R.id.ed_account)).setText(String.valueOf(peer));
        search.findViewById(R.id.tv_search).performClick();
        AppDriver.idle(1000);
        assertFalse(search.isShowing());
        Intent intent = AppDriver.started(UserDetailNewActivity.class);
        assertNotNull(intent);
        assertEquals(peer, intent.getIntExtra("profile_user_id", 0));
    }

    @Test
    public void aUsersPageShowsHerDataAndRecordsTheVisit() {
        int peer = peerThenMe("13720001801", "13720001802");
        Activity page = profile(peer).get();
        // The expected names follow the default nickname these tests rely on: 用户 followed by the
        // phone's last four digits, so 13720001801 gives 用户1801.
        assertTrue(AppDriver.texts(page).contains("用户1801"));
        assertTrue(AppDriver.texts(page).contains("ID: " + peer));
        // She sees the visit in her visitors list.
        AppDriver.signIn("13720001801", 0);
        Activity visitors = Robolectric.buildActivity(MyVisitorActivity.class).setup().get();
        AppDriver.idle(1500);
        assertTrue(AppDriver.texts(visitors).contains("用户1802"));
        // A badge on her own page opens her identity center.
        Activity mine = profile(peer).get();
        AppDriver.tap(AppDriver.scrolledTo(AppDriver.findText(mine.getWindow().getDecorView(), "实名认证")));
        assertNotNull(AppDriver.started(IdentityCenterActivity.class));
    }

    @Test
    public void followingFromHerPageReachesTheServerAndBothLists() {
        int peer = peerThenMe("13720001901", "13720001902");
        int me = com.pelsalio.moyuapp.utils.Shareds.getInstance().getUserId();
        Activity page = profile(peer).get();
        // Before the click the button reads "+ 关注"; after it and a short wait, the server holds
        // the follow and the label reads 已关注.
        assertTrue(AppDriver.texts(page).contains("+ 关注"));
        AppDriver.seen(page.findViewById(R.id.tv_attention)).performClick();
        AppDriver.idle(1000);
        assertTrue(server.AppServer.follows(me, peer));
        assertTrue(AppDriver.texts(page).contains("已关注"));
        // The following list is still loaded as him; only after that does the session switch to
        // her for the fans list.
        Activity following = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        AppDriver.idle(1500);
        assertTrue(AppDriver.texts(following).contains("用户1901"));
        AppDriver.signIn("13720001901", 0);
        Activity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        AppDriver.idle(1500);
        assertTrue(AppDriver.texts(fans).contains("用户1902"));
    }

    @Test
    public void unlockingHerWechatIsRefusedWithoutCoinsAndSpendsThemOncePaid() {
        AppDriver.signIn("13720002001", 0);
        AtomicBoolean saved = new AtomicBoolean();
        // Her contact account is sent straight through OkGo, without any screen. saved turns true
        // only in onSuccess, so the assertion checks that the server accepted it.
        com.lzy.okgo.OkGo.<com.pelsalio.moyuapp.callback.LzyResponse<Void>>post(AppConfig.wechatSubmitUrl)
                .params("wechat_account", "wx_2001")
                .execute(new com.pelsalio.moyuapp.callback.JsonCallback<com.pelsalio.moyuapp.callback.LzyResponse<Void>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<com.pelsalio.moyuapp.callback.LzyResponse<Void>> response) {
                        saved.set(true);
                    }
                });
        AppDriver.idle(1000);
        assertTrue(saved.get());
        // After her sign-in, Shareds holds her id, which becomes the peer.
        int peer = com.pelsalio.moyuapp.utils.Shareds.getInstance().getUserId();
        // Once approved on the server, her account becomes something other users can unlock.
        server.ProfileApi.approveWechat(peer);
        AppDriver.signIn("13720002002");
        int me = com.pelsalio.moyuapp.utils.Shareds.getInstance().getUserId();
        ActivityController<UserDetailNewActivity> controller = profile(peer);
        Activity page = controller.get();
        AppDriver.seen(AppDriver.scrolledTo(page.findViewById(R.id.stvseewechat))).performClick();
        AppDriver.idle(1200);
        Dialog cost = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(page).contains("查看TA的微信需要消耗20金币，确定查看吗？"));
        // Confirming the 20-coin cost with 0 coins opens the pay sheet instead: her account stays
        // hidden and his balance stays 0.
        cost.findViewById(R.id.tv_ok).performClick();
        AppDriver.idle(1200);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        assertTrue(pay.isShowing());
        assertFalse(AppDriver.texts(page).contains("wx_2001"));
        assertEquals(0, server.AppServer.coins(me));

        // The sheet's order, paid: back from the pay app the sheet sees it paid and closes; the unlock spends 20.
        AppDriver.idle(1100);
        pay.findViewById(R.id.stv_pay).performClick();
        AppDriver.idle(1500);
        // markPaid must find the order the pay sheet just created and report it paid.
        assertTrue(server.MoneyApi.markPaid(server.MoneyApi.lastOrderNo()));
        // Pausing and resuming the profile mimics coming back from the payment app, which makes
        // the sheet check its order and close.
        controller.pause().resume();
        AppDriver.idle(1500);
        assertFalse(pay.isShowing());
        AppDriver.seen(page.findViewById(R.id.stvseewechat)).performClick();
        AppDriver.idle(1200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppDriver.idle(1200);
        assertTrue(AppDriver.texts(page).contains("微信号：wx_2001"));
        // The first top-up doubles the 60-coin package.
        assertEquals(120 - 20, server.AppServer.coins(me));
    }

    @Test
    public void theMessageButtonOnHisPageOpensTheChat() {
        // A woman's button on a man's page greets him first ("搭讪"), then reads "私信" and opens the chat.
        int peer = AppDriver.signIn("13720002101").getUser_info().getUser_id();
        AppDriver.signIn("13720002102", 0);
        Activity page = profile(peer).get();
        // The first tap greets and relabels the same button 私信; the second tap on it opens the
        // chat.
        AppDriver.tap(AppDriver.seen(page.findViewById(R.id.fldsahn)));
        assertTrue(AppDriver.texts(page).contains("私信"));
        AppDriver.tap(page.findViewById(R.id.fldsahn));
        Intent chat = AppDriver.started(ChatActivity.class);
        assertNotNull(chat);
        assertEquals(String.valueOf(peer), chat.getStringExtra("im_account"));
    }

    @Test
    public void changingOnesNicknameReachesTheServer() {
        int me = AppDriver.signIn("13720004101").getUser_info().getUser_id();
        Activity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        AppDriver.idle(1500);
        AppDriver.tap(AppDriver.scrolledTo(edit.findViewById(R.id.rl_nick)));
        Intent next = AppDriver.started(SetNickNameActivity.class);
        assertNotNull(next);
        // The nickname screen is built from the recorded intent, so any extras the edit page put
        // there reach it.
        Activity nick = Robolectric.buildActivity(SetNickNameActivity.class, next).setup().get();
        AppDriver.idle(1100);
        EditText text = nick.findViewById(R.id.et_text);
        text.setText("新昵称4101");
        // After the save, the server must hold the new name and the screen must be finishing.
        click(nick, R.id.tv_save);
        AppDriver.idle(1500);
        assertEquals("新昵称4101", server.AppServer.nickName(me));
        assertTrue(nick.isFinishing());
    }

    @Test
    public void aPhotoAddedToTheWallGoesToTheFileStoreAndTheServersWall() throws Exception {
        int me = AppDriver.signIn("13720004102").getUser_info().getUser_id();
        Activity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        AppDriver.idle(1500);
        RecyclerView wall = edit.findViewById(R.id.rv_photo);
        // Child 1 of the wall is tapped, and fillsSlot later checks that same slot.
        AppDriver.tap(wall.getChildAt(1));
        // The picker hands the system picker's image back as a file path.
        File image = AppDriver.pickPhoto(edit, "wall.png");
        // The slot now shows the photo instead of the add button, its review status readable over it.
        fillsSlot(wall.getChildAt(1));
        TextView status = AppDriver.seen(wall.getChildAt(1).findViewById(R.id.tv_status));
        assertEquals("待审核", status.getText().toString());
        assertNotNull(status.getBackground());
        List<String> photos = server.ProfileApi.photoWall(me);
        assertEquals(1, photos.size());
        // The file name the server lists for the wall is fetched from its /oss/ path, and the
        // bytes must equal the picked file byte for byte.
        byte[] stored = new URL(server.AppServer.start() + "/oss/" + photos.get(0)).openStream().readAllBytes();
        assertArrayEquals(Files.readAllBytes(image.toPath()), stored);
        // Reopened, the edit page shows the wall's photo again.
        Activity again = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        AppDriver.idle(1500);
        fillsSlot(((RecyclerView) again.findViewById(R.id.rv_photo)).getChildAt(1));
    }

    /** The wall's slot shows its picture over the whole slot. */
    private static void fillsSlot(View slot) {
        // The picture must match the slot's size in both directions; the width failure message
        // gives the slot's size as WxH.
        View image = AppDriver.seen(slot.findViewById(R.id.iv_img));
        assertEquals(slot.getWidth() + "x" + slot.getHeight(), slot.getWidth(), image.getWidth());
        assertEquals(slot.getHeight(), image.getHeight());
    }
}
