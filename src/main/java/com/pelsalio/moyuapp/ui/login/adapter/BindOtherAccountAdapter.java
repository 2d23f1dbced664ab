/*
 * Lists social accounts as RecyclerView rows, showing each one as QQ or WeChat with its bound or
 * unbound status; the item list and context come from the base adapter. Tapping an unbound row
 * starts platform authorization through UMShareAPI. When an openid comes back, it is posted with
 * the account type to the bind endpoint, and success is announced with an EventBus event. Tapping
 * a bound row opens an unbind dialog for that type instead.
 */
package com.pelsalio.moyuapp.ui.login.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.login.BindOtherAccountBean;
import com.pelsalio.moyuapp.bean.login.MediaBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.UnBindOtherAccountDialog;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;

import com.lzy.okgo.request.PostRequest;

import log.LogUtil;

public class BindOtherAccountAdapter extends BaseRecyclerMoreAdapter<BindOtherAccountBean> {

    /**
     * Kept as an Activity because the authorization calls need one; inflation and the dialog use
     * mContext from the base adapter.
     */
    private Activity mActivity;

    public BindOtherAccountAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bind_other_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindOtherAccountBean bindOtherAccountBean = mDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Status 0 means unbound, and any other value counts as bound. The selected state is true
        // only for unbound rows, so a selector can style them apart; for example, status 1 gives
        // the bound text and a row that is not selected.
        viewHolder.tvStatus.setText(bindOtherAccountBean.getStatus() == 0 ? "未绑定" : "已绑定");
        viewHolder.tvStatus.setSelected(bindOtherAccountBean.getStatus() == 0 ? true : false);

        // Only the type "qq" shows the QQ label and icon. Any other value, including empty or
        // null, falls through to WeChat; "wechat" and "" both render as WeChat.
        if (!TextUtils.isEmpty(bindOtherAccountBean.getType())) {
            if (bindOtherAccountBean.getType().equals("qq")) {
                viewHolder.tvContent.setText("QQ");
                viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_qq);
            } else {
                viewHolder.tvContent.setText("微信");
                viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_wechat);
            }
        } else {
            viewHolder.tvContent.setText("微信");
            viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_wechat);
        }

        // A new listener is set on every bind, replacing the one on a recycled holder, and it
        // captures the bean for this position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is handled only when ClickUtils.isClickAllowed() returns true.
                if (!ClickUtils.isClickAllowed())
                    return;
                // The row's status at tap time decides the path: 0 starts authorization, and
                // anything else offers unbinding.
                if (bindOtherAccountBean.getStatus() == 0) {
                    goQQWechat(bindOtherAccountBean.getType());
                } else {
                    new UnBindOtherAccountDialog(mContext, bindOtherAccountBean.getType()).show();
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImg;
        private TextView tvStatus;
        private TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }

    private void goQQWechat(String type) {
        // A non-null type equal to "qq" selects QQ, and any other non-null value selects WEIXIN,
        // which matches the row labels above.
        SHARE_MEDIA platform = type.equals("qq") ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtil.d(" onStart ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Only the openid entry of the returned user-info map is used; other entries are
                // ignored.
                String openid = map.get("openid");
                LogUtil.d(" onComplete openid  = " + openid);
                // A missing or empty openid stops the flow with a toast, and no bind request is
                // sent.
                if (TextUtils.isEmpty(openid)) {
                    ToastUtil.showToast("openid 为空");
                    return;
                }
                toBind(openid, type);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);
                LogUtil.d(" onError ");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Cancelling only shows a toast; nothing is requested or changed.
                ToastUtil.showToast("取消授权");
            }
        });
    }


    private void toBind(String openid, String type) {
        // Sends the openid with the row's type string unchanged as the provider parameter.
        PostRequest<LzyResponse<MediaBean>> mediaBeanPostRequest = OkGo.<LzyResponse<MediaBean>>post(AppConfig.BIND_SOCIAL_ACCOUNT)
                .params("openid", openid)
                .params("provider", type);
        // Tagging with the adapter lets pending requests be cancelled by this tag.
        mediaBeanPostRequest.tag(this);
        mediaBeanPostRequest.execute(new JsonCallback<LzyResponse<MediaBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<MediaBean>> response) {
                LogUtil.d(" onSuccess ");
                ToastUtil.showToast("绑定成功");
                // The posted MediaBean is newly constructed rather than taken from the response,
                // so it acts only as a signal of the event type.
                EventBus.getDefault().post(new MediaBean());
            }

            @Override
            public void onError(Response<LzyResponse<MediaBean>> response) {
                // The base callback's error handling runs first; then the exception is serialized
                // with Gson for the log.
                super.onError(response);
                LogUtil.d(" onError  = " + new Gson().toJson(response.getException()));
            }
        });
    }
}
