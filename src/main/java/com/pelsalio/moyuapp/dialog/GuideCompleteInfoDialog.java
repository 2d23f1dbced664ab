/*
 * Builds a two-button note from the server's profile texts, falling back to fixed texts when
 * either is empty; cancel only closes, confirm closes and opens the profile editor.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;

/**
 * Invites a viewer whose own profile is incomplete to complete it; the main button opens the
 * profile editor.
 */
public class GuideCompleteInfoDialog extends BaseDialog {
    /**
     * Must be non-null: initViews reads its title and content without a check.
     */
    private final UserDetailExtraBean.ProfileBean bean;

    public GuideCompleteInfoDialog(@NonNull Context context, UserDetailExtraBean.ProfileBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        // Shares dialog_profile_note with HeartNoteDialog; that layout must hold tv_title,
        // tv_content, tv_cancel and tv_ok.
        return R.layout.dialog_profile_note;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(bean.getTitle()) ? "完善资料" : bean.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(bean.getContent())
                ? "完善资料后更容易获得关注哦~" : bean.getContent());
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText("以后再说");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("去完善");
        // The dialog closes before the editor opens, so returning from the editor finds no note.
        ok.setOnClickListener(v -> {
            dismiss();
            UserEditInfoActivity.toActivity(context);
        });
    }
}
