/*
 * Read-only recommendation figures: today's and yesterday's recommend times and chat totals,
 * yesterday's maxima, a beat string, the current and maximum scores as ints, and two int flags,
 * is_ok and is_add. The scores need no parsing but the counts do. For a ratio, cast first: 45/100
 * in int arithmetic gives 0, while 45.0/100 gives 0.45.
 */
package com.pelsalio.moyuapp.bean.me;

public class RecommendScoreBean {
    private int recommend_score;
    private String today_recommend_times;
    private String today_chat_total;
    private String yesterday_recommend_times;
    private String yesterday_chat_total;
    private String yesterday_recommend_max_times;
    private String yesterday_max_chat_total;
    private int max_recommend_score;
    private String beat;
    private int is_ok;
    private int is_add;

    public int getRecommend_score() {
        return recommend_score;
    }

    public String getToday_recommend_times() {
        return today_recommend_times;
    }

    public String getToday_chat_total() {
        return today_chat_total;
    }

    public String getYesterday_recommend_times() {
        return yesterday_recommend_times;
    }

    public String getYesterday_chat_total() {
        return yesterday_chat_total;
    }

    public String getYesterday_recommend_max_times() {
        return yesterday_recommend_max_times;
    }

    public String getYesterday_max_chat_total() {
        return yesterday_max_chat_total;
    }

    public int getMax_recommend_score() {
        return max_recommend_score;
    }

    public String getBeat() {
        return beat;
    }

    public int getIs_ok() {
        return is_ok;
    }

    public int getIs_add() {
        return is_add;
    }
}
