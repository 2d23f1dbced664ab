/*
 * Turns a chosen coin package into a paid order in three steps. First, pay posts the order, keeps
 * its out_trade_no in pendingOrder and hands the returned parameters to the WeChat or Alipay SDK.
 * Then the payment app reports back, and checkOrder asks the server whether the order is paid.
 * Alipay's blocking result arrives on a worker thread and goes through mainHandler to the main
 * thread before that check. The screen calls checkPendingOrder when it comes back to the front;
 * pendingOrder is the only state these paths share, and it is cleared once its order is seen paid.
 */
package com.pelsalio.moyuapp.ui.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.me.PayParameterBean;
import com.pelsalio.moyuapp.bean.me.PayResultBean;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;
import com.pelsalio.moyuapp.bean.me.ZhiFuBaoPayResult;
import com.pelsalio.moyuapp.bean.me.ZhiFuBaoPayResultInfo;
import com.pelsalio.moyuapp.bean.pay.ExtDataBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.EventTag;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.utils.OpenInstallUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Buys a coin package for the top-up screen and the pay sheet: creates the order on the chosen
 * channel and hands it to WeChat or Alipay. Whether the order is paid is only ever the server's
 * answer to coinOrderCheckUrl; a paid order is announced to the whole app and to the caller.
 */
public class CoinPayment {

    /**
     * Used as the context for both payment SDKs, as the request tag and for the lifecycle check
     * when the order comes back.
     */
    private final Activity activity;
    /**
     * May be null; both places that run it check first.
     */
    private final Runnable onPaid;
    /**
     * Bound to the main looper so the Alipay result, with its toasts and the follow-up request, is
     * handled off the worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The order last handed to WeChat or Alipay and not yet seen paid. */
    private String pendingOrder;

    public CoinPayment(Activity activity, Runnable onPaid) {
        this.activity = activity;
        this.onPaid = onPaid;
    }

