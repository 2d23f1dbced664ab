/*
 * Shows a full-screen, vertically swiped feed of short videos: it fetches pages from the video
 * list endpoint, shows them in a ViewPager2 and starts playback of the item that settles into
 * view. init registers for EventBus events and requests page 1. The first response builds the
 * adapter and page-change callback, and later responses append to mList. The scroll callbacks
 * track whether the last item is selected and whether a drag is in progress, and request the next
 * page when both hold and no request is pending. Playback is paused or resumed from onPause,
 * setUserVisibleHint and a tab-switch event, always through the player last started by
 * playPosition, while an auto-complete event moves to the next item.
 */
package com.pelsalio.moyuapp.playvideo;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.ShortVideoInfo;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.me.AccostAutoEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.playvideo.adapter.ViewPagerAdapter;
import com.pelsalio.moyuapp.playvideo.holder.RecyclerItemNormalHolder;
import com.pelsalio.moyuapp.playvideo.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

public class PlayDyVideoFragment extends BaseFragment {
    private int currentPosition = 0;
    /**
     * The player of the holder most recently started by playPosition. It stays null until the
     * first play, so every pause or resume call checks for null first.
     */
    private SampleCoverVideo gsyVideoPlayer;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    private ViewPagerAdapter viewPagerAdapter;

    private List<ShortVideoInfo.ListDTO> mList = new ArrayList<ShortVideoInfo.ListDTO>();

    /**
     * The next page to request. It advances only after a response with a non-empty list.
     */
    private int page = 1;

    private boolean isHomeLastPage = false;     //  当前Page页是否滑到最底部
    private boolean isHomeDragPage = false;     //是否是滑动的页面
    /**
     * Set true when a request starts and false in onFinish, which runs after either success or
     * error. Scroll-triggered loading checks it so the same page is not requested twice.
     */
    private boolean isLoading = false;          //是否有请求未返回

