/*
 * Renders a feed of posts in a RecyclerView, each row showing author, text, an optional voice
 * clip, up to six thumbnails, an optional video, a like count and up to two comment previews.
 * onCreateViewHolder inflates vest_item_dynamic, and onBindViewHolder passes the item at the
 * position to DynamicItemViewHolder.bind, which resets and fills every view and reattaches click
 * listeners that capture that item. Those listeners call the adapter's private helpers:
 * moment_like and user_follow post to the server, startOneChat posts and then opens ChatActivity,
 * and other taps open profile, detail or image screens. List items are shared mutable state, since
 * like, follow and chat-type changes are written back into them and shown on later rebinds.
 */
package com.pelsalio.moyuapp.vestday.adapter.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.DynamicMoreDialog;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallHelper;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.Utils;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

import log.LogUtil;

public class VestDynamicListAdapter extends BaseRecyclerMoreAdapter<DynamicListBean.ListBean> {
    /**
     * Compared with "UserDynamicListFragment" in bind when setting the follow button's visibility.
     */
    private String from;
    /**
     * Same activity as the constructor's context, kept with its FragmentActivity type for building
     * DynamicMoreDialog.
     */
    private FragmentActivity resumeActivity;
    public VestDynamicListAdapter(FragmentActivity context, String from) {
        super(context);
        this.from = from;
        resumeActivity = context;
    }





    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        if (mDatas == null){
            return 0;
        }

