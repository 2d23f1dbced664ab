/*
 * Shows one moment, loaded by id from the detail endpoint, and lets the user follow its author,
 * like it, comment on it and play its voice clip. init builds two list pages over the shared
 * comments and likes lists and wires them into the pager. initData requests the detail, and show()
 * rebinds every view and refills both lists in place. Like and comment reload through initData,
 * while follow only updates its own field and label. moment stays null until the first successful
 * load, so every click path that needs it checks for null first.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.adapter.CommonRecyclerAdapter;
import com.pelsalio.moyuapp.base.adapter.ViewHolder;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.dynamic.DynamicDetailBean;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.bean.dynamic.DynamicNotifyBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.DynamicMoreDialog;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

/**
 * One moment in full (Intent extra "moment_id"): author, words, voice, video, pictures, and two
 * pages, its comments and the users who liked it. The user may like it, comment on it, follow the
 * author, and report or delete it through the more dialog.
 */
public class DynamicDetailNewActivity extends BaseActivity {

    RoundTextView tv_attention;
    ImageView iv_head;
    TextView tv_name;
    TextView tv_sex;
    TextView tv_time;
    ExpandableTextView tv_content;
    ImageView iv_voice_bg;
    LineWaveVoiceView lvv;
    TextView tv_voice_time;
    SmallGSYVideoPlayer mPlayer;
    RecyclerView rvImage;
    ViewPager mViewPager;
    View mPoint;
    TextView tvCommentText;
    TextView tvLikeText;
    TextView tvCommentNum;
    TextView tvLikeNum;
    EditText mEditText;
    ImageView ivSend;
    RelativeLayout rlBottom;
    ImageView dynamicPlay;
    TextView tv_label;

