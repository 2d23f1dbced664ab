/*
 * Holds the daily task list; each DailyTaskDTO describes one task with its id, button state and
 * text, done and total counts with their unit, reward text and action. NewlyTaskDTO shares the
 * display fields but has no id and no progress counts. Every field is read through getters, and
 * only the button state of a daily task can be changed after decoding.
 */
package com.pelsalio.moyuapp.bean.redPack;

import java.util.List;

public class RedPackTaskBean {
    private List<DailyTaskDTO> daily_task;

    public List<DailyTaskDTO> getDaily_task() {
        return daily_task;
    }

    public static class NewlyTaskDTO {
        private String icon;
        private String name;
        private String reward_desc;
        /**
         * The buttong_ prefix must stay as written, because with no annotations the field names
         * are what the JSON keys are matched against.
         */
        private int buttong_status;
        private String buttong_text;
        private String action;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getReward_desc() {
            return reward_desc;
        }

        public int getButtong_status() {
            return buttong_status;
        }

        public String getButtong_text() {
            return buttong_text;
        }

        public String getAction() {
            return action;
        }
    }

    public static class DailyTaskDTO {
        private String id;
        private int buttong_status;
        private String icon;
        private String name;
        private String reward_desc;
        /**
         * task_done and task_total are plain ints that read 0 when absent, so any ratio built from
         * them must guard against a zero total.
         */
        private int task_done;
        private int task_total;
        private String task_unit;
        private String buttong_text;
        private String action;

        public String getId() {
            return id;
        }

        public int getButtong_status() {
            return buttong_status;
        }

        /**
         * The only setter in this file, letting the client change a task's button state in place
         * without a new reply.
         */
        public void setButtong_status(int buttong_status) {
            this.buttong_status = buttong_status;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getReward_desc() {
            return reward_desc;
        }

        public int getTask_done() {
            return task_done;
        }

        public int getTask_total() {
            return task_total;
        }

        public String getTask_unit() {
            return task_unit;
        }

        public String getButtong_text() {
            return buttong_text;
        }

        public String getAction() {
            return action;
        }
    }
}
