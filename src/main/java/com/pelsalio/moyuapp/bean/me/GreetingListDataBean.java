/*
 * Holds a list of greeting entries. Each ListDTO mixes read-only content (voice, words, img,
 * status, is_default, len, id) with two boolean flags, selectDelete and clickState. The flags have
 * setters and start false, so a screen can mark entries without touching their content.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.List;

public class GreetingListDataBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String voice;
        private String words;
        private String img;
        private boolean selectDelete;
        private int status;
        private int is_default;
        /**
         * len is text, not a number, so callers must parse it before any arithmetic.
         */
        private String len;
        private boolean clickState;
        private int id;

        public String getVoice() {
            return voice;
        }

        public String getWords() {
            return words;
        }

        public String getImg() {
            return img;
        }

        public boolean getSelectDelete() {
            return selectDelete;
        }

        public void setSelectDelete(boolean selectDelete) {
            this.selectDelete = selectDelete;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getLen() {
            return len;
        }

        public boolean getClickState() {
            return clickState;
        }

        public void setClickState(boolean clickState) {
            this.clickState = clickState;
        }

        public int getId() {
            return id;
        }
    }
}
