/*
 * Copies the three constructor texts into the title, note and button views in initViews; a tap
 * routed to onClick closes the note and then calls onSure, which subclasses override.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Note shown when a random match cannot start: a title, the reason and one button. The button
 * runs onSure, which by default only closes the note.
 */
public class FastMatchRuleDialog extends BaseDialog {

    /**
     * initViews writes into these views, so they must be bound before it runs.
     */
    TextView mTvTitle;
    TextView mtvSure;
    TextView tvNote;

    private final String title;
    private final String note;
    private final String sureText;

    public FastMatchRuleDialog(@NonNull Context context, String title, String note, String sureText) {
        super(context);
        this.title = title;
        this.note = note;
        this.sureText = sureText;
    }

    @Override
    protected int getLayoutId() {
        return com.pelsalio.moyuapp.R.layout.dialog_fast_match_rule;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(title);
        tvNote.setText(note);
        mtvSure.setText(sureText);
    }

    /**
     * onSure always runs after dismiss, so unlike HomeNoteDialog an override cannot keep the note
     * open.
     */
    public void onClick(View view) {
        dismiss();
        onSure();
    }

    protected void onSure() {
    }
}
