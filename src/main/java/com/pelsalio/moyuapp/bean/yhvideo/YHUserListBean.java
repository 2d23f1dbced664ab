/*
 * Wraps a public list of ItemUserInfoBean entries, which is null when absent.
 */
package com.pelsalio.moyuapp.bean.yhvideo;

import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import java.util.List;

public class YHUserListBean {
    public List<ItemUserInfoBean> list;
}
