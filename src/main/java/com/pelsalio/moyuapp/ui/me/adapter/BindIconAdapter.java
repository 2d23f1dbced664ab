/*
 * Adapter over the base class's mDatas in which each row is the inflated item_bind_icon root, cast
 * directly to an ImageView. The bean's type picks the image and its status picks the opacity.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.login.BindOtherAccountBean;

/** The settings row's icons of the social accounts: QQ or WeChat, full colour when bound, faded when not. */
public class BindIconAdapter extends BaseRecyclerMoreAdapter<BindOtherAccountBean> {

    public BindIconAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The root
        // of item_bind_icon must be an ImageView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bind_icon, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindOtherAccountBean bean = mDatas.get(position);
        ImageView icon = (ImageView) holder.itemView;
        // Only the exact string qq picks the QQ image; any other type, null included, shows the
        // WeChat one.
        icon.setImageResource("qq".equals(bean.getType()) ? R.mipmap.icon_bind_qq : R.mipmap.icon_bind_wechat);
        // Status 0 draws at 30% opacity; any other status draws fully opaque.
        icon.setAlpha(bean.getStatus() == 0 ? 0.3f : 1f);
    }
}
