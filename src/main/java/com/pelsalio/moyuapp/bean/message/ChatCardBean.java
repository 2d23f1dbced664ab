/*
 * Profile card data for a chat: gender, city, intro, age, nickname, poster and tag lists, user id
 * and follow state. City, intro, age, nick_name and the real_ ints are public fields that are read
 * directly. The others are private behind accessors. Only tags and followed can be changed, and
 * followed has a setter but no getter.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class ChatCardBean {
    private int gender;
    public String city;
    public String self_intro;
    private List<String> posters;
    private List<String> tags;
    public int age;
    public int real_avatar;
    public int real_name;
    public String nick_name;
    private int user_id;
    private int followed;

    public int getGender() {
        return gender;
    }

    public List<String> getPosters() {
        return posters;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }
}
