/*
 * ButterKnife-bound dialog that fills its text from the bean's close level. The delete icon and
 * the confirm button share one click handler. Only the confirm button stores the host's user id
 * under a preference key and posts a PLAY_VIDEO_CALL event carrying the host's IM id; both buttons
 * then dismiss.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.guide.DialogGuideWomanCallBean;

import org.greenrobot.eventbus.EventBus;

/**
 * A host invites the user to a video call once their intimacy reached close_level. Accepting
 * remembers the invitation ("guide_author_video_call", so it is not offered again) and starts the
 * video call of the chat screen (PLAY_VIDEO_CALL).
 */
public class AuchorInviteCallDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;

    private final DialogGuideWomanCallBean bean;

    public AuchorInviteCallDialog(FragmentActivity activity, DialogGuideWomanCallBean bean) {
        super(activity);
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_auchor_invite_call;
    }

    @Override
    protected void initViews() {
        // The close level fills the placeholder of the chat_invite_call_content string.
        tvContent.setText(context.getString(R.string.chat_invite_call_content, bean.getClose_level()));
    }

    @OnClick({R.id.iv_del, R.id.tv_sure})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            JsonObject cache = new JsonObject();
            cache.addProperty("toUserId", bean.getUser_id());
            // Stored as a JSON object holding only toUserId. It overwrites any earlier value under
            // the same key.
            SPUtils.getInstance().put("guide_author_video_call", cache.toString());
            EventBus.getDefault().post(new MessageEventBus("PLAY_VIDEO_CALL", bean.getUser_im()));
        }
        dismiss();
    }
}
