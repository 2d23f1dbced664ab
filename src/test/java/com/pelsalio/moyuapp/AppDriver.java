package com.pelsalio.moyuapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import app.config.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Drives the app in Robolectric as a user would: runs the main looper while the network answers, follows the
 *  activities the app starts, reads the texts on screen and saves screenshots. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper for the given time, so that replies of the server replacement reach their callbacks. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the next started activity of the type, skipping others the app started before it; null if none. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Opens the next started activity of the type as the system would, and lets it load. */
    public static <T extends Activity> T open(Class<T> type) {
        Intent intent = started(type);
        if (intent == null) throw new AssertionError(type.getSimpleName() + " not started");
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1500);
        return activity;
    }

    /** The signed-in user's chat with the IM account, once its info loaded. */
    public static ActivityController<ChatActivity> chatWith(String imAccount) {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("im_account", imAccount)).setup();
        idle(1500);
        return chat;
    }

    /** Taps the view as a user would, once it is seen: after ClickUtils' 500 ms guard, then lets the app react. */
    public static void tap(View view) {
        idle(1100);
        seen(view).performClick();
        idle(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Draws the screen's next frames as a device does after a tap, so that page changes and scrolls run to their end. */
    public static void frames(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** The view, scrolled into the window as a user's swipe would. */
    public static <T extends View> T scrolledTo(T view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /** The view, once it is seen as a user would: shown, with a size, inside the window. */
    public static <T extends View> T seen(T view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect())) throw new AssertionError("not seen: " + view);
        return view;
    }

    /** The text view under the view that shows exactly the text, null if none. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Posts a request of the signed-in user through the app's request path: 0 when answered, else the server's error code. */
    public static int post(String url, String... params) {
        AtomicReference<Integer> code = new AtomicReference<>();
        PostRequest<LzyResponse<Object>> request = OkGo.post(url);
        for (int i = 0; i < params.length; i += 2) request.params(params[i], params[i + 1]);
        request.execute(new JsonCallback<LzyResponse<Object>>(false) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                code.set(0);
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                code.set(response.getException() instanceof MyServerException
                        ? ((MyServerException) response.getException()).getCode() : -1);
            }
        });
        for (int i = 0; i < 100 && code.get() == null; i++) idle(50);
        return code.get();
    }

    /**
     * Signs a user in by phone and SMS code through the app's own request path, completes the profile and keeps
     * the session and the completed profile in Shareds as the login screens and MainActivity do, so that the app starts
     * as for a returning user.
     */
    public static LoginBean signIn(String phone) {
        return signIn(phone, 1);
    }

    /** As signIn(phone), with the gender the profile is completed with (1 man, 0 woman; -1 leaves it to complete). */
    public static LoginBean signIn(String phone, int gender) {
        AtomicReference<Object> done = new AtomicReference<>();
        OkGo.<LzyResponse<Void>>post(AppConfig.captchaGetUrl).params("phone", phone)
                .execute(new JsonCallback<LzyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Void>> response) {
                        done.set(response.body());
                    }
                });
        await(done);
        AtomicReference<LoginBean> login = new AtomicReference<>();
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.captchaCheckUrl).params("phone", phone)
                .params("captcha", server.AppServer.lastSmsCode(phone))
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        login.set(response.body().data);
                    }
                });
        LoginBean bean = await(login);
        Shareds.getInstance().setToken(bean.getToken());
        Shareds.getInstance().setUserId(bean.getUser_info().getUser_id());
        Shareds.getInstance().setMyInfo(bean.getUser_info());
        Shareds.getInstance().setIm_Token(bean.getIm_info() != null ? bean.getIm_info().getIm_token() : "");
        Shareds.getInstance().setImAccount(bean.getIm_info() != null ? bean.getIm_info().getIm_account() : "");
        Shareds.getInstance().setPrivacyPower(true);
        if (gender < 0) return bean;
        done.set(null);
        OkGo.<LzyResponse<Void>>post(AppConfig.profileModifyUrl).params("nick_name", "用户" + phone.substring(phone.length() - 4))
                .params("gender", String.valueOf(gender)).params("birthday", "1995-06-01")
                .execute(new JsonCallback<LzyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Void>> response) {
                        done.set(response.body());
                    }
                });
        await(done);
        AtomicReference<LoginBean.UserInfoBean> profile = new AtomicReference<>();
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(AppConfig.myProfileUrl)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        profile.set(response.body().data);
                    }
                });
        Shareds.getInstance().setMyInfo(await(profile));
        return bean;
    }

    private static <T> T await(AtomicReference<T> result) {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) idle(50);
        if (result.get() == null) throw new AssertionError("no answer from the server replacement");
        return result.get();
    }

    /** Starts the activity, then each activity it (and the next ones) start, and returns the last one. */
    public static Activity launch(Class<? extends Activity> first, Intent intent, long settleMillis) {
        return follow(Robolectric.buildActivity(first, intent).setup().get(), settleMillis);
    }

    /** Follows the activities that the top one starts, as the system would, and returns the last. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity top, long settleMillis) {
        idle(settleMillis);
        for (int i = 0; i < 8; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                top = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            idle(settleMillis);
        }
        return top;
    }

    /** The texts of the visible text views of the activity and of the dialog shown over it. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * The user picks a photo in the image picker that the screen just opened: the system picker hands back a small PNG
     * file, and the picker's result reaches the screen. Returns the picked file.
     */
    public static File pickPhoto(Activity screen, String name) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        File image = new File(screen.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(2000);
        return image;
    }

    /** Draws the activity's window into a PNG. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}
