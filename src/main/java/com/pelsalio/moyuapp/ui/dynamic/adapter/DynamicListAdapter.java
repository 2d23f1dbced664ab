/*
 * Shows a RecyclerView feed of posts, one row per DynamicListBean.ListBean, with author, follow
 * state, text or declaration block, voice clip, up to six thumbnails, like count and an optional
 * video. onCreateViewHolder inflates a row and Butter Knife binds its views; onBindViewHolder
 * hands the item to DynamicItemViewHolder.bind, which fills every view and re-attaches the click
 * listeners for that item. Like and follow taps go through moment_like and user_follow, which post
 * to the server with OkGo; the like is shown at once, the follow only after a successful reply.
 * The list data lives in mDatas from the base adapter.
 */
package com.pelsalio.moyuapp.ui.dynamic.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.DynamicMoreDialog;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallHelper;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.OpenInstallUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.utils.Utils;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

/**
 * Rows are all of one type; mDatas and mContext come from BaseRecyclerMoreAdapter and are read
 * here without being set.
 */
public class DynamicListAdapter extends BaseRecyclerMoreAdapter<DynamicListBean.ListBean> {

    /**
     * Source screen name; bind compares it to "UserDynamicListFragment" to hide the follow button,
     * so it must not be null.
     */
    private String from;
    /**
     * Same object as the constructor's context, kept typed as FragmentActivity because
     * DynamicMoreDialog is built with it.
     */
    private FragmentActivity resumeActivity;

