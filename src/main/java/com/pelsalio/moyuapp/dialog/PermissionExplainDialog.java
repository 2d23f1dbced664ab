/*
 * Uses BaseDialog's getLayoutId and initViews hooks to set a fixed title and button labels around
 * the body text the caller passes in. A button press goes to the listener set with
 * setOnclickLister; with no listener set, a press only closes the dialog.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

/**
 * Explains why a permission is asked before the system request: the caller asks the system only after
 * onSureClick. Both buttons close the dialog.
 */
public class PermissionExplainDialog extends BaseDialog {
    TextView permissionTitle;
    TextView permissionContent;
    ShapeButton permissionCancel;
    ShapeButton permissionSure;

    /**
     * The body text given at construction; initViews copies it into permissionContent, so a null
     * here shows an empty body.
     */
    private final String content;
    private PermissionExplainListener listener;

    public PermissionExplainDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_explain_layout;
    }

    @Override
    protected void initViews() {
        permissionTitle.setText("权限申请说明");
        permissionContent.setText(content);
        permissionCancel.setText("取消");
        permissionSure.setText("去授权");
    }

    /**
     * Any view other than permissionSure counts as cancel, so a third clickable view routed here
     * would report onCancelClick. dismiss runs before the callback, so a listener that opens the
     * system request or another dialog starts after this one is already closing.
     */
    public void onClick(View view) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.permissionSure) {
            listener.onSureClick();
        } else {
            listener.onCancelClick();
        }
    }

    public void setOnclickLister(PermissionExplainListener listener) {
        this.listener = listener;
    }

    public interface PermissionExplainListener {
        void onSureClick();

        void onCancelClick();
    }
}
