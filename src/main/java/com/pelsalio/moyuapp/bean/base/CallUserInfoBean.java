/*
 * Holds a callee's profile for display: basic details, lists of tags, pictures and call tips,
 * background media, a level, and a pair of closeness values. The class only stores data. Only
 * getCoin_setting and getNick_name replace null with an empty string, so every other reference
 * getter can still return null.
 */
package com.pelsalio.moyuapp.bean.base;

import java.util.List;

public class CallUserInfoBean {

    private int age;
    private String avatar;
    private String city;
    private int gender;
    private String nick_name;
    private String self_intro;
    private List<String> tags;
    /**
     * Stored as a String, and its getter never returns null.
     */
    private String coin_setting;
    private int show_video_free;
    private String bg_image;
    private String bg_video;
    /**
     * max_close_value sits next to close_value as a double, but nothing here keeps close_value at
     * or below it.
     */
    private double max_close_value;
    private double close_value;
    private int level;
    private List<String> moment_pics;
    private List<String> call_tip;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBg_image() {
        return bg_image;
    }

    public String getBg_video() {
        return bg_video;
    }

    public List<String> getCall_tip() {
        return call_tip;
    }

    public String getCity() {
        return city;
    }

    public double getClose_value() {
        return close_value;
    }

    /**
     * Returns "" when the field is null, so callers can show it or call length() without a null
     * check, though an empty value then looks the same as a missing one.
     */
    public String getCoin_setting() {
        return coin_setting == null ? "" : coin_setting;
    }

    public int getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public double getMax_close_value() {
        return max_close_value;
    }

    /**
     * List getters return the stored list itself, so any change a caller makes to it also shows
     * through this object.
     */
    public List<String> getMoment_pics() {
        return moment_pics;
    }

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public int getShow_video_free() {
        return show_video_free;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBg_video(String bg_video) {
        this.bg_video = bg_video;
    }

    public void setCall_tip(List<String> call_tip) {
        this.call_tip = call_tip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClose_value(double close_value) {
        this.close_value = close_value;
    }

    public void setCoin_setting(String coin_setting) {
        this.coin_setting = coin_setting;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMax_close_value(double max_close_value) {
        this.max_close_value = max_close_value;
    }

    public void setMoment_pics(List<String> moment_pics) {
        this.moment_pics = moment_pics;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }

    public void setShow_video_free(int show_video_free) {
        this.show_video_free = show_video_free;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Overload that widens an int to double. A call such as setClose_value(5) picks this version
     * and stores 5.0, the same result setClose_value(5.0) gives through the double version.
     */
    public void setClose_value(int value) {
        this.close_value = value;
    }
}
