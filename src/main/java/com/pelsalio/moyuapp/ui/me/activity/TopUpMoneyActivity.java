/*
 * init builds the package grid, the pay-channel list and a CoinPayment that gets loadCoins as its
 * callback. initData then fetches the balance and the packages, and the packages reply fills both
 * lists. payChannel starts as wechat and is overwritten by the channel the server marks selected
 * and by any tap. The pay button passes payChannel and the adapter's selected package to
 * CoinPayment. Each time the screen comes back, onResume asks CoinPayment about a pending order.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.me.CoinBean;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;
import com.pelsalio.moyuapp.bean.pay.PayTypeBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.TopUpMoneyAdapterPd;
import com.pelsalio.moyuapp.ui.pay.CoinPayment;
import com.pelsalio.moyuapp.ui.pay.adapter.PayTypeAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.UmEvent;

import java.util.List;

import app.config.AppConfig;

/**
 * 「充值」页面: the coin balance, the coin packages and pay channels of the server, and the pay
 * button that orders the selected package through WeChat or Alipay. Every "go recharge" route of
 * the app opens it; the optional String extra "from" names the screen that did.
 */
public class TopUpMoneyActivity extends BaseActivity {

    private TextView tvBalance;
    private TextView tvHint;
    private TopUpMoneyAdapterPd moneyAdapter;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Stays "wechat" if the server marks no channel and the user taps none.
     */
    private String payChannel = "wechat";
    private CoinPayment coinPayment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_up_money;
    }

    @Override
    protected void init() {
        tvBalance = findViewById(R.id.tv_pay_value);
        tvHint = findViewById(R.id.tv_hint);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        RecyclerView moneyList = findViewById(R.id.rv_list);
        // Three packages per row.
        moneyList.setLayoutManager(new GridLayoutManager(this, 3));
        moneyAdapter = new TopUpMoneyAdapterPd(this);
        moneyList.setAdapter(moneyAdapter);
        RecyclerView payTypeList = findViewById(R.id.rv_pay_type);
        payTypeList.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter = new PayTypeAdapter(this);
        payTypeAdapter.setOnItemClickListener(bean -> payChannel = bean.getChannel());
        payTypeList.setAdapter(payTypeAdapter);
        // coinPayment has to exist before the first onResume, which calls it with no null check.
        coinPayment = new CoinPayment(this, this::loadCoins);
        findViewById(R.id.stv_pay).setOnClickListener(v -> {
            // The ClickUtils check comes first, so a blocked tap neither logs the UmEvent nor
            // starts a payment.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            UmEvent.onEventObject(UmEvent.PAY_BUTTION, UmEvent.RECHARGE_DIALOG_NAME, UmEvent.PAY_BUTTION_NAME);
            coinPayment.pay(moneyAdapter.getSelectData(), payChannel);
        });
    }

    @Override
    protected void initData() {
        // These are two independent requests: their replies may arrive in either order, and each
        // fills only its own views.
        loadCoins();
        loadSubjects();
    }

    /** Back from WeChat or Alipay: the server says whether the order just handed over is paid. */
    @Override
    protected void onResume() {
        super.onResume();
        coinPayment.checkPendingOrder();
    }

    private void loadCoins() {
        OkGo.<LzyResponse<CoinBean>>post(AppConfig.myCoinInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        // The isFinishing check avoids touching views after finish has been
                        // called.
                        if (isFinishing() || response.body().data == null) {
                            return;
                        }
                        tvBalance.setText(getString(R.string.money_balance, response.body().data.getTotal_coin()));
                    }
                });
    }

    /** The first package is preselected, and the pay channel the server marks selected is used. */
    private void loadSubjects() {
        // A missing extra is sent as an empty string rather than left out.
        String from = getIntent().getStringExtra("from");
        OkGo.<LzyResponse<SubjectsBean>>post(AppConfig.coinSubjectsUrl)
                .params("from", from == null ? "" : from)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SubjectsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {
                        SubjectsBean data = response.body().data;
                        if (isFinishing() || data == null) {
                            return;
                        }
                        // The tip view is hidden when the tip is null or empty and shown
                        // otherwise.
                        tvHint.setVisibility(TextUtils.isEmpty(data.getTip()) ? View.GONE : View.VISIBLE);
                        tvHint.setText(data.getTip());
                        List<SubjectsBean.ListBean> list = data.getList();
                        if (list != null && !list.isEmpty()) {
                            // Marking the first item before handing the list over makes it the
                            // default choice; with a null or empty list the adapter is not updated
                            // at all.
                            list.get(0).setIsSelect(1);
                            moneyAdapter.updateItems(list);
                        }
                        if (data.getPay_channel() != null) {
                            for (PayTypeBean payType : data.getPay_channel()) {
                                // Every marked channel overwrites payChannel, so if the second and
                                // third entries are both marked, the third wins; with none marked,
                                // the earlier value stays.
                                if (payType.getSelected() == 1) payChannel = payType.getChannel();
                            }
                            payTypeAdapter.updateItems(data.getPay_channel());
                        }
                    }
                });
    }
}
