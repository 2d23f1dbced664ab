/*
 * Reuses HomeNoteDialog's title, text and button, with placeholder texts until the first reply
 * arrives. Creating the dialog loads the tree info, and each press of the button posts a water
 * request. Both replies go through the same handler, which rewrites the title and text in place.
 */
package com.pelsalio.moyuapp.dialog.tree;

import android.app.Activity;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.home.TreeInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.HomeNoteDialog;

import app.config.AppConfig;

/**
 * Wish tree: shows the tree's level and watering progress; the button waters it once and shows the
 * new state, with the reward tip the server gives when the tree grows.
 */
public class TreeActionDialog extends HomeNoteDialog {

    /** Where the dialog was opened: 1 the home banner. */
    private int from;

    public TreeActionDialog(Activity activity) {
        super(activity, "许愿树", "加载中...", "浇水");
    }

    /**
     * Call this before show(), because onCreate sends the info request with the current value,
     * which is 0 if never set.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request(AppConfig.treeInfoUrl);
    }

    @Override
    protected boolean onSure() {
        request(AppConfig.treeWaterUrl);
        // The new tree state arrives through the request's reply rather than from this method's
        // return value.
        return false;
    }

    private void request(String url) {
        OkGo.<LzyResponse<TreeInfoBean>>post(url)
                .params("from", from)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TreeInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<TreeInfoBean>> response) {
                        TreeInfoBean tree = response.body().data;
                        // Replies that arrive after the dialog has closed, or that carry no data,
                        // are dropped.
                        if (tree == null || !isShowing()) return;
                        // With level 2, water 3 and need_water 10, the title reads "许愿树 Lv.2" and
                        // the text "已浇水 3/10，…". A non-empty tip is placed on the line above.
                        String text = "已浇水 " + tree.getWater() + "/" + tree.getNeed_water() + "，浇满即可升级领取奖励";
                        setTexts("许愿树 Lv." + tree.getLevel(), tree.getTip() == null || tree.getTip().isEmpty() ? text : tree.getTip() + "\n" + text);
                    }
                });
    }
}
