/*
 * Drives the gift panel from load to delivery. showDialog stores the receiver, resets the count
 * and fetches the gift list and balance. PageAdapter splits the list into pages of eight, and
 * GiftAdapter draws each page as a four-column grid, with the chosen gift kept in
 * GiftSelectionHolder. The send button opens a confirmation with the chosen gift and count. On
 * approval, send pays on the server, then sendMessage delivers an IM message carrying the gift and
 * posts events so the chat shows it and plays its animation.
 */
package com.pelsalio.moyuapp.ui.gift.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.gift.HSvgaBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.message.SvgaMessage;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.DialogGiftBinding;
import com.pelsalio.moyuapp.dialog.SendGiftSureDialog;
import com.pelsalio.moyuapp.ui.gift.GiftSelectionHolder;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.AppConfig;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Gift panel: the gift list in pages of eight, the coin balance, a count to send and a top-up link.
 * Sending asks for confirmation, pays on the server, then sends the gift message to the receiver;
 * the chat shows it (SEND_G_EVENT) and plays its animation (PLAY_SVGA_G_EVENT).
 */
public class GiftDialog extends Dialog {
    private static final int PAGE = 8;
    /**
     * The counts offered, cycled in order by tapping the count; what is kept is the index into
     * this array.
     */
    private static final int[] COUNTS = {1, 10, 66, 99, 520};

    /** The gift list with the sender's coins; a send answers with the coins left. */
    public static class GiftListBean {
        public int coin;
        public List<HSvgaBean> list;
    }

    private final DialogGiftBinding binding;
    private final List<HSvgaBean> gifts = new ArrayList<>();
    private String imAccount;
    private int userId;
    private String nickName;
    private int sendFrom = 1;
    /**
     * Index into COUNTS, reset to 0 (x1) by showDialog.
     */
    private int countIndex;

    public GiftDialog(Context context) {
        super(context, R.style.CustomDialogStyle2);
        binding = DialogGiftBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTitleGift.setText("礼物");
        binding.tvSend.setText("赠送");
        binding.tvNumNote.setText("数量");
        binding.vpContent.setAdapter(new PageAdapter());
        binding.tvNumChoice.setOnClickListener(v -> {
            // The index wraps: from 520, the last entry, the next tap goes back to x1.
            countIndex = (countIndex + 1) % COUNTS.length;
            binding.tvNumChoice.setText("x" + COUNTS[countIndex]);
        });
        // Both the top-up link and the balance open the top-up screen.
        binding.llToPay.setOnClickListener(v -> context.startActivity(new Intent(context, TopUpMoneyActivity.class)));
        binding.tvCount.setOnClickListener(v -> context.startActivity(new Intent(context, TopUpMoneyActivity.class)));
        binding.tvSend.setOnClickListener(v -> confirm());
    }

    /** 3 marks a gift sent during a video call. */
    public void setSendFrom(int sendFrom) {
        this.sendFrom = sendFrom;
    }

    public void showDialog(String imAccount, int userId, String nickName) {
        this.imAccount = imAccount;
        this.userId = userId;
        this.nickName = nickName;
        countIndex = 0;
        binding.tvNumChoice.setText("x" + COUNTS[0]);
        // Window size and gravity are set after show, so the panel spans the screen width at the
        // bottom.
        show();
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        OkGo.<LzyResponse<GiftListBean>>post(AppConfig.giftListUrl).tag(this)
                .execute(new JsonCallback<LzyResponse<GiftListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GiftListBean>> response) {
                        GiftListBean bean = response.body().data;
                        if (bean == null) return;
                        gifts.clear();
                        if (bean.list != null) gifts.addAll(bean.list);
                        // A gift is preselected only when none is held; since the holder is
                        // static, a choice from an earlier panel stays selected.
                        if (GiftSelectionHolder.getChoiceBean() == null && !gifts.isEmpty()) select(gifts.get(0));
                        binding.tvCount.setText(String.valueOf(bean.coin));
                        // Reloading the pages also rebinds each grid from the new list.
                        binding.vpContent.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    private void confirm() {
        HSvgaBean gift = GiftSelectionHolder.getChoiceBean();
        if (gift == null) {
            ToastUtil.showToast("请选择礼物");
            return;
        }
        // The gift and count are read when the confirmation opens, so changing them while it is
        // open does not change what is sent.
        int count = COUNTS[countIndex];
        SendGiftSureDialog sure = new SendGiftSureDialog(getContext(), nickName, count);
        sure.setOnItemListener(new SendGiftSureDialog.OnItemListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                // Cancel does nothing; only confirming leads on to the payment request.
                send(gift, count);
            }
        });
        sure.show();
    }