    /** Orders the package; any channel other than "alipay" pays through WeChat, as the sheets do. */
    public void pay(SubjectsBean.ListBean subject, String payChannel) {
        // A missing package stops before anything is reported or sent; the toast asks the user to
        // pick an amount.
        if (subject == null) {
            ToastUtil.showToast("请选择充值金额");
            return;
        }
        // Reported before the request, so an attempt counts even if creating the order fails.
        OpenInstallUtils.reportPoint("me_pay_c");
        OkGo.<LzyResponse<PayParameterBean>>post(AppConfig.coinOrderCreateUrl)
                .params("recharge_coin", subject.getCoin())
                .params("pay_money", subject.getRmb())
                .params("subject_id", subject.getSubject_id())
                .params("pay_channel", payChannel)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<PayParameterBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<PayParameterBean>> response) {
                        // A closing screen or an empty reply drops the order: pendingOrder keeps
                        // its old value and no payment app is opened.
                        if (activity.isFinishing() || activity.isDestroyed() || response.body().data == null) {
                            return;
                        }
                        // Set before the hand-off so a return to the screen can query it. A second
                        // order overwrites the first, which is then never checked from here.
                        pendingOrder = response.body().data.getOut_trade_no();
                        // Exact, case-sensitive match: any other value, null included, goes to
                        // WeChat.
                        if ("alipay".equals(payChannel)) {
                            payAlipay(response.body().data.getAlipayInfo());
                        } else {
                            payWeChat(response.body().data.getWechatInfo());
                        }
                    }
                });
    }

    /** The result comes back to WXPayEntryActivity, which asks the server about the order. */
    private void payWeChat(PayParameterBean.WeChatBean weChat) {
        // The WeChat app id comes from the server with each order rather than from local config.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, weChat.getAppid());
        api.registerApp(weChat.getAppid());
        PayReq req = new PayReq();
        req.appId = weChat.getAppid();
        req.partnerId = weChat.getPartnerid();
        req.prepayId = weChat.getPrepayid();
        req.packageValue = weChat.getPackageX();
        req.nonceStr = weChat.getNoncestr();
        req.timeStamp = weChat.getTimestamp();
        req.sign = weChat.getSign();
        // The extData JSON carries payType "dialogPay" and comes back with the WeChat pay
        // response.
        ExtDataBean extData = new ExtDataBean();
        extData.setPayType("dialogPay");
        req.extData = new Gson().toJson(extData);
        // When the request cannot be sent, pendingOrder stays set, so a later return to the screen
        // still queries that order.
        if (!api.sendReq(req)) {
            ToastUtil.showToast("无法打开微信支付，请确认已安装微信");
        }
    }

    /** payV2 blocks until the Alipay flow ends, so it runs on its own thread. */
    private void payAlipay(String orderInfo) {
        new Thread(() -> {
            // The true flag asks the SDK to show its own loading view while it works.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            mainHandler.post(() -> onAlipayResult(new ZhiFuBaoPayResult(result)));
        }).start();
    }

    private void onAlipayResult(ZhiFuBaoPayResult payResult) {
        String status = payResult.getResultStatus();
        // Cancelling reports me_pay_f and skips the server check; pendingOrder stays set for the
        // next resume.
        if ("6001".equals(status)) {
            ToastUtil.showToast("您已取消支付");
            OpenInstallUtils.reportPoint("me_pay_f");
            return;
        }
        // A network error only shows a toast: there is no failure report and no check.
        if ("6002".equals(status)) {
            ToastUtil.showToast("网络连接出错");
            return;
        }
        ZhiFuBaoPayResultInfo info = null;
        try {
            // Parse failures from Gson are runtime exceptions, so this catch covers malformed JSON
            // as well.
            info = new Gson().fromJson(payResult.getResult(), ZhiFuBaoPayResultInfo.class);
        } catch (RuntimeException e) {
            // An unreadable result is treated like one without a trade.
        }
        // Any status other than the two above reaches the server only when the result names an
        // out_trade_no. What gets checked is still pendingOrder, not the number Alipay returned.
        if (info == null || info.getAlipay_trade_app_pay_response() == null
                || TextUtils.isEmpty(info.getAlipay_trade_app_pay_response().getOut_trade_no())) {
            ToastUtil.showToast("支付未完成");
            return;
        }
        // Not quiet: the user is still waiting on this screen, so an unpaid order shows the
        // server's reason.
        checkPendingOrder(false);
    }

    /**
     * For the screen coming back to the front (the user returns from WeChat or Alipay): asks the server about the
     * pending order without a word when it is still unpaid, and announces it once when it is paid.
     */
    public void checkPendingOrder() {
        checkPendingOrder(true);
    }

    private void checkPendingOrder(boolean quietWhenUnpaid) {
        // Nothing is pending when no order was made or the last one was already seen paid, so no
        // request goes out.
        if (pendingOrder == null) {
            return;
        }
        // Copied so the callback can tell whether a newer order replaced it. Example: order A is
        // being checked and the user orders B; A comes back paid, pendingOrder is now B and stays
        // B, and onPaid still runs.
        String order = pendingOrder;
        checkOrder("out_trade_no", order, quietWhenUnpaid, () -> {
            if (order.equals(pendingOrder)) pendingOrder = null;
            if (onPaid != null) onPaid.run();
        });
    }

    /**
     * Always toasts when the order is unpaid.
     */
    public static void checkOrder(String key, String value, Runnable onPaid) {
        checkOrder(key, value, false, onPaid);
    }

    /**
     * Asks the server about an order (by out_trade_no or prepay_id). Only status 1 counts as paid:
     * then the app hears of it through PAY_DG_SUCCESS_EVENT, "playSuccess" and a pay_success
     * EventBean, and onPaid runs.
     */
    private static void checkOrder(String key, String value, boolean quietWhenUnpaid, Runnable onPaid) {
        OkGo.<LzyResponse<PayResultBean>>post(AppConfig.coinOrderCheckUrl)
                .params(key, value)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new JsonCallback<LzyResponse<PayResultBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<PayResultBean>> response) {
                        PayResultBean result = response.body().data;
                        // A missing body or any status but 1 counts as unpaid. Quiet checks stop
                        // here; the others show status_desc, or "充值失败" (top-up failed) when it is
                        // empty.
                        if (result == null || result.getStatus() != 1) {
                            if (quietWhenUnpaid) return;
                            ToastUtil.showToast(result == null || TextUtils.isEmpty(result.getStatus_desc())
                                    ? "充值失败" : result.getStatus_desc());
                            return;
                        }
                        EventBus.getDefault().post(new MessageEventBus(EventTag.PAY_DG_SUCCESS_EVENT, EventTag.PAY_DG_SUCCESS_EVENT));
                        EventBus.getDefault().post("playSuccess");
                        EventBean eventBean = new EventBean();
                        eventBean.setPay_success(true);
                        MessageEvent.getInstance().sendEventBean(eventBean);
                        UmEvent.onEventObject("me_pay_s", "支付成功", "支付成功");
                        // The paid amount is scaled by 100 as a long: 30 becomes 3000.
                        OpenInstallUtils.reportPointPay("me_pay_s", result.getPay_money() * 100L);
                        ToastUtil.showToast("充值成功");
                        // Runs last, after all the announcements and the success toast.
                        if (onPaid != null) onPaid.run();
                    }
                });
    }
}