    /**
     * Stays true until setUserVisibleHint first reports the fragment as visible. It decides
     * whether the first page's playback is started by the response or by the visibility change.
     */
    private  boolean  isFirstVisible =true;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        getInfo();
    }

    private void getInfo() {
        isLoading = true;
        OkGo.<LzyResponse<ShortVideoInfo>>post(AppConfig.videoListUrl)
                .params("page", page + "")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ShortVideoInfo>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ShortVideoInfo>> response) {
                        // Skips the response if the activity is finishing or the fragment is
                        // detached, so views are not touched after the screen is gone.
                        if (null == mActivity || mActivity.isFinishing() || isDetached()) {
                            return;
                        }

                        // A missing or empty list returns without advancing page, so the next load
                        // asks for the same page again.
                        if (null == response || null == response.body().data || null == response.body().data.list || response.body().data.list.size() == 0) {
                            return;
                        }
                        LogUtils.dTag("addAll", mList.size());
                        if (response.body().data.list.size() > 0) {
                            // Page 1 replaces mList with the response list and creates a fresh
                            // adapter. Later pages append, then give the grown list to the
                            // existing adapter.
                            if (page == 1) {
                                mList = response.body().data.list;
                                initViewPagerAdapter();
                                // If the fragment has already been shown and is visible, playback
                                // of item 0 is posted so it runs after ViewPager2 lays out the new
                                // adapter. Before first visibility, setUserVisibleHint starts it
                                // instead.
                                if (!isFirstVisible && getUserVisibleHint()) {
                                    viewPager2.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            playPosition(0);
                                        }
                                    });
                                }
                            } else {
                                mList.addAll(response.body().data.list);
                                viewPagerAdapter.upDateList(mList);
                            }
                            page++;
                        }
                    }


                    @Override
                    public void onError(Response<LzyResponse<ShortVideoInfo>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isLoading = false;
                    }
                });
    }

    public static PlayDyVideoFragment getInstance() {
        return new PlayDyVideoFragment();
    }


    private void initViewPagerAdapter() {
        viewPagerAdapter = new ViewPagerAdapter(mActivity, mList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(viewPagerAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                /** state ：
                 * 0：什么都没做，静止状态
                 * 1：开始滑动
                 * 2：结束滑动
                 * **/
                if (state == 1) {
                    // Only state 1, a user drag, sets the flag.
                    isHomeDragPage = true;
                } else {
                    // Settling (2) and idle (0) both clear the flag, so the next page is requested
                    // only while the user is actively dragging.
                    isHomeDragPage = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                //当前播放视频的角标
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // The player manager reports which position is playing and under which tag. When
                // the video from these holders is at a different position from the page being
                // scrolled, playback switches to that page.
                if (playPosition >= 0 && GSYVideoManager.instance().getPlayTag().equals("RecyclerItemNormalHolder")) {
                    if (position != playPosition) {
                        playPosition(position);
                    }
                }
                //是最后一页、正在拖动且偏移量为0时加载下一页
                if (isHomeLastPage && isHomeDragPage && positionOffsetPixels == 0 && !isLoading) {
                    // With 20 items, dragging past index 19 with zero offset requests the next
                    // page. A list with fewer than 20 items never requests more.
                    if (mList != null && mList.size() >= 20) {
                        getInfo();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //下拉到底标记
                if (mList != null && mList.size() > 0) {
                    // With 20 items, selecting position 19 sets the flag and selecting any other
                    // position clears it.
                    isHomeLastPage = position == mList.size() - 1;
                }
            }
        });
    }

    private void playPosition(int position) {
        // ViewPager2's first child is its internal RecyclerView. The holder lookup returns null
        // for a position not yet laid out, and then nothing plays, which is why callers post this
        // call.
        RecyclerView mRecyclerView = (RecyclerView) viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            RecyclerItemNormalHolder playHolder = (RecyclerItemNormalHolder) viewHolder;
            GSYVideoType.setShowType(4);
            gsyVideoPlayer = playHolder.getPlayer();
            gsyVideoPlayer.startPlayLogic();
        }
    }

    @Override
    public View initView() {

        return LayoutInflater.from(mActivity).inflate(R.layout.activity_play_video_dy_layout, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus messageEvent) {
        // The message carries the index of the video that finished, and must be an Integer for the
        // cast. The next item is scrolled to smoothly, and after the last item the feed jumps to 0
        // without animation: with 20 items, message 19 gives 20, which is not below 20, so it goes
        // to 0.
        if ("PLAY_DY_VIDEO_AUTO_COMPLETE".equals(messageEvent.getTag())) {
            int int_message = (int) messageEvent.getMessage();
            int_message += 1;
            if (int_message < mList.size()){
                viewPager2.setCurrentItem(int_message, true);
            }else {
                viewPager2.setCurrentItem(0, false);
            }
        }

        if ("PLAY_DY_VIDEO_SWICH_TAB".equals(messageEvent.getTag())) {
            int int_message = (int) messageEvent.getMessage();
            // Any tab value other than 1 pauses the current player, and nothing here resumes it.
            if (1 != int_message){
                if (null != gsyVideoPlayer) {
                    gsyVideoPlayer.onVideoPause();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoAccostEvent(AccostAutoEvent event) {
        if (null == mActivity || mActivity.isFinishing() || isDetached()) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so no events reach the fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != gsyVideoPlayer) {
            gsyVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // On the first visible call, item 0 is started once the view exists. Later visible
            // calls resume the last player. isFirstVisible is cleared even if viewPager2 was null,
            // and in that case the page-1 response starts playback instead.
            if (isFirstVisible && null != viewPager2){
                viewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        playPosition(0);
                    }
                });
            }else {
                if (null != gsyVideoPlayer) {
                    gsyVideoPlayer.onVideoResume();
                }
            }
            isFirstVisible = false;
        } else {
            // Hiding the fragment pauses the current player, if there is one.
            if (null != gsyVideoPlayer) {
                gsyVideoPlayer.onVideoPause();
            }
        }
    }
}
