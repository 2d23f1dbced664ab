/*
 * Binds a list of function entries for the 'me' screen into rows of icon and label, choosing both
 * from each entry's type string, and forwards row taps to one listener as the row position. The
 * data list mDatas and mContext come from BaseRecyclerMoreAdapter. Each row is inflated from
 * item_vest_me_bottom_view, and its views are looked up once in ViewHolder. Callers register the
 * listener through setOnItemClickListener and map the position back to their own data.
 */
package com.pelsalio.moyuapp.vestday.adapter.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.VestMeFunctionBean;
import com.pelsalio.moyuapp.utils.ClickUtils;

public class MeFunctionAdapter extends BaseRecyclerMoreAdapter<VestMeFunctionBean> {
    private int itemW;
    private int bottomMargin;

    public MeFunctionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder vh = (ViewHolder) holder;
        // A null entry returns before anything is set, so that row gets no new icon, label or
        // click listener.
        VestMeFunctionBean functionBean = mDatas.get(position);
        if (functionBean == null) {
            return;
        }

        // Eight types are known; any other type string leaves the icon and label as the view
        // already had them, for example from a recycled row.
        switch (functionBean.getType()) {
            case "account":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_pack);
                vh.tvText.setText("我的账户");
                break;
            case "task":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_task);
                vh.tvText.setText("每日福利");
                break;
            case "face":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_face);
                vh.tvText.setText("美颜设置");
                break;
            case "identify":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_indentify);
                vh.tvText.setText("认证中心");
                break;
            case "help":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_help);
                vh.tvText.setText("客服");
                break;
            case "setting":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_setting);
                vh.tvText.setText("设置");
                break;
            case "invite":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_invite);
                vh.tvText.setText("邀请好友");
                break;
            case "cost":
                vh.ivIcon.setImageResource(R.mipmap.icon_vest_me_small_acount);
                vh.tvText.setText("收费设置");
                break;
        }

        // The listener captures the bind-time position, so the callback receives the index the row
        // had when last bound, not the entry itself.
        vh.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is passed on only when ClickUtils.isClickAllowed() returns true;
                // otherwise it is dropped.
                if (!ClickUtils.isClickAllowed()){
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vest_me_bottom_view, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMain;
        private ImageView ivIcon;
        private TextView tvText;

        /**
         * Looks up the row container, icon and label once per holder, so binding does not search
         * the view tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.ll_main);
            ivIcon = itemView.findViewById(R.id.icon);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }

    /**
     * Stays null until set; while null, taps that pass the click check do nothing.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives only the tapped position, not the bean.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
