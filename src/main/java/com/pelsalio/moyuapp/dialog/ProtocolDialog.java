/*
 * Shows a centered consent popup whose text carries two tappable links, one for the user agreement
 * and one for the privacy policy, each opening CommonWebViewActivity. When created, it fires a
 * request for the current agreement addresses and caches the result in SpUtils. The links read
 * that cache at tap time and fall back to built-in titles and addresses when it is empty. Cancel
 * and agree are reported through the listener set with setOnItemClickLis; with no listener set,
 * agree does nothing and cancel only dismisses.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.DialogProtocolBinding;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.SpUtils;

import app.config.AppConfig;
import log.LogUtil;

public class ProtocolDialog extends CenterPopupView {

    private DialogProtocolBinding mBinding;


    public ProtocolDialog(@NonNull Context context) {
        super(context);
    }

    private SpannableStringBuilder getClickableSpan() {
        SpannableStringBuilder sb = new SpannableStringBuilder("亲爱的用户，感谢您使用我们的产品，我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以查看《用户协议》和《隐私政策》进行了解。");

        // In the text, indices 54–60 cover 《用户协议》 and 61–67 cover 《隐私政策》, brackets included. Type
        // 1 selects the agreement branch of LinkSpan.onClick and type 0 the privacy branch.
        // EXCLUSIVE_EXCLUSIVE keeps the links from growing if text is inserted at their edges.
        sb.setSpan(new LinkSpan(1), 54, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new LinkSpan(0), 61, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }


    /**
     * 获取协议地址
     */
    public void getAgreementUrl() {
        // The request is asynchronous, so a link tapped before it returns uses whatever bean was
        // cached earlier, or the fallback.
        OkGo.<LzyResponse<AgreementBean>>post(AppConfig.policyUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AgreementBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AgreementBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AgreementBean>> response) {
                        // An empty body leaves the previously cached bean unchanged.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        SpUtils.INSTANCE.setAgreementBean(response.body().data);
                    }
                });
    }

    /**
     * Nothing extra happens on dismiss, and the agreement request is not cancelled here.
     */
    @Override
    protected void onDismiss() {

    }

    /**
     * 协议框最大高度
     */
    @Override
    protected int getMaxHeight() {
        // Caps the popup at 65% of screen height; for example, a 2000 px tall screen gives 1300.
        return (int) (ScreenUtils.getScreenHeight() * 0.65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The request starts before the view is bound; its callback only writes the cache, so this
        // order does not affect the views.
        getAgreementUrl();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.tvContent.setText(getClickableSpan());
        // Without LinkMovementMethod the ClickableSpans would render but not react to taps.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel proceeds only when ClickUtils.isClickAllowed() returns true. Agree has no
                // such check and does not dismiss the dialog itself.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancel();
                }
                dismiss();
            }
        });
        mBinding.tvAgree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure();
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    public class LinkSpan extends ClickableSpan {

        /**
         * Any value other than 0 opens the user agreement.
         */
        private int linkType; // 0 ：隐私政策；1：用户协议

        public LinkSpan(int linkType) {
            super();
            this.linkType = linkType;
        }

        @Override
        public void onClick(@androidx.annotation.NonNull View view) {
            LogUtil.d(" onClick ");
            if (linkType == 0) {
                Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
                AgreementBean agreementBean = SpUtils.INSTANCE.getAgreementBean();
                // The cached title decides the branch. If it is empty, the built-in title and
                // address are used even when a link address is present; if it is set, link_url is
                // passed as is, even if empty.
                if (agreementBean == null || agreementBean.policy_info == null || agreementBean.policy_info.policy_url == null || TextUtils.isEmpty(agreementBean.policy_info.policy_url.name)) {
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", "http://docs.example/private.html");
                } else {
                    intent.putExtra("title", agreementBean.policy_info.policy_url.name);
                    intent.putExtra("url", agreementBean.policy_info.policy_url.link_url);
                }

                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), CommonWebViewActivity.class);

                AgreementBean agreementBean = SpUtils.INSTANCE.getAgreementBean();
                if (agreementBean == null || agreementBean.policy_info == null || agreementBean.policy_info.agreement_url == null || TextUtils.isEmpty(agreementBean.policy_info.agreement_url.name)) {
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", "http://docs.example/protocol.html");
                } else {
                    intent.putExtra("title", agreementBean.policy_info.agreement_url.name);
                    intent.putExtra("url", agreementBean.policy_info.agreement_url.link_url);
                }
                getContext().startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The color comes from the current top activity; when none is found, the default link
            // color set by super remains.
            if (ActivityUtils.getTopActivity() != null) {
                ds.setColor(ActivityUtils.getTopActivity().getResources().getColor(R.color.colorMain));
            }
            ds.setUnderlineText(false);//去除下划线
        }
    }

    /**
     * item 的点击事件
     */
    public interface OnProtocolActionListener {
        void onCancel(); // 拒绝、不同意

        void onSure();    // 同意
    }

    private OnProtocolActionListener mOnItemClickListener;

    /**
     * Replaces any earlier listener; passing null turns agree into a no-op and cancel into a plain
     * dismiss.
     */
    public void setOnItemClickLis(OnProtocolActionListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
