/*
 * Posts the installed version name and the check kind to the version endpoint. When the answer
 * asks for an update and carries a download link, it shows a dialog. With from 2, any other answer
 * shows a toast instead. The dialog's buttons and cancelability depend on the force flag.
 */
package com.pelsalio.moyuapp.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;

import app.config.AppConfig;

/**
 * Asks the server whether a newer version of the app exists and offers it. from 1 is the
 * automatic check at start (silent when up to date), from 2 the user's own check in the settings.
 */
public class UpdateUtil {

    public static final String CHECK_VERSION_URL = AppConfig.SERVER_URL + "/api/app/version";

    public static void updateDiy(Context context, int from) {
        // Tagging with the context lets the request be cancelled through OkGo by that context.
        OkGo.<LzyResponse<VersionInfo>>post(CHECK_VERSION_URL)
                .params("version_name", Utils.getVerName(context))
                .params("from", from)
                .tag(context)
                .execute(new JsonCallback<LzyResponse<VersionInfo>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VersionInfo>> response) {
                        // A null body or null data counts as having no update.
                        VersionInfo info = response.body() == null ? null : response.body().data;
                        // Example: need_update 1 with an empty download_url shows no dialog. With
                        // from 2, the user then sees the "already up to date" toast.
                        if (info != null && info.need_update == 1 && !TextUtils.isEmpty(info.download_url)) {
                            showUpdate(context, info);
                        } else if (from == 2) {
                            ToastUtil.showToast("当前已是最新版本");
                        }
                    }
                });
    }

    /** A forced update cannot be put off: the dialog stays until the user goes to the download. */
    private static void showUpdate(Context context, VersionInfo info) {
        // An AlertDialog needs a live activity window, and the answer can arrive after the screen
        // has closed. A context that is not an activity is not checked.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        // A missing version name leaves the title as just the prefix.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (info.version_name == null ? "" : info.version_name))
                .setMessage(info.content)
                .setCancelable(info.force != 1)
                .setPositiveButton("立即更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.download_url))));
        // The "later" button exists only when the update is not forced; its null listener just
        // closes the dialog.
        if (info.force != 1) builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    /** The server's answer about the newest version. */
    public static class VersionInfo {
        /**
         * need_update and force are compared with 1; any other value counts as no.
         */
        public int need_update;
        public int force;
        public String version_name;
        public String content;
        public String download_url;
    }
}
