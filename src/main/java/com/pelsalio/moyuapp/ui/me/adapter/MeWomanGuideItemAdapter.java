/*
 * Adapter over the guide tasks in mDatas, each drawn into an item_dialog_woman_guide_view row. The
 * task's done value drives the row: 0 is open and fully opaque, 2 is claimed, showing the overlay
 * and answering taps with a toast, and any other value is dimmed but still opens
 * GuideWomanUserItemDialog. Views are found by id on every bind.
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

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserItemDialog;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

/**
 * 新手指引: the new host's tasks in a row on the me tab, done ones dimmed and claimed ones marked;
 * a tap on an open task shows how to do it.
 */
public class MeWomanGuideItemAdapter extends BaseRecyclerMoreAdapter<DialogGuideNewBean.GuideNewBean> {

    public MeWomanGuideItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass exists only because ViewHolder is abstract; it keeps no view
        // references.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_woman_guide_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DialogGuideNewBean.GuideNewBean bean = mDatas.get(position);
        View item = holder.itemView;
        ImageLoadeUtils.loadImage(mContext, bean.getIcon(), (ImageView) item.findViewById(R.id.iv_img));
        ((TextView) item.findViewById(R.id.tv_content)).setText(bean.getTitle());
        // Only done 2 shows the claimed overlay.
        item.findViewById(R.id.fl_complete).setVisibility(bean.getDone() == 2 ? View.VISIBLE : View.GONE);
        // Only done 0 is fully opaque; for example, done 1 and done 2 both draw at half opacity.
        item.setAlpha(bean.getDone() == 0 ? 1f : 0.5f);
        // The listener captures this position's bean and is set again on every bind, so a recycled
        // row always acts on its current task.
        item.setOnClickListener(v -> {
            // Only done 2 gives the toast; a dimmed task with done 1 still opens the dialog below.
            if (bean.getDone() == 2) {
                ToastUtil.showToast(bean.getTitle() + "任务你已领取奖励了哦~");
            } else {
                new GuideWomanUserItemDialog(mContext, bean).show();
            }
        });
    }
}
