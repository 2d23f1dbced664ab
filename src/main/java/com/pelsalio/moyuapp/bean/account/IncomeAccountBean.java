/*
 * Public-field holder of a host's income data: amounts stay text, and the day's details and
 * ranking are lists.
 */
package com.pelsalio.moyuapp.bean.account;

import java.util.List;

/** The income account of a host: balance, the day's figures and the day's host ranking. */
public class IncomeAccountBean {
    /** Income coins not yet withdrawn. */
    public String income_coin;
    /** What they are worth in yuan. */
    public String income_rmb;
    /** The bound withdrawal account, empty when none. */
    public String account;
    public String day_note;
    public List<AuthorDetailBean> day_list;
    public String rank_date;
    /** Hosts by income of the day, best first. */
    public List<RankBean> rank_list;
    /** The own place; rank 0 when not ranked. */
    public RankBean my_rank;

    /**
     * Same shape for rank_list rows and my_rank; rank is the only number, while income and reward
     * stay text.
     */
    public static class RankBean {
        public int rank;
        public String nick_name;
        public String avatar;
        public String income;
        public String reward;
    }
}
