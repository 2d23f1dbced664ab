/*
 * Shows official push messages from the Rong IM library in a RecyclerView; each message carries an
 * OfficialMessageBean as content. onBind lays a row out by the bean's msg_type. The row's look
 * button opens a screen chosen by the bean's jump type, using parse to pull ids from the jump
 * link's query string. Rows of type WECHAT_APPLY show refuse and agree buttons that call
 * isAgreeWechat. That method posts the choice to the server, stores the result in the bean on
 * success, and redraws the row so it shows the outcome instead of the buttons.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.OfficialMessageBean;
import com.pelsalio.moyuapp.bean.wechat.ApplyBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.EditSocialActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.identity.IdentifyWechatActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.IMUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;
import log.LogUtil;

import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class OfficialPushAdapter extends BaseRecyclerMoreAdapter<Message> {


    public OfficialPushAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Other holder types are skipped; onCreateViewHolder only ever makes OfficialViewHolder.
        if (holder instanceof OfficialViewHolder) {
            ((OfficialViewHolder) holder).onBind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_official_push, parent, false);
        OfficialViewHolder officialViewHolder = new OfficialViewHolder(root);
        return officialViewHolder;
    }

    /**
     * op is 0 to refuse and 1 to agree, as passed by the two buttons; postion is the row to redraw
     * once the server accepts. The content is cast to OfficialMessageBean without a check, which
     * holds here because onBind wires the buttons only after confirming that type.
     */
    private void isAgreeWechat(int op, Message message, int postion) {
        if (message == null || mContext == null)
            return;
        OfficialMessageBean officialMessageBean = (OfficialMessageBean) message.getContent();
        LogUtil.d(" getMsg_user_id = " + officialMessageBean.getMsg_user_id());
        // Sends the choice with the applicant's user id and the IM message's uid and sent time.
        // The request is tagged with this adapter.
        OkGo.<LzyResponse<ApplyBean>>post(AppConfig.wechatApplyOpUrl)
                .params("op", op)
                .params("apply_user_id", "" + officialMessageBean.getMsg_user_id())
                .params("im_msg_id", "" + message.getUId())
                .params(" im_msg_time", "" + message.getSentTime())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ApplyBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ApplyBean>> response) {
                        super.onError(response);
                        // Only server errors carried as a MyServerException produce a toast here;
                        // other failures get only what super.onError does.
                        if (response != null && response.getException() != null
                                && response.getException() instanceof MyServerException) {
                            MyServerException myServerException = (MyServerException) response.getException();
                            if (myServerException == null)
                                return;
                            switch (myServerException.getCode()) {
                                // Code 400013 also opens IdentifyWechatActivity after the toast.
                                // Every other code, 400020 included, only shows the server's
                                // message.
                                case 400013:
                                    //去认证
                                    ToastUtil.showToast("" + myServerException.getMsg());
                                    IdentifyWechatActivity.toActivity(mContext);
                                    break;
                                case 400020:
                                    ToastUtil.showToast("" + myServerException.getMsg());
                                    break;
                                default:
                                    ToastUtil.showToast("" + myServerException.getMsg());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ApplyBean>> response) {
                        ToastUtil.showToast("提交成功");
                        if (mContext == null)
                            return;
                        if (officialMessageBean != null)
                            officialMessageBean.setOp_result("" + op);
                        // The change targets the position captured when the row was bound and
                        // carries an empty payload.
                        notifyItemChanged(postion,"");
                    }
                });
    }

    /**
     * Not static, so onBind can read mDatas and wire clicks to isAgreeWechat and parse.
     */
    public class OfficialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.v_line)
        View v_line;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.ll_wechat_look)
        LinearLayout llWechatLook;
        @BindView(R.id.tv_wechat_look_refuse)
        TextView tvWechatLookRefuse;
        @BindView(R.id.tv_wechat_look_agree)
        TextView tvWechatLookAgree;
        @BindView(R.id.tv_wechat_status)
        TextView tvWechatLookStatus;

        public OfficialViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(int position) {
            Message message = mDatas.get(position);
            // Null messages, and content that is not an OfficialMessageBean, are skipped without
            // touching the row's views.
            if (message == null) {
                return;
            }
            if (message.getContent() == null || !(message.getContent() instanceof OfficialMessageBean)) {
                return;
            }
            OfficialMessageBean messageBean = (OfficialMessageBean) message.getContent();
            //时间
            tv_time.setText(IMUtil.getDate(message.getSentTime()));
            tv_title.setText(messageBean.getTitle() + "");
            tv_content.setText(messageBean.getText() + "");
            // The WeChat button bar and status line are hidden up front so a reused row that last
            // held a WECHAT_APPLY message does not keep them; only that type shows them again.
            llWechatLook.setVisibility(View.GONE);

            tvWechatLookStatus.setVisibility(View.GONE);

            ImageLoadeUtils.loadImage(messageBean.getPic(), iv_image);
            tv_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageBean == null || messageBean.getJump_info() == null) {
                        return;
                    }
                    // parse runs on every tap, before the jump type is checked. The user and
                    // moment branches read their id from its params; for example, a link ending in
                    // "?user_id=12" opens user 12.
                    ParsedUrl parsedUrl = parse(messageBean.getJump_info().getJump_link());
                    if (messageBean.getJump_info().getJump_type().equals("h5")) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("url", messageBean.getJump_info().getJump_link());
                        mContext.startActivity(intent);
                    } else if (messageBean.getJump_info().getJump_type().equals("user")) {
                        //用户 UserDetailNewActivity
                        UserDetailNewActivity.toActivity(mContext, Integer.parseInt(parsedUrl.params.get("user_id")));
                    } else if (messageBean.getJump_info().getJump_type().equals("moment")) {
                        //动态
                        Intent intent = new Intent(mContext, DynamicDetailNewActivity.class);
                        intent.putExtra("moment_id", Integer.parseInt(parsedUrl.params.get("moment_id")));
                        mContext.startActivity(intent);
                    } else if (messageBean.getJump_info().getJump_type().equals("social_profile")) {
                        //编辑主页
                        EditSocialActivity.toActivity(mContext);
                    } else {
                        // Any jump type not listed above lands here, and the toast asks the user
                        // to update the app.
                        ToastUtil.showToast("请先更新版本~");
                    }

                }
            });

            // With no msg_type, the image, text, divider and look button keep the visibility they
            // had before, because only the branches below set them.
            if (messageBean.getMsg_type() == null) {
                return;
            }
            // Layouts by type: TEXT shows title and content only, and TEXT_LINK adds the divider
            // and look button. PIC_TEXT adds the image as well, and PIC shows image, divider and
            // button without text. WECHAT_APPLY shows text only, plus its own controls. An unknown
            // type keeps whatever visibility was set before.
            if (messageBean.getMsg_type().equals("TEXT")) {
                iv_image.setVisibility(View.GONE);

                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.GONE);
                tv_look.setVisibility(View.GONE);

            } else if (messageBean.getMsg_type().equals("TEXT_LINK")) {
                iv_image.setVisibility(View.GONE);

                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                tv_look.setVisibility(View.VISIBLE);

            } else if (messageBean.getMsg_type().equals("PIC_TEXT")) {
                iv_image.setVisibility(View.VISIBLE);

                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                tv_look.setVisibility(View.VISIBLE);
            } else if (messageBean.getMsg_type().equals("PIC")) {
                iv_image.setVisibility(View.VISIBLE);

                tv_title.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                v_line.setVisibility(View.VISIBLE);
                tv_look.setVisibility(View.VISIBLE);

            } else if (messageBean.getMsg_type().equals("WECHAT_APPLY")) {
                //微信申请
                iv_image.setVisibility(View.GONE);

                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.GONE);
                tv_look.setVisibility(View.GONE);

                // A non-empty op_result means the request was already answered, so the buttons
                // stay hidden. "1" reads as agreed, and any other value reads as refused.
                if (!TextUtils.isEmpty(messageBean.getOp_result())) {
                    LogUtil.d("  op_result =" + messageBean.getOp_result());
                    llWechatLook.setVisibility(View.GONE);
                    tvWechatLookStatus.setVisibility(View.VISIBLE);
                    if (messageBean.getOp_result().equals("1")) {
                        tvWechatLookStatus.setText("已同意申请");
                    } else {
                        tvWechatLookStatus.setText("已拒绝查看");
                    }
                } else {
                    llWechatLook.setVisibility(View.VISIBLE);
                }
                // Both handlers are set even when the buttons are hidden, so they always match the
                // message and position of this bind.
                tvWechatLookRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isClickAllowed())
                            return;
                        isAgreeWechat(0, message, position);
                    }
                });
                tvWechatLookAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isClickAllowed())
                            return;
                        isAgreeWechat(1, message, position);
                    }
                });
            }
        }
    }

    public ParsedUrl parse(String url) {
        ParsedUrl parsedUrl = new ParsedUrl();
        if (url == null)
            return parsedUrl;
        String query = url.trim();
        if (query.equals(""))
            return parsedUrl;
        // Only the first two pieces are used, so text after a second "?" is dropped. A trailing
        // "?" leaves one piece, because split discards trailing empty strings.
        String queryItem[] = query.split("\\?");
        parsedUrl.url = queryItem[0];
        if (queryItem.length == 1) {
            return parsedUrl;
        }
        String params[] = queryItem[1].split("&");
        parsedUrl.params = new HashMap<>();
        for (String itemParam : params) {
            String keyValue[] = itemParam.split("=");
            // A later duplicate key replaces the earlier one in the map.
            parsedUrl.params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        return parsedUrl;
    }

    /**
     * Result holder for parse; url is null only when the input was null or blank.
     */
    public class ParsedUrl {
        public String url;
        public Map<String, String> params;
    }
}
