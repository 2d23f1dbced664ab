/*
 * Reuses DynamicListBean.ListBean for the moment and DynamicNotifyBean.ItemBean for each liker, so
 * changes to those nested classes reshape this bean too.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

/** One moment with all its comments (in moment.comment_list) and the users who liked it. */
public class DynamicDetailBean {
    private DynamicListBean.ListBean moment;
    private List<DynamicNotifyBean.ItemBean> like_list;

    public DynamicListBean.ListBean getMoment() {
        return moment;
    }

    public List<DynamicNotifyBean.ItemBean> getLike_list() {
        return like_list;
    }
}
