/*
 * Shows a paged ranking of users for one of three periods picked by tabs, and opens a user's
 * detail page when a row is tapped. onCreate wires the adapter, pull-to-refresh, load-more and the
 * tab clicks, then calls selectType(1), which marks the tab and calls load(1). load posts the
 * period and page to the ranking URL. Its callback replaces the list for page 1 and appends for
 * later pages. The page field moves forward only when a non-empty page arrives, and a reply for a
 * period the user has since left is dropped.
 */
package com.pelsalio.moyuapp.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.yhvideo.RankInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.FragmentRankingListBinding;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import app.config.AppConfig;

/**
 * Ranking list by period (day, month, all time), paged; a row opens the user's detail page.
 */
public class RankingListActivity extends AppCompatActivity {

    private FragmentRankingListBinding binding;
    private BaseQuickAdapter<ItemUserInfoBean, BaseViewHolder> adapter;
    /** 1 day, 2 month, 3 all time. */
    private int type = 1;
    /**
     * Last page that returned rows; load-more asks for page + 1, so a failed or empty request
     * leaves it unchanged and the next load-more retries the same number.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRankingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvDay.setText("日榜");
        binding.tvMonth.setText("月榜");
        binding.tvAll.setText("总榜");
        adapter = new BaseQuickAdapter<ItemUserInfoBean, BaseViewHolder>(R.layout.item_home_rank) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ItemUserInfoBean item) {
                // The rank is the item's position plus one, so the first row shows 1 and the tenth
                // shows 10; after a load-more the appended rows keep counting on from the earlier
                // ones.
                holder.setText(R.id.tv_rank, String.valueOf(getItemPosition(item) + 1));
                holder.setText(R.id.tv_name, item.getNick_name());
                holder.setText(R.id.tv_age, item.getAge());
                ImageLoadeUtils.loadImage(RankingListActivity.this, item.getAvatar(), holder.getView(R.id.iv_head));
            }
        };
        // The item is looked up in the adapter's data when the tap happens, so it matches whatever
        // list is shown at that moment.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                UserDetailNewActivity.toActivity(this, adapter.getData().get(position).getUser_id()));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        // A refresh always restarts at page 1 for the current period, and the page-1 reply
        // replaces the whole list.
        binding.refreshLayout.setOnRefreshListener(layout -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        binding.tvDay.setOnClickListener(v -> selectType(1));
        binding.tvMonth.setOnClickListener(v -> selectType(2));
        binding.tvAll.setOnClickListener(v -> selectType(3));
        // Runs last because load's callback uses the adapter and refreshLayout, which are only
        // ready once the lines above have run.
        selectType(1);
    }

    /**
     * Stores the period, selects the tab at index type - 1 (type 2 selects tvMonth) and deselects
     * the others, then reloads from page 1.
     */
    private void selectType(int type) {
        this.type = type;
        TextView[] tabs = {binding.tvDay, binding.tvMonth, binding.tvAll};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == type - 1);
        }
        load(1);
    }

    private void load(int page) {
        // Captured when the request is sent, so a reply that arrives after the user switches tabs
        // is ignored at the check below instead of mixing two periods in one list.
        final int requestType = type;
        OkGo.<LzyResponse<RankInfoBean>>post(AppConfig.rankInfoUrl)
                .params("type", type)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RankInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RankInfoBean>> response) {
                        // Stops here if the screen is closing or gone, or if the period changed
                        // while the request was in flight.
                        if (isFinishing() || isDestroyed() || requestType != type) return;
                        RankInfoBean data = response.body().data;
                        binding.refreshLayout.finishRefresh();
                        // An empty or missing page ends load-more with the no-more-data state; on
                        // page 1 it also clears the list so an old period's rows don't stay on
                        // screen.
                        if (data == null || data.list == null || data.list.isEmpty()) {
                            if (page == 1) adapter.setNewInstance(null);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        RankingListActivity.this.page = page;
                        if (page == 1) {
                            adapter.setNewInstance(data.list);
                        } else {
                            adapter.addData(data.list);
                        }
                        // Placed after the data is added, so the load-more indicator stops only
                        // once the new rows are in the adapter.
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<RankInfoBean>> response) {
                        super.onError(response);
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request; page is left as it was.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
