/*
 * Shows a confirmation dialog before a gift is sent. The constructor copies the currently chosen
 * gift from GiftSelectionHolder into plain strings, initViews later puts those strings into the
 * bound views, and the confirm button notifies an OnItemListener before closing the dialog.
 * Because the gift is read only in the constructor, the dialog shows whatever was selected at
 * construction time, even if the selection changes before show. The close icon and the cancel
 * button only dismiss the dialog.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.gift.HSvgaBean;
import com.pelsalio.moyuapp.ui.gift.GiftSelectionHolder;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

public class SendGiftSureDialog extends BaseDialog {

    public interface OnItemListener {
        void onCancel();
        void onSure();
    }

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;

    /**
     * Public and may be null; onClick checks it before calling onSure.
     */
    public OnItemListener listener;
    /**
     * All four are filled in the constructor and stay null when no gift is chosen; tvCoin then
     * shows the text "null" because coinText + "" turns a null into that string.
     */
    private String imageUrl, coinText, giftName, receiverName;
    private int count;

    public SendGiftSureDialog(Context context, String receiverName, int count) {
        // Passes 0 and 270 dp, converted to pixels with the application context, to BaseDialog's
        // size constructor.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), 270));
        this.count = count;
        HSvgaBean choiceBean = GiftSelectionHolder.getChoiceBean();
        if (choiceBean != null) {
            giftName = choiceBean.getName();
            // Host and icon path are joined directly, with no separator added between them.
            imageUrl = choiceBean.getImage_host() + choiceBean.getIcon();
            // Example: coin 10 with count 3 gives "10 X 3"; a count of 1, 0 or a negative number
            // gives just "10".
            if (count > 1) {
                coinText = choiceBean.getCoin() + " X " + count;
            }else{
                coinText = choiceBean.getCoin() + "";
            }
        }
        this.receiverName = receiverName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gift_sure;
    }

    @Override
    protected void initViews() {
        ImageLoadeUtils.loadImage(context, imageUrl, ivGift);
        tvCoin.setText(coinText + "");
        tvGiftName.setText(giftName);
        // The receiver name is HTML-escaped before it is wrapped in the font tag, so characters
        // such as < in a nickname are shown literally and not parsed as markup.
        if (!TextUtils.isEmpty(receiverName)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml("赠送给" + "<font color= "+"\"#F333333\""+"> '" + TextUtils.htmlEncode(receiverName) + "'</font>"));
        } else {
            // A null or empty name falls back to a fixed phrase, and the view keeps the visibility
            // set by the layout.
            tvContent.setText("赠送给对方");
        }
    }

    public OnItemListener getOnItemListener() {
        return listener;
    }


    public void setOnItemListener(OnItemListener onItemListener) {
        this.listener = onItemListener;
    }

    /**
     * The close icon and the cancel button share one branch that only dismisses. The confirm
     * button calls onSure first and then dismisses, so the listener runs while the dialog is still
     * showing.
     */
    @OnClick({R.id.iv_del, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
                break;
        }
    }

}
