/*
 * Lists charge options, each row showing a title, a sub-text and a selected or unselected icon.
 * Tapping anywhere on a row posts that option's coin value as my_coin_set to the setting endpoint.
 * On success the hosting activity is closed, so the adapter must be created with a
 * ChargeSettingActivity as its context. The row count comes from the base adapter, as this class
 * does not override getItemCount.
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.me.ChargeSettingBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.activity.ChargeSettingActivity;

import app.config.AppConfig;

public class ChargeSettingAdapter extends BaseRecyclerMoreAdapter<ChargeSettingBean> {


    public ChargeSettingAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_charge_setting, parent, false));
    }
    /**
     * The cast holds because onCreateViewHolder only creates ItemViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position, mDatas.get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        public ItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position, ChargeSettingBean item) {
            tv_title.setText(item.getText());
            tv_content.setText(item.getSub_text());
            // Only selected == 1 shows the selected icon; any other value shows the unselected
            // one.
            if (item.getSelected()==1){
                iv_select.setImageResource(R.mipmap.skill_select_p);
            }else {
                iv_select.setImageResource(R.mipmap.skill_select_n);
            }

            // The whole row is the tap target, and the listener is set again on each bind so a
            // recycled row posts its current option.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The coin is turned into text because the request parameter is sent as a
                    // string.
                    coinSetMy(item.getCoin()+"");
                }
            });
        }
    }

        /**
         * Tagged with mContext so requests can be cancelled with the activity; onError only uses
         * JsonCallback's default handling.
         */
        private void coinSetMy(String charge_coin) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.setMyCoinUrl)
                .params("my_coin_set", charge_coin)
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    // The selection icons are not updated here; success casts mContext to
                    // ChargeSettingActivity and finishes it, which throws if the adapter was built
                    // with any other context.
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ((ChargeSettingActivity)mContext).finish();
                    }
                });
    }

}
