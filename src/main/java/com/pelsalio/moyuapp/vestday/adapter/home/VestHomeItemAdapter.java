/*
 * Binds ItemUserInfoBean rows for the home user list, as either a half-width photo card or a list
 * row; setLayoutType chooses one of the two for the whole list. Binding fills each row from its
 * bean and wires the chat button to toChatOrAccost. That method opens a chat, asks the server to
 * start one, or sends an accost, depending on the bean's chat type and on isShowMan, which is read
 * once from the stored user info. Network replies set the bean's chat type and refresh its row;
 * updateAccessState does the same from outside, by user id.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hjq.shape.view.ShapeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.databinding.ItemHomePhotoListBinding;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.dialog.GreetingSwitchingDialog;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.adapter.HomeItemPhoneAdapter;
import com.pelsalio.moyuapp.ui.home.adapter.HomeLoveTagsAdapter;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

import app.config.AppConfig;

import callback.FinishCallback;

import log.LogUtil;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 首页列表适配器
 */
public class VestHomeItemAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    /**
     * Tall card height, 1.5 times itemW and truncated to int: 490 gives 735.
     */
    private int itemH;
    /**
     * Card width in pixels: the screen width minus 33dp, halved with integer division. For a
     * 1080px screen at density 3, (1080 - 99) / 2 = 490.
     */
    private int itemW;
    /**
     * 9dp right margin, given only to odd positions in the big-image layout.
     */
    private int rightMargin;
    /**
     * True when the signed-in user's gender is 0. It is fixed at construction and decides both
     * what a list row shows below the tags and which path a chat click takes.
     */
    private boolean isShowMan;
    /**
     * Tab key given by the creator; only "nearby" changes binding, by showing the distance.
     */
    private String tabType;


    public VestHomeItemAdapter(Context context, String type) {
        super(context);
        this.tabType = type;
        // With no stored user info, isShowMan is false, so the rows behave as for a non-0 gender.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }
        itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 33)) / 2;
        itemH = (int) (itemW * 1.5);
        rightMargin = ScreenUtils.dip2px(MyApplication.getInstance(), 9);
    }

    private void initBigImageHolder(RecyclerView.ViewHolder holder, ItemUserInfoBean bean, int position) {
        HomeShowImageHolder imageHolder = (HomeShowImageHolder) holder;
        // itemW is zero or less only when the screen is 33dp wide or narrower; in that case the
        // layout's own size is kept.
        if (itemW > 0) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemW, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            if (rightMargin > 0 && position % 2 != 0) {//奇数的时候
                layoutParams.rightMargin = rightMargin;
            }
            // Position 0 is square (itemW), the last item is square when its position is odd, and
            // every other card is itemH. With 6 items on the example screen, positions 0 and 5 are
            // 490px tall and positions 1 to 4 are 735px.
            if (position == 0) {
                layoutParams.height = itemW;
            } else if (position % 2 == 1 && position == (mDatas.size() - 1)) {//最后一行奇数
                layoutParams.height = itemW;
            } else {
                layoutParams.height = itemH;
            }
            // New params are set on every bind, so a recycled holder never keeps the height or
            // margin of its previous position.
            imageHolder.iv_head.setLayoutParams(layoutParams);
        }

        imageHolder.iv_head.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 12, imageHolder.iv_head);
        imageHolder.tvName.setText(bean.getNick_name());

        //距离
        if (!TextUtils.isEmpty(tabType) && tabType.equals("nearby") && !TextUtils.isEmpty(bean.getDistance())) {
            imageHolder.tvDistance.setVisibility(View.VISIBLE);
            imageHolder.tvDistance.setText(bean.getDistance());
        } else {
            imageHolder.tvDistance.setVisibility(View.GONE);
        }

        //高贵
        imageHolder.ivHigh.setVisibility(bean.getIs_recommend() == 1 ? View.VISIBLE : View.GONE);
        imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });

        //标签
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            // Tags past the fourth are dropped from the bean itself, through a subList view, so
            // the cut stays for every later bind of that bean.
            if (bean.getTags().size() > 4) {
                List<String> tags = bean.getTags().subList(0, 4);
                bean.setTags(tags);
            }
            imageHolder.tvTags.setVisibility(View.VISIBLE);

            // Tags are joined with " ·" here, while the list row uses " · ". For tags [a, b, c]
            // this gives "a ·b ·c", with no separator after the last tag.
            StringBuilder tagId = new StringBuilder();
            for (int i = 0; i < bean.getTags().size(); i++) {
                tagId.append(bean.getTags().get(i));

                if (i != bean.getTags().size() - 1) {
                    tagId.append(" ·");
                }
            }
            imageHolder.tvTags.setText(tagId.toString());

        } else {
            imageHolder.tvTags.setVisibility(View.GONE);
        }

        // Chat type 1 shows the message icon; every other value shows the normal chat icon.
        if (bean.getChat_type() == 1) {
            imageHolder.ivChat.setImageResource(R.mipmap.icon_home_chat_msg);
        } else {
            imageHolder.ivChat.setImageResource(R.mipmap.icon_home_chat_normal);
        }

        imageHolder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click proceeds only when ClickUtils.isClickAllowed() returns true.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // The avatar view is passed so the accost path taken when isShowMan is false can
                // read its screen location.
                toChatOrAccost(bean, imageHolder.iv_head, position);
            }
        });
    }

    /**
     * Fills a list row: avatar, real-avatar badge, name, online dot, up to four tags, then love
     * tags or photos depending on isShowMan, a signature with fallback text, and a chat button
     * whose icon and click depend on the bean's chat type.
     */
    private void initListHolder(RecyclerView.ViewHolder holder, ItemUserInfoBean bean, int position) {
        HomeListHolder homeListHolder = (HomeListHolder) holder;
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoadeUtils.loadCornerImageWithoutPlace(mContext, bean.getAvatar(), 8, homeListHolder.iv_head);
        }
        //头像是否实名
        homeListHolder.ivRealName.setVisibility(bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
        homeListHolder.tvName.setText(bean.getNick_name());
        //实名标识始终隐藏
        homeListHolder.ivAutonym.setVisibility(TextUtils.isEmpty(bean.getReal_name()) ? View.GONE : View.GONE);
        //是否在线
        if (bean.online_status == 1) {
            homeListHolder.itemOnLine.setVisibility(View.VISIBLE);
        } else {
            homeListHolder.itemOnLine.setVisibility(View.GONE);
        }

        //标签
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            if (bean.getTags().size() > 4) {
                List<String> tags = bean.getTags().subList(0, 4);
                bean.setTags(tags);
            }
            homeListHolder.tvTags.setVisibility(View.VISIBLE);
            StringBuilder tagId = new StringBuilder();
            for (int i = 0; i < bean.getTags().size(); i++) {
                tagId.append(bean.getTags().get(i));
                if (i != bean.getTags().size() - 1) {
                    tagId.append(" · ");
                }
            }
            homeListHolder.tvTags.setText(tagId.toString());

        } else {
            homeListHolder.tvTags.setVisibility(View.GONE);
        }

        //男性
        if (isShowMan) {
            //喜爱的标签
            if (bean.getLove_tags() != null && bean.getLove_tags().size() > 0) {
                homeListHolder.llLoveTags.setVisibility(View.VISIBLE);
                if (bean.getLove_tags().size() > 3) {
                    List<String> newList = bean.getLove_tags().subList(0, 3);
                    bean.setLove_tags(newList);
                }
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                homeListHolder.rvLoveTag.setLayoutManager(manager);
                BaseRecyclerMoreAdapter<String> adapter = new HomeLoveTagsAdapter(mContext);
                homeListHolder.rvLoveTag.setAdapter(adapter);
                adapter.addItems(bean.getLove_tags());

            } else {
                homeListHolder.llLoveTags.setVisibility(View.GONE);
            }
        } else {
            //如果不是男性，显示相册，男性显示喜爱的标签
            homeListHolder.llLoveTags.setVisibility(View.GONE);
            if (bean.getMoment_pics() != null && bean.getMoment_pics().size() > 0) {
                homeListHolder.rvPhoto.setVisibility(View.VISIBLE);
                List<String> photos = null;
                // Photos are cut to three through a subList view without changing the bean, and
                // shown in a three-column grid that does not take part in nested scrolling.
                if (bean.getMoment_pics().size() > 3) {
                    photos = bean.getMoment_pics().subList(0, 3);
                } else {
                    photos = bean.getMoment_pics();
                }
                homeListHolder.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
                homeListHolder.rvPhoto.setNestedScrollingEnabled(false);

                BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomePhotoListBinding>> baseQuickAdapter = new HomeItemPhoneAdapter();
                homeListHolder.rvPhoto.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setNewInstance(photos);
                List<String> finalPhotos = photos;
                // The position given here is the tapped photo's index in the shown list, not the
                // row position, so the viewer opens at that photo.
                baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        com.pelsalio.moyuapp.utils.Utils.lookImage(mContext, position, finalPhotos);
                    }
                });
            } else {
                homeListHolder.rvPhoto.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(bean.getSelf_intro())) {
            homeListHolder.tvSign.setText(bean.getSelf_intro());
        } else {
            homeListHolder.tvSign.setText("暂无签名~");
        }

        // Chat type 1 shows the message button and hides the accost button; every other type does
        // the reverse.
        if (bean.getChat_type() == 1) {
            homeListHolder.tvChatAccost.setVisibility(View.GONE);
            homeListHolder.tvChatMsg.setVisibility(View.VISIBLE);
        } else {
            homeListHolder.tvChatAccost.setVisibility(View.VISIBLE);
            homeListHolder.tvChatMsg.setVisibility(View.GONE);
        }

        homeListHolder.llChat.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Chat type 2 first plays the shake, which calls toChatOrAccost when it ends; every
            // other type goes straight to it.
            if (bean.getChat_type() == 2) {
                shake(bean, homeListHolder, position);
            } else {
                toChatOrAccost(bean, homeListHolder.iv_head, position);
            }
        });

        homeListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
            }
        });
    }

    /**
     * Shakes the chat button diagonally. The X and Y translations each run from -10 to 10 and back
     * over 8 runs (1 plus 7 repeats) of 30ms, about 240ms in all, and the listener vibrates the
     * device. The chat or accost action runs when the set ends. If building or starting the
     * animation throws, the action runs at once instead, so the click still takes effect.
     */
    private void shake(ItemUserInfoBean bean, HomeListHolder homeListHolder, int position) {
        try {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(homeListHolder.llChat, "translationX", -10, 10);
            translationX.setRepeatCount(7);
            translationX.setRepeatMode(ValueAnimator.REVERSE);
            translationX.setDuration(30);

            ObjectAnimator translationY = ObjectAnimator.ofFloat(homeListHolder.llChat, "translationY", -10, 10);
            translationY.setRepeatCount(7);
            translationY.setRepeatMode(ValueAnimator.REVERSE);
            translationY.setDuration(30);

            //设置动画
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(translationX, translationY);
            // Vibration comes from the start and repeat callbacks, and the chat or accost step
            // waits for the end callback.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    vibrate(mContext);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    toChatOrAccost(bean, homeListHolder.iv_head, position);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    translationX.cancel();
                    translationY.cancel();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    vibrate(mContext);
                }
            });//监听
            animatorSet.start();
        } catch (Throwable t) {
            toChatOrAccost(bean, homeListHolder.iv_head, position);
            t.printStackTrace();
        }
    }

    /**
     * Sends the accost request for one user, with ChatAccostCallback handling the reply for this
     * row's position, bean and location. tag(this) files the request under this adapter for OkGo's
     * tag-based cancelling.
     */
    private void showAccostGift(int userId, int[] location, int position, ItemUserInfoBean bean) {
        OkGo.<LzyResponse<ChatAccostBean>>post(AppConfig.superChatUrl)
                .params("chat_user_id", userId)
                .tag(this)
                .execute(new VestHomeItemAdapter$ChatAccostCallback(this, false, bean, position, location, userId));
    }

    /**
     * Asks the server to start a chat with the bean's user, with from fixed at "6". On success it
     * either opens ChatActivity with the returned IM account (isStart true) or shows the accost
     * toast (isStart false), then runs finishCallback if one is given. On failure it shows a
     * dialog or a message, and finishCallback does not run.
     */
    private void startChat(ItemUserInfoBean bean, FinishCallback finishCallback, boolean isStart) {
        LogUtil.d("startOneChat  toUserId = " + bean.getUser_id());
        OkGo.<LzyResponse<StartChatBean>>post(AppConfig.chatStartUrl)
                .params("chat_user_id", bean.getUser_id())
                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        // Server errors are mapped by code to guide dialogs; an unknown code shows
                        // the server's own message.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException serverException = (MyServerException) response.getException();
                            if (serverException == null) {
                                return;
                            }
                            switch (serverException.getCode()) {
                                case 400005:
                                    ChatGuideRealDialog dialog = new ChatGuideRealDialog(mContext);
                                    dialog.show();
                                    break;
                                case 400011:
                                    ChatGuidetureManDialog guideInfoDialog = new ChatGuidetureManDialog(mContext);
                                    guideInfoDialog.show();
                                    break;
                                case 3000003:
                                    ChatGuideAccostDialog accostDialog = new ChatGuideAccostDialog(mContext);
                                    accostDialog.show();
                                    break;

                                // Code 400032 offers to open the greeting settings; both buttons
                                // dismiss the dialog.
                                case 400032:
                                    GreetingSwitchingDialog dialog1 = new GreetingSwitchingDialog(mContext, true);
                                    dialog1.setListener(new GreetingSwitchingDialog.SwitchListener() {
                                        @Override
                                        public void onCancel() {
                                            dialog1.dismiss();
                                        }

                                        @Override
                                        public void onStart() {
                                            ActivityUtils.startActivity(GreetingSettingActivity.class);
                                            dialog1.dismiss();
                                        }
                                    });
                                    dialog1.show();
                                    break;
                                default:
                                    ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                                    break;
                            }
                        } else if (response.body() != null && (response.body() instanceof LzyResponse)) {
                            ToastUtil.showToast(response.body().res_info);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        if (mContext == null) {
                            return;
                        }

                        // The IM account comes from the reply, not the bean; auto messages go into
                        // the intent only when the list is non-empty.
                        if (isStart) {
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("im_account", response.body().data.getIm_account());
                            List<ChatAutoBean> autoBeans = response.body().data.getAutoMsgs();
                            if (autoBeans != null && autoBeans.size() > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("auto_bean", (Serializable) autoBeans);
                                intent.putExtras(bundle);
                            }
                            mContext.startActivity(intent);
                        } else {
                            ToastUtil.showToast("搭讪成功！");
                        }

                        // finishCallback runs after either branch; toChatOrAccost uses it to mark
                        // the row as chatting.
                        if (finishCallback != null) {
                            finishCallback.onFinish();
                        }
                    }
                });
    }

    /**
     * Chooses the action from the chat type and isShowMan. Chat type 1 with isShowMan opens
     * ChatActivity with the bean's IM account. Chat type 1 without it calls startChat, which opens
     * the chat from the server reply. Any other type with isShowMan calls startChat without
     * opening a chat, then sets chat type 1 and refreshes the row on success. Without isShowMan it
     * sends the accost request with the view's screen location.
     */
    private void toChatOrAccost(ItemUserInfoBean itemUserInfoBean, View view, int position) {
        //消息
        if (itemUserInfoBean.getChat_type() == 1) {
            //去会话
            if (isShowMan) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account", itemUserInfoBean.getIm_account());
                mContext.startActivity(intent);
            } else {
                startChat(itemUserInfoBean, null, true);
            }
        } else {
            if (isShowMan) {
                //走聊天流程（搭讪）
                startChat(itemUserInfoBean, new FinishCallback() {
                    @Override
                    public void onFinish() {
                        if (mContext != null) {
                            itemUserInfoBean.setChat_type(1);
                            notifyItemChanged(position, "");
                        }
                    }
                }, false);
            } else {
                //走女性搭讪流程
                int[] location = new int[2];
                // Fills location with the view's left and top in screen pixels, for example {36,
                // 612}.
                view.getLocationOnScreen(location);
                showAccostGift(itemUserInfoBean.getUser_id(), location, position, itemUserInfoBean);
            }
        }
    }

    /**
     * Vibrates for 200ms, using VibrationEffect on API 26 and later and the millisecond overload
     * before that; does nothing when no vibrator service is returned.
     */
    private void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        }
    }

    /**
     * One view type for every position: 0 selects the big-image card, any other value the list
     * row; it defaults to 0.
     */
    private int layoutType;

    /**
     * Returning the same type for all positions keeps the whole list on one layout; a change
     * through setLayoutType affects only positions RecyclerView binds after it.
     */
    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so binding matches whichever
     * holder RecyclerView passes in.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemUserInfoBean bean = mDatas.get(position);
        if (holder instanceof HomeShowImageHolder) {
            initBigImageHolder(holder, bean, position);
        } else if (holder instanceof HomeListHolder) {
            initListHolder(holder, bean, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.vest_item_home_show_big_image_view, parent, false);
            return new HomeShowImageHolder(view);
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.vest_item_home_show_list_view, parent, false);
        return new HomeListHolder(view);
    }

    /**
     * Set this before rows are shown; rows already bound keep their layout until RecyclerView
     * binds them again.
     */
    public void setLayoutType(int tab) {
        layoutType = tab;
    }

    /**
     * Big-image card holder; ButterKnife fills its fields from the item view in the constructor.
     */
    static class HomeShowImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_tags)
        TextView tvTags;
        @BindView(R.id.iv_high)
        ImageView ivHigh;
        @BindView(R.id.iv_chat)
        ImageView ivChat;

        public HomeShowImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * List-row holder; ButterKnife.bind runs the matching _ViewBinding class, which fills these
     * fields and throws if an id is missing.
     */
    static class HomeListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        RoundedImageView iv_head;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tags)
        TextView tvTags;
        @BindView(R.id.tv_chat_accost)
        ImageView tvChatAccost;
        @BindView(R.id.tv_chat_msg)
        ImageView tvChatMsg;
        @BindView(R.id.ll_chat)
        FrameLayout llChat;
        @BindView(R.id.ll_love_tags)
        LinearLayout llLoveTags;
        @BindView(R.id.rv_love_tags)
        RecyclerView rvLoveTag;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.iv_real_name)
        ImageView ivRealName;
        @BindView(R.id.ivAutonym)
        ImageView ivAutonym;
        @BindView(R.id.rv_photos)
        RecyclerView rvPhoto;
        @BindView(R.id.itemOnLine)
        ShapeView itemOnLine;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 更新搭讪状态
     *
     * @param toUserId       给用户id
     * @param updateChatType 设置的聊天类型
     */
    public void updateAccessState(String toUserId, int updateChatType) {
        // A null or empty list returns at once, and nothing is refreshed.
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        LogUtil.d("upDateAccostSuccess", "----集合长度 -->> " + mDatas.size());
        // Every bean whose user id, turned into a string, equals toUserId is updated and fully
        // rebound without a payload. Duplicates are each updated, and no match changes nothing.
        // For toUserId "1024", a bean with user id 1024 matches because String.valueOf gives
        // "1024".
        for (int i = 0; i < mDatas.size(); i++) {
            String leftUserId = String.valueOf(mDatas.get(i).getUser_id());
            LogUtil.d("upDateAccostSuccess", "----双方userId对比 -->> " + leftUserId + "------>>" + toUserId + "---->>" + leftUserId.equals(toUserId));
            if (leftUserId.equals(toUserId)) {
                mDatas.get(i).setChat_type(updateChatType);
                notifyItemChanged(i);
                LogUtil.d("upDateAccostSuccess", "----更新适配器数据 -->> " + leftUserId + "------>>" + mDatas.get(i).getChat_type());
            }
        }
    }

}
