/*
 * Shows a bottom sheet for buying coins. On creation it loads the recharge packages and payment
 * channels. Each time it is shown it loads the coin balance. The pay button creates a server order
 * for the selected package and channel, and the reply is handed to the WeChat or Alipay SDK. An
 * Alipay result comes back on a worker thread and is posted to mHandler on the main thread, which
 * asks the server to confirm the order. The dialog closes when that check succeeds, when an
 * EventBus event with tag "PAY_DG_SUCCESS_EVENT" arrives, or when the MessageEvent observable
 * reports a successful EventBean.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.me.CoinBean;
import com.pelsalio.moyuapp.bean.me.PayParameterBean;
import com.pelsalio.moyuapp.bean.me.PayResultBean;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;
import com.pelsalio.moyuapp.bean.me.ZhiFuBaoPayResult;
import com.pelsalio.moyuapp.bean.me.ZhiFuBaoPayResultInfo;
import com.pelsalio.moyuapp.bean.pay.ExtDataBean;
import com.pelsalio.moyuapp.bean.pay.PayTypeBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.me.adapter.RechargeDialogAdapter;
import com.pelsalio.moyuapp.ui.pay.adapter.PayTypeAdapter;
import com.pelsalio.moyuapp.utils.OpenInstallUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import com.lzy.okgo.cache.CacheMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import log.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements Observer so MessageEvent can notify it through update(). It is added as an observer
 * in onCreate and onShow, and removed in onDismiss and dimissEventBus.
 */
public class MlRechargeDialog extends BottomPopupView implements View.OnClickListener, Observer {

    /**
     * Sent as the "from" parameter when loading packages. Only the two-argument constructor sets
     * it; otherwise it stays 0.
     */
    private int from;
    private RecyclerView rv_list;
    private TextView tv_pay_value;
    private GridLayoutManager linearLayoutManager;
    private RechargeDialogAdapter mAdapter;
    private TextView tv_hint;
    /**
     * These three fields hold the package currently chosen. They are filled from the first item
     * when packages load and again on every tap, then read by coin_order_create.
     */
    int subject_id;
    double pay_money;
    int recharge_coin;
    private RecyclerView mRvPayType;
    private PayTypeAdapter mPayTypeAdapter;
    private IWXAPI msgApi;
    /**
     * Starts as "wechat" and may be replaced by the server's preselected channel or by a tap on a
     * channel. In coin_order_create only the exact value "alipay" takes the Alipay branch; every
     * other value goes to WeChat.
     */
    private String payMode = "wechat";
    private boolean hideTopView = true;
    private Context mContext;
    private String title = "";

    public void setTopViewGone() {

    }

    public MlRechargeDialog(@NonNull @NotNull Context context, int from) {
        super(context);
        this.mContext = context;
        this.from = from;
    }

