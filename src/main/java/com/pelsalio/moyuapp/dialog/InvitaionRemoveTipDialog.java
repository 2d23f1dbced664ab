/*
 * Inflates the remove-member layout, binds its two buttons through Butter Knife and writes fixed
 * texts into it. Closing is left to the listener: with one set, neither button dismisses the
 * dialog itself; with none, cancel closes and confirm does nothing.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/** Asks the guild manager to confirm removing a member; the listener hears "取消" or "确定移除". */
public class InvitaionRemoveTipDialog extends Dialog {

    public interface InvitationRemoveListener {
        void onCancel();

        /**
         * Called for the confirm button, tipNext.
         */
        void onStart();
    }

    @BindView(R.id.tipCancel)
    ShapeTextView tipCancel;
    @BindView(R.id.tipNext)
    ShapeTextView tipNext;

    private InvitationRemoveListener listener;

    public InvitaionRemoveTipDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public void setListener(InvitationRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invitaion_remove_layout);
        // Must follow setContentView, since binding looks up tipCancel and tipNext among the views
        // just set.
        ButterKnife.bind(this);
        // 80% of the screen width, e.g. 1080 px gives 864, with the height wrapping the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tipTitle)).setText("移除成员");
        ((TextView) findViewById(R.id.tipContent)).setText("移除后，该成员将不再属于你的公会，确定移除吗？");
        tipCancel.setText("取消");
        tipNext.setText("确定移除");
        tipCancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel(); else dismiss();
        });
        tipNext.setOnClickListener(v -> {
            if (listener != null) listener.onStart();
        });
    }
}
