/*
 * Holds eight read-only text fields, one per profile section: voice, profile, poster, question,
 * tags, self intro, love tags and social profile. EditUserOtherBean carries it as reward_text, so
 * each string lines up with the same-named section there.
 */
package com.pelsalio.moyuapp.bean.home;

public class EditUserNoteBean {
    private String voice;
    private String profile;
    private String poster;
    private String question;
    private String tags;
    private String self_intro;
    private String love_tags;
    private String social_profile;

    public String getVoice() {
        return voice;
    }

    public String getProfile() {
        return profile;
    }

    public String getPoster() {
        return poster;
    }

    public String getQuestion() {
        return question;
    }

    public String getTags() {
        return tags;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public String getLove_tags() {
        return love_tags;
    }

    public String getSocial_profile() {
        return social_profile;
    }
}
