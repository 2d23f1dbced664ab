/*
 * Hosts three titled child pages in a ViewPager under a MagicIndicator tab strip, plus a "more"
 * popup button and a one-click chat button. initData calls initMsgFragment, which builds the
 * pages, attaches the page listener, builds the indicator and then requests the accost flag. The
 * flag is stored in speed, which both the network callback and the page listener read to decide
 * whether tab 0 shows the chat button. Tapping the chat button posts a request and, depending on
 * the reply, opens ManAccostDialog, a guide dialog chosen by the server's error code, or a toast.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.message.MessageSpeedStateBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.dialog.ManAccostDialog;
import com.pelsalio.moyuapp.popwindow.MsgMorePopwindow;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFragmentAdapter;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.config.AppConfig;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 消息
 */
public class MessageNewFragment extends BaseFragment {

    /**
     * The view fields below are assigned by MessageNewFragment_ViewBinding from the inflated
     * layout and set back to null when it unbinds.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_msg_more)
    ImageView ivMsgMore;
    @BindView(R.id.lin)
    RelativeLayout lin;
    @BindView(R.id.msgOneClickChatLin)
    ShapeLinearLayout msgOneClickChatLin;

    /**
     * Child pages in tab order; the index matches mTitle and the position passed to
     * onPageSelected.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * A fixed-size list from Arrays.asList; its size sets the tab count in the indicator, so it
     * has to stay as long as mFragments.
     */
    private List<String> mTitle = Arrays.asList("消息", "密友", "来电");
    private Activity mContext;
    private MsgMorePopwindow morePopwindow;

    private MsgFragmentAdapter mFragmentAdapter;

    /**
     * Last accost flag from the server, where 1 allows the chat button on tab 0. It stays 0 until
     * a successful response, so until then onPageSelected never shows the button.
     */
    private int speed;


    @Override
    public void init() {
        // Kept for the guide dialogs opened from the error path of showManAccostDialog.
        mContext = mActivity;
        StatusBarUtils.getStatusBarHeightAndSetting(requireContext(), lin);
    }

    @Override
    public void initData() {
        super.initData();
        initMsgFragment();
    }