        return mDatas.size();
    }

    /**
     * The cast always holds because onCreateViewHolder ignores viewType and only ever creates
     * DynamicItemViewHolder; the position is passed on so the video player can be tagged with it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((DynamicItemViewHolder) holder).bind(mDatas.get(position),position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new DynamicItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.vest_item_dynamic, parent, false));
    }


    /**
     * The id is the adapter position, so an item's id changes whenever rows are inserted or
     * removed above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds the preview text for one comment as nickname, one space, one more space, then
     * content, with the nickname plus its first trailing space bold, dark and clickable; e.g.
     * nickname "Ann" and content "hi" give "Ann  hi" with styling on indices 0 to 3.
     */
    private SpannableString getClickableSpan(DynamicListBean.ListBean.CommentListBean commentBean) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
        // A null comment yields null, and TextView.setText(null) shows empty text.
        if (commentBean == null) return null;
        // Only comments without a commented_user are formatted; any comment that has one also
        // returns null.
        if (commentBean.getCommented_user() == null) {
            String nickName = commentBean.getNickname() + " ";
            String commentStr = nickName + " " + commentBean.getContent();
            SpannableString spanString = new SpannableString(commentStr);
            ClickableSpan clickableSpan = new ListenerClickableSpan(clickListener);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name outside the
            // span; all three spans share the same range.
            spanString.setSpan(clickableSpan, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spanString.setSpan(colorSpan, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(span, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanString;
        } else {
            return null;
        }
    }

    /**
     * ClickableSpan that forwards its clicks to a wrapped View.OnClickListener.
     */
    class ListenerClickableSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener clickListener;

        public ListenerClickableSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view);
        }

        /**
         * super is not called, so neither the default link color nor the underline is applied; the
         * name's color comes from the ForegroundColorSpan set next to this span.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Posts a like (option 1) or unlike (option 0) for a moment, tagged with this adapter; the
     * callbacks do not read the reply, and the tv_zan click handler changes the item and view
     * itself without waiting for it.
     */
    private void moment_like(int moment_id, int isLike) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.momentLikeUrl)
                .params("moment_id", moment_id)
                .params("option", isLike)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {



                    }

                    @Override
                    public void onFinish() {

                    }
                });


    }

    /**
     * Asks the server to start a chat with the post's author and, on success, opens ChatActivity
     * with the returned IM account and the author's avatar.
     */
    private void startOneChat(DynamicListBean.ListBean bean){
        LogUtil.d("startOneChat  toUserId = "+bean.getUser_id());
        OkGo.<LzyResponse<StartChatBean>>post(AppConfig.chatStartUrl)
                .params("chat_user_id", bean.getUser_id())
                .params("from", "6")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // The reply may arrive after the adapter lost its context; starting an
                        // activity then would throw, so it returns early.
                        if (mContext == null){
                            return;
                        }


                        LogUtil.d("  startOneChat = "+new Gson().toJson(response.body().data));
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        intent.putExtra("account_head",bean.getAvatar());
                        // Automatic messages are attached only while chat_type is not 1; setting
                        // it to 1 afterwards means later taps on the same item open the chat
                        // without them, whether or not any were attached this time.
                        if (bean.getChat_type() != 1) {
                            List<?> auto_bean = ((StartChatBean) response.body().data).getAutoMsgs();
                            if (auto_bean != null&&auto_bean.size()>0) {
                                LogUtil.d(" autoMsgs =  "+new Gson().toJson(auto_bean));
                                Bundle bundle = new Bundle();
                                // The cast needs the runtime list to implement Serializable;
                                // otherwise it throws ClassCastException here.
                                bundle.putSerializable("auto_bean", (Serializable) auto_bean);
                                intent.putExtras(bundle);
                            }
                            bean.setChat_type(1);
                        }
                        mContext.startActivity(intent);
                    }


                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        LogUtil.d();
                    }

                });
    }

    /**
     * Sends follow (op 1) or unfollow (op 0) for the author and, only on success, writes the new
     * state into the item and restyles the button, so a failed request leaves both unchanged; e.g.
     * is_followed 0, tap sends op 1, success shows "已关注" in grey.
     */
    private void user_follow(RoundTextView textView, DynamicListBean.ListBean bean, int isFollow) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.userFollowUrl)
                .params("profile_user_id", bean.getUser_id())
                .params("op", isFollow)
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        bean.setIs_followed(isFollow);
                        if (bean.getIs_followed() == 1) {
                            textView.setText("已关注");
                            textView.setTextColor(Color.parseColor("#D1D1D1"));
                            textView.getDelegate().setStrokeColor(Color.parseColor("#D1D1D1"));
                        } else {
                            textView.setText("+关注");
                            textView.setTextColor(Color.parseColor("#F55363"));
                            textView.getDelegate().setStrokeColor(Color.parseColor("#F55363"));
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Row holder for one post; its fields are filled through ButterKnife's generated binding and
     * re-filled with data on every bind.
     */
    class DynamicItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_attention)
        RoundTextView tv_attention;
        @BindView(R.id.iv_head)
        RoundedImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_content)
        ExpandableTextView tv_content;
        @BindView(R.id.llvoicerview)
        LinearLayout llvoicerview;
        @BindView(R.id.lvv)
        LineWaveVoiceView lvv;
        @BindView(R.id.tv_voice_time)
        TextView tv_voice_time;
        @BindView(R.id.iv_one)
        ImageView iv_one;
        @BindView(R.id.iv_two)
        ImageView iv_two;
        @BindView(R.id.iv_three)
        ImageView iv_three;
        @BindView(R.id.iv_four)
        ImageView iv_four;
        @BindView(R.id.iv_five)
        ImageView iv_five;
        @BindView(R.id.iv_six)
        ImageView iv_six;
        @BindView(R.id.tv_zan)
        TextView tv_zan;
        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;
        @BindView(R.id.tv_comment_one)
        TextView tv_comment_one;
        @BindView(R.id.tv_comment_two)
        TextView tv_comment_two;
        @BindView(R.id.tv_comment_more)
        TextView tv_comment_more;
        /**
         * Bound to R.id.iv_liao; tapping it calls startOneChat.
         */
        @BindView(R.id.iv_liao)
        ImageView ivLiao;
        @BindView(R.id.tv_status)
        TextView tv_status;
        /**
         * Bound to R.id.player; shown only for posts with a video link.
         */
        @BindView(R.id.player)
        SmallGSYVideoPlayer mVideoPlayer;
        @BindView(R.id.dynamicMoreEvent)
        ImageView dynamicMoreEvent;
        @BindView(R.id.dynamicPlay)
        ImageView dynamicPlay;

        /**
         * ButterKnife.bind fills the annotated fields from view; the Unbinder it returns is not
         * kept, so the fields stay bound for the holder's whole life.
         */
        public DynamicItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * Shows the voice row and writes the duration followed by two apostrophes, e.g. 15 becomes
         * "15''".
         */
        private void setFlVoiceLenght(int time) {
            llvoicerview.setVisibility(View.VISIBLE);
            lvv.setVisibility(View.VISIBLE);
            tv_voice_time.setVisibility(View.VISIBLE);
            tv_voice_time.setText(time+"''");

        }


        /**
         * Holders are recycled, so every view whose state depends on the item is set in both
         * directions and every listener is replaced, each closure capturing this call's bean.
         */
        public void bind(DynamicListBean.ListBean bean,int pos){
            // Both branches set GONE, so the follow button stays hidden whatever from or the user
            // id is; its text and colors below still follow is_followed.
            if (from.equals("UserDynamicListFragment")||Shareds.getInstance().getUserId()==bean.getUser_id()){
                tv_attention.setVisibility(View.GONE);
            }else {
                tv_attention.setVisibility(View.GONE);
            }
            if (bean.getIs_followed() == 1) {
                tv_attention.setText("已关注");
                tv_attention.setTextColor(Color.parseColor("#D1D1D1"));
                tv_attention.getDelegate().setStrokeColor(Color.parseColor("#D1D1D1"));
            } else {
                tv_attention.setText("+关注");
                tv_attention.setTextColor(Color.parseColor("#F55363"));
                tv_attention.getDelegate().setStrokeColor(Color.parseColor("#F55363"));
            }

            ImageLoadeUtils.loadImage(bean.getAvatar(), iv_head);
            tv_name.setText(bean.getNick_name());
            tv_time.setText(bean.getPub_time());
            // Without tags the label is the age alone, e.g. 22 gives "22岁".
            if (bean.getTags() != null && bean.getTags().size() > 0) {
                // copy so that rebinding the same item does not prepend the age again
                ArrayList<String> tags = new ArrayList<>(bean.getTags());
                // Inserting at index 0 puts the age first in the joined label.
                tags.add(0, bean.getAge() + "岁");
                tv_label.setText(AppUtil.join(tags, "·"));
            } else {
                tv_label.setText(bean.getAge() + "岁");
            }
            // Null or empty text hides the expandable text view instead of showing a blank block.
            if (TextUtils.isEmpty(bean.getWords())){
                tv_content.setVisibility(View.GONE);
            }else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setContent(bean.getWords());
            }
            // Gender 1 gets one background and icon, and every other value, including unset, gets
            // the other pair.
            if (bean.getGender()==1){
                tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
                // setCompoundDrawables draws nothing without bounds, so each drawable is sized to
                // its minimum width and height first; the same step recurs for every compound
                // drawable below.
                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_sex.setCompoundDrawables(drawable, null, null, null);
            }else {
                tv_sex.setBackgroundResource(R.mipmap.sex_bg);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_sex.setCompoundDrawables(drawable, null, null, null);
            }
            tv_sex.setText(""+bean.getAge());
            if (bean.getIs_liked()==1){
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.item_zan_pass);
                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_zan.setCompoundDrawables(drawable, null, null, null);
                tv_zan.setTextColor(Color.parseColor("#9FA2B3"));
            }else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.item_zan);
                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_zan.setCompoundDrawables(drawable, null, null, null);
                tv_zan.setTextColor(mContext.getResources().getColor(R.color.color_9FA2B3));
            }
            // Counts of 1000 and up are scaled and rounded to one decimal by String.format in the
            // default locale: 12345 gives "1.2W", 1500 gives "1.5K", and 9999 rounds to "10.0K";
            // zero or negative shows "点赞".
            if (bean.getLike_num() > 0) {

                if (bean.getLike_num() >= 10000) {
                    tv_zan.setText(String.format("%.1f", (bean.getLike_num() * 0.0001)) + "W");
                } else if (bean.getLike_num() >= 1000) {
                    tv_zan.setText(String.format("%.1f", (bean.getLike_num() * 0.001)) + "K");
                } else {
                    tv_zan.setText(bean.getLike_num() + "");
                }
            } else {

                tv_zan.setText("点赞");
            }
            // Only the viewer's own post with status -1 shows tv_status in place of the time;
            // every other case restores the time.
            if (bean.getStatus()==-1&&bean.getUser_id()==Shareds.getInstance().getUserId()){
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.GONE);
            }else {
                tv_status.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
            }
            // The duration is read only when a voice object exists; otherwise all three voice
            // views are hidden.
            if (bean.getVoice()!=null){
                setFlVoiceLenght(bean.getVoice().getDuration());
            }else {
                llvoicerview.setVisibility(View.GONE);
                lvv.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.GONE);
            }

            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext,bean.getUser_id());
                }
            });
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext,bean.getUser_id());
                }
            });
            dynamicMoreEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicMoreDialog dynamicMoreDialog = new DynamicMoreDialog(resumeActivity,true,bean.getUser_id(),bean.getMoment_id());
                    dynamicMoreDialog.show();
                }
            });
            // Tapping the voice row stops playback if the wave view reports playing, otherwise
            // starts playback of this post's voice link.
            llvoicerview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lvv.isPlaying()){
                        AudioUtil.getInstance().stop();
                        lvv.stopPlay();
                        dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
                    }else {
                        // The listener is registered after play is called; the wave animation and
                        // play icon change only inside its callbacks, not here.
                        AudioUtil.getInstance().play(mContext, bean.getVoice().getLink());
                        AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                            @Override
                            public void haveWindowPermission(boolean isHave) {
                                // Window playback and the animation start only when AudioUtil
                                // reports the permission as granted.
                                if (isHave){
                        SoundCallHelper.getInstance().startPlayVoiceInWindow(mContext, bean);
                                    lvv.startPlay();
                                    dynamicPlay.setImageResource(R.mipmap.icon_dynamic_play);
                                }
                            }

                            @Override
                            public void onStop() {
                                // Guards the stop callback against a cleared wave view field.
                                if (lvv != null){
                                    lvv.stopPlay();
                                    dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
                                }
                            }

                            @Override
                            public void onDuration(int duration) {

                            }
                        });

                    }

                }
            });
            tv_pinglun.setText(""+bean.getComment_num());
            // Both previews are hidden first so a recycled row never keeps an earlier item's
            // comments.
            tv_comment_one.setVisibility(View.GONE);
            tv_comment_two.setVisibility(View.GONE);
            // Only lists of exactly one or two comments fill the previews; an empty list or three
            // or more leaves both hidden.
            if (bean.getComment_list()!=null){
                if (bean.getComment_list().size() == 1) {
                    tv_comment_one.setVisibility(View.VISIBLE);
                    tv_comment_one.setText(getClickableSpan(bean.getComment_list().get(0)));
                }else if (bean.getComment_list().size() == 2) {
                    tv_comment_one.setVisibility(View.VISIBLE);
                    tv_comment_two.setVisibility(View.VISIBLE);
                    tv_comment_one.setText(getClickableSpan(bean.getComment_list().get(0)));
                    tv_comment_two.setText(getClickableSpan(bean.getComment_list().get(1)));
                }
            }
            // All six thumbnails are hidden first, then the branch for the list size shows the
            // needed ones; getThumb_images must be non-null, and sizes above six show none.
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
            iv_four.setVisibility(View.GONE);
            iv_five.setVisibility(View.GONE);
            iv_six.setVisibility(View.GONE);
            if (bean.getThumb_images().size() == 1) {
                iv_one.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps iv_three's space in the layout while showing
                // nothing.
                iv_three.setVisibility(View.INVISIBLE);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(0), iv_one);
            } else if (bean.getThumb_images().size() == 2) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.INVISIBLE);

                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(1), iv_two);
            } else if (bean.getThumb_images().size() == 3) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);

                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(2), iv_three);
            } else if (bean.getThumb_images().size() == 4) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                // With four images, iv_five and iv_six stay INVISIBLE so they still take up space
                // beside iv_four.
                iv_five.setVisibility(View.INVISIBLE);
                iv_six.setVisibility(View.INVISIBLE);

                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(2), iv_three);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(3), iv_four);
            } else if (bean.getThumb_images().size() == 5) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.VISIBLE);
                iv_six.setVisibility(View.INVISIBLE);

                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(2), iv_three);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(3), iv_four);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(4), iv_five);
            } else if (bean.getThumb_images().size() == 6) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.VISIBLE);
                iv_six.setVisibility(View.VISIBLE);

                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(2), iv_three);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(3), iv_four);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(4), iv_five);
                ImageLoadeUtils.loadImageAsIs(bean.getThumb_images().get(5), iv_six);
            }

            // Each thumbnail opens the viewer at its own index, 0 to 5, in getImages rather than
            // the thumbnail list.
            iv_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 0,bean.getImages());
                }
            });

            iv_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 1,bean.getImages());
                }
            });

            iv_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 2,bean.getImages());
                }
            });

            iv_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 3,bean.getImages());
                }
            });

            iv_five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 4,bean.getImages());
                }
            });

            iv_six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 5,bean.getImages());
                }
            });

            tv_comment_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DynamicDetailNewActivity.class);
                    intent.putExtra("moment_id", bean.getMoment_id());
                    mContext.startActivity(intent);
                }
            });

            // Tapping anywhere else on the row opens the same detail screen as "more comments".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DynamicDetailNewActivity.class);
                    intent.putExtra("moment_id", bean.getMoment_id());
                    mContext.startActivity(intent);
                }
            });

            // Sends the opposite of the current follow state; the item and button change only
            // after the server replies.
            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getIs_followed() == 1) {
                        user_follow((RoundTextView) v, bean, 0);
                    } else {
                        user_follow((RoundTextView) v, bean, 1);
                    }
                }
            });

            tv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The request sends the opposite of the state before the tap.
                    if (bean.getIs_liked() == 1) {
                        moment_like(bean.getMoment_id(), 0);
                    } else {
                        moment_like(bean.getMoment_id(), 1);
                    }

                    // The item is flipped at once, without waiting for the reply; e.g. liked with
                    // 5 likes becomes unliked with 4, then the icon, color and count are repainted
                    // from the new values.
                    if (bean.getIs_liked() == 1) {
                        bean.setIs_liked(0);
                        bean.setLike_num(bean.getLike_num() - 1);

                    } else {
                        bean.setIs_liked(1);
                        bean.setLike_num(bean.getLike_num() + 1);
                    }
                    if (bean.getIs_liked() == 1) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.item_zan_pass);

                        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_zan.setCompoundDrawables(drawable, null, null, null);
                        tv_zan.setTextColor(Color.parseColor("#F75151"));

                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.item_zan);

                        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_zan.setCompoundDrawables(drawable, null, null, null);
                        tv_zan.setTextColor(mContext.getResources().getColor(R.color.colorT9));

                    }
                    if (bean.getLike_num() > 0) {

                        // Same scaling as at bind time: 10000 gives "1.0W".
                        if (bean.getLike_num() >= 10000) {
                            tv_zan.setText(String.format("%.1f", (bean.getLike_num() * 0.0001)) + "W");
                        } else if (bean.getLike_num() >= 1000) {
                            tv_zan.setText(String.format("%.1f", (bean.getLike_num() * 0.001)) + "K");
                        } else {
                            tv_zan.setText(bean.getLike_num() + "");
                        }
                    } else {

                        tv_zan.setText("点赞");
                    }

                }
            });
            // Posts with no video or no link hide the player, so a recycled row does not keep an
            // earlier item's video.
            if (bean.getVideo() != null && bean.getVideo().getLink() != null) {
                mVideoPlayer.setUp(
                        bean.getVideo().getLink(), false, "");
                mVideoPlayer.setParams(bean.getVideo().getWidth(),bean.getVideo().getHeight());
                mVideoPlayer.setDuration(bean.getVideo().getDuration());
                mVideoPlayer.setVisibility(View.VISIBLE);

                // The player is tagged with this row's adapter position and a string copy of it.
                mVideoPlayer.setPlayPosition(pos);
                mVideoPlayer.setPlayTag("" + pos);

            } else {
                mVideoPlayer.setVisibility(View.GONE);
            }
            // The chat icon is hidden on the viewer's own posts, so startOneChat is reachable only
            // for other users.
            if (bean.getUser_id() == Shareds.getInstance().getUserId()){
                ivLiao.setVisibility(View.GONE);
            }else {
                ivLiao.setVisibility(View.VISIBLE);
            }
            // The comment count is shown only when show_comment is 1.
            tv_pinglun.setVisibility(bean.getShow_comment() == 1 ? View.VISIBLE : View.GONE);
            ivLiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startOneChat(bean);
                }
            });

        }
    }

}
