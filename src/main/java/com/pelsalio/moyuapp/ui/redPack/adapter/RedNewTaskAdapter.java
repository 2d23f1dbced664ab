/*
 * Lists new-user tasks, one row per MineNewTaskBean.ListDTO, each showing the task name above its
 * own nested list of sub-items. The nested lists use RedNewTaskItemAdapter, and a tap on any
 * sub-item passes its link up to the single listener stored here.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.MineNewTaskBean;

/**
 * 新手任务列表适配器
 */
public class RedNewTaskAdapter extends BaseRecyclerMoreAdapter<MineNewTaskBean.ListDTO> {
    private Activity mActivity;

    /**
     * Typed as RedNewTaskItemAdapter's listener so nested clicks can be handed straight through.
     * It must be set before a sub-item is tapped, since the forwarder calls it without a null
     * check.
     */
    public RedNewTaskItemAdapter.OnItemClickListener onItemClickLister;

    public RedNewTaskAdapter(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves attachment to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_task_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        MineNewTaskBean.ListDTO bean = mDatas.get(position);

        viewHolder.itemTaskName.setText(bean.getName());

        // Every bind creates a fresh nested list and adapter for the row's sub-items. Rows whose
        // getItem() is null have their nested adapter cleared instead.
        if(bean.getItem() != null){
            RedNewTaskItemAdapter itemAdapter = new RedNewTaskItemAdapter(mActivity);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.itemTaskRecycler.setLayoutManager(manager);
            viewHolder.itemTaskRecycler.setAdapter(itemAdapter);
            itemAdapter.updateItems(bean.getItem());
            itemAdapter.setOnItemClickLister(new RedNewTaskItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String link) {
                    // The field is read at click time, so a listener set after binding still
                    // receives clicks from rows already shown.
                    onItemClickLister.onItemClick(link);
                }
            });
        } else {
            // Otherwise a recycled holder would keep showing the previous row's sub-items.
            viewHolder.itemTaskRecycler.setAdapter(null);
        }
    }

    public void setOnItemClickLister(RedNewTaskItemAdapter.OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //利用ButterKnife依赖注入
        @BindView(R.id.itemTaskName) TextView itemTaskName;
        @BindView(R.id.itemTaskRecycler) RecyclerView itemTaskRecycler;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills itemTaskName and itemTaskRecycler through the matching ViewHolder binding
            // class.
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String link);
    }
}
