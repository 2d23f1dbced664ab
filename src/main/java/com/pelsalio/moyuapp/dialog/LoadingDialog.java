/*
 * A dialog fragment showing a spinning image with an optional message. showDialog stores the text
 * and the cancel flag, then shows the fragment. initView reads both to configure the message and
 * start an endless rotation, and onDestroyView cancels that rotation.
 */
package com.pelsalio.moyuapp.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.BaseDialogFragment;

import log.LogUtil;

public class LoadingDialog extends BaseDialogFragment {

    public static LoadingDialog newInstance() {
        LogUtil.d("newInstance");
        return new LoadingDialog();
    }

    private RotateAnimation animation;
    private Boolean isCancelable;
    private String showTxt;

    @BindView(R.id.progress_wheel)
    ImageView progressWheel;
    @BindView(R.id.progress_msg)
    TextView tvMsg;


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_loading_progress;
    }

    @Override
    public void initView() {
        // The animation object is created once and reused. Its settings are reapplied on each
        // initView call.
        if (animation == null) {
            // Rotates 0 to 720 degrees, two full turns, about the image's center. With the 800 ms
            // duration and linear interpolator, that is a constant speed repeating until
            // cancelled.
            animation = new RotateAnimation(0f, 720f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(800);
        animation.setFillAfter(false);
        animation.setRepeatCount(Animation.INFINITE);

        setOutCancel(isCancelable);
        // Null or empty text hides the message view, leaving only the spinning wheel.
        if(TextUtils.isEmpty(showTxt)){
            tvMsg.setText("");
            tvMsg.setVisibility(View.GONE);
        }else {
            tvMsg.setText(showTxt);
            tvMsg.setVisibility(View.VISIBLE);
        }

        progressWheel.startAnimation(animation);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * Both fields are assigned before show because initView reads them when the view is built.
     */
    public void showDialog(FragmentManager manager, String txt, boolean cancelable) {
        showTxt = txt;
        isCancelable = cancelable;
        show(manager);
    }
}
