/*
 * Shows newcomer tasks in a RecyclerView: icon, name, reward note and a status button per row,
 * filled from mDatas. The button is enabled only for status 0. A tap, once ClickUtils allows it
 * and the hosting Activity is alive, posts a TaskActionEvent with the task's action if it has one,
 * then closes the Activity. No reward request is made from these rows.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.redPack.RedPackTaskBean;
import com.pelsalio.moyuapp.event.TaskActionEvent;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.view.CirImageView;

import org.greenrobot.eventbus.EventBus;

public class RedPackNewAdapter extends BaseRecyclerMoreAdapter<RedPackTaskBean.NewlyTaskDTO> {
    private Activity mActivity;

    public RedPackNewAdapter(Activity activity){
        super(activity);
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_new_daily, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final RedPackTaskBean.NewlyTaskDTO data = mDatas.get(position);

        ImageLoadeUtils.loadImage(mContext, data.getIcon(), viewHolder.mIvImg);
        viewHolder.mTvContent.setText(data.getName() + "");
        viewHolder.mTvRewardNote.setText(data.getReward_desc() + "");


        // Any status other than 0, such as 1 or 2, disables the button, so those rows cannot start
        // the action below.
        viewHolder.mTvStatus.setEnabled(data.getButtong_status() == 0);
        viewHolder.mTvStatus.setText(data.getButtong_text() + "");

        // A new listener is set on each bind and captures this bind's data.
        viewHolder.mTvStatus.setOnClickListener(v -> {
            // The tap goes on only when ClickUtils.isClickAllowed returns true.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            if(mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                String action = data.getAction();
                if (!TextUtils.isEmpty(action)) {
                    EventBus.getDefault().post(new TaskActionEvent(action));
                }
                // Finish runs for every action, including a null or empty one for which no event
                // was posted.
                mActivity.finish();
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        CirImageView mIvImg;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_reward_note)
        TextView mTvRewardNote;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
