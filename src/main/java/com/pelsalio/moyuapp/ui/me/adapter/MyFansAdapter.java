/*
 * Lists fans, one ItemUserInfoBean per row, with avatar, nickname, a gender-styled age label and
 * an action button. The button's role depends on whether a UserDetailPresenter was passed in. With
 * a presenter it opens a chat through startChat; without one it calls user_follow, whose success
 * marks the model followed and hides the button. Rows whose is_followed is 1 hide the button in
 * both modes, and tapping any row opens the user's detail page.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailPresenter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.view.RoundTextView;

import app.config.AppConfig;

public class MyFansAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    /**
     * May be null. Whether it is null alone switches every row between chat mode and follow mode.
     */
    private UserDetailPresenter mPresenter;
    public MyFansAdapter(Context context,UserDetailPresenter p) {
        super(context);
        mPresenter=p;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int i) {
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
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_fans, viewGroup, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        RoundedImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_attention)
        RoundTextView tv_attention;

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
            // The label uses the same presenter test as the click handler below, and mPresenter is
            // only set in the constructor, so the text and the action always match.
            if (mPresenter!=null){
                tv_attention.setText("私聊");
            }else {
                tv_attention.setText("+关注");
            }

            Drawable rightDrawable;
            if (model.getGender()==1){
                //男
                tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
            }else {
                tv_sex.setBackgroundResource(R.mipmap.sex_bg);
                rightDrawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
            }

            // Bounds are needed because setCompoundDrawables does not size the icon on its own.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tv_sex.setCompoundDrawables(rightDrawable, null, null, null);
            // The empty-string prefix makes the int age display as text instead of being read as a
            // resource id.
            tv_sex.setText(""+model.getAge());


            //关注状态 1已关注
            if (model.getIs_followed() == 1) {
                // Visibility is set in both branches, so a recycled row never keeps the previous
                // user's button state.
                tv_attention.setVisibility(View.GONE);
            } else {
                tv_attention.setVisibility(View.VISIBLE);
            }

            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event is logged before the click check, so taps that the check
                    // rejects are still counted.
                    if (mPresenter!=null){
                        //跳转聊天
                        UmEvent.onEventObject("ud_chat", "主页-私信", "私信");
                        // The chat only proceeds when ClickUtils.isClickAllowed() returns true.
                        if (!ClickUtils.isClickAllowed()) {
                            return;
                        }
                        if (mPresenter!=null){
                            // The user id is sent to startChat as a string, with false passed
                            // through unchanged.
                            mPresenter.startChat(""+model.getUser_id(), false);
                        }
                    }else {
                        //关注
                        user_follow((RoundTextView) v, model);
                    }

                }
            });



        }
    }
    /**
     * Posts the user's id with op 1 to AppConfig.followUrl. The request is tagged with mContext,
     * so OkGo can cancel it by that tag.
     */
    private void user_follow(RoundTextView tvAttention, ItemUserInfoBean model) {
        //关注
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.followUrl)
                .params("profile_user_id", model.getUser_id())
                .params("op", 1)
                .tag(mContext).execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                // A failure only runs the inherited JsonCallback handling. The button stays
                // visible, so the user can tap again.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                // Updating the model keeps the button hidden when this row is bound again, without
                // reloading the list.
                model.setIs_followed(1);
                tvAttention.setVisibility(View.GONE);
                ToastUtil.showToast("关注成功");
            }
        });
    }
}
