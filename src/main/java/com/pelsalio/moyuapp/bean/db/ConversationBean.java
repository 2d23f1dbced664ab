/*
 * Describes a chat partner's profile: ids (user_id, im_account), display data such as avatar, nick
 * name, age, city and tags, and an online state and closeness value. Every field is private behind
 * a plain getter and setter pair, so the object is mutable and any holder may overwrite it in
 * place. Age, rich_value and closeValue are strings, so comparing them numerically means parsing
 * first.
 */
package com.pelsalio.moyuapp.bean.db;

import java.util.List;

public class ConversationBean {
    private String avatar;
    private int user_id;
    private String nick_name;
    private String age;
    private String self_intro;
    private String rich_value;
    private int gender;
    private String city;
    private String user_tag;
    /**
     * onLineState is camelCase, unlike the snake_case fields around it, so any name-based mapping
     * must use this exact spelling.
     */
    private int onLineState;
    private String closeValue;
    private String im_account;
    /**
     * Stays null until setTags runs or it is filled, and getTags returns the stored list itself
     * rather than a copy, so edits through it change this bean.
     */
    private List<String> tags;

    public String getAvatar() {
        return avatar;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAge() {
        return age;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public String getRich_value() {
        return rich_value;
    }

    public int getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getUser_tag() {
        return user_tag;
    }

    public int getOnLineState() {
        return onLineState;
    }

    public String getCloseValue() {
        return closeValue;
    }

    public String getIm_account() {
        return im_account;
    }

    public void setIm_account(String im_account) {
        this.im_account = im_account;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }

    public void setRich_value(String rich_value) {
        this.rich_value = rich_value;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setUser_tag(String user_tag) {
        this.user_tag = user_tag;
    }

    public void setOnLineState(int onLineState) {
        this.onLineState = onLineState;
    }

    public void setCloseValue(String closeValue) {
        this.closeValue = closeValue;
    }
}
