/*
 * Shows a two-option radio choice and reports which one was confirmed. initViews checks the first
 * button and sets selectedIndex to 0, and the group listener keeps selectedIndex in step with
 * later checks. When the confirm view is tapped, onClick hands that index to the registered
 * OnSelectListener and then dismisses; the close view only dismisses. The view fields are assigned
 * by CallNoteDialog_ViewBinding, so they are null before binding and after unbind.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ClickUtils;

public class CallNoteDialog extends BaseDialog {

    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Holds 0 when rb_one is checked and 1 for any other checked id.
     */
    private int selectedIndex;

    public CallNoteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_call_note;
    }

    @Override
    protected void initViews() {
        // The listener is attached after this check, so the check does not reach it; the next line
        // sets the index by hand to match rb_one.
        mRg.check(R.id.rb_one);
        selectedIndex = 0;
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any id other than rb_one maps to 1, including -1 when the group is cleared.
                if (i == R.id.rb_one) {
                    selectedIndex = 0;
                } else {
                    selectedIndex = 1;
                }
            }
        });
    }

    @OnClick({R.id.tv_sure, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_sure:
                // Confirm proceeds only when ClickUtils.isClickAllowed() returns true. Otherwise
                // nothing is reported and the dialog stays open.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // With no listener set, confirm just closes the dialog and reports nothing.
                if (choiceListener != null) {
                    choiceListener.onSelect(selectedIndex);
                }
                dismiss();
                break;
        }
    }

    /**
     * Public and may be null; setOnChoiceListener replaces any earlier listener.
     */
    public OnSelectListener choiceListener;

    public void setOnChoiceListener(OnSelectListener listener) {
        this.choiceListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(int selectedIndex);
    }
}
