/*
 * Shows the user's earnings for one chosen day, starting from today. On init it sets the start and
 * end fields to today, shows the start date, wires the click handlers and posts a request to the
 * guild panel endpoint. Tapping the date row opens a picker limited to a window ending today. A
 * picked date is stored as year-month-day text and triggers a new request. Each usable response
 * replaces the three-column grid's items with its earnings list and writes both totals into the
 * reward views.
 */
package com.pelsalio.moyuapp.ui.me.fragment;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.cashout.CashOutMinfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.CloseAnAccountTipDialog;
import com.pelsalio.moyuapp.ui.cashout.CashOutMainSyAdapter;
import com.pelsalio.moyuapp.utils.SafeClickListener;

import java.util.Calendar;

import app.config.AppConfig;

// 收益总结
public class IncomeSummaryFragment extends BaseFragment {


    /**
     * Receives the response's total_earnings; the response's total_earnings_mine goes to
     * tvMyReward.
     */
    @BindView(R.id.tvsysday)
    TextView tvsysday;

    @BindView(R.id.rvlist)
    RecyclerView rvlist;

    /**
     * Created in initAdapter; each successful response replaces its whole item list.
     */
    private CashOutMainSyAdapter mAdapter;

    @BindView(R.id.summaryTipImg)
    ImageView summaryTipImg;

    @BindView(R.id.summaryTimeStartTv)
    TextView summaryTimeStartTv;

    @BindView(R.id.summaryTimeLin)
    ShapeLinearLayout summaryTimeLin;

    /**
     * Picker positions; the month is zero-based as Calendar and DatePicker use it, so one is added
     * only when the text date is built.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    /**
     * Unpadded year-month-day text sent to the server; for example, month index 2 and day 5 give
     * month 3 and day 5, with no leading zeros.
     */
    private String startDate, endDate;

    /**
     * Shared by init and both pickers; each picker moves it back six days and then forward six, so
     * it ends on the instant it started from.
     */
    Calendar calendar = Calendar.getInstance();

    @BindView(R.id.tv_my_reward)
    TextView tvMyReward;

    /**
     * Opens a picker preset to the end fields, with the same window as the start picker; a chosen
     * date overwrites the end fields and end text and requests again.
     */
    private void endDatePikerDialog() {
        DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                endYear = i;
                endMonth = i1;
                endDay = i2;

                endDate = i + "-" + (i1 + 1) + "-" + i2;
                requestInfo();
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(getContext(), endDateListener, endYear, endMonth, endDay);
        // only the last seven days can be picked
        calendar.add(Calendar.DATE, -6);
        long timeInMillis = calendar.getTimeInMillis();
        // Adding the six days back restores the calendar, so the upper bound is its original
        // instant and the lower bound is six days earlier.
        calendar.add(Calendar.DATE, 6);
        long timeInMillis1 = calendar.getTimeInMillis();
        dialog.getDatePicker().setMinDate(timeInMillis);
        dialog.getDatePicker().setMaxDate(timeInMillis1);
        dialog.show();
    }

    public static Fragment getInstance() {
        IncomeSummaryFragment mFragment = new IncomeSummaryFragment();
        return mFragment;
    }

    @Override
    public void init() {
        // Start and end both begin at today, read from the calendar created with the fragment.
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DATE);
        startDate = startYear + "-" + (startMonth + 1) + "-" + startDay;
        endDate = endYear + "-" + (endMonth + 1) + "-" + endDay;
        summaryTimeStartTv.setText(startDate);

        // requestInfo only queues an asynchronous post, and its success handler uses mAdapter, so
        // initAdapter must already have run by the time that handler fires.
        initLister();
        requestInfo();

        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new CashOutMainSyAdapter();
        // Three earnings items per row.
        rvlist.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvlist.setAdapter(mAdapter);
    }

    private void initLister() {
        summaryTimeLin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                startDatePikerDialog();
            }
        });
        summaryTipImg.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // Title and body come from string resources read through the application instance.
                CloseAnAccountTipDialog dialog = new CloseAnAccountTipDialog(getContext(), MyApplication.getInstance().getString(R.string.shouyi_str), MyApplication.getInstance().getString(R.string.shouyi_content_str));
                dialog.show();
            }
        });
    }

    private void requestInfo() {
        // The post sends startDate for both start_date and end_date, and is tagged with this
        // fragment so OkGo can cancel it by tag.
        PostRequest<LzyResponse<CashOutMinfoBean>> request = OkGo.post(AppConfig.guildPanelUrl);
        request.params("start_date", startDate);
        request.params("end_date", startDate);
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse<CashOutMinfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<CashOutMinfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<CashOutMinfoBean>> response) {
                // Drops the result once the host activity is gone or closing, since the views may
                // no longer be usable.
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }

                // A missing body or data leaves the grid and totals as they were.
                if (response == null || response.body() == null || response.body().data == null) {
                    return;
                }
                mAdapter.setNewInstance(response.body().data.earnings_list);
                initView(response.body().data);
            }
        });
    }

    /**
     * Picker preset to the current start fields; picking updates the start fields, the shown text
     * and reloads.
     */
    private void startDatePikerDialog() {
        DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                startYear = i;
                startMonth = i1;
                startDay = i2;
                startDate = i + "-" + (i1 + 1) + "-" + i2;
                summaryTimeStartTv.setText(startDate);

                requestInfo();
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(getContext(), startDateListener, startYear, startMonth, startDay);
        // only the last seven days can be picked
        calendar.add(Calendar.DATE, -6);
        long timeInMillis = calendar.getTimeInMillis();

        // Restores the shared calendar; the earlier instant is the minimum and this one the
        // maximum selectable date.
        calendar.add(Calendar.DATE, 6);
        long timeInMillis1 = calendar.getTimeInMillis();

        dialog.getDatePicker().setMinDate(timeInMillis);
        dialog.getDatePicker().setMaxDate(timeInMillis1);
        dialog.show();
    }


    @Override
    public View initView() {
        // Inflated without a parent; BaseFragment is expected to attach it and bind the annotated
        // fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.income_summary_fragment_layout, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both totals are shown at size 24 in sp, bold, in color_1E2531; string concatenation turns
     * the value into text, and a null value would appear as the word null.
     */
    private void initView(CashOutMinfoBean bean) {
        tvMyReward.setText(new SpanUtils().append("" + bean.total_earnings_mine)
                .setFontSize(24, true).setBold()
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_1E2531)).create());
        tvsysday.setText(new SpanUtils().append("" + bean.total_earnings)
                .setFontSize(24, true).setBold()
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_1E2531)).create());
    }
}
