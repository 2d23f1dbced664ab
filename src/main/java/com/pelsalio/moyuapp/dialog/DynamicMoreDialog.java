/*
 * Docks a full-width sheet at the bottom. It shows either the delete or the report entry,
 * depending on whether the moment's author id equals the stored user id. Both entries post
 * moment_id to their own URL through send. On success send shows the given toast and dismisses,
 * and a delete made outside a list also finishes the host activity.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

/**
 * Bottom sheet of a moment's "more" button: the author may delete the moment, anyone else may
 * report it. Opened from a list (inList) the sheet only closes after a delete; opened from the
 * moment's own page it closes that page too.
 */
public class DynamicMoreDialog extends Dialog {

    private final Activity activity;
    private final boolean inList;
    private final int userId;
    private final int momentId;

    public DynamicMoreDialog(Activity activity, boolean inList, int userId, int momentId) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.inList = inList;
        this.userId = userId;
        this.momentId = momentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dynamic_more);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Exactly one of the two actions is visible. The hidden one keeps its listener but cannot
        // be tapped.
        boolean mine = userId == Shareds.getInstance().getUserId();
        findViewById(R.id.tv_delete).setVisibility(mine ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_report).setVisibility(mine ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            if (ClickUtils.isClickAllowed()) send(AppConfig.momentReportUrl, "举报成功，我们会尽快处理");
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (ClickUtils.isClickAllowed()) send(AppConfig.momentDeleteUrl, "删除成功");
        });
    }

    /**
     * done is the toast text shown on success. No failure handling is added here, so the sheet is
     * not dismissed on an error.
     */
    private void send(String url, String done) {
        OkGo.<LzyResponse<CommonBean>>post(url)
                .params("moment_id", momentId)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast(done);
                        dismiss();
                        // Reports never finish the page. The URL comparison is what tells a delete
                        // from a report, so the two URLs must differ.
                        if (!inList && url.equals(AppConfig.momentDeleteUrl)) activity.finish();
                    }
                });
    }
}