    /**
     * This constructor leaves from at 0, so the package request sends from=0.
     */
    public MlRechargeDialog(@NonNull Context context, boolean hideTopView, String title) {
        super(context);
        this.mContext = context;
        this.hideTopView = hideTopView;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_rechar_layout;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the screen height; for example, a 2000 px screen gives a
        // maximum of 1700 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    /**
     * Fetches the coin balance without cache and writes total_coin into tv_pay_value. The write is
     * skipped when that field has not been assigned yet.
     */
    private void coin_my_info() {
        OkGo.<LzyResponse<CoinBean>>post(AppConfig.myCoinInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                             @Override
                             public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                                 LogUtil.d("coin_my_info -->> ", "onSuccess");

                                 if (tv_pay_value != null)
                                     tv_pay_value.setText(response.body().data.getTotal_coin() + "");
                             }

                             @Override
                             public void onError(Response<LzyResponse<CoinBean>> response) {
                                 super.onError(response);
                             }
                         }
                );
    }

    /**
     * Posts the selected coins, price, package id and channel as a new order. The reply carries
     * SDK parameters for both channels, and payMode picks which set is used.
     */
    private void coin_order_create() {
        OkGo.<LzyResponse<PayParameterBean>>post(AppConfig.coinOrderCreateUrl)
                .params("recharge_coin", recharge_coin)
                .params("pay_money", pay_money)
                .params("subject_id", subject_id)
                .params("pay_channel", payMode)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<PayParameterBean>>() {
                             @Override
                             public void onSuccess(Response<LzyResponse<PayParameterBean>> response) {

                                 if (payMode.equals("alipay")) {
                                     payZhiFuBao(response.body().data.getAlipayInfo());
                                 } else {
                                     payWeiXin(response.body().data.getWechatInfo());
                                 }

                             }

                             @Override
                             public void onError(Response<LzyResponse<PayParameterBean>> response) {
                                 super.onError(response);
                             }
                         }
                );
    }

    /**
     * Uses FIRST_CACHE_THEN_REQUEST under the key "coin_subjects". onCacheSuccess feeds the cached
     * reply into onSuccess, so the stored list appears first and the network reply then overwrites
     * it. Each delivery resets the selection to the first package.
     */
    private void coin_subjects() {
        OkGo.<LzyResponse<SubjectsBean>>post(AppConfig.coinSubjectsUrl)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("coin_subjects")
                .params("from", from)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SubjectsBean>>() {
                             @Override
                             public void onCacheSuccess(Response<LzyResponse<SubjectsBean>> response) {
                                 onSuccess(response);
                             }

                             @Override
                             public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {

                                 List<SubjectsBean.ListBean> list = response.body().data.getList();
                                 if (!TextUtils.isEmpty(response.body().data.getTip())) {
                                     tv_hint.setText(response.body().data.getTip());
                                     tv_hint.setVisibility(View.VISIBLE);
                                 } else {
                                     tv_hint.setVisibility(View.GONE);
                                 }
                                 // A null or empty list keeps the adapter's current data and the
                                 // previous selection.
                                 if (list != null && list.size() > 0) {
                                     mAdapter.setNewData(list);
                                     mAdapter.setId(mAdapter.getData().get(0).getSubject_id() + "");
                                     recharge_coin = mAdapter.getData().get(0).getCoin();
                                     pay_money = mAdapter.getData().get(0).getRmb();
                                     subject_id = mAdapter.getData().get(0).getSubject_id();
                                 }

                                 // The last channel with selected == 1 wins. For example,
                                 // [wechat:0, alipay:1] sets "alipay". If no channel is marked,
                                 // payMode keeps its current value.
                                 if (response.body().data.getPay_channel() != null) {
                                     List<PayTypeBean> pay_channel = response.body().data.getPay_channel();
                                     for (PayTypeBean bean : pay_channel) {
                                         if (bean.getSelected() == 1) {
                                             payMode = bean.getChannel();
                                             LogUtil.d(" payMode =  " + payMode);
                                         }

                                     }
                                     if (mPayTypeAdapter != null)
                                         mPayTypeAdapter.updateItems(pay_channel);
                                 }
                             }
                         }
                );
    }


    /**
     * Removes this observer before dismissing, so no further update() calls reach a dialog that is
     * closing.
     */
    private void dimissEventBus() {
        MessageEvent.getInstance().deleteObserver(this);
        dismiss();
    }

    /**
     * Two-column grid of channels. A tap only changes payMode; no request is sent until the pay
     * button is pressed.
     */
    private void initPayType() {
        mPayTypeAdapter = new PayTypeAdapter(mContext);
        mRvPayType.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvPayType.setAdapter(mPayTypeAdapter);
        mPayTypeAdapter.setOnItemClickListener(channel -> {

            payMode = channel.getChannel();
        });
    }

    /**
     * Handles the success tag that zhifubaocallback also posts, and closes the dialog through the
     * same path as the close button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus event) {

        if ("PAY_DG_SUCCESS_EVENT".equals(event.getTag())) {
            dimissEventBus();
        }
    }

    /**
     * For the pay button, the analytics points are reported as soon as the order request is
     * queued, before any payment result is known.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close_rdia) {
            dimissEventBus();
        } else if (view.getId() == R.id.stv_pay) {
            coin_order_create();
            OpenInstallUtils.reportPoint("me_pay_c");
            UmEvent.onEventObject(UmEvent.PAY_BUTTION, UmEvent.RECHARGE_DIALOG_NAME, UmEvent.PAY_BUTTION_NAME);
        } else if (view.getId() == R.id.rl_parent) {
            dimissEventBus();
        }
    }

    /**
     * The adapters and views are created before coin_subjects runs, because its callback writes
     * into tv_hint, mAdapter and mPayTypeAdapter.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        mRvPayType = findViewById(R.id.rv_pay_type);
        rv_list = findViewById(R.id.rv_list);
        tv_hint = findViewById(R.id.tv_hint);
        tv_pay_value = findViewById(R.id.tv_pay_value);
        findViewById(R.id.iv_close_rdia).setOnClickListener(this);
        findViewById(R.id.stv_pay).setOnClickListener(this);
        linearLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new RechargeDialogAdapter();
        // A tap on an item's ll_money child copies that package into the selection fields. setId
        // marks it in the adapter by subject id.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                if (view.getId() == R.id.ll_money) {
                    recharge_coin = mAdapter.getData().get(position).getCoin();
                    pay_money = mAdapter.getData().get(position).getRmb();
                    subject_id = mAdapter.getData().get(position).getSubject_id();
                    mAdapter.setId(mAdapter.getData().get(position).getSubject_id() + "");
                }
            }
        });
        rv_list.setAdapter(mAdapter);
        // The API object is registered here, before payWeiXin can call sendReq on it.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("WECHAT_APP_ID");
        initPayType();
        MessageEvent.getInstance().addObserver(this);
        coin_subjects();
    }

    @Override
    protected void onDismiss() {
        // Runs for every way of closing, including the plain dismiss() in zhifubaocallback, so the
        // observer is always removed.
        MessageEvent.getInstance().deleteObserver(this);
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        // Refreshes the balance each time the sheet appears, not only on first creation.
        MessageEvent.getInstance().addObserver(this);
        coin_my_info();
        super.onShow();
    }

    /**
     * Copies the server's prepay fields into a PayReq. The numeric timestamp becomes a string
     * because the request takes strings. A JSON ExtDataBean with payType "dialogPay" is attached
     * as extData.
     */
    public void payWeiXin(PayParameterBean.WeChatBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = (bean.getTimestamp() + "");
        req.sign = bean.getSign();
        ExtDataBean dataBean = new ExtDataBean();
        dataBean.setPayType("dialogPay");
        req.extData = new Gson().toJson(dataBean);
        msgApi.sendReq(req);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. It is given the
     * top activity. The raw result map is passed to mHandler so it is handled on the handler's
     * thread.
     */
    public void payZhiFuBao(String orderInfo) {
        final String orderInfo1 = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                result.toString();
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }


    //支付宝支付结果的消息标识
    private final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, and every
     * message routed here must carry what == SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    ZhiFuBaoPayResult payResult = new ZhiFuBaoPayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // "6001" shows a cancellation toast and records the failure point, and "6002"
                    // shows a network-error toast. Any other status, including an empty one, goes
                    // on to parse the result JSON.
                    if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6001")) {
                        ToastUtil.showToast("您已取消支付");
                        OpenInstallUtils.reportPoint("me_pay_f");
                        UmEvent.onEventObject(UmEvent.PAY_CANCLE, UmEvent.RECHARGE_DIALOG_NAME, UmEvent.PAY_CANCLE_NAME);
                    } else if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6002")) {
                        ToastUtil.showToast("网络连接出错");
                    } else {
                        Gson gson = new Gson();
                        // If the JSON is missing or lacks alipay_trade_app_pay_response, nothing
                        // further happens and the dialog stays open.
                        ZhiFuBaoPayResultInfo alipay_trade_app_pay_response = gson.fromJson(resultInfo, ZhiFuBaoPayResultInfo.class);
                        if (alipay_trade_app_pay_response != null)
                            if (alipay_trade_app_pay_response.getAlipay_trade_app_pay_response() != null) {
                                zhifubaocallback(alipay_trade_app_pay_response.getAlipay_trade_app_pay_response().getOut_trade_no());
                            }
                    }
                    break;
                }

            }
        }
    };

    /**
     * Asks the server to confirm the order by out_trade_no. Only data.status == 1 counts as paid:
     * it posts the success event and "playSuccess", reports analytics, then closes. Any other
     * result shows status_desc, or a generic failure toast when data is null, then dismisses.
     */
    private void zhifubaocallback(String tradeNo) {
        OkGo.<LzyResponse<PayResultBean>>post(AppConfig.coinOrderCheckUrl)
                .params("out_trade_no", tradeNo)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new JsonCallback<LzyResponse<PayResultBean>>() {

                             @Override
                             public void onSuccess(Response<LzyResponse<PayResultBean>> response) {

                                 if (response.body().data != null && response.body().data.getStatus() == 1) {
                                     EventBus.getDefault().post(new MessageEventBus("PAY_DG_SUCCESS_EVENT", "PAY_DG_SUCCESS_EVENT"));
                                     UmEvent.onEventObject("me_pay_s", "支付成功", "支付成功");
                                     OpenInstallUtils.reportPointPay("me_pay_s", (long) response.body().data.getPay_money() * 100L);
                                     UmEvent.onEventObject(UmEvent.PAY_SUCCESS, UmEvent.RECHARGE_DIALOG_NAME, UmEvent.PAY_SUCCESS);
                                     EventBus.getDefault().post("playSuccess");
                                     ToastUtil.showToast("充值成功");
                                     dimissEventBus();
                                 } else {
                                     if (response.body().data == null ) {
                                         ToastUtil.showToast("充值失败");
                                     } else {
                                         ToastUtil.showToast(response.body().data.getStatus_desc());
                                     }
                                     dismiss();
                                 }

                             }

                             @Override
                             public void onError(Response<LzyResponse<PayResultBean>> response) {
                                 super.onError(response);
                             }
                         }
                );

    }

    /**
     * Only an EventBean whose isPay_success() is true closes the dialog; null or other argument
     * types are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg != null) {
            if (arg instanceof EventBean) {
                boolean pay_secess = ((EventBean) arg).isPay_success();
                if (pay_secess) {
                    dimissEventBus();
                }
            }
        }
    }


}
