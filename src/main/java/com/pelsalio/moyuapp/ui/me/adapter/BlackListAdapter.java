/*
 * Shows blocked users in a RecyclerView, one row each with avatar, nickname, a gender badge with
 * age, a time and a remove button. Rows come from mDatas in the base adapter; each holder fills
 * its views from one entry. Tapping remove posts that user's id to the remove endpoint, and only a
 * successful reply drops the row through removeItem and shows a toast.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.me.BlackListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.RoundTextView;

import app.config.AppConfig;

public class BlackListAdapter extends BaseRecyclerMoreAdapter<BlackListBean.ListEntity> {
    public BlackListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes for later rows whenever an earlier row is
        // removed.
        return position;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_black, parent, false));
    }
    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, mDatas.get(position));
    }

    /**
     * Inner, not static, so the holder can reach mContext and user_black_remove on the adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        ImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_remove_black)
        RoundTextView tv_remove_black;
        public ItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position, BlackListBean.ListEntity bean) {
            ImageLoadeUtils.loadImage(bean.getAvatar(),civ_head);
            tv_name.setText(bean.getNick_name());
            Drawable drawable;
            // Only gender 1 takes the first badge set; every other value, including 0 or unknown,
            // falls to the second.
            if (bean.getGender()==1){
                tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
            }else {
                tv_sex.setBackgroundResource(R.mipmap.sex_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
            }
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its own minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sex.setCompoundDrawables(drawable, null, null, null);
            // Appending an empty string turns the age into text before it is shown.
            tv_sex.setText(bean.getAge()+"");
            tv_time.setText(bean.getAdd_time());
            // The listener is set again on each bind so a recycled holder acts on the entry it now
            // shows, not an earlier one.
            tv_remove_black.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    user_black_remove(bean);
                }
            });
        }
    }
///移除黑名单
    private void user_black_remove(BlackListBean.ListEntity item) {
        // The request is tagged with mContext so OkGo can cancel it by that tag; onError only
        // defers to JsonCallback's handling, leaving the row in place.
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.blackRemoveUrl)
                .params("black_user_id", item.getUser_id())
                .tag(mContext).execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // The row is removed by object, not by position, so the entry is still
                        // found after other rows have moved.
                        removeItem(item);
                        ToastUtil.showToast("移除成功");
                    }

                });
    }

}
