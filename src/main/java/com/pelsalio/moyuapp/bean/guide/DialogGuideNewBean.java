/*
 * Lists guide tasks. Each GuideNewBean holds an icon, a title and an int done flag, all read-only,
 * so progress is shown from the data as received.
 */
package com.pelsalio.moyuapp.bean.guide;

import java.util.List;

public class DialogGuideNewBean {
    private List<GuideNewBean> task_list;

    public List<GuideNewBean> getTask_list() {
        return task_list;
    }

    public static class GuideNewBean {
        private int done;
        private String icon;
        private String title;

        public int getDone() {
            return done;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
