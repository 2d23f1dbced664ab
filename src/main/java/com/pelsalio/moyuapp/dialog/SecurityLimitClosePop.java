/*
 * A bottom popup whose one button starts SecurityLimitActivity without closing the popup. It
 * subscribes to the default EventBus while shown and unsubscribes on dismiss. Only a
 * MessageEventBus whose tag equals CLOSE_KQQSNMS_EVENT dismisses it; all other tags are ignored.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.event.EventTag;
import com.pelsalio.moyuapp.ui.me.activity.SecurityLimitActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Teen-mode lock: covers the app while teen mode limits it. Its only control opens the page where
 * the password turns teen mode off; the lock goes away when CLOSE_KQQSNMS_EVENT is posted.
 */
public class SecurityLimitClosePop extends BottomPopupView {

    public SecurityLimitClosePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_security_limit_close;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_close_limit).setOnClickListener(v -> ActivityUtils.startActivity(SecurityLimitActivity.class));
    }

    @Override
    protected void onShow() {
        // The check keeps a repeated onShow from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDismiss() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimitEvent(MessageEventBus event) {
        // Comparing from the constant's side keeps a null tag from throwing.
        if (EventTag.CLOSE_KQQSNMS_EVENT.equals(event.getTag())) {
            dismiss();
        }
    }
}
