/*
 * Shows a centered popup for a finished daily task, built from a DailyTaskFinishBean, that lets
 * the user claim the reward. onCreate fills the title and subtitle and wires two buttons. The
 * claim button posts the bean's task_id to the reward endpoint. A successful response shows a
 * toast and dismisses the popup, while a failed one leaves the popup open for another try. The
 * close icon dismisses without posting. showGetMoneySuccessTipPop can build and show a
 * GetMoneySuccessTipPop that neither back presses nor outside touches close.
 */
package com.pelsalio.moyuapp.dialog.pushPop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.rongpush.DailyTaskFinishBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.TaskSuccessTipPopLayoutBinding;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

/**
 * 任务完成提示弹窗(领取奖励 弹窗)
 */
public class TaskSuccessTipPop extends CenterPopupView {

    private TaskSuccessTipPopLayoutBinding mBinding;

    /**
     * Set in the constructor and dereferenced in onCreate and in the click handler, so it must be
     * non-null.
     */
    private DailyTaskFinishBean dailyTaskFinishBean;

    /**
     * Holds the last popup created by showGetMoneySuccessTipPop.
     */
    private GetMoneySuccessTipPop getMoneySuccessTipPop;

    public interface TaskSuccessTipListener {
        void onSure();
        void onCancel();
    }

    public TaskSuccessTipPop(@NonNull Context context, DailyTaskFinishBean dailyTaskFinishBean) {
        super(context);
        this.dailyTaskFinishBean = dailyTaskFinishBean;
    }

    /**
     * 领取成功弹窗
     */
    private void showGetMoneySuccessTipPop(DailyTaskFinishBean bean){
        getMoneySuccessTipPop = (GetMoneySuccessTipPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                .isClickThrough(false)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new GetMoneySuccessTipPop(ActivityUtils.getTopActivity(),bean));
        getMoneySuccessTipPop.show();
    }

    /**
     * 领取
     */
    public void getReward(String taskId){
        // The raw LzyResponse body is never read. NO_CACHE makes every claim go to the network
        // rather than returning a stored response.
        PostRequest<LzyResponse> request = OkGo.<LzyResponse>post(AppConfig.getRewardUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .params("task_id",taskId);
        // Tagging with this popup lets OkGo.cancelTag(this) cancel a pending claim.
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onError(Response<LzyResponse> response) {
                // Defers to JsonCallback and does not dismiss, so the user can tap claim again.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {
                ToastUtil.showToast("领取成功！");
                // The popup closes only after the server accepts the claim.
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        mBinding.tvtitle.setText(dailyTaskFinishBean.title);
        mBinding.tvcontent.setText(dailyTaskFinishBean.sub_title);

        mBinding.tvtoidentity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup stays open while the request runs, so this check is what limits
                // repeated claim posts from fast taps.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                getReward(dailyTaskFinishBean.task_id);
            }
        });

        mBinding.ivclose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * The empty body means this class does no work of its own when dismissed.
     */
    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.task_success_tip_pop_layout;
    }

}
