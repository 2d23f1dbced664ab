/*
 * Opens a web address in one of two ways: in the app's CommonWebViewActivity, with the title,
 * address and options passed as intent extras, or in an outside app chosen through the system
 * chooser.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;

/** Opens a web page: in the app's web screen, or in the phone's browser. */
public class JumpWebUtil {

    /** The page in the app's web screen with its title. */
    public static void startWebView(Context context, String url, String title) {
        // An empty address stops here with a toast, before any screen is started.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("链接为空");
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The customer service page, in the app's web screen, with or without its share button. */
    public static void startServiceWebView(Context context, String url, String title, boolean showShare, boolean isService) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("链接为空");
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("show_share", showShare);
        intent.putExtra("is_service", isService);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A page outside the app, in the phone's browser. */
    public static void startNewWebView(Context context, String url, String title) {
        // Unlike the two methods above, an empty address here returns without a toast.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The chooser shows the title and asks the user each time which app should open the page.
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
