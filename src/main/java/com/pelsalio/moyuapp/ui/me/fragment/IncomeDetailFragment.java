/*
 * Shows a paged list of income records filtered by one chosen day and a search keyword, and can
 * export that day's data as a file to share with another app. getListData posts the page, date and
 * keyword, and the shared fields page and loadState decide what the response does to the list: 0
 * is a fresh query that replaces or clears the rows, 1 is pull-to-refresh, and 2 is load-more,
 * which appends rows. The date picker, the keyboard search action and the refresh layout all reset
 * page as needed and call getListData. The export path asks the server for a file URL, checks that
 * the target app is installed and that write permission is granted, downloads the file with
 * DownloadFileTask, and hands it to that app through a FileProvider URI.
 */
package com.pelsalio.moyuapp.ui.me.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.me.ExportDataBean;
import com.pelsalio.moyuapp.bean.me.IncomeDetailBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.ui.me.adapter.CashIncomeDetailAdapter;
import com.pelsalio.moyuapp.utils.DownloadFileTask;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.net.URL;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import app.config.AppConfig;

import log.LogUtil;

/**
 * 收益明细
 */
public class IncomeDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * View fields are filled by IncomeDetailFragment_ViewBinding and set back to null by its
     * unbind, so they must not be touched after unbind.
     */
    @BindView(R.id.msgNoResponseRecycler)
    RecyclerView msgNoResponseRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.invitaionEmpty)
    TextView invitaionEmpty;
    @BindView(R.id.incomeDetailEdit)
    AppCompatEditText incomeDetailEdit;
    @BindView(R.id.summaryTimeStartTv)
    TextView summaryTimeStartTv;
    @BindView(R.id.summaryTimeLin)
    ShapeLinearLayout summaryTimeLin;
    @BindView(R.id.exportData)
    ShapeTextView exportData;

    /**
     * Created in initData; every list change in getListData goes through this adapter.
     */
    private CashIncomeDetailAdapter cashIncomeDetailAdapter;

    /**
     * No arguments are passed, so every field starts at its declared default.
     */
    public static IncomeDetailFragment getInstance() {
        IncomeDetailFragment wealthBeansFragment = new IncomeDetailFragment();
        return wealthBeansFragment;
    }

    @Override
    public View initView() {
        // With a null parent, the layout params of the layout's root element are not resolved
        // against a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.income_detail_fragment_layout, null);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter must be attached before the first getListData call, because the success
        // callback writes straight into it.
        cashIncomeDetailAdapter = new CashIncomeDetailAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        msgNoResponseRecycler.setLayoutManager(linearLayoutManager);
        msgNoResponseRecycler.setAdapter(cashIncomeDetailAdapter);
        // State 0 is a fresh query: a non-empty result replaces the rows, and an empty one clears
        // them and shows the empty label.
        loadState = 0;
        getListData(loadState, incomeDetailEdit.getText().toString().trim());
    }

    /**
     * Next page to request: 1 for a fresh query or refresh, raised by one after each full page of
     * 20 rows.
     */
    private int page = 1;
    /**
     * getListData's parameter of the same name shadows this field, so each callback uses the state
     * passed when its request was sent, even if the field has changed before the response arrives.
     */
    private int loadState = 0;

    /**
     * Both date parameters carry startDate, so the query covers that single day. The request is
     * tagged with the context, which lets OkGo cancel it by that tag.
     */
    private void getListData(int loadState, String keyword) {
        OkGo.<LzyResponse<IncomeDetailBean>>post(AppConfig.guildRevenueDetailUrl)
                .params("page", page)
                .params("start_date", startDate)
                .params("end_date", startDate)
                .params("kw", keyword)
                .tag(getContext())
                .execute(new JsonCallback<LzyResponse<IncomeDetailBean>>() {

                    @Override
                    @RequiresApi(api = 26)
                    public void onSuccess(Response<LzyResponse<IncomeDetailBean>> response) {
                        // The response may arrive after the fragment has left its host or the
                        // activity is closing; returning early keeps the callback from touching
                        // views at that point.
                        if (getContext() == null) {
                            return;
                        }
                        if (getContext() instanceof Activity) {
                            Activity activity = (Activity) getContext();
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        // A non-empty page is applied according to the state; the null check
                        // covers only the list, not body() or data.
                        if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                            if (loadState == 0) {
                                refreshLayout.setNoMoreData(false);
                                cashIncomeDetailAdapter.updateItems(response.body().data.getList());
                            } else if (loadState == 1) {
                                // onRefresh already set page to 1; the check below then raises it
                                // to 2 when the refreshed page is full.
                                page = 1;
                                cashIncomeDetailAdapter.updateItems(response.body().data.getList());
                                refreshLayout.finishRefresh();
                            } else {
                                cashIncomeDetailAdapter.addItems(response.body().data.getList());
                                refreshLayout.finishLoadMore();
                            }
                            // A page shorter than 20 is the last one. For example, 20 rows on page
                            // 1 set page to 2 for the next load-more, while 7 rows mark the list
                            // as finished and leave page unchanged.
                            if (response.body().data.getList().size() < 20) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                            }

                            invitaionEmpty.setVisibility(View.GONE);
                        } else {
                            // On an empty result, refresh and a fresh query clear the rows and
                            // show the empty label, while load-more only marks the end and keeps
                            // the rows already shown.
                            if (loadState == 1) {
                                refreshLayout.finishRefresh();
                                invitaionEmpty.setVisibility(View.VISIBLE);
                                cashIncomeDetailAdapter.removeAllItems();
                            } else if (loadState == 2) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                invitaionEmpty.setVisibility(View.VISIBLE);
                                cashIncomeDetailAdapter.removeAllItems();
                            }
                        }

                        LogUtil.d(" onSuccess -->> ");

                    }

                    // Only the refresh or load-more indicator is stopped, with a failure flag; a
                    // fresh query (state 0) leaves the list and the empty label as they were.
                    @Override
                    public void onError(Response<LzyResponse<IncomeDetailBean>> response) {
                        super.onError(response);
                        if (getContext() == null) {
                            return;
                        }
                        if (loadState == 1) {
                            refreshLayout.finishRefresh(false);
                        } else if (loadState == 2) {
                            refreshLayout.finishLoadMore(false);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Month values are 0-based, as Calendar returns them; 1 is added only when the date is
     * formatted as text.
     */
    private int startDay;
    private int endDay;
    private int startMonth;
    private int endMonth;
    private int startYear;
    private int endYear;
    /**
     * Read once when the fragment is created; the picker methods shift it back six days and then
     * forward six days, which returns it to the same instant.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Formatted "year-month-day" without zero padding, so month index 2 and day 5 become "…-3-5".
     * Stays null until init runs.
     */
    private String startDate;
    private String endDate;

    @Override
    public void init() {
        // 获取当前日期 (结束日期)
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 获取当前日期 (开始日期)
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 格式化日期
        startDate = startYear + "-" + (startMonth + 1) + "-" + startDay;
        endDate = endYear + "-" + (endMonth + 1) + "-" + endDay;
        summaryTimeStartTv.setText(startDate);
        initLister();
    }

    /**
     * 开始日期和结束日期选择器 (dialog)
     */
    // 开始日期选择监听器
    DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            startYear = year;
            startMonth = month;
            startDay = dayOfMonth;
            startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            //开始时间选择后
            summaryTimeStartTv.setText(startDate);
            loadState = 0;
            page = 1;
            getListData(loadState, incomeDetailEdit.getText().toString().trim());
        }
    };

    // 结束日期选择监听器
    DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            endYear = year;
            endMonth = month;
            endDay = dayOfMonth;
            endDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            loadState = 0;
            page = 1;
            getListData(loadState, incomeDetailEdit.getText().toString().trim());
        }
    };

    /**
     * 开始日期dialog (显示)
     */
    private void startDatePikerDialog() {
        // 获取日期选择器 并设置
        DatePickerDialog startDataPickerDialog = new DatePickerDialog(getContext(), startDateListener, startYear, startMonth, startDay);
        //可选范围：六天前至今天
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, +6);
        long end = calendar.getTimeInMillis();
        //设置最小时间和最大时间
        startDataPickerDialog.getDatePicker().setMinDate(start);

        startDataPickerDialog.getDatePicker().setMaxDate(end);

        startDataPickerDialog.show();
    }

    /**
     * 结束日期dialog (显示)
     */
    private void endDatePikerDialog() {
        // 获取日期选择器 并设置
        DatePickerDialog endDataPickerDialog = new DatePickerDialog(getContext(), endDateListener, endYear, endMonth, endDay);
        //可选范围：六天前至今天
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, +6);
        long end = calendar.getTimeInMillis();

        //设置最大时间和最小时间
        endDataPickerDialog.getDatePicker().setMinDate(start);

        endDataPickerDialog.getDatePicker().setMaxDate(end);

        endDataPickerDialog.show();
    }


    /**
     * Registers this fragment for refresh and load-more, opens the start-date picker when the date
     * row is tapped, searches on the keyboard action, and exports on the export button.
     */
    private void initLister() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        summaryTimeLin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                startDatePikerDialog();
            }
        });

        incomeDetailEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Both action ids start a fresh search with the trimmed text; returning true
                // consumes the action, and any other action falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    loadState = 0;
                    page = 1;
                    getListData(loadState, incomeDetailEdit.getText().toString().trim());
                    Utils.hindInput(incomeDetailEdit);
                    return true;
                }
                return false;
            }
        });


        exportData.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                exportData();
            }
        });

    }

    /**
     * Sends the selected start date as both ends of the range and, when the response has data,
     * moves on to the install check, the permission request and the share.
     */
    private void exportData() {
        OkGo.<LzyResponse<ExportDataBean>>post(AppConfig.exportUrl)
                .params("start_date", startDate)
                .params("end_date", startDate)
                .tag(getContext())
                .execute(new JsonCallback<LzyResponse<ExportDataBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<ExportDataBean>> response) {
                        if (getContext() == null) {
                            return;
                        }
                        if (getContext() instanceof Activity) {
                            Activity activity = (Activity) getContext();
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        // These checks ensure getUrl is called only on data that is present; when
                        // data is missing the only result is the log line.
                        if (response != null && response.body() != null && response.body().data != null) {
                            //检测是否安装微信
                            if (isWeChatInstalled(requireActivity())) {
                                //动态申请存储权限
                                PermissionUtils.checkWritePermission(requireActivity(), granted -> {
                                    if (granted) {
                                        // The loading dialog shown here is closed by toShare's
                                        // download listener, on success or on failure.
                                        showLoadingDialog();
                                        //分享
                                        toShare(SHARE_MEDIA.WEIXIN, response.body().data.getUrl(),startDate,"收益明细");
                                    } else {
                                        ToastUtil.showToast(CallConstants.MSG_NEED_STORAGE_PERMISSION);
                                    }
                                });
                            } else {
                                ToastUtil.showToast("未安装微信！");
                            }
                        }
                        LogUtil.d(" onSuccess -->> ");

                    }

                    @Override
                    public void onError(Response<LzyResponse<ExportDataBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Kept in a field so onDestroy can cancel a download that is still running.
     */
    DownloadFileTask downloadFileTask;


    /**
     * Despite its name, returns everything after the last '/' in the URL's path and query:
     * "/a/b/report.xlsx" yields "report.xlsx". A URL with an empty path, or one that cannot be
     * parsed, yields null.
     */
    public static String getFileSuffix(String urlString) {
        try {
            URL url = new URL(urlString);
            String fileName = url.getFile();
            int lastDotIndex = fileName.lastIndexOf("/");
            if (lastDotIndex != -1) {
                return fileName.substring(lastDotIndex + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private long downloadId;

    /**
     * Does nothing when the URL is empty. Otherwise it names the file from startDate, a fixed
     * label and the last URL segment, downloads it, then sends it to the target package only.
     */
    public void toShare(SHARE_MEDIA share_media, String imageUrl, String title, String des) {
        if (!TextUtils.isEmpty(imageUrl)) {
            String fileSuffix = getFileSuffix(imageUrl);
            downloadFileTask = new DownloadFileTask(startDate+"收益明细."+fileSuffix, new DownloadFileTask.OnFileDownloadListener() {
                @Override
                public void onFileDownloaded(File file) {
                   if (file!=null){
                       // The authority is the package name plus ".fileprovider"; it must match a
                       // FileProvider declared in the manifest, or getUriForFile throws.
                       Uri shareFileUri = FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName() + ".fileprovider", file);
                       Intent shareIntent = new Intent();
                       shareIntent.setAction(Intent.ACTION_SEND);
                       shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
                       shareIntent.setType("text/plain");
                       // 设置接收分享的应用所属包名
                       shareIntent.setPackage("com.tencent.mm");
                       // Gives the receiving app temporary read access to the content URI, which
                       // it could not open otherwise.
                       shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                       startActivity(shareIntent);
                   }

                    // The dialog is closed even when the listener receives a null file and no
                    // share is started.
                    closeLoadingDialog();
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    ToastUtil.showToast(e.toString());
                    closeLoadingDialog();
                }
            });
            downloadFileTask.execute(imageUrl);
        }
    }

    /**
     * page is not reset here; it already points past the last full page that was loaded.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadState = 2;
        getListData(loadState, incomeDetailEdit.getText().toString().trim());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is reset before the request; a non-empty reply replaces the rows, and an empty one
        // clears them and shows the empty label.
        loadState = 1;
        page = 1;
        getListData(loadState, incomeDetailEdit.getText().toString().trim());
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package has that name, and that
     * exception becomes the false result.
     */
    private boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // 获取微信应用的信息
            pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // 微信未安装
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending export download when the fragment is destroyed; this check skips the
        // call when no export was started.
        if (downloadFileTask != null) {
            downloadFileTask.cancel(true);
        }
    }
}
