/*
 * Lists followed users, one ItemUserInfoBean per row, with avatar, nickname, a gender-styled age
 * label and an online label. onBindViewHolder hands each model to the holder's bind. bind sets the
 * tap listener and all content together, so a recycled row reflects only the new model. Tapping a
 * row opens UserDetailNewActivity for that user's id.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

public class MyAttentionAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    public MyAttentionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Zero rows while mDatas is null, so the adapter can be attached before data is loaded.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they shift whenever rows are added or removed above.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ItemUserInfoBean model = mDatas.get(i);
        itemViewHolder.bind(i, model);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_attention, viewGroup, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        RoundedImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_online)
        TextView tv_online;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int i, ItemUserInfoBean model) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext,model.getUser_id());
                }
            });
            ImageLoadeUtils.loadImage(model.getAvatar(),civ_head);
            tv_name.setText(model.getNick_name());
            Drawable rightDrawable;
            // Gender 1 gets one background and icon pair. Every other value, including 0, gets the
            // other pair.
            if (model.getGender()==1){
                //男
                tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
            }else {
                tv_sex.setBackgroundResource(R.mipmap.sex_bg);
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
            }

            // setCompoundDrawables draws nothing sized unless the drawable has bounds, so they are
            // set to the icon's minimum width and height.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tv_sex.setCompoundDrawables(rightDrawable, null, null, null);
            // Prefixing an empty string turns the int age into text; a bare int passed to setText
            // would be read as a resource id.
            tv_sex.setText(""+model.getAge());


            // Only online_status 1 makes the label visible. For every other value it is hidden,
            // although its text and colour are still set.
            if (model.getOnline_status()==1){
                tv_online.setVisibility(View.VISIBLE);
                tv_online.setText("在线");
                tv_online.setTextColor(Color.parseColor("#333333"));
            }else {
                tv_online.setVisibility(View.GONE);
                tv_online.setText("请勿打扰");
                tv_online.setTextColor(Color.parseColor("#999999"));
            }

        }
    }
}
