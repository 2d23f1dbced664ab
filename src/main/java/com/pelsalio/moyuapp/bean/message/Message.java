/*
 * Abstract base for one chat row: it wraps a RongIM message, and subclasses supply getSummary,
 * showMessage and save. The shared helpers prepare a ChatAdapter.ChatViewHolder. They make exactly
 * one of three content areas visible: the bubble in rl_content, the rl_custom layout, or
 * tv_custom_text. They put own messages on the right and received ones on the left, and fill in
 * the time row, income label, send status and recall notice. setMessage must run first, since
 * nearly every method dereferences the wrapped message.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;
import com.pelsalio.moyuapp.utils.IMUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.UmEvent;

import io.rong.imlib.RongIMClient;
import io.rong.message.RecallNotificationMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import log.LogUtil;

public abstract class Message {

    protected final String TAG = Message.class.getSimpleName();

    /**
     * The wrapped RongIM message, visible to classes in this package and null until setMessage is
     * called.
     */
    io.rong.imlib.model.Message message;

    private boolean hasTime;

    public abstract String getSummary();

    /**
     * Shows the income label only on received messages. A non-empty "msg_extra_income" value in
     * the expansion map is shown as-is. Only when the message has no expansion at all does it fall
     * back to the content's extra JSON, where "is_tag" equal to 1 shows a fixed label. An empty
     * expansion map shows nothing and skips that fallback.
     */
    public void addIncomeView(View itemView) {
        if (itemView == null) {
            return;
        }
        // 先隐藏
        TextView tvIncome = (TextView) itemView.findViewById(R.id.tv_income);
        if (tvIncome == null) {
            return;
        }
        // Hidden first because item views are reused; otherwise a row that no longer qualifies
        // would keep the previous row's income text.
        tvIncome.setVisibility(View.GONE);
        if (isSelf()) {
            return;
        }
        if (message != null) {
            if (message.getExpansion() != null) {
                Map<String, String> extraMap = message.getExpansion();
                if (!extraMap.isEmpty()) {
                    String income = extraMap.get("msg_extra_income");
                    if (!TextUtils.isEmpty(income)) {
                        tvIncome.setVisibility(View.VISIBLE);
                        tvIncome.setText(income);
                    }
                }
            } else {
                if (message.getContent().getExtra() != null) {
                    try {
                        JSONObject extraObj = new JSONObject(message.getContent().getExtra());
                        // getInt throws when "is_tag" is missing or not numeric; the catch below
                        // absorbs it and the label stays hidden.
                        if (extraObj.getInt("is_tag") == 1) {
                            tvIncome.setVisibility(View.VISIBLE);
                            tvIncome.setText("收入+0.1金币");
                        }
                    } catch (Exception e) {
                        LogUtil.e("message extra parse error");
                    }
                }
            }
        }
    }

    /**
     * 显示消息
     */
    public abstract void showMessage(ChatAdapter.ChatViewHolder holder, Context context);

    /**
     * 保存消息
     */
    public abstract void save();

    public void setMessage(io.rong.imlib.model.Message message) {
        this.message = message;
    }

    public boolean getHasTime() {
        return hasTime;
    }

    /**
     * A null previous message, such as the first in the list, always shows a time. Example: sent
     * times 1,000,000 and 1,200,000 ms give a gap of 200,000, which is over 180,000, so true; a
     * gap of exactly 180,000 gives false, and a negative gap also gives false.
     */
    public void setHasTime(io.rong.imlib.model.Message lastMessage) {
        if (lastMessage == null) {
            hasTime = true;
        } else {
            long time = this.message.getSentTime() - lastMessage.getSentTime();
            // 与上一条消息间隔超过3分钟才显示时间
            hasTime = time > 3 * 60 * 1000;
        }
    }

    public io.rong.imlib.model.Message getMessage() {
        return message;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a message with no sender ID counts as own
     * while no user is connected.
     */
    public boolean isSelf() {
        return TextUtils.equals(message.getSenderUserId(), RongIMClient.getInstance().getCurrentUserId());
    }

    public String getSender() {
        if (message.getContent().getUserInfo() == null) {
            return "";
        }
        return message.getContent().getUserInfo().getName();
    }

    /**
     * Equality delegates to the wrapped RongIM messages, and the other row's message is
     * dereferenced, so both rows need setMessage first.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Message) {
            Message msg = (Message) obj;
            return msg.getMessage().equals(message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return message.getMessageId();
    }

    /**
     * For a recall notice it hides both panels and shows the recall text in the system-message
     * line, returning true; false means the content is something else and nothing was changed.
     */
    boolean checkRevoke(ChatAdapter.ChatViewHolder holder) {
        if (message.getContent() instanceof RecallNotificationMessage) {
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.systemMessage.setVisibility(View.VISIBLE);
            RecallNotificationMessage recall = (RecallNotificationMessage) message.getContent();
            holder.systemMessage.setText(recall.getRecallContent());
            return true;
        }
        return false;
    }

    // 根据发送状态显示发送中、已读、失败
    public void showStatus(ChatAdapter.ChatViewHolder holder) {
        // A null status leaves the indicators as the reused view had them.
        if (message.getSentStatus() == null) {
            return;
        }
        // Unlisted statuses such as DESTROYED fall to default and leave the indicators untouched;
        // FAILED additionally hides the left panel.
        switch (message.getSentStatus()) {
            case SENDING:
                holder.error.setVisibility(View.GONE);
                holder.sending.setVisibility(View.VISIBLE);
                holder.tv_read.setVisibility(View.GONE);
                break;
            case SENT:
                holder.error.setVisibility(View.GONE);
                holder.sending.setVisibility(View.GONE);
                holder.tv_read.setVisibility(View.GONE);
                break;
            case READ:
                holder.error.setVisibility(View.GONE);
                holder.sending.setVisibility(View.GONE);
                holder.tv_read.setVisibility(View.VISIBLE);
                break;
            case FAILED:
                holder.error.setVisibility(View.VISIBLE);
                holder.sending.setVisibility(View.GONE);
                holder.leftPanel.setVisibility(View.GONE);
                holder.tv_read.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 清理view
     *
     * @param holder
     */
    protected void clearView(ChatAdapter.ChatViewHolder holder) {
        // getBubbleView is not a plain getter: each call also redoes its type-0 setup (panels,
        // background, avatar, listeners) before the children and click listener are cleared.
        getBubbleView(holder, 0).removeAllViews();
        getBubbleView(holder, 0).setOnClickListener(null);
    }

    protected void clearCustomView(ChatAdapter.ChatViewHolder holder) {
        getCustomView(holder).removeAllViews();
        getCustomView(holder).setOnClickListener(null);
    }

    protected void clearCustomTextView(ChatAdapter.ChatViewHolder holder) {
        // Only the click listener is cleared; the call also switches the row to tv_custom_text but
        // leaves its text in place.
        getTvCustomView(holder).setOnClickListener(null);
    }

    /**
     * 获取气泡view
     *
     * @param viewHolder
     * @return
     */
    public RelativeLayout getBubbleView(ChatAdapter.ChatViewHolder viewHolder, int type) {
        viewHolder.rl_custom.setVisibility(View.GONE);
        viewHolder.tv_custom_text.setVisibility(View.GONE);
        viewHolder.rl_content.setVisibility(View.VISIBLE);
        // The time row shows only when the message's extra string equals "1", though its text is
        // set on every bind.
        viewHolder.systemMessage.setVisibility((TextUtils.equals(message.getExtra(), "1") ? View.VISIBLE : View.GONE));
        viewHolder.systemMessage.setText(IMUtil.getDate(getMessage().getSentTime()));
        // Each bind installs a new listener that posts this row object on the default EventBus
        // when the error icon is tapped.
        viewHolder.error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(Message.this);
            }
        });
        addIncomeView(viewHolder.itemView);
        if (isSelf()) {
            LoginBean.UserInfoBean userInfoBean = Shareds.getInstance().getMyInfo();
            if (type == 0 || type == 1) {
                viewHolder.rightMessage.setBackgroundResource(R.drawable.chat_item_right_bg);
            } else {
                viewHolder.rightMessage.setBackground(null);//清除背景
            }
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);

            ImageLoadeUtils.loadImage(userInfoBean == null ? "" : userInfoBean.getAvatar(), viewHolder.iv_head_right);
            if (type == 5) {
                viewHolder.iv_head_right.setVisibility(View.GONE);
                viewHolder.iv_head_lelf.setVisibility(View.GONE);
            } else if (6 == type) {
                viewHolder.rightMessage.setBackgroundResource(R.drawable.chat_item_right_svga_bg);
            } else {
                viewHolder.iv_head_right.setVisibility(View.VISIBLE);
            }
            return viewHolder.rightMessage;
        } else {
            if (type == 0 || type == 1) {
                viewHolder.leftMessage.setBackgroundResource(R.drawable.chat_item_lelf_bg);
            } else {
                viewHolder.leftMessage.setBackground(null);
            }
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            // The sender's avatar is looked up in the local conversation table on every bind; with
            // no record, no image is loaded.
            ConversationBean conversationBean = DbManager.getInstance().getConversationDataDao().queryOne(getMessage().getSenderUserId());
            if (conversationBean != null) {
                ImageLoadeUtils.loadImage(conversationBean.getAvatar(), viewHolder.iv_head_lelf);
            }
            if (type == 5) {
                viewHolder.iv_head_right.setVisibility(View.GONE);
                viewHolder.iv_head_lelf.setVisibility(View.GONE);
            } else {
                viewHolder.iv_head_lelf.setVisibility(View.VISIBLE);
            }
            // Logs an analytics event and opens the sender's detail page by the stored user_id;
            // does nothing when no local record was found.
            viewHolder.iv_head_lelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (conversationBean == null) {
                        return;
                    }
                    UmEvent.onEventObject(UmEvent.MESSAGE_CLICK_AVA, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_CLICK_AVA_NAME);
                    UserDetailNewActivity.toActivity(viewHolder.iv_head_lelf.getContext(), conversationBean.getUser_id());
                }
            });
            if (type == 5) {
                viewHolder.leftMessage.setGravity(Gravity.CENTER);
            }
            return viewHolder.leftMessage;
        }
    }

    /**
     * Like getBubbleView for the time row, but it shows rl_custom instead and leaves panels,
     * avatars and the income label untouched.
     */
    public RelativeLayout getCustomView(ChatAdapter.ChatViewHolder holder) {
        holder.rl_custom.setVisibility(View.VISIBLE);
        holder.rl_content.setVisibility(View.GONE);
        holder.tv_custom_text.setVisibility(View.GONE);
        holder.systemMessage.setVisibility((TextUtils.equals(message.getExtra(), "1") ? View.VISIBLE : View.GONE));
        holder.systemMessage.setText(IMUtil.getDate(getMessage().getSentTime()));
        return holder.rl_custom;
    }

    public TextView getTvCustomView(ChatAdapter.ChatViewHolder holder) {
        holder.rl_custom.setVisibility(View.GONE);
        holder.rl_content.setVisibility(View.GONE);
        holder.tv_custom_text.setVisibility(View.VISIBLE);
        holder.systemMessage.setVisibility((TextUtils.equals(message.getExtra(), "1") ? View.VISIBLE : View.GONE));
        holder.systemMessage.setText(IMUtil.getDate(message.getSentTime()));
        return holder.tv_custom_text;
    }


    /**
     * Only an own message with status DESTROYED gets the fixed recall text; every other case
     * returns null, which callers must handle.
     */
    String getRevokeSummary() {
        if (message.getSentStatus() == io.rong.imlib.model.Message.SentStatus.DESTROYED && isSelf()) {
            return "你撤回了一条消息";
        }

        return null;
    }


    /**
     * 消息是否发送失败
     *
     * @return
     */
    public boolean isSendFail() {
        return message.getSentStatus() == io.rong.imlib.model.Message.SentStatus.FAILED;
    }

    /**
     * 删除消息
     */
    public void remove() {
        // Deletes by local message ID only; the null callback means the outcome is not reported
        // back here.
        int[] ids = new int[1];
        ids[0] = message.getMessageId();
        RongIMClient.getInstance().deleteMessages(ids, null);
    }
}