    /**
     * Read once from the Intent and sent with the detail, like and comment requests; it is 0 when
     * the extra is missing.
     */
    private int momentId;
    /**
     * Null until the first successful detail response, and replaced on every reload; follow,
     * showCounts and showFollow assume it is set.
     */
    private DynamicListBean.ListBean moment;
    /**
     * Backing lists of the two page adapters; show() clears and refills these same instances, so
     * each adapter keeps seeing the current data.
     */
    private final List<DynamicListBean.ListBean.CommentListBean> comments = new ArrayList<>();
    private final List<DynamicNotifyBean.ItemBean> likes = new ArrayList<>();
    /**
     * Index 0 is the comments page and index 1 the likes page, matching the selected state of the
     * two tab labels and the setCurrentItem(0/1) calls.
     */
    private final List<RecyclerView> pages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail_new;
    }

    @Override
    protected void init() {
        // A missing extra gives 0, which is still sent to the server as the id.
        momentId = getIntent().getIntExtra("moment_id", 0);
        // Comment rows reuse the user row layout with the avatar hidden and the comment text in
        // tv_text.
        pages.add(list(new CommonRecyclerAdapter<DynamicListBean.ListBean.CommentListBean>(mContext, comments, R.layout.item_moment_user) {
            @Override
            public void convert(ViewHolder holder, DynamicListBean.ListBean.CommentListBean item) {
                holder.getView(R.id.iv_avatar).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getNickname());
                ((TextView) holder.getView(R.id.tv_text)).setText(item.getContent());
            }
        }));
        // Like rows show avatar, nickname and time, and a tap opens the liker's profile.
        pages.add(list(new CommonRecyclerAdapter<DynamicNotifyBean.ItemBean>(mContext, likes, R.layout.item_moment_user) {
            @Override
            public void convert(ViewHolder holder, DynamicNotifyBean.ItemBean item) {
                ImageLoadeUtils.loadImage(item.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar));
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getNick_name());
                ((TextView) holder.getView(R.id.tv_time)).setText(item.getTime());
                holder.itemView.setOnClickListener(v -> UserDetailNewActivity.toActivity(mContext, item.getUser_id()));
            }
        }));
        // The pager hands out the two prebuilt RecyclerViews instead of inflating pages.
        // instantiateItem adds the page and returns the same view as its key, so isViewFromObject
        // is an identity check. destroyItem must remove the view, or re-adding it later would fail
        // because it still has a parent.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Keeps the tab labels' selected state in step with swipes as well as with taps.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvCommentText.setSelected(position == 0);
                tvLikeText.setSelected(position == 1);
            }
        });
        // Matches the pager's initial page 0, since onPageSelected does not fire for it.
        tvCommentText.setSelected(true);
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    protected void initData() {
        // Also called after a like or a comment to reload the whole detail. The request is tagged
        // with the activity so it can be found by tag.
        OkGo.<LzyResponse<DynamicDetailBean>>post(AppConfig.momentDetailUrl)
                .params("moment_id", momentId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicDetailBean>> response) {
                        DynamicDetailBean data = response.body().data;
                        // A response that arrives after destroy, or one without a moment, leaves
                        // the screen as it was.
                        if (isDestroyed() || data == null || data.getMoment() == null) return;
                        show(data);
                    }
                });
    }

    /**
     * Rebinds everything on each load, so header, media, image grid, both lists and counts always
     * reflect the latest response together.
     */
    private void show(DynamicDetailBean data) {
        moment = data.getMoment();
        ImageLoadeUtils.loadImage(moment.getAvatar(), iv_head);
        tv_name.setText(moment.getNick_name());
        tv_sex.setText(moment.getAge());
        // Gender 1 picks sex_bog_bg, and any other value picks sex_bg.
        tv_sex.setBackgroundResource(moment.getGender() == 1 ? R.mipmap.sex_bog_bg : R.mipmap.sex_bg);
        tv_time.setText(moment.getPub_time());
        // Tags are joined with a middle dot, e.g. ["a","b"] gives "a·b"; null tags give an empty
        // label.
        tv_label.setText(moment.getTags() == null ? "" : TextUtils.join("·", moment.getTags()));
        tv_content.setVisibility(TextUtils.isEmpty(moment.getWords()) ? View.GONE : View.VISIBLE);
        tv_content.setContent(moment.getWords());
        // Hides the follow button when the moment belongs to the logged-in user.
        tv_attention.setVisibility(moment.getUser_id() == Shareds.getInstance().getUserId() ? View.GONE : View.VISIBLE);
        showFollow();
        // The voice block appears only for a voice object with a non-empty link, and its four
        // views are shown or hidden together.
        boolean voice = moment.getVoice() != null && !TextUtils.isEmpty(moment.getVoice().getLink());
        iv_voice_bg.setVisibility(voice ? View.VISIBLE : View.GONE);
        lvv.setVisibility(voice ? View.VISIBLE : View.GONE);
        dynamicPlay.setVisibility(voice ? View.VISIBLE : View.GONE);
        tv_voice_time.setVisibility(voice ? View.VISIBLE : View.GONE);
        // The duration is shown in seconds, e.g. 15 gives "15s".
        if (voice) tv_voice_time.setText(moment.getVoice().getDuration() + "s");
        if (moment.getVideo() != null && !TextUtils.isEmpty(moment.getVideo().getLink())) {
            mPlayer.setUp(moment.getVideo().getLink(), false, "");
            mPlayer.setParams(moment.getVideo().getWidth(), moment.getVideo().getHeight());
            mPlayer.setDuration(moment.getVideo().getDuration());
            mPlayer.setVisibility(View.VISIBLE);
        } else {
            mPlayer.setVisibility(View.GONE);
        }
        // Null images become an empty list, so the three-column grid shows nothing.
        List<String> images = moment.getImages() == null ? new ArrayList<>() : moment.getImages();
        rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImage.setAdapter(new CommonRecyclerAdapter<String>(mContext, images, R.layout.item_dynamic_image) {
            @Override
            public void convert(ViewHolder holder, String item) {
                ImageView image = (ImageView) holder.itemView;
                ImageLoadeUtils.loadImage(item, image);
                // The viewer opens at indexOf(item), so if the same URL appears twice, both tiles
                // open at the first one's position.
                holder.itemView.setOnClickListener(v -> Utils.lookImage(mContext, images.indexOf(item), images));
            }
        });
        comments.clear();
        if (moment.getComment_list() != null) comments.addAll(moment.getComment_list());
        likes.clear();
        if (data.getLike_list() != null) likes.addAll(data.getLike_list());
        // Both pages are notified after both lists are refilled.
        for (RecyclerView page : pages) page.getAdapter().notifyDataSetChanged();
        // Runs after the lists are refilled because the comment count is taken from
        // comments.size().
        showCounts();
    }

    /**
     * The comment number is the loaded list's size, the like number is the server's like_num, and
     * the label reads "已赞" only when is_liked is 1.
     */
    private void showCounts() {
        tvCommentNum.setText(String.valueOf(comments.size()));
        tvLikeNum.setText(String.valueOf(moment.getLike_num()));
        tvLikeText.setText(moment.getIs_liked() == 1 ? "已赞" : "点赞");
    }

    /**
     * Followed authors get a grey "已关注", others a red "+关注".
     */
    private void showFollow() {
        boolean followed = moment.getIs_followed() == 1;
        tv_attention.setText(followed ? "已关注" : "+关注");
        tv_attention.setTextColor(Color.parseColor(followed ? "#D1D1D1" : "#F55363"));
    }

    /**
     * Click handler for the screen's views, dispatched by view id; any action that needs the
     * moment is ignored until it has loaded.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                if (moment != null) new DynamicMoreDialog(this, false, moment.getUser_id(), momentId).show();
                break;
            case R.id.iv_head:
            case R.id.tv_name:
                if (moment != null) UserDetailNewActivity.toActivity(mContext, moment.getUser_id());
                break;
            case R.id.tv_attention:
                // Sends the opposite of the current state: is_followed 1 sends op 0, anything else
                // sends 1. ClickUtils.isClickAllowed gates rapid repeats.
                if (moment != null && ClickUtils.isClickAllowed()) follow(moment.getIs_followed() == 1 ? 0 : 1);
                break;
            case R.id.iv_voice_bg:
                playVoice();
                break;
            case R.id.tv_comment_text:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_likes_text:
                mViewPager.setCurrentItem(1);
                // The likes tab does two things: it switches to the likes page and also toggles
                // the like, using the same 1→0, else→1 rule as follow.
                if (moment != null && ClickUtils.isClickAllowed()) like(moment.getIs_liked() == 1 ? 0 : 1);
                break;
            case R.id.iv_send:
                if (ClickUtils.isClickAllowed()) comment();
                break;
        }
    }

    /**
     * Toggles playback. If the wave view is playing, it stops audio and resets the icon. Otherwise
     * it starts the clip and registers a listener that drives the wave view and icon.
     */
    private void playVoice() {
        if (moment == null || moment.getVoice() == null) return;
        if (lvv.isPlaying()) {
            AudioUtil.getInstance().stop();
            lvv.stopPlay();
            dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
            return;
        }
        AudioUtil.getInstance().play(mContext, moment.getVoice().getLink());
        // The animation and play icon start only when the listener reports
        // haveWindowPermission(true), and onStop puts both back to the stopped state.
        AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
            @Override
            public void haveWindowPermission(boolean isHave) {
                if (isHave) {
                    lvv.startPlay();
                    dynamicPlay.setImageResource(R.mipmap.icon_dynamic_play);
                }
            }

            @Override
            public void onStop() {
                lvv.stopPlay();
                dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
            }

            @Override
            public void onDuration(int duration) {
            }
        });
    }

    /**
     * On success the new state is written to moment and redrawn locally with no reload, so the
     * next tap toggles from the new value.
     */
    private void follow(int op) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.userFollowUrl)
                .params("profile_user_id", moment.getUser_id())
                .params("op", op)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        moment.setIs_followed(op);
                        showFollow();
                    }
                });
    }

    /**
     * On success the whole detail is reloaded, so the count, the label and the likes page all come
     * from the server.
     */
    private void like(int option) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.momentLikeUrl)
                .params("moment_id", momentId)
                .params("option", option)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        initData();
                    }
                });
    }

    /**
     * The text is trimmed; if it is empty only a toast is shown and nothing is sent.
     */
    private void comment() {
        String content = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.momentCommentUrl)
                .params("moment_id", momentId)
                .params("content", content)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // After a successful post it clears the input, shows the comments page and
                        // reloads so the new comment appears.
                        mEditText.setText("");
                        mViewPager.setCurrentItem(0);
                        initData();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the shared player before teardown so a clip does not keep playing after the screen
        // closes.
        AudioUtil.getInstance().stop();
        super.onDestroy();
    }
}
