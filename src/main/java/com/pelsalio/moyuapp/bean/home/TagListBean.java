/*
 * Each TagBean has an int id, a name and an int selected flag, and max is stored beside the list.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/** A tag catalogue with the user's choice marked, and how many tags may be chosen. */
public class TagListBean {
    /**
     * Only stored here. With a max of 3 and four entries marked selected, nothing in this class
     * refuses the fourth, so callers must enforce the limit.
     */
    private int max;
    private List<TagBean> list;

    public int getMax() {
        return max;
    }

    public List<TagBean> getList() {
        return list;
    }

    public static class TagBean {
        private int id;
        private String name;
        private int selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSelected() {
            return selected;
        }
    }
}
