/*
 * Gathers a profile editor's data: tag and love-tag selections as int arrays, each with a separate
 * total, a question list with its own total, the section texts of EditUserNoteBean, and a list of
 * PhotoWallBean photos. All of it is read-only through getters.
 */
package com.pelsalio.moyuapp.bean.home;

import java.io.Serializable;
import java.util.List;

public class EditUserOtherBean {
    /**
     * tags.length and tags_total are stored separately, and nothing here keeps them in step, so
     * read each for what it is.
     */
    private int[] tags;
    private int tags_total;
    private int[] love_tags;
    private int love_tags_total;
    private List<QuestionBean> question;
    private int question_total;
    private EditUserNoteBean reward_text;
    private List<PhotoWallBean> poster;

    public int[] getTags() {
        return tags;
    }

    public int getTags_total() {
        return tags_total;
    }

    public int[] getLove_tags() {
        return love_tags;
    }

    public int getLove_tags_total() {
        return love_tags_total;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public int getQuestion_total() {
        return question_total;
    }

    public EditUserNoteBean getReward_text() {
        return reward_text;
    }

    public List<PhotoWallBean> getPoster() {
        return poster;
    }

    /**
     * Only this nested class implements Serializable, so its instances can go through Java
     * serialization on their own, without the outer bean.
     */
    public static class QuestionBean implements Serializable {
        private int id;
        private String question;
        private String answer;

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
