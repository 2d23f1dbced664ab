/*
 * Describes one user card in a list: ids, avatar, name, gender, age, online status, distance, tags
 * and moment pictures. user_id and online_status are public and also have getters, so code may
 * read or write them directly; the rest are private. Only is_followed, chat_type, tags and
 * love_tags have setters, so they are the only fields that change in place after the card is
 * built.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class ItemUserInfoBean {
    public int user_id;
    private String avatar;
    private String nick_name;
    private int gender;
    private String age;
    private int is_followed;
    public int online_status;
    private int chat_type;
    /**
     * A ready-made string; nothing here computes it.
     */
    private String distance;
    private int is_recommend;
    private List<String> tags;
    private int real_avatar;
    private String real_name;
    /**
     * A separate list from tags. setLove_tags and setTags both store the caller's list reference
     * without copying it.
     */
    private List<String> love_tags;
    private List<String> moment_pics;
    private String self_intro;
    private String im_account;

    public int getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public String getDistance() {
        return distance;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getReal_avatar() {
        return real_avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public List<String> getLove_tags() {
        return love_tags;
    }

    public void setLove_tags(List<String> love_tags) {
        this.love_tags = love_tags;
    }

    public List<String> getMoment_pics() {
        return moment_pics;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public String getIm_account() {
        return im_account;
    }
}
