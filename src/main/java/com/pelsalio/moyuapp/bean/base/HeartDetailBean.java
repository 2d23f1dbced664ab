/*
 * Describes closeness with one user: the current close value and level, the next level, an
 * off_close_value, a rule text, a list of per-level entries, and that user's record as a
 * ConversationBean. Every value is held as a String, including the ones that look numeric, so
 * callers must parse them before comparing levels or values.
 */
package com.pelsalio.moyuapp.bean.base;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

import java.util.List;

public class HeartDetailBean {
    private String close_value;
    /**
     * Null until set, so code that iterates it must handle both null and an empty list.
     */
    private List<DetailDTO> detail;
    private String level;
    private String level_next;
    private String off_close_value;
    private String rule;
    private ConversationBean user_info;

    public String getClose_value() {
        return close_value;
    }

    public List<DetailDTO> getDetail() {
        return detail;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_next() {
        return level_next;
    }

    public String getOff_close_value() {
        return off_close_value;
    }

    public String getRule() {
        return rule;
    }

    public ConversationBean getUser_info() {
        return user_info;
    }

    public void setClose_value(String close_value) {
        this.close_value = close_value;
    }

    public void setDetail(List<DetailDTO> detail) {
        this.detail = detail;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_next(String level_next) {
        this.level_next = level_next;
    }

    public void setOff_close_value(String off_close_value) {
        this.off_close_value = off_close_value;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setUser_info(ConversationBean user_info) {
        this.user_info = user_info;
    }

    /**
     * One entry of the detail list, pairing a level and a close_value with its unlock_content
     * text; nothing here enforces any order of entries.
     */
    public static class DetailDTO {
        private String close_value;
        private String level;
        private String unlock_content;

        public String getClose_value() {
            return close_value;
        }

        public String getLevel() {
            return level;
        }

        public String getUnlock_content() {
            return unlock_content;
        }

        public void setClose_value(String close_value) {
            this.close_value = close_value;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setUnlock_content(String unlock_content) {
            this.unlock_content = unlock_content;
        }
    }
}
