/*
 * Presents a bottom sheet for buying coins. It lists purchase amounts and payment channels fetched
 * from the server and shows the current coin balance. The pay button creates an order and hands it
 * to the Alipay or WeChat SDK. Alipay results come back through payHandler, which asks the server
 * to confirm the order in queryPayResult. The dialog also closes when EventBus delivers
 * "PAY_DG_SUCCESS_EVENT" or MessageEvent delivers an EventBean with pay_success. It registers with
 * EventBus in the constructor and with MessageEvent in initView, and closeDialog removes both.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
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
import com.pelsalio.moyuapp.ui.gift.BaseBottomDialog;
import com.pelsalio.moyuapp.ui.me.adapter.TopUpMoneyAdapterPd;
import com.pelsalio.moyuapp.ui.pay.adapter.PayTypeAdapter;
import com.pelsalio.moyuapp.utils.OpenInstallUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import app.config.AppConfig;
import log.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付的dialog
 */

public class RechargeDialog extends BaseBottomDialog implements View.OnClickListener , Observer {

    RecyclerView moneyList;
    SuperTextView payButton;
    ImageView closeButton;
    TextView hintText;
    TextView coinValue;
    private TopUpMoneyAdapterPd topUpAdapter;
    private GridLayoutManager gridManager;
    private RecyclerView payTypeList;
    private PayTypeAdapter payTypeAdapter;
    public static final int TYPE_DEFAULT = 1;
    private final int dialogType;
    /**
     * Channel sent with the order. It starts as "wechat" and is overwritten by the server's
     * preselected channel and by taps in the channel list. Only the exact value "alipay" routes to
     * Alipay after the order is created; every other value goes to WeChat.
     */
    private String payChannel = "wechat";
    /**
     * Created and registered in initView, so payWeiXin must not run before the view has been
     * built.
     */
    private IWXAPI wxApi;
    public RechargeDialog(@NonNull Activity context) {
        this(context, TYPE_DEFAULT);
        setFullWidthScreen();
        setGravity(Gravity.BOTTOM);
    }

    public static RechargeDialog with(Activity activity) {
        return new RechargeDialog(activity);
    }
    public static RechargeDialog with(Activity activity, int type) {
        return new RechargeDialog(activity, type);
    }

    /**
     * Registers with EventBus at construction, so the dialog has to leave through closeDialog for
     * that registration to be removed. Outside touches do not close the sheet.
     */
    public RechargeDialog(@NonNull Activity context, int type) {
        super(context, R.style.intro_dialog);
        dialogType = 1;
        EventBus.getDefault().register(this);
        setFullWidthScreen();
        setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rechar_dialog;
    }

