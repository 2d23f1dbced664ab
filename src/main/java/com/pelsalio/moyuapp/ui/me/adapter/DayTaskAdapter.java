/*
 * Shows daily tasks, each row with an icon, name, description, reward text and a status button
 * whose background follows the task's button status. Row data comes from mDatas in the base
 * adapter. Taps on the status button go to the listener registered through setOnClickListener,
 * together with the row position and its task entry. The adapter does not act on the tap itself.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.DayTaskBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

public class DayTaskAdapter extends BaseRecyclerMoreAdapter<DayTaskBean.UserList> {

    /**
     * This field hides the base adapter's mContext; the constructor sets it to the same context it
     * passes to super.
     */
    private Context mContext;
    private boolean isFemale;
    private OnTaskClickListener mOnClickListener;

    public DayTaskAdapter(@NonNull Context context,boolean isFemale) {
        super(context);
        this.mContext = context;
        this.isFemale = isFemale;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_day_task, parent, false));
    }
    /**
     * The cast holds because onCreateViewHolder only creates ItemViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, mDatas.get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        ImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_tip)
        TextView tv_tip;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_statue)
        TextView tv_statue;
        public ItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position, DayTaskBean.UserList item) {
            tv_name.setText(item.getName());
            tv_tip.setText(item.getDesc());
            tv_right.setText(item.getReward_desc());
            tv_statue.setText(item.getButtong_text());
            // Button background depends on the task's button status
            switch (item.getButtong_status()){
                case 0:
                    tv_statue.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_bg));
                    break;
                case 1:
                    tv_statue.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_yes));
                    break;
                case 2:
                    tv_statue.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_no));
                    break;
            }
            ImageLoadeUtils.loadImage(item.getIcon(),civ_head);
            // The position given to the listener is the one captured when this row was last bound.
            tv_statue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps on the button do nothing.
                    if (mOnClickListener!=null){
                        mOnClickListener.onClick(position,item);
                    }
                }
            });
        }
    }


    /**
     * Replaces any earlier listener, and passing null turns tap handling off.
     */
    public void setOnClickListener(OnTaskClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Implemented by the screen that owns the list, which decides what a tap on a task's button
     * does.
     */
    public interface  OnTaskClickListener{
        void onClick(int position,DayTaskBean.UserList item);
    }



}