    public DynamicListAdapter(FragmentActivity context,String from) {
        super(context);
        this.from=from;
        resumeActivity = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast always succeeds; the position is
        // passed on for the video player's tag.
        DynamicItemViewHolder itemViewHolder = (DynamicItemViewHolder) holder;
        itemViewHolder.bind(mDatas.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        return new DynamicItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_new, parent, false));
    }

    /**
     * Inner class so bind can read mContext, from and resumeActivity and call the adapter's
     * request methods.
     */
    class DynamicItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_attention)
        RoundTextView tv_attention;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_content)
        ExpandableTextView tv_content;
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
        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.player)
        SmallGSYVideoPlayer mVideoPlayer;

        @BindView(R.id.ll_sign)
        LinearLayout llSign;

        @BindView(R.id.tv_sign)
        TextView tvSign;

        @BindView(R.id.tv_sign_time)
        TextView tvSignTime;

        @BindView(R.id.llvoicerview)
        LinearLayout llvoicerview;

        @BindView(R.id.dynamicPlay)
        ImageView dynamicPlay;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.dynamicMoreEvent)
        ImageView dynamicMoreEvent;

        /**
         * Binding runs once per holder; bind later reuses these same view fields for whatever item
         * the holder is recycled to.
         */
        public DynamicItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the whole voice block and writes the length followed by two quote marks, e.g. a
         * duration of 15 shows 15''.
         */
        private void setFlVoiceLenght(int duration) {
            llvoicerview.setVisibility(View.VISIBLE);
            lvv.setVisibility(View.VISIBLE);
            tv_voice_time.setVisibility(View.VISIBLE);
            tv_voice_time.setText(duration + "''");
        }

        /**
         * Sets every view's state in both branches, so a recycled row never keeps values from its
         * previous item. Listeners are also replaced on each call and capture this item, so taps
         * always act on the item currently shown.
         */
        public void bind(DynamicListBean.ListBean item, int position) {
            // The follow button shows only outside the user's own post list and only for posts by
            // someone other than the signed-in user.
            if (!from.equals("UserDynamicListFragment") && Shareds.getInstance().getUserId()!=item.getUser_id()) {
                tv_attention.setVisibility(View.VISIBLE);
            } else {
                tv_attention.setVisibility(View.GONE);
            }
            // Text, text colour and outline colour change together; the same three settings are
            // repeated in user_follow's onSuccess.
            if (item.getIs_followed() == 1) {
                tv_attention.setText("已关注");
                tv_attention.setTextColor(Color.parseColor("#D1D1D1"));
                tv_attention.getDelegate().setStrokeColor(Color.parseColor("#D1D1D1"));
            } else {
                // Reported on every bind of a row whose author is not yet followed, including
                // rebinds while scrolling.
                OpenInstallUtils.reportPoint("moments_afollow");
                tv_attention.setText("+关注");
                tv_attention.setTextColor(Color.parseColor("#F55363"));
                tv_attention.getDelegate().setStrokeColor(Color.parseColor("#F55363"));
            }
            ImageLoadeUtils.loadImageAsIs(item.getAvatar(), iv_head);
            tv_name.setText(item.getNick_name());
            tv_time.setText(item.getPub_time());
            // With age 25 and tags [a, b], the label is the age text followed by a and b, joined
            // with the dot separator by AppUtil.join; with no tags it is just the age text.
            if (item.getTags() != null && item.getTags().size() > 0) {
                // copy so that rebinding the same item does not prepend the age again
                List<String> tags = new ArrayList<>(item.getTags());
                tags.add(0, item.getAge() + "岁");
                tv_label.setText(AppUtil.join(tags, "·"));
            } else {
                tv_label.setText(item.getAge() + "岁");
            }
            // Hidden when the text is null or empty; the type check further down may hide it
            // again.
            if (TextUtils.isEmpty(item.getWords())) {
                tv_content.setVisibility(View.GONE);

            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setContent(item.getWords());
            }
            Drawable drawable;
            // Gender 1 gets one background and icon; every other value, including unknown ones,
            // gets the other pair.
            if (item.getGender() == 1) {
                tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
            } else {
                tv_sex.setBackgroundResource(R.mipmap.sex_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
            }
            // setCompoundDrawables draws a drawable only within the bounds it already has, so
            // bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sex.setCompoundDrawables(drawable, null, null, null);
            tv_sex.setText(item.getAge() + "");

            Drawable avatar;
            if (item.getIs_liked() == 1) {
                avatar = mContext.getResources().getDrawable(R.mipmap.item_zan_pass);
                avatar.setBounds(0, 0, avatar.getMinimumWidth(), avatar.getMinimumHeight());
                tv_zan.setTextColor(Color.parseColor("#F75151"));
            } else {
                avatar = mContext.getResources().getDrawable(R.mipmap.item_zan);
                avatar.setBounds(0, 0, avatar.getMinimumWidth(), avatar.getMinimumHeight());
                tv_zan.setTextColor(mContext.getResources().getColor(R.color.colorT9));
            }
            tv_zan.setCompoundDrawables(avatar, null, null, null);
            // Counts of 10000 and up are shown in units of ten thousand with a W suffix, 1000 to
            // 9999 in thousands with K, e.g. 12345 gives 1.2W and 1500 gives 1.5K. Smaller
            // positive counts show as plain numbers, and zero or less shows the placeholder label.
            if (item.getLike_num() > 0) {
                if (item.getLike_num() >= 10000) {
                    tv_zan.setText(String.format("%.1f", item.getLike_num() * 0.0001) + "W");
                } else {
                    if (item.getLike_num() >= 1000) {
                        tv_zan.setText(String.format("%.1f", item.getLike_num() * 0.001) + "K");
                    } else {
                        tv_zan.setText(item.getLike_num() + "");
                    }

                }

            } else {
                tv_zan.setText("点赞");
            }
            // Type 3 shows the declaration block in place of the normal text, so it overrides the
            // content visibility set earlier. All other types repeat the empty-text check and hide
            // the block.
            if (item.getMoment_type() == 3) {//情感宣言
                llSign.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getWords())) {
                    tvSign.setText(item.getWords());
                }
                tvSignTime.setText(item.getPub_time() + " #爱情宣言");
            } else {
                tv_content.setVisibility(TextUtils.isEmpty(item.getWords()) ? View.GONE : View.VISIBLE);
                llSign.setVisibility(View.GONE);
            }

            // A status of -1 shows the status label in place of the time, and only to the post's
            // own author.
            if (item.getStatus() == -1 && item.getUser_id() == Shareds.getInstance().getUserId()) {
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.GONE);
            } else {
                tv_status.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
            }
            // A null voice hides the whole voice block, so rows without audio never show a
            // recycled player.
            if (item.getVoice() != null) {
                setFlVoiceLenght(item.getVoice().getDuration());
            } else {
                llvoicerview.setVisibility(View.GONE);
                lvv.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.GONE);
            }
            // A tap on the avatar logs a tracking event before opening the profile; a tap on the
            // name opens the same profile without it.
            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UmEvent.onEventObject("moments_avatar", "动态-用户头像", "用户头像");
                    UserDetailNewActivity.toActivity(mContext, item.getUser_id());
                }
            });

            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDetailNewActivity.toActivity(mContext, item.getUser_id());
                }
            });
            dynamicMoreEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DynamicMoreDialog(resumeActivity, true, item.getUser_id(), item.getMoment_id()).show();
                }
            });
            // Toggles playback by the wave view's playing state. Stopping ends audio and animation
            // at once; starting asks AudioUtil to play the link and registers a listener that
            // drives the wave view and icon. The voice is assumed non-null here, which holds when
            // the block is visible.
            llvoicerview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lvv.isPlaying()) {
                        AudioUtil.getInstance().stop();
                        lvv.stopPlay();
                        dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
                    } else {
                        AudioUtil.getInstance().play(mContext, item.getVoice().getLink());
                        AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                            @Override
                            public void onDuration(int duration) {
                            }

                            @Override
                            public void onStop() {
                                if (lvv != null) {
                                    lvv.stopPlay();
                                    dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
                                }
                            }

                            // The wave animation and play icon start only when window permission
                            // is granted; the item is also handed to SoundCallHelper for playback
                            // in a window.
                            @Override
                            public void haveWindowPermission(boolean have) {
                                if (have) {
                                    SoundCallHelper.getInstance().startPlayVoiceInWindow(mContext, item);
                                    lvv.startPlay();
                                    dynamicPlay.setImageResource(R.mipmap.icon_dynamic_play);
                                }
                            }
                        });
                    }


                }
            });
            // Comment previews are always hidden; only the count is shown.
            tv_pinglun.setText(item.getComment_num() + "");
            tv_comment_one.setVisibility(View.GONE);
            tv_comment_two.setVisibility(View.GONE);


            // All six image slots are hidden first so a recycled row never shows images from its
            // previous item.
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
            iv_four.setVisibility(View.GONE);
            iv_five.setVisibility(View.GONE);
            iv_six.setVisibility(View.GONE);
            // Expects a non-null thumbnail list. Sizes 1 to 6 fill the slots in order; zero, or
            // seven and more, leaves every slot hidden.
            if (item.getThumb_images().size() == 1) {
                iv_one.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so a short row is
                // laid out as if that slot were there.
                iv_three.setVisibility(View.INVISIBLE);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(0), iv_one);
            } else if (item.getThumb_images().size() == 2) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.INVISIBLE);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(1), iv_two);
            } else if (item.getThumb_images().size() == 3) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(2), iv_three);
            } else if (item.getThumb_images().size() == 4) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.INVISIBLE);
                iv_six.setVisibility(View.INVISIBLE);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(2), iv_three);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(3), iv_four);
            } else if (item.getThumb_images().size() == 5) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.VISIBLE);
                iv_six.setVisibility(View.INVISIBLE);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(2), iv_three);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(3), iv_four);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(4), iv_five);
            } else if (item.getThumb_images().size() == 6) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.VISIBLE);
                iv_six.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(0), iv_one);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(1), iv_two);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(2), iv_three);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(3), iv_four);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(4), iv_five);
                ImageLoadeUtils.loadImageAsIs(item.getThumb_images().get(5), iv_six);
            }
            // Each slot opens the viewer at its own index over the full image list, while the
            // slots show the thumbnail list; the two lists are expected to line up by index.
            iv_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.lookImage(mContext, 0, item.getImages());
                }
            });
            iv_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.lookImage(mContext, 1, item.getImages());
                }
            });
            iv_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.lookImage(mContext, 2, item.getImages());
                }
            });
            iv_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.lookImage(mContext, 3, item.getImages());
                }
            });
            iv_five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.lookImage(mContext, 4, item.getImages());
                }
            });
            iv_six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.lookImage(mContext, 5, item.getImages());
                }
            });
            // The more-comments link and a tap anywhere on the row both open the detail screen for
            // this post's moment_id.
            tv_comment_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DynamicDetailNewActivity.class);
                    intent.putExtra("moment_id", item.getMoment_id());
                    mContext.startActivity(intent);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DynamicDetailNewActivity.class);
                    intent.putExtra("moment_id", item.getMoment_id());
                    mContext.startActivity(intent);
                }
            });
            // Sends 0 to unfollow when already followed, 1 otherwise; the button only changes once
            // the request succeeds.
            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getIs_followed() == 1) {
                        user_follow((RoundTextView) view, item, 0);
                    } else {
                        user_follow((RoundTextView) view, item, 1);
                    }

                }
            });
            // Sends the opposite of the current like state, then flips the state and count locally
            // without waiting for the reply. E.g. liked with 5 likes becomes not liked with 4; the
            // request's result does not change this local state.
            tv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getIs_liked() == 1) {
                        moment_like(item.getMoment_id(), 0);
                    } else {
                        moment_like(item.getMoment_id(), 1);
                    }
                    if (item.getIs_liked() == 1) {
                        item.setIs_liked(0);
                        item.setLike_num(item.getLike_num() - 1);

                    } else {
                        item.setIs_liked(1);
                        item.setLike_num(item.getLike_num() + 1);

                    }
                    // Repeats bind's icon, colour and count formatting so the button matches the
                    // new local state right away.
                    Drawable avatar;
                    if (item.getIs_liked() == 1) {
                        avatar = mContext.getResources().getDrawable(R.mipmap.item_zan_pass);
                        avatar.setBounds(0, 0, avatar.getMinimumWidth(), avatar.getMinimumHeight());
                        tv_zan.setTextColor(Color.parseColor("#F75151"));
                    } else {
                        avatar = mContext.getResources().getDrawable(R.mipmap.item_zan);
                        avatar.setBounds(0, 0, avatar.getMinimumWidth(), avatar.getMinimumHeight());
                        tv_zan.setTextColor(mContext.getResources().getColor(R.color.colorT9));
                    }
                    tv_zan.setCompoundDrawables(avatar, null, null, null);
                    if (item.getLike_num() > 0) {
                        if (item.getLike_num() >= 10000) {
                            tv_zan.setText(String.format("%.1f", item.getLike_num() * 0.0001) + "W");
                        } else {
                            if (item.getLike_num() >= 1000) {
                                tv_zan.setText(String.format("%.1f", item.getLike_num() * 0.001) + "K");
                            } else {
                                tv_zan.setText(item.getLike_num() + "");
                            }
                        }

                    } else {
                        tv_zan.setText("点赞");
                    }
                }
            });
            // The player is set up only when both the video and its link exist; otherwise it is
            // hidden. The row position is stored on the player as an int and as a string tag.
            if (item.getVideo() != null && item.getVideo().getLink() != null) {
                mVideoPlayer.setUp(item.getVideo().getLink(), false, "");
                mVideoPlayer.setParams(item.getVideo().getWidth(), item.getVideo().getHeight());
                mVideoPlayer.setDuration(item.getVideo().getDuration());
                mVideoPlayer.setVisibility(View.VISIBLE);
                mVideoPlayer.setPlayPosition(position);
                mVideoPlayer.setPlayTag(position + "");
            } else {
                mVideoPlayer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null for a null bean or when the comment has a commented user; only the plain case
     * is built. For nickname Ann, the prefix is "Ann " (length 4), the text is "Ann  " plus the
     * content with two spaces, and the click, colour and bold spans all cover indices 0 to 4.
     */
    private SpannableString getClickableSpan(DynamicListBean.ListBean.CommentListBean bean) {
        SpannableString spanableInfo = null;
        if (bean != null) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            };
            if (bean.getCommented_user() == null) {
                String nickName = bean.getNickname() + " ";
                spanableInfo = new SpannableString(nickName + " " + bean.getContent());
                spanableInfo.setSpan(new DynamicListAdapter.ListenerClickableSpan(listener), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部份文字颜色
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spanableInfo.setSpan(styleSpan, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            }

        }

        return spanableInfo;
    }

    /**
     * Forwards span clicks to a plain View.OnClickListener so one listener can be used for both
     * text and views.
     */
    class ListenerClickableSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ListenerClickableSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        /**
         * Not calling the base method keeps ClickableSpan from applying its link colour and
         * underline, so the colour comes from the ForegroundColorSpan and no underline is drawn.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Posts moment_id and option (1 like, 0 unlike) tagged with the adapter, so OkGo can cancel
     * these by that tag; success and finish do nothing.
     */
    private void moment_like(int moment_id, int option) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.momentLikeUrl)
                .params("moment_id", moment_id)
                .params("option", option)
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
     * Posts the author's id with op; the request is tagged with the context rather than the
     * adapter, so it is cancelled with other requests tagged with that context.
     */
    private void user_follow(RoundTextView attentionView, DynamicListBean.ListBean bean, int op) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.followUrl)
                .params("profile_user_id", bean.getUser_id())
                .params("op", op)//0取消关注，1关注
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    // Stores the new state on the bean first, then restyles the view that was
                    // tapped, using the same three settings as bind.
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        bean.setIs_followed(op);
                        if (bean.getIs_followed() == 1) {
                            attentionView.setText("已关注");
                            attentionView.setTextColor(Color.parseColor("#D1D1D1"));
                            attentionView.getDelegate().setStrokeColor(Color.parseColor("#D1D1D1"));
                        } else {
                            attentionView.setText("+关注");
                            attentionView.setTextColor(Color.parseColor("#F55363"));
                            attentionView.getDelegate().setStrokeColor(Color.parseColor("#F55363"));
                        }
                    }
                });
    }
}
