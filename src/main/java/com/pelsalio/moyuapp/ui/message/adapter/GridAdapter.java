/*
 * Shows a four-column grid of user avatars, each with a select mark, and keeps the ids of the
 * selected users as strings. Every user starts selected. Tapping a cell flips that user's flag,
 * rebuilds the id list from the whole data list and passes the list to the listener. Cell size and
 * padding are computed from the display width each time a row is bound.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.message.RecListV4Bean;
import com.pelsalio.moyuapp.utils.DensityUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.view.CirImageView;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    private List<RecListV4Bean.ListBean.Users> mList;
    private Context mContext;
    private SelectionListener mListener;

    public interface SelectionListener {
        void onClick(List<String> list);
    }

    public void setListener(SelectionListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilt in place on every tap, so the reference returned by getUserIdList and the one passed
     * to the listener always reflect the current selection rather than a snapshot.
     */
    private List<String> userIdList = new ArrayList<>();


    public List<String> getUserIdList() {
        return userIdList;
    }

    /**
     * Marks each given user selected and records their id, so before any tap the id list holds
     * every user in list order. list must be non-null here, even though getItemCount tolerates
     * null.
     */
    public GridAdapter(Context context, List<RecListV4Bean.ListBean.Users> list) {
        this.mList = list;
        mContext = context;
        for (RecListV4Bean.ListBean.Users users : list) {
            users.setSelect(true);
            userIdList.add(String.valueOf(users.getUser_id()));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RecListV4Bean.ListBean.Users user = mList.get(position);
        ImageLoadeUtils.loadImage(mContext, user.getAvatar(), holder.iv_head);
        if (user.isSelect()) {
            holder.iv_select.setImageResource(R.mipmap.icon_blue_select);
        } else {
            holder.iv_select.setImageResource(R.mipmap.icon_not_select);
        }
        // Only this cell's icon is redrawn, directly and without a notify call. The id list is
        // then rebuilt by scanning all users, so its order follows the data list, not the tap
        // order.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user.setSelect(!user.isSelect());
                if (user.isSelect()) {
                    holder.iv_select.setImageResource(R.mipmap.icon_blue_select);
                } else {
                    holder.iv_select.setImageResource(R.mipmap.icon_not_select);
                }
                userIdList.clear();
                for (RecListV4Bean.ListBean.Users us : mList) {
                    if (us.isSelect()) {
                        userIdList.add(String.valueOf(us.getUser_id()));
                    }
                }
                if (mListener != null) {
                    mListener.onClick(userIdList);
                }
            }
        });

        // Indexes 0, 4, 8 and so on form the first column, which gets 15dp on the left and 7.5dp
        // on the right. The other columns get the reverse.
        if (position % 4 == 0) {
            holder.iv_head.setPadding(DensityUtils.dp2px(mContext, 15)
                    , DensityUtils.dp2px(mContext, 15)
                    , DensityUtils.dp2px(mContext, 7.5f)
                    , DensityUtils.dp2px(mContext, 0));
        } else {
            holder.iv_head.setPadding(DensityUtils.dp2px(mContext, 7.5f)
                    , DensityUtils.dp2px(mContext, 15)
                    , DensityUtils.dp2px(mContext, 15)
                    , DensityUtils.dp2px(mContext, 0));
        }
        ViewGroup.LayoutParams headParam = holder.iv_head.getLayoutParams();
        ViewGroup.LayoutParams itemParam = holder.item_view.getLayoutParams();
        // Four cells share the width left after five 15dp gaps. For example, a 1080px display
        // where 15dp is 45px gives (1080 - 225) / 4 = 213 after integer division.
        int imgWH = (DensityUtils.getDisplayWidth(mContext) - DensityUtils.dp2px(mContext, 15) * 5) / 4;
        headParam.width = imgWH;
        headParam.height = imgWH;
        holder.iv_head.setLayoutParams(headParam);

        // The cell gets the same square size, so the padding set above sits inside this square.
        itemParam.height = imgWH;
        itemParam.width = imgWH;
        holder.item_view.setLayoutParams(itemParam);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gird_list,
                viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CirImageView iv_head;
        public ImageView iv_select;
        public RelativeLayout item_view;

        public ViewHolder(View v) {
            super(v);
            iv_head = (CirImageView) v.findViewById(R.id.iv_head);
            iv_select = (ImageView) v.findViewById(R.id.iv_select);
            item_view = (RelativeLayout) v.findViewById(R.id.item_view);
        }
    }
}
