/*
 * Renders a chat conversation in a RecyclerView. Adapter position 0 is a profile card header built
 * from a ChatCardBean, and each later position p shows message p-1 from the data list.
 * onCreateViewHolder and onBindViewHolder pick the holder type by position: initCardHolder fills
 * the card, and initItemHolder hands each message to its own showMessage method. Long presses on
 * message views record the row position through setContextMenuPosition, and ChatViewHolder's
 * context menu reads that position back. Two helpers post follow and contact-lookup requests
 * through OkGo and react in their callbacks.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.WeChatLookBean;
import com.pelsalio.moyuapp.bean.message.ChatCardBean;
import com.pelsalio.moyuapp.bean.message.ClickHtmlMessage;
import com.pelsalio.moyuapp.bean.message.CustomCardMessage;
import com.pelsalio.moyuapp.bean.message.CustomGiftMessage;
import com.pelsalio.moyuapp.bean.message.CustomGiftReceiveMessage;
import com.pelsalio.moyuapp.bean.message.CustomImageMessage;
import com.pelsalio.moyuapp.bean.message.CustomSVGAMessage;
import com.pelsalio.moyuapp.bean.message.CustomSystemMessage;
import com.pelsalio.moyuapp.bean.message.CustomTellHintMessage;
import com.pelsalio.moyuapp.bean.message.CustomVideoHintMessage;
import com.pelsalio.moyuapp.bean.message.CustomVideoMessage;
import com.pelsalio.moyuapp.bean.message.HighVoiceMessage;
import com.pelsalio.moyuapp.bean.message.Message;
import com.pelsalio.moyuapp.bean.message.SysNoMoneyMessage;
import com.pelsalio.moyuapp.bean.message.SystemHeartMessage;
import com.pelsalio.moyuapp.bean.message.SystemIdentifyMessage;
import com.pelsalio.moyuapp.bean.message.TextMessage;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.WeChatNoteDialog;
import com.pelsalio.moyuapp.dialog.WechatCostDialog;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.adapter.ItemChatCardImageAdapter;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public class ChatAdapter extends BaseRecyclerMoreAdapter<Message> {
    /**
     * Type codes returned by getItemViewType: 0 marks the header card row and 1 every message row.
     */
    private static int VIEW_TYPE_TOP = 0;
    private static int VIEW_TYPE_NORMAL = 1;
    /**
     * Profile data for the header; while it is null the card is collapsed to zero size and hidden.
     */
    private ChatCardBean mChatCardBean;
    /**
     * Adapter position of the last long-pressed row, written by the long-click listeners in
     * initItemHolder and read when the context menu is built. Because it includes the header row,
     * it is one greater than the data index.
     */
    private int positionMenu;
    public ChatAdapter(Context mContext) {
        super(mContext);
    }
    public int getContextMenuPosition() {
        return positionMenu;
    }
    public void setContextMenuPosition(int positionMenu) {
        this.positionMenu = positionMenu;
    }
    /**
     * Replaces the message at data index postion. The refreshed adapter position is postion + 1
     * because the header occupies position 0, so data index 3 refreshes row 4.
     */
    public void replaceItem(Message item, int postion) {
        getDatas().set(postion, item);
        notifyItemChanged(postion + 1);
    }

    /**
     * Keeps the wrapper object and only swaps the RongIM message inside it, then refreshes the
     * same shifted row.
     */
    public void replaceItem(io.rong.imlib.model.Message item, int postion) {
        getDatas().get(postion).setMessage(item);
        notifyItemChanged(postion + 1);
    }

    /**
     * Copies only the sent status onto the stored message, then refreshes every row rather than a
     * single one.
     */
    public void replaceReadState(io.rong.imlib.model.Message item, int position) {
        getDatas().get(position).getMessage().setSentStatus(item.getSentStatus());
        notifyDataSetChanged();
    }

    /**
     * Storing the bean and refreshing position 0 redraws only the header card; passing null
     * collapses it.
     */
    public void setChatCardBean(ChatCardBean chatCardBean) {
        mChatCardBean = chatCardBean;
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type, that is VIEW_TYPE_TOP, inflates the card layout instead.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ChatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
        } else {
            return new ChatCardTopHolder(LayoutInflater.from(mContext).inflate(R.layout.item_custom_card_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both the position and the holder class are checked, so a holder of the wrong kind is
        // left unbound rather than cast wrongly.
        if (position == 0 && holder instanceof ChatCardTopHolder) {
            initCardHolder(holder);
        } else if (position > 0 && holder instanceof ChatViewHolder) {
            initItemHolder(holder, position);
        }
    }

    /**
     * Holder for the header card; its view fields are filled by ButterKnife through the generated
     * binding class.
     */
    public class ChatCardTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivrpersion)
        ImageView ivrpersion;
        @BindView(R.id.ivRename)
        ImageView ivRename;
        @BindView(R.id.rivavr)
        RoundedImageView rivavr;
        @BindView(R.id.tv_name)
        TextView mTvCardName;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_tags)
        TextView tvTags;
        @BindView(R.id.rv_photo)
        RecyclerView rvPhoto;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.cl_card)
        LinearLayout clCard;
        @BindView(R.id.cardNameLin)
        LinearLayout cardNameLin;
        @BindView(R.id.cardCityLin)
        LinearLayout cardCityLin;
        @BindView(R.id.cardLabellin)
        LinearLayout cardLabellin;
        @BindView(R.id.cardSignLin)
        LinearLayout cardSignLin;
        @BindView(R.id.cardPhotoLin)
        LinearLayout cardPhotoLin;
        /**
         * The card's layout-param size as inflated, saved so that initCardHolder can restore it
         * after collapsing the card to 0 by 0.
         */
        int cardWidth;
        int cardHeight;
        public ChatCardTopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind changes the params, so these hold the
            // layout's own values.
            cardWidth = clCard.getLayoutParams().width;
            cardHeight = clCard.getLayoutParams().height;
        }

    }

    /**
     * Holder for one message row; it exposes the left, right, system and custom areas that each
     * message's showMessage fills.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        @BindView(R.id.leftMessage)
        public RelativeLayout leftMessage;
        @BindView(R.id.rightMessage)
        public RelativeLayout rightMessage;
        @BindView(R.id.stvrdian)
        public SuperTextView stvrdian;
        @BindView(R.id.systemMessage)
        public TextView systemMessage;
        @BindView(R.id.rl_custom)
        public RelativeLayout rl_custom;
        @BindView(R.id.rl_content)
        public RelativeLayout rl_content;
        @BindView(R.id.tv_custom_text)
        public TextView tv_custom_text;
        @BindView(R.id.iv_head_lelf)
        public ImageView iv_head_lelf;
        @BindView(R.id.iv_head_right)
        public ImageView iv_head_right;
        @BindView(R.id.rightPanel)
        public RelativeLayout rightPanel;
        @BindView(R.id.leftPanel)
        public RelativeLayout leftPanel;
        @BindView(R.id.sending)
        public ProgressBar sending;
        @BindView(R.id.sendError)
        public ImageView error;
        @BindView(R.id.tv_read)
        public TextView tv_read;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registers the row for long-press context menus. The long-click listeners set in
            // initItemHolder only record the position and return false, so the long press goes on
            // to build this menu.
            itemView.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Converts the recorded adapter position to a data index. The header row gives -1 and
            // shows no menu; a press on row 5 looks up message 4.
            int position = getContextMenuPosition() - 1;
            if (position < 0) {
                return;
            }
            // Guards against a position that was recorded before the list shrank.
            if (getDatas().size() <= position) {
                return;
            }
            Message message = getDatas().get(position);
            // Menu item ids are 6 for copy (text messages only), 1 for delete (every message), 2
            // for resend (failed sends) and 4 for the chat_pullback entry.
            if (message instanceof TextMessage) {
                menu.add(0, 6, 0, mContext.getString(R.string.chat_copy));
            }
            menu.add(0, 1, 0, mContext.getString(R.string.chat_del));
            if (message.isSendFail()) {
                menu.add(0, 2, 0, mContext.getString(R.string.chat_resend));
            } else {
                if (message.isSelf()) {
                    // The chat_pullback entry appears only for the user's own messages that did
                    // not fail and were sent less than 60,000 ms ago. A message sent 45 s ago
                    // qualifies; one sent 61 s ago does not.
                    if (new Date().getTime() - message.getMessage().getSentTime() < 1000 * 60) {
                        menu.add(0, 4, 0, mContext.getString(R.string.chat_pullback));
                    }
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a message.
        return position == 0 ? VIEW_TYPE_TOP : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty message list still yields one row.
        return getDatas().size() + 1;
    }

    private void initCardHolder(RecyclerView.ViewHolder holder) {
        ChatCardTopHolder cardHolder = (ChatCardTopHolder) holder;
        // With no bean, the card's params are zeroed as well as the view being set to GONE. The
        // saved cardWidth and cardHeight restore the size when a bean arrives later.
        if (mChatCardBean == null) {
            ViewGroup.LayoutParams params = cardHolder.clCard.getLayoutParams();
            params.height = 0;
            params.width = 0;
            cardHolder.clCard.setLayoutParams(params);
            cardHolder.clCard.setVisibility(View.GONE);
            return;
        }
        cardHolder.clCard.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = cardHolder.clCard.getLayoutParams();
        params.width = cardHolder.cardWidth;
        params.height = cardHolder.cardHeight;
        cardHolder.clCard.setLayoutParams(params);
        // Gender 1 shows the city and self-intro lines and a fixed avatar, with no photos. Any
        // other value shows the photo strip instead and hides the city and sign lines.
        if (mChatCardBean.getGender() == 1) {
            if (!TextUtils.isEmpty(mChatCardBean.city)) {
                cardHolder.tvCity.setText("现居：" + mChatCardBean.city);
                cardHolder.cardCityLin.setVisibility(View.VISIBLE);
            } else {
                cardHolder.cardCityLin.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mChatCardBean.self_intro)) {
                // The placeholder text is set, but its container is hidden in the same branch.
                cardHolder.tvSign.setText("暂无签名~");
                cardHolder.cardSignLin.setVisibility(View.GONE);
            } else {
                cardHolder.cardSignLin.setVisibility(View.VISIBLE);
                cardHolder.tvSign.setText(mChatCardBean.self_intro);
            }
            cardHolder.cardPhotoLin.setVisibility(View.GONE);
            cardHolder.rivavr.setImageResource(R.mipmap.icon_chhat_men_head);
        } else {
            cardHolder.cardCityLin.setVisibility(View.GONE);
            cardHolder.cardPhotoLin.setVisibility(View.VISIBLE);
            cardHolder.cardSignLin.setVisibility(View.GONE);
            cardHolder.rivavr.setImageResource(R.mipmap.icon_chat_head_img);
            if (mChatCardBean.getPosters()!=null&&mChatCardBean.getPosters().size()>0){
                // At most the first five poster URLs are shown; subList returns a view over the
                // bean's own list.
                List<String> posters = mChatCardBean.getPosters().size() > 5 ? mChatCardBean.getPosters().subList(0, 5) : mChatCardBean.getPosters();
                LinearLayoutManager lLayout = new LinearLayoutManager(mContext);
                lLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                cardHolder.rvPhoto.setLayoutManager(lLayout);
                // A new layout manager and image adapter are attached to the strip on every bind
                // of the header.
                ItemChatCardImageAdapter t = new ItemChatCardImageAdapter();
                cardHolder.rvPhoto.setAdapter(t);
                t.setNewInstance(posters);
                t.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                        // Builds the viewer's list from the adapter's current data, cutting each
                        // URL at its first '?' when it carries an x-oss-process query. For
                        // example, "a.jpg?x-oss-process=..." becomes "a.jpg".
                        List<Object> list = new ArrayList<>();
                        for (String s : t.getData()) {
                            if (s.contains("?x-oss-process")){
                                s = s.substring(0, s.indexOf("?"));
                            }
                            list.add(s);
                        }
                        // Opens an XPopup image viewer at the tapped index, using the tapped
                        // item's img view as the source view for the viewer.
                        new XPopup.Builder(mContext)
                                .asImageViewer((ImageView) adapter.getViewByPosition(position, R.id.img), position, list, true, true, R.color.transparent, R.color.transparent, SizeUtils.dp2px(4), false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int p) {
                                                // When the viewer pages, the source view switches to
                                                // the img view at the new position, but only while
                                                // that row is currently laid out in the strip.
                                                if (popupView != null && cardHolder.rvPhoto != null && p >= 0 && cardHolder.rvPhoto.getLayoutManager().findViewByPosition(p) != null) {
                                                    popupView.updateSrcView(cardHolder.rvPhoto.getLayoutManager().findViewByPosition(p).findViewById(R.id.img));
                                                }
                                            }
                                        }, new com.lxj.xpopup.util.SmartGlideImageLoader(R.mipmap.app_log),
                                        null).show();
                    }
                });
            }else {
                cardHolder.cardPhotoLin.setVisibility(View.GONE);
            }
        }

        // A tag list longer than three is cut to its first three entries and stored back into the
        // bean, so later binds see it already trimmed.
        List<String> tags = mChatCardBean.getTags();
        if (tags.size() > 3) {
            mChatCardBean.setTags(tags.subList(0, 3));
        }
        cardHolder.cardLabellin.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // The label text is the age (only when it is above 0) followed by each tag with a trailing
        // space. With age 25 and tags A and B, the text is the age part, then "A B ".
        if (mChatCardBean.age > 0) {
            builder.append(mChatCardBean.age + "岁 ");
        } else {
            cardHolder.cardLabellin.setVisibility(View.GONE);
        }
        for (String tag : mChatCardBean.getTags()) {
            builder.append(tag + " ");
        }
        cardHolder.cardLabellin.setVisibility(View.VISIBLE);
        cardHolder.tvTags.setText(builder.toString());
        // Each verification badge shows only when its flag equals exactly 1; any other value hides
        // it.
        if (1==mChatCardBean.real_avatar) {
            cardHolder.ivrpersion.setVisibility(View.VISIBLE);
        } else {
            cardHolder.ivrpersion.setVisibility(View.GONE);
        }
        if (1==mChatCardBean.real_name) {
            cardHolder.ivRename.setVisibility(View.VISIBLE);
        } else {
            cardHolder.ivRename.setVisibility(View.GONE);
        }
        cardHolder.mTvCardName.setText(mChatCardBean.nick_name);
        // Tapping anywhere on the card opens the user's detail screen; the listener reads
        // mChatCardBean at click time, not at bind time.
        cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, mChatCardBean.getUser_id());
            }
        });
    }


    /**
     * Posts op for user_id to followUrl, with the request tagged by this adapter. On success, op 1
     * stores the follow state on the bean when it is given, shows a toast and hides followCon. Any
     * other op stores the state and resets textView's label.
     */
    public void userAttention(String user_id, int op, LinearLayout followCon, TextView textView, ChatCardBean outPutMessage) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.followUrl)
                .params("profile_user_id", user_id)
                .params("op", op)
                .tag(this).execute(new JsonCallback<LzyResponse<CommonBean>>() {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                                            if (response == null && response.body().data == null) {
                                                return;
                                            }
                                            if (op == 1) {
                                                if (outPutMessage != null) {
                                                    outPutMessage.setFollowed(op);
                                                }
                                                ToastUtil.showToast("关注成功");
                                                followCon.setVisibility(View.GONE);
                                            } else {
                                                if (outPutMessage != null) {
                                                    outPutMessage.setFollowed(op);
                                                }
                                                textView.setText("关注");
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<CommonBean>> response) {
                                            super.onError(response);
                                        }
                                    }
                );
    }
    private void initItemHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The data index is position - 1 because of the header row.
        Message message = getDatas().get(position - 1);
        ChatViewHolder holder2 = (ChatViewHolder) holder;
        // Resets the left head view to visible on every bind, since recycled holders keep state
        // from the message they last showed; each message's showMessage then sets up the rest.
        holder2.iv_head_lelf.setVisibility(View.VISIBLE);
        if (message instanceof TextMessage) {//文本消息
            TextMessage message1 = (TextMessage) message;
            // Text messages also receive a listener that records the row's layout position for the
            // context menu and returns false, so the press is not consumed.
            message1.setOnLongClickListener(v -> {
                setContextMenuPosition(holder.getLayoutPosition());
                return false;
            });
            message1.showMessage(holder2, mContext);
        } else if (message instanceof CustomImageMessage) {//图片消息
            CustomImageMessage messageq = (CustomImageMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomTellHintMessage) {
            CustomTellHintMessage messageq = (CustomTellHintMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomVideoHintMessage) {
            CustomVideoHintMessage messageq = (CustomVideoHintMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof HighVoiceMessage) {//高品质语音
            HighVoiceMessage messageq = (HighVoiceMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomGiftMessage) {//发礼物
            CustomGiftMessage messageq = (CustomGiftMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomSystemMessage) {
            CustomSystemMessage messageq = (CustomSystemMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomGiftReceiveMessage) {
            CustomGiftReceiveMessage messageq = (CustomGiftReceiveMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomSVGAMessage) {
            CustomSVGAMessage messageq = (CustomSVGAMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomVideoMessage) {
            CustomVideoMessage messageq = (CustomVideoMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof CustomCardMessage) {
            // Card messages are not drawn as rows; their item view is hidden.
            holder.itemView.setVisibility(View.GONE);
        } else if (message instanceof SystemHeartMessage) {
            SystemHeartMessage messageq = (SystemHeartMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof SystemIdentifyMessage) {
            SystemIdentifyMessage messageq = (SystemIdentifyMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof SysNoMoneyMessage) {//金额不足
            SysNoMoneyMessage messageq = (SysNoMoneyMessage) message;
            messageq.showMessage(holder2, mContext);
        } else if (message instanceof ClickHtmlMessage) {
            ClickHtmlMessage messageq = (ClickHtmlMessage) message;
            messageq.showMessage(holder2, mContext);
        }
        // The stvrdian badge shows only for a HighVoiceMessage whose expansion map holds a
        // non-empty play_audio value other than "1". A missing map, a missing key or the value "1"
        // hides it, and every other message type hides it too.
        if (message instanceof HighVoiceMessage) {
            HighVoiceMessage message2 = (HighVoiceMessage) message;
            if (message2.getMessage().getExpansion() == null) {
                holder2.stvrdian.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(message2.getMessage().getExpansion().get("play_audio")) && !message2.getMessage().getExpansion().get("play_audio").equals("1")) {
                holder2.stvrdian.setVisibility(View.VISIBLE);
            } else {
                holder2.stvrdian.setVisibility(View.GONE);
            }
        } else {
            holder2.stvrdian.setVisibility(View.GONE);
        }
        // One shared listener on the bubbles, the panels and both head views stores the holder's
        // current layout position, which onCreateContextMenu later reads minus one. Returning
        // false leaves the long press unconsumed.
        View.OnLongClickListener listener = v -> {
            setContextMenuPosition(holder.getLayoutPosition());
            return false;
        };
        holder2.rightMessage.setOnLongClickListener(listener);
        holder2.leftMessage.setOnLongClickListener(listener);
        holder2.leftPanel.setOnLongClickListener(listener);
        holder2.rightPanel.setOnLongClickListener(listener);
        holder2.iv_head_lelf.setOnLongClickListener(listener);
        holder2.iv_head_right.setOnLongClickListener(listener);
    }

    /**
     * Posts a contact-lookup check with the given confirm flag, using the user id of
     * mChatCardBean. The request runs only when a non-null bean is passed, and both callbacks stop
     * early if mContext is null.
     */
    private void lookWechat(int confirm, ChatCardBean chatCardBean) {
        if ( chatCardBean==null){
            return;
        }
        OkGo.<LzyResponse<WeChatLookBean>>post(AppConfig.wechatCheckUrl)
                .params("profile_user_id", mChatCardBean.getUser_id())
                .params("confirm", confirm)
                .tag(this).execute(new JsonCallback<LzyResponse<WeChatLookBean>>(false) {

            @Override
            public void onError(Response<LzyResponse<WeChatLookBean>> response) {
                super.onError(response);
                if (mContext == null) return;
                // Only errors carrying a MyServerException are handled. Code 400014 with a
                // WeChatLookBean payload opens WeChatNoteDialog with the server message; any other
                // code just shows that message as a toast.
                if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                    MyServerException exception = (MyServerException) response.getException();
                    if (exception.getCode() == 400014) {
                            if (exception.getData() != null && (exception.getData() instanceof WeChatLookBean)) {
                                WeChatLookBean data = (WeChatLookBean) exception.getData();
                                String msg = exception.getMsg();
                                WeChatNoteDialog weChatNoteDialog = new WeChatNoteDialog(mContext, data, msg);
                                weChatNoteDialog.show();
                            }
                    } else {
                        ToastUtil.showToast(exception.getMsg());
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<WeChatLookBean>> response) {
                if (mContext == null) return;
                if (response != null && response.body().data != null) {
                    WeChatLookBean data = response.body().data;
                    // An empty cost value ends the flow quietly; otherwise WechatCostDialog is
                    // shown with the cost and the card user's id.
                    if (TextUtils.isEmpty(data.getCost_coin())) {
                        return;
                    }
                    if ( chatCardBean==null){
                        return;
                    }
                    new WechatCostDialog(mContext, data.getCost_coin(), mChatCardBean.getUser_id()).show();
                }
            }

        });
    }
}