    @Override
    public View initView() {
        // Inflated without a parent, so the layout params on the layout's root element are not
        // applied by a parent.
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_msg_new, null);
    }

    /**
     * Both views get this handler from the binding class, behind a debouncing listener; the view
     * id picks the action.
     */
    @OnClick({R.id.iv_msg_more, R.id.msgOneClickChatLin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_msg_more:
                showMorePop();
                break;
            case R.id.msgOneClickChatLin:
                showManAccostDialog();
                break;
            default:
                break;
        }
    }

    private void initMsgFragment() {
        // Cleared first so that a repeated call replaces the pages instead of appending a second
        // set.
        mFragments.clear();
        mFragments.add(MsgListFragment.getInstance());
        mFragments.add(MsgFriendFragment.getInstance());
        mFragments.add(MsgCallFragment.getInstance());

        // The child FragmentManager makes the pages belong to this fragment rather than to the
        // activity.
        mFragmentAdapter = new MsgFragmentAdapter(getChildFragmentManager(), mFragments);

        mViewPager.setAdapter(mFragmentAdapter);

        // With only three pages, a limit of 4 keeps every page alive once it is created, so
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(4);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On tab 0 the chat button is shown only when speed is 1. Otherwise it keeps the
                // GONE state it was given when another tab was selected.
                if (position == 0) {
                    ivMsgMore.setVisibility(View.VISIBLE);
                    if (speed == 1) {
                        msgOneClickChatLin.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivMsgMore.setVisibility(View.GONE);
                    msgOneClickChatLin.setVisibility(View.GONE);

                    // Sent each time tab 1 or tab 2 is selected, including every return to them.
                    UmEvent.onEventObject(UmEvent.MESSAGE_PLAY_HISTORY, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_PLAY_HISTORY_NAME);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagicIndicator();

        // Requested last; a tab change before the reply arrives still sees speed as 0.
        getSpeedVisibleStateData();
    }

    private void initMagicIndicator() {
        // 5dp of bottom padding under the tab strip.
        mMagicIndicator.setPadding(0, 0, 0, PUtil.dip2px(5f));

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line height, width and radius are all 0, so the indicator draws nothing visible;
                // the selected tab is marked by its bottomBg image instead.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context, true);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 0));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each tab inflates item_magicindicator_layout and starts in the same style that
                // onDeselected restores: 18sp text in color_4B4D5E.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(requireContext());

                commonPagerTitleView.setContentView(R.layout.item_magicindicator_layout);

                final TextView titleText = commonPagerTitleView.findViewById(R.id.intitle);
                final ImageView bottomBg = commonPagerTitleView.findViewById(R.id.bottomBg);
                titleText.setText(mTitle.get(position));
                titleText.setTextSize(18);
                titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4B4D5E));

                // 10dp of right padding puts space between neighbouring titles.
                int dip2px = PUtil.dip2px(10);
                titleText.setPadding(0, 0, dip2px, 0);

                // Runs for every title that is created, setting the same transparent background
                // each time.
                mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.transparent));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected style is 24sp bold text in color_1E2531 with the bottom
                        // image shown.
                        titleText.setTextSize(24);
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1E2531));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomBg.setImageResource(R.mipmap.icon_tab_bottom_bg);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(18);
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4B4D5E));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // Resource id 0 clears the bottom image.
                        bottomBg.setImageResource(0);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the bound indicator then follows
                        // the page change.
                        mViewPager.setCurrentItem(position);
                    }
                });
                return commonPagerTitleView;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Passes the pager's scroll and selection changes to the indicator, which is what calls
        // onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Sends a tracking event for index 1 or 2; any other index sends nothing.
     */
    private void addRepoint(int i) {
        if (i == 1) {
            UmEvent.onEventObject("msg_loveclick", "密友列表", "密友详情");
        } else if (i == 2) {
            UmEvent.onEventObject("msg_calllog", "通话记录", "点击-通话记录");
        }
    }

    private void showMorePop() {
        // Returns without doing anything when the fragment has no activity.
        if (mActivity == null) return;
        // The popup is created on the first tap and reused after that.
        if (morePopwindow == null) {
            morePopwindow = new MsgMorePopwindow(mActivity);
        }

        // The isShowing check stops a second tap from showing it again while it is already open.
        if (morePopwindow != null && !morePopwindow.isShowing()) {
            morePopwindow.showAsDropDown(ivMsgMore);
        }
    }

    /**
     * 获取显示状态
     */
    private void getSpeedVisibleStateData() {
        // Tagged with this fragment. On success, accost is copied into speed and the chat button
        // is made visible only when it equals 1.
        OkGo.<LzyResponse<MessageSpeedStateBean>>post(AppConfig.matchAccostUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MessageSpeedStateBean>>() {
            @Override
            public void onError(Response<LzyResponse<MessageSpeedStateBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<LzyResponse<MessageSpeedStateBean>> response) {
                // Skips all view work once the activity is finishing or destroyed, because the
                // reply can arrive after the screen has closed.
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed())
                    return;
                // When data is null, speed and the button both keep their previous state.
                if (response != null && response.body().data != null) {
                    speed = response.body().data.getAccost();
                    if (response.body().data.getAccost() == 1) {
                        msgOneClickChatLin.setVisibility(View.VISIBLE);
                    } else {
                        msgOneClickChatLin.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * 显示搭讪弹窗
     */
    private void showManAccostDialog() {
        // A non-empty recommendation list opens ManAccostDialog. Failures open a guide dialog
        // chosen by the server code, or show a toast.
        OkGo.<LzyResponse<RecListBean>>post(AppConfig.recHostUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>(false) {
            @Override
            public void onError(Response<LzyResponse<RecListBean>> response) {
                super.onError(response);
                // Three specific server codes each open their own guide dialog; any other code
                // shows the exception's message as a toast.
                if (response.getException() != null && response.getException() instanceof MyServerException) {
                    MyServerException myServerException = (MyServerException) response.getException();
                    if (myServerException == null) return;
                    int code = myServerException.getCode();
                    switch (code) {
                        case 3000003:
                            new ChatGuideAccostDialog(mContext).show();
                            break;
                        case 400005: //去实名
                            new ChatGuideRealDialog(mContext).show();
                            break;
                        case 400011://去完善头像
                            new ChatGuidetureManDialog(mContext).show();
                            break;
                        default:
                            ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                            break;
                    }
                } else if (response.body() != null && response.body() instanceof LzyResponse) {
                    ToastUtil.showToast(response.body().res_info);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed())
                    return;
                if (response != null && response.body().data != null) {
                    RecListBean data = response.body().data;
                    List<RecListBean.ListBean> list = data.getList();
                    // A null or empty list shows nothing.
                    if (list != null && list.size() > 0) {
                        new ManAccostDialog(mActivity, list, false).show();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a popup that is still showing so it does not outlive the fragment.
        if (morePopwindow != null && morePopwindow.isShowing()) {
            morePopwindow.dismiss();
        }
    }
}
