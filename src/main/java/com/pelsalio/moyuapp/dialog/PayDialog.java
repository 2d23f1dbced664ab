/*
 * Builds a bottom sheet with a grid of coin packages and a grid of pay channels, loads the
 * packages once in onCreate and the balance on every start. Paying goes through CoinPayment, whose
 * success callback marks the sheet paid and closes it, and an activity resume while the sheet
 * shows asks CoinPayment to check the pending order. show resets paid, so the dismiss listener
 * reports true only for a close caused by payment in that showing.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.me.CoinBean;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;
import com.pelsalio.moyuapp.bean.pay.PayTypeBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.DialogPayViewBinding;
import com.pelsalio.moyuapp.ui.me.adapter.TopUpMoneyAdapterPd;
import com.pelsalio.moyuapp.ui.pay.CoinPayment;
import com.pelsalio.moyuapp.ui.pay.adapter.PayTypeAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;

import app.config.AppConfig;

/**
 * The in-place recharge sheet shown where coins run short (server code 100009, a call, a match, a
 * chat note). from tells the server where it was opened: 0 a refused request, 2 the chat note,
 * 3 a call. The dismiss listener hears whether the closing followed a paid order.
 */
public class PayDialog extends Dialog {

    private final Activity activity;
    private final int from;
    private DialogPayViewBinding binding;
    private TopUpMoneyAdapterPd moneyAdapter;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Channel sent with a payment; stays "wechat" until the server marks one selected or the user
     * taps a channel.
     */
    private String payChannel = "wechat";
    /**
     * Set only by CoinPayment's success callback and cleared by show.
     */
    private boolean paid;
    private OnDismissListener onDismissListener;

    public PayDialog(@NonNull Activity activity, int from) {
        super(activity, R.style.intro_dialog);
        this.activity = activity;
        this.from = from;
    }

    public void setOnDimissLister(OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPayViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // Only from 3 gets the continue-call text; every other value shows the plain coin text.
        binding.tvRetip.setText(from == 3 ? "余额不足，充值后可继续通话" : "金币不足，请先充值");
        binding.rvList.setLayoutManager(new GridLayoutManager(activity, 3));
        moneyAdapter = new TopUpMoneyAdapterPd(activity);
        binding.rvList.setAdapter(moneyAdapter);
        binding.rvPayType.setLayoutManager(new GridLayoutManager(activity, 2));
        payTypeAdapter = new PayTypeAdapter(activity);
        payTypeAdapter.setOnItemClickListener(bean -> payChannel = bean.getChannel());
        binding.rvPayType.setAdapter(payTypeAdapter);
        // paid is set before dismiss so the dismiss listener sees true.
        CoinPayment coinPayment = new CoinPayment(activity, () -> {
            paid = true;
            dismiss();
        });
        // The observer is added in onCreate and acts only while the sheet is showing; an activity
        // that is not a LifecycleOwner gets no resume check.
        if (activity instanceof LifecycleOwner) {
            // Back from WeChat or Alipay: the server says whether the order just handed over is paid.
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_RESUME && isShowing()) coinPayment.checkPendingOrder();
            });
        }
        binding.ivCloseRdia.setOnClickListener(v -> dismiss());
        binding.stvPay.setOnClickListener(v -> {
            // Taps refused by ClickUtils.isClickAllowed are dropped; otherwise the adapter's
            // selected package and the current channel go to CoinPayment.
            if (ClickUtils.isClickAllowed()) coinPayment.pay(moneyAdapter.getSelectData(), payChannel);
        });
        // Set in onCreate, this replaces any listener given through setOnDismissListener before
        // the first show; callers use setOnDimissLister instead.
        setOnDismissListener(dialog -> {
            if (onDismissListener != null) onDismissListener.onDimiss(paid);
        });
        loadSubjects();
    }

    /** The balance is fetched again each time the sheet shows. */
    @Override
    protected void onStart() {
        super.onStart();
        loadCoins();
    }

    @Override
    public void show() {
        // Showing a dialog over a finishing or destroyed activity fails to attach its window, so
        // such calls are dropped and paid is left as it was.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        paid = false;
        super.show();
    }

    private void loadCoins() {
        OkGo.<LzyResponse<CoinBean>>post(AppConfig.myCoinInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        if (response.body().data != null) binding.tvPayValue.setText(response.body().data.getTotal_coin());
                    }
                });
    }

    private void loadSubjects() {
        OkGo.<LzyResponse<SubjectsBean>>post(AppConfig.coinSubjectsUrl)
                .params("from", from)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SubjectsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {
                        SubjectsBean data = response.body().data;
                        if (data == null) {
                            return;
                        }
                        // An empty or null tip hides the hint line.
                        binding.tvHint.setVisibility(TextUtils.isEmpty(data.getTip()) ? View.GONE : View.VISIBLE);
                        binding.tvHint.setText(data.getTip());
                        if (data.getList() != null && !data.getList().isEmpty()) {
                            // The first package is marked selected before the list reaches the
                            // adapter, so it starts out chosen; an empty or null list leaves the
                            // adapter as it was.
                            data.getList().get(0).setIsSelect(1);
                            moneyAdapter.updateItems(data.getList());
                        }
                        if (data.getPay_channel() != null) {
                            for (PayTypeBean payType : data.getPay_channel()) {
                                // The last channel with selected 1 wins: with wechat 0 and alipay
                                // 1 the channel becomes alipay; if none is marked, the previous
                                // channel stays.
                                if (payType.getSelected() == 1) payChannel = payType.getChannel();
                            }
                            payTypeAdapter.updateItems(data.getPay_channel());
                        }
                    }
                });
    }

    public interface OnDismissListener {
        /**
         * Receives paid: true when the close followed a successful payment in this showing.
         */
        void onDimiss(boolean isRefreshData);
    }
}
