/*
 * Configurable confirm dialog with a title, a message given as plain text or as a SpannableString,
 * yes and no buttons, an optional selection row and an optional single-button mode. Setters store
 * values in fields and, once onCreate has bound the views, also push them to the views. onCreate
 * applies the stored values through initEvent and then attaches the button listeners. showCheckBox
 * and singleBtn are read only in initView, so they must be set before the first show. Neither
 * button dismisses the dialog, so the callers' listeners must do it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;

public class TwoButtonDialog extends android.app.Dialog {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    private Context context;
    private boolean showCheckBox = false;
    private String titleStr, messageStr, yesStr, noStr;
    private Button btn_yes;  // 确认按钮
    private Button btn_no;  // 取消按钮
    private TextView title;
    private TextView message;
    private SpannableString spann;
    private boolean singleBtn = false;
    private int dialogType;
    private YesClickListener yesListener;
    private NoClickListener noListener;
    private View divide;
    /**
     * -1 means no gravity was set, leaving the layout's gravity and padding untouched.
     */
    private int messageGravity = -1;
    /**
     * Left padding in pixels, applied only together with messageGravity.
     */
    private int messagePadding;

    public TwoButtonDialog(Context context) {
        super(context, R.style.NormalDialog);
        this.context = context;
    }

    /**
     * 初始化界面控件的显示数据
     */
    private void initEvent() {
        if (titleStr != null) {
            title.setText(titleStr);
        }
        // If both spann and messageStr are set, messageStr is applied last and wins.
        // setMessageSpann clears messageStr, and the one-, three- and four-argument setMessage
        // overloads clear spann.
        if (spann != null) {
            message.setText(spann);
        }
        if (messageStr != null) {
            message.setText(messageStr);
        }
        if (messageGravity != -1) {
            message.setGravity(messageGravity);
            // Only the left padding is set; top, right and bottom become 0.
            message.setPadding(messagePadding,0,0,0);
        }
        if (yesStr != null) {
            btn_yes.setText(yesStr);
        }
        if (noStr != null) {
            btn_no.setText(noStr);
        }
    }

    public void setMessage(String message, int gravity, int padding) {
        this.messageStr = message;
        this.messageGravity = gravity;
        this.messagePadding = padding;
        // Before onCreate the views are null, so the values are only stored and initEvent applies
        // them later.
        if (this.message != null) {
            this.message.setText(messageStr);
            this.message.setGravity(gravity);
            this.message.setPadding(padding,0,0,0);
        }
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initListener() {
        //设置确定按钮被点击后，向外界提供监听
        btn_yes.setOnClickListener(v -> {
            // The listener fields are read at click time, so setting them after show still takes
            // effect.
            if (yesListener != null) {
                yesListener.onYesClick();
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        this.btn_no.setOnClickListener(v -> {
            if (noListener != null) {
                noListener.onNoClick();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        // Overrides any earlier setCancelOnTouchOutside call, because onCreate runs on the first
        // show; call it after show to change this.
        setCanceledOnTouchOutside(false);
        initView();
        // initEvent must follow initView because it writes to the views found there.
        initEvent();
        initListener();
    }


    /**
     * 绑定界面控件
     */
    private void initView() {
        // 确定按钮  取消按钮
        btn_yes = findViewById(R.id.yes);
        btn_no = findViewById(R.id.no);
        divide = findViewById(R.id.divide);
        // 提示内容
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        LinearLayout ll_select = findViewById(R.id.layout_select);
        TextView tv_select = findViewById(R.id.tv_select);
        // Tapping the row only ever marks tv_select as selected; a second tap does not clear it.
        ll_select.setOnClickListener(v -> tv_select.setSelected(true));
        // The row is only made visible here, so the layout's own visibility applies when
        // showCheckBox is false.
        if (showCheckBox) {
            ll_select.setVisibility(View.VISIBLE);
        }
        if (singleBtn) {
            btn_no.setVisibility(View.GONE);
            divide.setVisibility(View.GONE);
        }
    }

    /**
     * 从外界Activity为Dialog设置标题
     */
    public void setTitle(String title) {
        this.titleStr = title;
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    /**
     * 从外界Activity为Dialog设置关键信息提醒
     *
     * @param content
     */
    public void setMessage(String content) {
        this.messageStr = content;
        spann = null;
        if (this.message != null) {
            this.message.setText(content);
        }
    }

    /**
     * 从外界Activity为Dialog设置关键信息提醒
     *
     * @param spannableString
     */
    public void setMessageSpann(SpannableString spannableString) {
        // Unlike the setMessage overloads, this does not update a view that already exists, so the
        // span appears only if it is set before onCreate.
        this.spann = spannableString;
        messageStr = null;
    }

    /**
     * 从外界Activity为Dialog设置关键信息提醒
     *
     * @param content
     * @param end
     */
    public void setMessage(String content, String end, int color) {
        this.messageStr = content;
        spann = null;
        if (this.message != null) {
            this.message.setText(content);
        }
    }

    /**
     * 从外界Activity为Dialog设置关键信息提醒
     *
     * @param content
     * @param start
     * @param end
     */
    public void setMessage(String content, String start, String end, int color) {
        this.messageStr = content;
        spann = null;
        if (this.message != null) {
            this.message.setText(content);
        }
    }

    /**
     * 从外界Activity为确认按钮设置监听器
     */
    public void setYesOnclickListener(String yes, YesClickListener listener) {
        // A null label keeps the previously stored text, and the listener is replaced even when it
        // is null.
        if (yes != null) {
            this.yesStr = yes;
        }
        if (btn_yes != null) {
            btn_yes.setText(yesStr);
        }
        this.yesListener = listener;
    }

    /**
     * 从外界Activity为取消按钮设置监听器
     */
    public void setNoOnclickListener(String no, NoClickListener listener) {
        if (no != null) {
            this.noStr = no;
        }
        if (btn_no != null) {
            btn_no.setText(noStr);
        }
        this.noListener = listener;
    }

    /**
     * Read only in initView, so it has no effect once the dialog has been created.
     */
    public void setIsShowCheckBox(boolean show) {
        showCheckBox = show;
    }

    /**
     * 设置点击外部是否取消
     */
    public void setCancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /**
     * 确定按钮接口
     */
    public interface YesClickListener {
        void onYesClick();
    }

    /**
     * 取消按钮的接口
     */
    public interface NoClickListener {
        void onNoClick();
    }

    /**
     * 设置是否只显示一个按钮
     */
    public void setSingleBtn(boolean singleBtn) {
        this.singleBtn = singleBtn;
    }


    public void setDialogType(int type) {
        this.dialogType = type;
    }
}
