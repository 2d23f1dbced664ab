/*
 * Notice dialog that shows a caller-supplied title and body and closes when its button is tapped.
 * The constructor only stores the strings; initViews copies them into the views, so the text is
 * set once. The views are assigned by CloseAnAccountTipDialog_ViewBinding.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.SafeClickListener;

public class CloseAnAccountTipDialog extends BaseDialog {

    @BindView(R.id.closeAnAccountTipStart)
    ShapeButton closeAnAccountTipStart;
    @BindView(R.id.closeAnAccountTipTitle)
    TextView closeAnAccountTipTitle;
    @BindView(R.id.speedTipContent)
    TextView speedTipContent;
    private String contentText;
    private String titleText;
    private CloseAccountStartListener startListener;

    public CloseAnAccountTipDialog(@NonNull Context context, String title, String content) {
        super(context);
        titleText = title;
        contentText = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.close_an_account_tip_layout;
    }

    @Override
    protected void initViews() {
        // The button only dismisses; it uses SafeClickListener, whose onClickEvent receives the
        // click.
        closeAnAccountTipStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View view) {
                CloseAnAccountTipDialog.this.dismiss();
            }
        });

        // A null title or content leaves the matching TextView empty.
        closeAnAccountTipTitle.setText(titleText);
        speedTipContent.setText(contentText);
    }

    public void setListener(CloseAccountStartListener listener) {
        this.startListener = listener;
    }

    public interface CloseAccountStartListener {
        void onStart();
    }
}
