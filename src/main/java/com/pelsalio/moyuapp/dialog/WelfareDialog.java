/*
 * Inflates the welfare layout at 85% of screen width, fills it from a WelfareBean, and wires the
 * close, rules and two call buttons. Both call buttons go through freeCall with a call type (1 for
 * video, 0 for voice) and the count the bean held when the dialog was built. The counts are not
 * refreshed while the dialog is open.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.WelfareBean;
import com.pelsalio.moyuapp.databinding.DialogWelfareBinding;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartCallActivity;
import com.pelsalio.moyuapp.ui.home.adapter.WelfareHeadAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;

/**
 * Daily welfare: the free video and voice calls left today over a strip of host avatars. A call
 * button starts a free random call of that kind; the rule icon shows the rules.
 */
public class WelfareDialog extends Dialog {

    private final Activity activity;
    private final WelfareBean bean;

    public WelfareDialog(Activity activity, WelfareBean bean) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogWelfareBinding binding = DialogWelfareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On a 1080-pixel-wide screen the window is 918 pixels wide; its height follows the
        // content.
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The avatar strip gets an adapter only when the list has entries, so a null or empty list
        // leaves it without one.
        if (bean.getHead_list() != null && !bean.getHead_list().isEmpty()) {
            WelfareHeadAdapter adapter = new WelfareHeadAdapter(activity);
            adapter.updateItems(bean.getHead_list());
            binding.banner.setAdapter(adapter);
        }
        binding.tvNote.setText(bean.getTip());
        binding.tvCallVideo.setText("免费视频 x" + bean.getVideo_num());
        binding.tvCallVoice.setText("免费语音 x" + bean.getVoice_num());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ivRule.setOnClickListener(v -> new WelfareRuleDialog(activity, bean).show());
        binding.flCallVideo.setOnClickListener(v -> freeCall(1, bean.getVideo_num()));
        binding.flCallVoice.setOnClickListener(v -> freeCall(0, bean.getVoice_num()));
    }

    private void freeCall(int callType, int left) {
        // The throttle check comes first, so a blocked quick tap shows no toast either.
        if (!ClickUtils.isClickAllowed()) return;
        // A count of zero or less shows the used-up toast and keeps the dialog open.
        if (left <= 0) {
            com.pelsalio.moyuapp.utils.ToastUtil.showToast("今日免费次数已用完");
            return;
        }
        // Closes before starting the call screen so the dialog does not sit over it; the false
        // second argument is passed through as is.
        dismiss();
        FllowHeartCallActivity.toActivity(callType, false);
    }
}
