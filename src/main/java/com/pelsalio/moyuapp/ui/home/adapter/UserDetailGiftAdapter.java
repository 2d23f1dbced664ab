/*
 * Binds each gift's image, name and "x" count into item_profile_gift. It hides the name and count
 * when showDetail is false. Every row forwards taps to an optional OnGiftClickListener with the
 * row's current adapter position.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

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
import com.pelsalio.moyuapp.bean.home.UserDetailGiftBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Gifts a user received. The profile preview (showDetail false) shows the images only; the gift
 * wall adds each gift's name and count.
 */
public class UserDetailGiftAdapter extends BaseRecyclerMoreAdapter<UserDetailGiftBean> {
    private final boolean showDetail;
    /**
     * Null until setOnItemClickListener is called; taps in the meantime are ignored.
     */
    private OnGiftClickListener listener;

    public UserDetailGiftAdapter(Context context, boolean showDetail) {
        super(context);
        this.showDetail = showDetail;
    }

    public void setOnItemClickListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_profile_gift, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserDetailGiftBean bean = mDatas.get(position);
        View view = holder.itemView;
        ImageLoadeUtils.loadImage(mContext, bean.getImage(), (ImageView) view.findViewById(R.id.iv_gift_image));
        TextView name = view.findViewById(R.id.tv_gift_name);
        TextView count = view.findViewById(R.id.tv_gift_count);
        name.setText(bean.getName());
        // A count of 3 shows x3; the text is set even when it is hidden, so toggling visibility
        // alone would show correct values.
        count.setText("x" + bean.getCount());
        name.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        count.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind; the position is read at tap time, so it follows
        // moves since binding and is -1 once the row has left the adapter.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Receives the tapped row's position in the adapter's data.
     */
    public interface OnGiftClickListener {
        void onClick(int position);
    }
}
