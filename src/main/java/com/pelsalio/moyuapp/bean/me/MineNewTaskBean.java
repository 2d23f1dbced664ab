/*
 * Two-level task list: the outer list holds named groups, and each group holds a list of ItemDTO
 * tasks. An item carries an id, icon, description, reward text, button text and action string. Its
 * int button status is the only field with a setter, so a screen can update one item's status in
 * place without rebuilding the list.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.List;

public class MineNewTaskBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String name;
        private List<ItemDTO> item;

        public String getName() {
            return name;
        }

        public List<ItemDTO> getItem() {
            return item;
        }

        public static class ItemDTO {
            private String id;
            private int buttong_status;
            private String icon;
            private String desc;
            private String reward_desc;
            private String buttong_text;
            /**
             * action is a plain string that nothing in this class checks or interprets.
             */
            private String action;

            public String getId() {
                return id;
            }

            public int getButtong_status() {
                return buttong_status;
            }

            public void setButtong_status(int buttong_status) {
                this.buttong_status = buttong_status;
            }

            public String getIcon() {
                return icon;
            }

            public String getDesc() {
                return desc;
            }

            public String getReward_desc() {
                return reward_desc;
            }

            public String getButtong_text() {
                return buttong_text;
            }

            public String getAction() {
                return action;
            }
        }
    }
}
