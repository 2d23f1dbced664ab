package com.pelsalio.moyuapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.gongwen.marqueen.MarqueeFactory;
import com.pelsalio.moyuapp.bean.dynamic.WallBean;
import com.pelsalio.moyuapp.view.CirImageView;

/** Marquee rows of the gift TV wall: sender avatar and "sender 送给 receiver gift"; the rules when a row names nobody. */
public class WallMarqueeAdapter extends MarqueeFactory<ConstraintLayout, WallBean.ListDTO> {
    private final String rules;

    public WallMarqueeAdapter(Context context, String rules) {
        super(context);
        this.rules = rules;
    }

    @Override
    protected ConstraintLayout generateMarqueeItemView(WallBean.ListDTO data) {
        int size = (int) (mContext.getResources().getDisplayMetrics().density * 24);
        ConstraintLayout item = new ConstraintLayout(mContext);
        CirImageView avatar = new CirImageView(mContext);
        avatar.setId(android.R.id.icon);
        ConstraintLayout.LayoutParams avatarParams = new ConstraintLayout.LayoutParams(size, size);
        avatarParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        avatarParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        avatarParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        item.addView(avatar, avatarParams);
        TextView text = new TextView(mContext);
        text.setTextColor(Color.WHITE);
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(size / 4, 0, 0, 0);
        ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.MATCH_PARENT);
        textParams.startToEnd = android.R.id.icon;
        textParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        item.addView(text, textParams);
        if (TextUtils.isEmpty(data.getSend_nick_name())) {
            avatar.setVisibility(android.view.View.GONE);
            text.setText(rules);
        } else {
            Glide.with(mContext).load(data.getSend_avatar()).into(avatar);
            text.setText(data.getSend_nick_name() + " 送给 " + data.getReceive_nick_name() + " " + data.getGift_name());
        }
        return item;
    }
}