    private void send(HSvgaBean gift, int count) {
        // The server is paid first; the IM message goes out only after this request succeeds.
        OkGo.<LzyResponse<GiftListBean>>post(AppConfig.giftSendUrl).tag(this)
                .params("to_user_id", userId)
                .params("gift_id", gift.getId())
                .params("count", count)
                .params("send_from", sendFrom)
                .execute(new JsonCallback<LzyResponse<GiftListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GiftListBean>> response) {
                        // The balance left after the send is shown when the reply carries one.
                        if (response.body().data != null) binding.tvCount.setText(String.valueOf(response.body().data.coin));
                        sendMessage(gift);
                        // The panel closes at once, without waiting for the message to be
                        // delivered.
                        dismiss();
                    }
                });
    }

    private void sendMessage(HSvgaBean gift) {
        SvgaMessage content = SvgaMessage.obtain();
        content.setExt_info(gift);
        LoginBean.UserInfoBean me = Shareds.getInstance().getMyInfo();
        if (me != null) {
            // The sender's id, name and avatar travel with the message so the receiver can show
            // who sent it; a null avatar gives a null Uri.
            content.setUserInfo(new UserInfo(String.valueOf(me.getUser_id()), me.getNick_name(),
                    me.getAvatar() == null ? null : android.net.Uri.parse(me.getAvatar())));
        }
        // A private conversation addressed to the receiver's IM account.
        Message message = Message.obtain(imAccount, Conversation.ConversationType.PRIVATE, content);
        // The gift's image parts are also set as message expansion under the keys icon, show_image
        // and image_host.
        HashMap<String, String> expansion = new HashMap<>();
        expansion.put("icon", gift.getIcon());
        expansion.put("show_image", gift.getShow_image());
        expansion.put("image_host", gift.getImage_host());
        message.setExpansion(expansion);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message attached) {
                // Posted when the message is stored locally, before delivery, so the chat can show
                // it at once.
                EventBus.getDefault().post(new MessageEventBus("SEND_G_EVENT", attached));
            }

            @Override
            public void onSuccess(Message sent) {
                // The animation path is image_host followed by show_image, or by the icon when
                // show_image is null; host "h/" with show_image "a.svga" gives "h/a.svga".
                String animation = gift.getImage_host() + (gift.getShow_image() != null ? gift.getShow_image() : gift.getIcon());
                EventBus.getDefault().post(new MessageEventBus("PLAY_SVGA_G_EVENT", animation));
            }

            @Override
            public void onError(Message failed, RongIMClient.ErrorCode errorCode) {
                // A failed message only shows a toast; the payment has already been made.
                ToastUtil.showToast("礼物消息发送失败");
            }
        });
    }

    private void select(HSvgaBean gift) {
        // Selection lives only in the holder; the highlight is redrawn from it on each bind.
        GiftSelectionHolder.setChoiceBean(gift);
    }

    /** One page per eight gifts, each a grid of four columns; the chosen gift is highlighted. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            return new RecyclerView.ViewHolder(grid) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Page n covers gifts n*8 up to (n+1)*8, cut at the end of the list: with 17 gifts,
            // page 2 is the single gift at index 16.
            List<HSvgaBean> page = gifts.subList(position * PAGE, Math.min(gifts.size(), (position + 1) * PAGE));
            ((RecyclerView) holder.itemView).setAdapter(new GiftAdapter(page));
        }

        @Override
        public int getItemCount() {
            // Ceiling division: 17 gifts give (17 + 7) / 8 = 3 pages, 16 give 2, and an empty list
            // gives none.
            return (gifts.size() + PAGE - 1) / PAGE;
        }
    }

    private class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<HSvgaBean> page;

        GiftAdapter(List<HSvgaBean> page) {
            this.page = page;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Built in code: child 0 is the 48dp icon, child 1 the name and child 2 the price, the
            // order onBindViewHolder relies on.
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, PUtil.dip2px(6), 0, PUtil.dip2px(6));
            item.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(PUtil.dip2px(48), PUtil.dip2px(48)));
            item.addView(new TextView(parent.getContext()));
            item.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HSvgaBean gift = page.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            // The icon URL is image_host joined directly with icon.
            ImageLoadeUtils.loadImage(getContext(), gift.getImage_host() + gift.getIcon(), (ImageView) item.getChildAt(0));
            ((TextView) item.getChildAt(1)).setText(gift.getName());
            ((TextView) item.getChildAt(2)).setText(gift.getCoin() + "金币");
            HSvgaBean chosen = GiftSelectionHolder.getChoiceBean();
            // The chosen gift is matched by getId rather than by object.
            item.setBackgroundColor(chosen != null && chosen.getId() == gift.getId() ? Color.parseColor("#33F54B64") : Color.TRANSPARENT);
            item.setOnClickListener(v -> {
                select(gift);
                // Every page is rebound, so the old highlight is cleared on whichever page holds
                // it.
                binding.vpContent.getAdapter().notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return page.size();
        }
    }
}
