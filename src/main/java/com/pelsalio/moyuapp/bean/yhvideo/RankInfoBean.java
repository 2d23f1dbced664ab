/*
 * Ranking reply with public fields: reward text, a rule with title, description and content, a
 * list of ItemUserInfoBean entries, and the user's own ranking and message, both kept as text.
 */
package com.pelsalio.moyuapp.bean.yhvideo;

import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import java.util.List;

public class RankInfoBean {
    public String reward_desc;
    public RuleBean rule;
    public List<ItemUserInfoBean> list;
    public MyRankBean myRank;

    public static class RuleBean {
        public String title;
        public String desc;
        public String content;
    }

    public static class MyRankBean {
        public String ranking;
        public String msg;
    }
}
