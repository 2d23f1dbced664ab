/*
 * Inflates the task board at 90% of screen width and lists the bean's tasks in a RecyclerView with
 * FlexboxLayoutManager, so tiles wrap onto new rows as the width runs out. How each tile looks and
 * what a tap on it does are left to GuideWomanUserAdapter. This dialog only supplies the list and
 * the close icon.
 */
package com.pelsalio.moyuapp.dialog.userGuide;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.ui.me.adapter.GuideWomanUserAdapter;

/**
 * New host's task board (pop type host_new): one tile per task, greyed when done; a tile opens the
 * task's own note.
 */
public class GuideWomanUserDialog extends Dialog {

    private final Activity activity;
    private final DialogGuideNewBean bean;

    public GuideWomanUserDialog(Activity activity, DialogGuideNewBean bean) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_woman_user);
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new FlexboxLayoutManager(activity));
        GuideWomanUserAdapter adapter = new GuideWomanUserAdapter(activity);
        list.setAdapter(adapter);
        adapter.updateItems(bean.getTask_list());
    }
}
