/*
 * An XPopup center popup: XPopup inflates money_tip_dialog from getImplLayoutId, then onCreate
 * sets the title from the bean and wires the buttons. The sure button opens WithdrawActivity and
 * then closes the popup; the close icon only closes it.
 */
package com.pelsalio.moyuapp.dialog.pushPop;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.rongpush.WithDrawCanBean;
import com.pelsalio.moyuapp.ui.me.activity.WithdrawActivity;

/**
 * 可提现提示弹窗: the server tells a host that her income can be withdrawn; the button opens the
 * withdraw screen.
 */
public class CashOutTipPop extends CenterPopupView {

    private final WithDrawCanBean bean;

    public CashOutTipPop(@NonNull Context context, WithDrawCanBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.money_tip_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(bean.title);
        TextView sure = findViewById(R.id.tv_sure);
        sure.setText("去提现");
        sure.setOnClickListener(v -> {
            // Starts the screen before dismissing, using the popup's own context.
            getContext().startActivity(new Intent(getContext(), WithdrawActivity.class));
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
