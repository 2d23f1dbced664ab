/*
 * Shows a feed screen with a tab strip over a pager, a badge counting new notifications, and a
 * daily sign-in popup. init registers the fragment with MessageEvent and EventBus, fills mTitle
 * and sets the pager adapter, and only then builds the tab strip from mTitle and binds it to the
 * pager; onDestroy removes both registrations. The badge is refreshed from the server on each
 * resume and on every CommentNotifyEvent. A DynamicSign string posted on EventBus starts the popup
 * fetch, which shows the sign-in dialog once per user per day and stores delayed popups in
 * ShowDialogHelper.extraDialogMap.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.dynamic.DynamicNumBean;
import com.pelsalio.moyuapp.bean.guide.AllDialogBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.event.CommentNotifyEvent;
import com.pelsalio.moyuapp.event.ShowDialogEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicNotifyActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.PublishDynamicActivity;
import com.pelsalio.moyuapp.utils.DateUtils;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.vestday.adapter.dynamic.VestDynamicPageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

import listener.CloseListener;

import log.LogUtil;

public class VestDynamicFragment extends BaseFragment implements Observer {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.iv_notify)
    ImageView iv_notify;
    @BindView(R.id.iv_publish)
    ImageView iv_publish;
    @BindView(R.id.tv_notify_num)
    TextView tvNotifyNum;
    private VestDynamicPageAdapter dynamicPageAdapter;

    /**
     * Tab titles; its size is the tab count the navigator asks for, and it holds one entry after
     * init.
     */
    private List<String> mTitle = new ArrayList<>();
    private int dialogIndex;
    /**
     * Popups from the last response whose trigger_num is 0, meaning they are acted on as soon as
     * the response arrives.
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();

    /**
     * Loads the popup list and shows the daily sign-in dialog at most once per day.
     */
    private void getAllDialog() {
        // Without a stored user there is no key for the per-day record, so nothing is fetched.
        LoginBean.UserInfoBean userInfo = Shareds.getInstance().getMyInfo();
        if (userInfo == null) {
            return;
        }
        // The key joins the user id with a fixed suffix, so each user has a separate record. The
        // value is the time the sign-in dialog was last shown, and 0 when it never was.
        long is_sign_dialog = SharedsOtherInfo.getInstance().getLong(userInfo.getUser_id() + "is_sign_dialog", 0L);
        // For example, a record from 09:00 today and a current time of 18:00 fall on the same day,
        // so the method stops before any request.
        if (DateUtils.isSameDayOfMillis(System.currentTimeMillis(), is_sign_dialog)) {
            return;
        }

        mDialogList.clear();
        // Both collections are emptied before the request, so popups kept from an earlier fetch
        // are gone even if this one fails.
        ShowDialogHelper.extraDialogMap.clear();
        // Tagging with the fragment lets OkGo requests be found and cancelled by this tag.
        OkGo.<LzyResponse<AllDialogBean>>post(AppConfig.popShowUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                        // The response can arrive after the screen is gone; nothing is touched
                        // then.
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }

                        try {
                            AllDialogBean data = response.body().data;
                            List<AllDialogBean.ShowListDTO> show_list = data.getShow_list();
                            if (show_list != null && show_list.size() > 0) {
                                // trigger_num 0: show right away; otherwise keep for a later trigger
                                for (AllDialogBean.ShowListDTO showListDTO : show_list) {
                                    // Only entries whose show flag is 1 are used at all.
                                    if (showListDTO.getShow() != 1) {
                                        continue;
                                    }
                                    if (showListDTO.getTrigger_num() == 0) {
                                        mDialogList.add(showListDTO);
                                    } else {
                                        // Keyed by type, so a later entry with the same type
                                        // replaces an earlier one.
                                        ShowDialogHelper.extraDialogMap.put(showListDTO.getType(), showListDTO);
                                    }
                                }
                            }

                            if (mDialogList == null || mDialogList.size() <= 0) {
                                return;
                            }
                            // Only the sign_in type does anything here; other immediate popups are
                            // kept in the list but not shown. The time is written after the dialog
                            // opens, so later calls on the same day return at the date check.
                            for (int index = 0; index < mDialogList.size(); index++) {
                                switch (mDialogList.get(index).getType()) {
                                    case "sign_in":
                                        showDaySignDialog();
                                        SharedsOtherInfo.getInstance().putLong(userInfo.getUser_id() + "is_sign_dialog", System.currentTimeMillis());
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response is printed here, and the
                            // rest of the list is skipped.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server for the new-message count with no cache, so the badge reflects the current
     * count each time.
     */
    private void getNotifyNum() {
        OkGo.<LzyResponse<DynamicNumBean>>post(AppConfig.newMsgUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicNumBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicNumBean>> response) {
                        LogUtil.d(" getNotifyNum onSuccess  ");
                        if (isDetached() || mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        // A count of 3 shows the badge with the text 3; a count of 0 or less hides
                        // it.
                        if (response.body().data.getNew_msg() > 0) {
                            tvNotifyNum.setVisibility(View.VISIBLE);
                            tvNotifyNum.setText("" + response.body().data.getNew_msg());
                        } else {
                            tvNotifyNum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Builds the tab strip from mTitle and ties it to view_pager, so it must run after mTitle is
     * filled and the pager has its adapter.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is given zero height, width and corner radius, so the selected tab is
                // marked only by its title view's own style and image.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each tab inflates item_magicindicator_layout, showing its title in intitle and a
                // selection image in bottomBg.
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(requireContext());

                pagerTitleView.setContentView(R.layout.item_magicindicator_layout);

                TextView textView = pagerTitleView.findViewById(R.id.intitle);
                ImageView bottomView = pagerTitleView.findViewById(R.id.bottomBg);
                textView.setText(mTitle.get(position));
                textView.setTextSize(18);
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4B4D5E));
                textView.setPadding(0, 0, PUtil.dip2px(10), 0);
                magic_indicator.setBackgroundColor(getResources().getColor(R.color.transparent));

                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Deselecting returns the title to 18sp, normal weight and the unselected
                    // colour, and resource 0 clears the image.
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextSize(18);
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4B4D5E));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        bottomView.setImageResource(0);
                    }

                    // Selecting enlarges the title to 24sp in bold with the darker colour and
                    // shows icon_tab_bottom_bg in bottomBg.
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextSize(24);
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1E2531));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomView.setImageResource(R.mipmap.icon_tab_bottom_bg);
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });

                // Tapping a title moves the pager to that tab; the pager then drives the selection
                // styles through the binding.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_pager.setCurrentItem(position);
                    }
                });

                return pagerTitleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Marks tab 0 as selected before binding, so the first tab starts in its selected style.
        magic_indicator.onPageSelected(0);
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    /**
     * Closing the sign-in dialog posts ShowDialogEvent(1) on EventBus, so that other subscribers
     * learn it was dismissed.
     */
    private void showDaySignDialog() {
        DaySignDialog dialog = new DaySignDialog(mActivity);
        dialog.setCloseListener(new CloseListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        dialog.showDialog();
    }


    @Override
    public void init() {
        // Registration here is undone in onDestroy; update and the @Subscribe methods receive
        // nothing before these two calls.
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
        mTitle.clear();
        mTitle.add("最新");
        dynamicPageAdapter = new VestDynamicPageAdapter(getChildFragmentManager(), false);
        view_pager.setAdapter(dynamicPageAdapter);
        // This first page listener reacts to nothing; the second one below handles page changes.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        view_pager.setOffscreenPageLimit(2);
        view_pager.setCurrentItem(0);

        initMagicIndicator();

        // The publish icon opens DynamicNotifyActivity.
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(DynamicNotifyActivity.class);
            }
        });

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The notify icon is shown only while the first page is selected.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    iv_notify.setVisibility(View.VISIBLE);
                } else {
                    iv_notify.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View initView() {
        // Inflated without a parent, so layout attributes on the layout's root view are not
        // applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.vest_fragment_dynamic_parent, null);
    }


    /**
     * Bound through VestDynamicFragment_ViewBinding with a debouncing listener; tapping the notify
     * icon opens PublishDynamicActivity.
     */
    @OnClick({R.id.iv_notify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_notify:
                startActivity(new Intent(mActivity, PublishDynamicActivity.class));
                break;
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Only an EventBean from MessageEvent's observable with its refresh flag set moves the
        // pager back to the first page; any other notification is ignored.
        if (observable instanceof MessageEvent.MyObservable && arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;
            if (eventBean.isIs_ref_dynamic()) {
                view_pager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both registrations from init are removed, so the fragment no longer receives events once
        // destroyed.
        super.onDestroy();
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Each return to the screen refreshes the badge.
        super.onResume();
        getNotifyNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(CommentNotifyEvent event) {
        getNotifyNum();
    }

    /**
     * Receives every String posted on EventBus; only DynamicSign starts the popup fetch, and
     * nothing runs once the activity is gone or finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicClickEvent(String event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }

        switch (event) {
            case "DynamicSign":
                getAllDialog();
                break;
            default:
                break;
        }
    }
}
