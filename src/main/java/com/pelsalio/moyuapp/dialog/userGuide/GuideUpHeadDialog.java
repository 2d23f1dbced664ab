/*
 * Inflates the avatar guide at 80% of screen width and shows the user's stored avatar when there
 * is one. On "去上传" it closes and posts a CompleteHeadEvent on the default EventBus, so the upload
 * step is carried out by a subscriber.
 */
package com.pelsalio.moyuapp.dialog.userGuide;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.guide.DialogCompleteHeadBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.databinding.DialogGuideUpHeadBinding;
import com.pelsalio.moyuapp.event.CompleteHeadEvent;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Avatar guide (pop type user_avatar): asks the user to put up a real photo; "去上传" starts the
 * avatar pick. Showing it stores today under "guide_dialog_put_head", so it comes at most once a day.
 */
public class GuideUpHeadDialog extends Dialog {

    private final Activity activity;

    public GuideUpHeadDialog(Activity activity, DialogCompleteHeadBean bean) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGuideUpHeadBinding binding = DialogGuideUpHeadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs in onCreate, so the record is written at the first show whatever the user taps
        // afterwards. It stores the current time in milliseconds, as NotifyRemindBean JSON, under
        // this key.
        SpUtils.put("guide_dialog_put_head", new Gson().toJson(new NotifyRemindBean(System.currentTimeMillis())));
        LoginBean.UserInfoBean me = Shareds.getInstance().getMyInfo();
        // With no stored user info, the image view keeps whatever the layout gives it.
        if (me != null) ImageLoadeUtils.loadImage(activity, me.getAvatar(), binding.ivHead);
        binding.tvNote.setText("上传真实头像，更容易获得关注和聊天哦");
        binding.tvToUp.setText("去上传");
        binding.ivDel.setOnClickListener(v -> dismiss());
        binding.tvToUp.setOnClickListener(v -> {
            // Closes before posting so the guide is gone when the subscriber reacts.
            dismiss();
            EventBus.getDefault().post(new CompleteHeadEvent());
        });
    }
}
