/*
 * Prompt whose message and button labels depend on selfAccount. For the user's own account it
 * suggests adding a greeting template; for another account it suggests a video invitation that
 * uses that account's unused video coupon. The start and cancel buttons only forward to the
 * SwitchListener, which decides what follows, including whether to dismiss. The close icon
 * dismisses directly. setListener must be called before either text button is tapped, because both
 * handlers call the listener directly.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.SafeClickListener;

/**
 * 视频打招呼引导开启Dialog
 */
public class GreetingSwitchingDialog extends BaseDialog {
    @BindView(R.id.greetingSwitchDelete)
    ImageView greetingSwitchDelete;
    @BindView(R.id.greetingSwitchContent)
    TextView greetingSwitchContent;
    @BindView(R.id.greetingSwitchToSetting)
    ShapeTextView greetingSwitchToSetting;
    @BindView(R.id.greetingSwitchCancel)
    ShapeTextView greetingSwitchCancel;
    /** The free-video and "do not remind again" switches that ChatActivity's coupon listener reads. */
    public CompoundButton sw_video_call;
    public CompoundButton switch_item;
    //是否为自己的账户
    private boolean selfAccount;
    /**
     * Receives start and cancel taps. It must be non-null by the time either button is clicked.
     */
    private SwitchListener listener;

    public GreetingSwitchingDialog(@NonNull Context context,boolean selfAccount) {
        super(context);
        this.selfAccount=selfAccount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_greeting_switching_layout;
    }

    @Override
    protected void initViews() {

        //自己的账号：引导前往设置
        if(selfAccount){
            greetingSwitchContent.setText("使用新版招呼语模板，会获得更高的回复率和推流哦，快去添加一个试试吧~");
            greetingSwitchToSetting.setText("点击去设置");
            greetingSwitchCancel.setText("暂不设置");
        }else{
        //他人账号：引导发起视频邀请
            greetingSwitchContent.setText("他账户的福利视频券还未使用，给他打个视频聊聊吧，快速增进彼此的联系~");
            greetingSwitchToSetting.setText("点击发起视频邀请");
            greetingSwitchCancel.setText("等会再说");
        }

        // The dialog does not dismiss itself on start or cancel; that is left to the listener.
        greetingSwitchToSetting.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                listener.onStart();
            }
        });

        greetingSwitchCancel.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                listener.onCancel();
            }
        });

        // The close icon dismisses without notifying the listener, unlike the two text buttons.
        greetingSwitchDelete.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                dismiss();
            }
        });

    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    public interface SwitchListener {
        void onStart();
        void onCancel();
    }

}
