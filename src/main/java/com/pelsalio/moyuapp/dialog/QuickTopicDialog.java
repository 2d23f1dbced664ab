/*
 * Receives the reply list as a JSON string in its arguments, rebuilds the bean in initView and
 * hands the list to QuickTopicAdapter; onStart stretches the sheet to full width at the bottom. It
 * listens on the default EventBus only between onStart and onStop, and any QuickTextEvent seen in
 * that window dismisses it.
 */
package com.pelsalio.moyuapp.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.message.QuickTextBean;
import com.pelsalio.moyuapp.event.QuickTextEvent;
import com.pelsalio.moyuapp.ui.message.topic.QuickTopicAdapter;
import com.pelsalio.moyuapp.view.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom sheet of the chat's quick replies. A tapped reply goes out as a QuickTextEvent (the chat
 * sends it) and closes the sheet.
 */
public class QuickTopicDialog extends BaseDialogFragment {
    /**
     * Argument key for the Gson JSON of the QuickTextBean; getInstance writes it and initView
     * reads it back.
     */
    private static final String KEY_BEAN = "bean";

    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;

    /**
     * The bean travels as JSON in the arguments Bundle, which the framework restores when the
     * fragment is recreated; Gson writes a null bean as the JSON null, which initView reads back
     * as null.
     */
    public static QuickTopicDialog getInstance(QuickTextBean bean) {
        QuickTopicDialog dialog = new QuickTopicDialog();
        Bundle args = new Bundle();
        args.putString(KEY_BEAN, new Gson().toJson(bean));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_quick_topic;
    }

    @Override
    public void initView() {
        QuickTextBean bean = new Gson().fromJson(requireArguments().getString(KEY_BEAN), QuickTextBean.class);
        QuickTopicAdapter adapter = new QuickTopicAdapter(getContext());
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTopic.setAdapter(adapter);
        // A null bean or a null list leaves the adapter empty instead of failing.
        if (bean != null && bean.getAuto_list() != null) adapter.updateItems(bean.getAuto_list());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the registration in onStart, so a stopped sheet receives
        // no events, and the next onStart can register again without EventBus throwing on a double
        // registration.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickText(QuickTextEvent event) {
        dismissAllowingStateLoss();
    }
}