    @Override
    protected void initView() {
        // The channel list and both adapters are set up before the requests start, so the adapters
        // exist when the responses arrive.
        payTypeList = (RecyclerView) findView(R.id.rv_pay_type);
        moneyList = (RecyclerView) findView(R.id.rv_list);
        payButton = (SuperTextView) findView(R.id.stv_pay);
        hintText = (TextView) findView(R.id.tv_hint);
        closeButton = (ImageView) findView(R.id.iv_close_rdia);
        coinValue = (TextView) findView(R.id.tv_pay_value);
        findView(R.id.iv_close_rdia).setOnClickListener(this);
        findView(R.id.stv_pay).setOnClickListener(this);
        findView(R.id.rl_parent_dpay).setOnClickListener(this);
        gridManager = new GridLayoutManager(activity, 3);
        gridManager.setOrientation(RecyclerView.VERTICAL);
        moneyList.setLayoutManager(gridManager);
        topUpAdapter = new TopUpMoneyAdapterPd(activity);
        topUpAdapter.setTopUpMoneyClickLis(new TopUpMoneyAdapterPd.OnTopUpMoneyClickListener() {
            @Override
            public void onItemClick(SubjectsBean.ListBean bean) {

            }
        });
        moneyList.setAdapter(topUpAdapter);

        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        initPayTypes();
        // Adds this dialog to the shared MessageEvent observable. The update method reacts to it,
        // and closeDialog removes it again.
        MessageEvent.getInstance().addObserver(this);
        loadSubjects();
        loadCoinTotal();
    }
    @Override
    protected void initData() {

    }
    /**
     * Fetches the balance with no cache and writes total_coin into coinValue. An error leaves the
     * previous text in place.
     */
    private void loadCoinTotal() {
        OkGo.<LzyResponse<CoinBean>>post(AppConfig.myCoinInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        super.onError(response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        coinValue.setText(""+response.body().data.getTotal_coin());
                    }
                });
    }
    private void loadSubjects() {
        // FIRST_CACHE_THEN_REQUEST under the "coin_subjects" key delivers the cached list first
        // and the network list after it. As a result, onSuccess can run twice and renders each
        // time.
        OkGo.<LzyResponse<SubjectsBean>>post(AppConfig.coinSubjectsUrl)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("coin_subjects")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SubjectsBean>>() {
                    @Override
                    public void onCacheSuccess(Response<LzyResponse<SubjectsBean>> response) {
                       // Sends the cached copy through the same rendering as the network result.
                       onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<SubjectsBean>> response) {
                        super.onError(response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {
                        List<SubjectsBean.ListBean> listX = response.body().data.getList();
                        if (!TextUtils.isEmpty(response.body().data.getTip())) {
                            hintText.setText(response.body().data.getTip());
                            hintText.setVisibility(View.VISIBLE);
                        }else{
                            hintText.setVisibility(View.GONE);
                        }
                        // Marks the first amount as selected so there is a choice even if the user
                        // taps nothing. An empty or null list leaves the adapter's previous items
                        // in place.
                        if (listX != null && listX.size()>0) {
                            listX.get(0).setIsSelect(1);
                            topUpAdapter.updateItems(listX);
                        }
                       if(response.body().data.getPay_channel()!=null){
                           List<PayTypeBean> payTypeBeanList = response.body().data.getPay_channel();
                           // The loop does not break, so when several channels are flagged
                           // selected, the last one wins. When none are flagged, payChannel keeps
                           // its current value.
                           for (PayTypeBean payType :payTypeBeanList){
                               if(payType.getSelected() == 1){
                                   payChannel = payType.getChannel();
                                   LogUtil.d(" payMode =  " + payChannel);
                               }
                           }

                           // payTypeAdapter is still null if initPayTypes returned early because
                           // activity was null.
                           if (payTypeAdapter != null) {
                               payTypeAdapter.updateItems(payTypeBeanList);
                           }
                       }
                    }
                });
    }
    //关闭
    private void closeDialog() {
        // closeDialog can run twice in one success path, as queryPayResult shows. The isRegistered
        // check prevents a second unregister, and deleting an absent observer does nothing.
        MessageEvent.getInstance().deleteObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismiss();
    }

    private void initPayTypes() {
        if(activity == null){
            return;
        }
        payTypeAdapter = new PayTypeAdapter(activity);
        LinearLayoutManager llManager = new LinearLayoutManager(activity);
        llManager.setOrientation(RecyclerView.VERTICAL);
        payTypeList.setLayoutManager(llManager);
        payTypeList.setAdapter(payTypeAdapter);

        // A tap in the channel list changes only payChannel; showing which row is selected is left
        // to the adapter.
        payTypeAdapter.setOnItemClickListener(bean -> {
            selectPayChannel(bean);
        });
    }
    private void selectPayChannel(PayTypeBean bean) {
        this.payChannel = bean.getChannel();
    }

    /**
     * Runs on the main thread. queryPayResult also posts this tag, so a confirmed Alipay payment
     * reaches closeDialog here too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus messageEvent) {
        String tag = messageEvent.getTag();
        if ("PAY_DG_SUCCESS_EVENT".equals(tag)) {
            closeDialog();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close_rdia) {
            closeDialog();
        } else if (v.getId() == R.id.stv_pay) {
            submitPay();
        }else if (v.getId() == R.id.rl_parent) {
            closeDialog();
        }else if (v.getId() == R.id.rl_parent_dpay) {
            closeDialog();
        }
    }

    private void submitPay(){
        // Nothing is sent unless an amount is selected. The coin count, price and subject id all
        // come from that one selected item, and the channel is payChannel at the moment of the
        // tap.
        if(topUpAdapter!= null && topUpAdapter.getSelectData()!=null ){
            OkGo.<LzyResponse<PayParameterBean>>post(AppConfig.coinOrderCreateUrl)
                    .params("recharge_coin", topUpAdapter.getSelectData().getCoin())
                    .params("pay_money", topUpAdapter.getSelectData().getRmb())
                    .params("pay_channel", payChannel)
                    .params("subject_id", topUpAdapter.getSelectData().getSubject_id())
                    .cacheMode(CacheMode.NO_CACHE)
                    .tag(this)
                    .execute(new JsonCallback<LzyResponse<PayParameterBean>>() {
                        @Override
                        public void onError(Response<LzyResponse<PayParameterBean>> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<PayParameterBean>> response) {
                            // A response that arrives after the activity is finishing or destroyed
                            // is dropped, and no SDK is launched.
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                if (payChannel.equals("alipay")) {
                                    payZhiFuBao(response.body().data.getAlipayInfo());
                                } else {
                                    payWeiXin(response.body().data.getWechatInfo());
                                }
                            }
                        }
                    });
        }
    }
    /**
     * Copies the server's signed WeChat fields into a PayReq, converting the timestamp to a
     * string. It sets extData to the JSON of an ExtDataBean whose payType is "dialogPay". sendReq
     * only launches WeChat, so the outcome is not known here.
     */
    public void payWeiXin(PayParameterBean.WeChatBean weChat) {
        PayReq req = new PayReq();
        req.appId = weChat.getAppid();
        req.partnerId = weChat.getPartnerid();
        req.prepayId = weChat.getPrepayid();
        req.packageValue = weChat.getPackageX();
        req.nonceStr = weChat.getNoncestr();
        req.timeStamp = "" + weChat.getTimestamp();
        req.sign = weChat.getSign();
        ExtDataBean ele = new ExtDataBean();
        ele.setPayType("dialogPay");
        req.extData = new Gson().toJson(ele);
        wxApi.sendReq(req);
    }
    /**
     * The handler is built with the no-argument constructor, so it runs on the Looper of the
     * thread that created the dialog. payZhiFuBao's worker thread sends it message 1 carrying the
     * Alipay result map.
     */
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ZhiFuBaoPayResult payResult = new ZhiFuBaoPayResult((Map<String, String>) msg.obj);
                    String resultSign = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    new StringBuilder().append("resultInfo=").append(resultSign);
                    new StringBuilder().append("resultStatus=").append(resultStatus);
                    // Statuses 6001 and 6002 only show toasts. Every other status goes on to parse
                    // the result JSON and ask the server, and the server's answer decides the
                    // outcome.
                    if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6001")) {
                        ToastUtil.showToast("您已取消支付");
                    } else if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6002")) {
                        ToastUtil.showToast("网络连接出错");
                    } else {
                        String info = resultSign;
                        ZhiFuBaoPayResultInfo resultInfo = new Gson().fromJson(info, ZhiFuBaoPayResultInfo.class);
                        // Without an alipay_trade_app_pay_response object there is no out_trade_no
                        // to check, so nothing further happens.
                        if (resultInfo != null && resultInfo.getAlipay_trade_app_pay_response() != null) {
                            String outTradeNo = resultInfo.getAlipay_trade_app_pay_response().getOut_trade_no();
                            queryPayResult(outTradeNo);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Checks the order on the server by out_trade_no. A status of 1 counts as paid. Any other
     * status, or a missing data object, is shown as a failure, and both branches close the dialog.
     */
    private void queryPayResult(String outNo) {
        OkGo.<LzyResponse<PayResultBean>>post(AppConfig.coinOrderCheckUrl)
                .params("out_trade_no", outNo)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<PayResultBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<PayResultBean>> response) {
                        super.onError(response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<PayResultBean>> response) {
                        if (response.body().data != null && response.body().data.getStatus() == 1) {
                            // This dialog subscribes to this tag on the main thread, so the post
                            // can close it before the explicit closeDialog below runs.
                            EventBus.getDefault().post(new MessageEventBus("PAY_DG_SUCCESS_EVENT", "PAY_DG_SUCCESS_EVENT"));

                            UmEvent.onEventObject("me_pay_s","支付成功","支付成功");
                            // The amount reported is pay_money cast to long and then multiplied by
                            // 100, so a pay_money of 30 gives 3000.
                            OpenInstallUtils.reportPointPay("me_pay_s",(long) response.body().data.getPay_money()*100L);
                            // A plain String event, posted separately from the MessageEventBus
                            // above.
                            EventBus.getDefault().post("playSuccess");
                            ToastUtil.showToast("充值成功");
                            closeDialog();
                        } else {
                            if(response.body().data==null){
                                ToastUtil.showToast("充值失败");
                            }else{
                                ToastUtil.showToast(response.body().data.getStatus_desc());
                            }
                           // On failure the dialog is closed after the toast.
                           closeDialog();
                        }
                    }
                });
    }
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread with the top
     * activity as its host. Its result map comes back through payHandler as message 1.
     */
    public void payZhiFuBao(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                result.toString();
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * java.util.Observer callback from MessageEvent. It ignores any argument that is not an
     * EventBean with pay_success set.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (null != arg && arg instanceof EventBean) {
            EventBean bean = (EventBean) arg;
            if (bean.isPay_success()) {
                closeDialog();
            }
        }
    }
}
