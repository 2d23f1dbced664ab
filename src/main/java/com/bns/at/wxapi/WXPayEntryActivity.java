/*
 * Receives WeChat's callback intent, lets the SDK dispatch it to onReq or onResp, and always
 * closes afterwards. A successful pay response starts a server check of the order, while cancel
 * and failure only show a toast. Intents the SDK cannot handle end the activity at once.
 */
package com.bns.at.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelsalio.moyuapp.ui.pay.CoinPayment;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat returns after a WeChat Pay request (<applicationId>.wxapi.WXPayEntryActivity). A
 * finished pay is not taken on WeChat's word: the order is checked with the server by its prepay id,
 * and only a paid answer is announced to the app (see CoinPayment.checkOrder).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with a null app id; here it serves only to handle incoming intents.
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when the activity is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on, and any other type falls through to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof PayResp) {
                // Both the error code and the PayResp type must match before the prepay id goes to
                // the server check; the third argument is null.
                CoinPayment.checkOrder("prepay_id", ((PayResp) resp).prepayId, null);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showToast("您已取消支付");
            } else {
                ToastUtil.showToast("支付失败");
            }
        }
        // Runs for every response, so the activity never stays on screen.
        finish();
    }
}
