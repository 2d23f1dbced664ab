/*
 * Shows a centered popup for a red-packet reward that is waiting to be claimed, with its content
 * taken from the ImproveInfoSuccessBean passed to the constructor. onCreate binds the layout and
 * fills the title and styled content from the bean's wait fields. It also wires the claim button
 * and the close icon. A permitted tap on the claim button dismisses this popup and then posts the
 * bean's task_type to the task-reward endpoint. On success, a RedPackGetSuccessTipPop is opened
 * with the same bean. The bean is dereferenced in onCreate, so it must be non-null before the
 * popup is shown.
 */
package com.pelsalio.moyuapp.dialog.pushPop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.guide.GuideNewGetBean;
import com.pelsalio.moyuapp.bean.rongpush.ImproveInfoSuccessBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.RedPackFinishTipPopLayoutBinding;
import com.pelsalio.moyuapp.utils.ClickUtils;

import app.config.AppConfig;

/**
 * 红包任务完成提示弹窗
 */
public class RedPackFinishTipPop extends CenterPopupView {

    /**
     * Assigned in onCreate; it is null until the popup has been created.
     */
    private RedPackFinishTipPopLayoutBinding mBinding;

    /**
     * Read by onCreate for the texts and later by the request callback, which passes it on to the
     * success popup.
     */
    private ImproveInfoSuccessBean bean;

    public interface RedPackFinishTipListener {
        void onSure();
        void onCancel();
    }

    public RedPackFinishTipPop(@NonNull Context context,ImproveInfoSuccessBean bean) {
        super(context);
        this.bean = bean;
    }

    /**
     * 领取成功弹窗
     */
    private void showRedPackGetSuccessTipPop(ImproveInfoSuccessBean bean){
        // The success popup is attached to whichever activity is on top when the response arrives.
        // It ignores outside touches, cannot be dragged, and blocks clicks to the page below, so
        // its own close icon is how it is left.
        RedPackGetSuccessTipPop getSuccessTipPop = (RedPackGetSuccessTipPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .asCustom(new RedPackGetSuccessTipPop(ActivityUtils.getTopActivity(),bean));
        getSuccessTipPop.show();
    }

    /**
     * 领取
     */
    private void toGet(String taskType){
        // This is a form POST with the single parameter task_type. The GuideNewGetBean body is
        // typed but never read, and the success popup reuses the constructor's bean instead.
        PostRequest<LzyResponse<GuideNewGetBean>> request = OkGo.<LzyResponse<GuideNewGetBean>>post(AppConfig.hostTaskRewardUrl)
                .params("task_type",taskType);
        // Tagging with this popup lets OkGo.cancelTag(this) cancel the request.
        request.tag(this);
        // Only onSuccess is overridden, so a failed request gets JsonCallback's own handling and
        // no success popup appears.
        request.execute(new JsonCallback<LzyResponse<GuideNewGetBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<GuideNewGetBean>> response) {
                showRedPackGetSuccessTipPop(bean);
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This binds to the view inflated from getImplLayoutId(), which is only available after
        // super.onCreate().
        mBinding = DataBindingUtil.bind(getPopupImplView());

        mBinding.tvtitle.setText(bean.waitTitle);

        // Builds four spans in one colour: waitDesc_1 at 16dp, coin at 32dp bold, waitDesc_2 at
        // 16dp, then waitDesc_3 on a new line. For example, with coin 50 and descriptions "A", "B"
        // and "C", the text reads "A50B", then "C", with only "50" enlarged.
        SpannableStringBuilder spanBuilder = new SpanUtils()
                .append(bean.waitDesc_1)
                .setFontSize(16, true)
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_FDDEB5))
                .append(bean.coin + "")
                .setFontSize(32,true)
                .setBold()
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_FDDEB5))
                .append(bean.waitDesc_2)
                .setFontSize(16, true)
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_FDDEB5))
                .append("\n" + bean.waitDesc_3)
                .setFontSize(16, true)
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_FDDEB5))
                .create();
        mBinding.tvcontent.setText(spanBuilder);

        mBinding.tvtoidentity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap goes through only when isClickAllowed() returns true. A rejected tap
                // neither dismisses the popup nor posts a claim.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Dismissing before posting takes the claim button off screen while the request is
                // in flight. The callback still runs afterwards and opens the next popup.
                dismiss();

                toGet(bean.task_type);
            }
        });

        mBinding.ivclose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes without posting, so the reward stays unclaimed from this popup.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tvtitle, tvcontent, tvtoidentity and ivclose, because the
        // binding uses all four.
        return R.layout.red_pack_finish_tip_pop_layout;
    }

}
