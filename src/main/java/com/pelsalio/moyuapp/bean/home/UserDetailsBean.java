/*
 * Holds one user's profile as a Serializable data bean: plain fields with getter and setter pairs,
 * plus nested lists and two nested Serializable types, one for a voice clip and one for a skill
 * tag. Three string getters turn a null field into "", and the rest return the stored value or
 * reference unchanged. SkillsEntity adds static Gson factories. Each factory parses either a whole
 * JSON string or the value stored under one key of an outer JSON object. The keyed variants catch
 * JSONException and fall back to an empty list or null.
 */
package com.pelsalio.moyuapp.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsalio.moyuapp.bean.message.ChatLockBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing here copies or checks values, so each setter stores its argument as given and each
 * getter returns that same value or reference. Fields that are never set keep Java defaults: 0 for
 * int and double, null for String, List and VoiceBean.
 */
public class UserDetailsBean implements Serializable {

    private int age;
    private String avatar;
    private String charm_value;
    private String city;
    private String energy;
    private int gender;
    private int is_liked;
    private int level;
    private String nick_name;
    private int pop;
    private int real_name;
    private String rich_value;
    private String self_intro;
    private int star_mark;
    private String video_link;


    private String user_profile_id;
    private int user_id;
    private int fans_num;
    /**
     * These prices are doubles, so the amounts a caller reads back can carry binary rounding, for
     * example 0.1 stored inexactly.
     */
    private double chat_coin_setting;
    private double video_coin_setting;
    private int can_chat;
    private int can_call;
    private int profile_complete;
    /**
     * This list and the other List fields stay null until a setter assigns them. Callers must
     * null-check before iterating, and changes made to a returned list show up in this bean.
     */
    private List<String> big_poster;
    private double coin_setting;
    private String im_account;
    private int real_avatar;
    private int online_status;
    private int can_video;
    private List<SocialBean> social_profile;
    private int role;
    private int show_charm;
    /**
     * Being public, this field can be written directly, which skips setChat_type.
     */
    public int chat_type;//1文字聊天 2语音聊天 3视频聊天
    private List<ChatLockBean> functions;
    private int energy_switch; //魅力气泡开关 0关闭  1开启

    public int getCan_video() {
        return can_video;
    }

    public void setCan_video(int can_video) {
        this.can_video = can_video;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public int getReal_avatar() {
        return real_avatar;
    }

    public void setReal_avatar(int real_avatar) {
        this.real_avatar = real_avatar;
    }

    public String getIm_account() {
        return im_account;
    }

    public void setIm_account(String im_account) {
        this.im_account = im_account;
    }

    public double getCoin_setting() {
        return coin_setting;
    }

    public void setCoin_setting(double coin_setting) {
        this.coin_setting = coin_setting;
    }

    public List<String> getBig_poster() {
        return big_poster;
    }

    public void setBig_poster(List<String> big_poster) {
        this.big_poster = big_poster;
    }

    public int getProfile_complete() {
        return profile_complete;
    }

    public void setProfile_complete(int profile_complete) {
        this.profile_complete = profile_complete;
    }

    public int getCan_call() {
        return can_call;
    }

    public void setCan_call(int can_call) {
        this.can_call = can_call;
    }

    public int getCan_chat() {
        return can_chat;
    }

    public void setCan_chat(int can_chat) {
        this.can_chat = can_chat;
    }

    public double getVideo_coin_setting() {
        return video_coin_setting;
    }

    public void setVideo_coin_setting(double video_coin_setting) {
        this.video_coin_setting = video_coin_setting;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public double getChat_coin_setting() {
        return chat_coin_setting;
    }

    public void setChat_coin_setting(double chat_coin_setting) {
        this.chat_coin_setting = chat_coin_setting;
    }

    /**
     * Null becomes "", so a caller cannot tell an unset id from an empty one, and string
     * operations on the result need no null check.
     */
    public String getUser_profile_id() {
        return user_profile_id == null ? "" : user_profile_id;
    }

    public void setUser_profile_id(String user_profile_id) {
        this.user_profile_id = user_profile_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCharm_value() {
        return charm_value;
    }

    public void setCharm_value(String charm_value) {
        this.charm_value = charm_value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Same null-to-"" rule as the profile id, so the name can be shown or compared without a null
     * check.
     */
    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getPop() {
        return pop;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    public int getReal_name() {
        return real_name;
    }

    public void setReal_name(int real_name) {
        this.real_name = real_name;
    }

    /**
     * Unlike the other numeric-looking String fields such as charm_value, energy and the rest,
     * only this one is shielded from null by its getter.
     */
    public String getRich_value() {
        return rich_value == null ? "" : rich_value;
    }

    public void setRich_value(String rich_value) {
        this.rich_value = rich_value;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }

    public int getStar_mark() {
        return star_mark;
    }

    public void setStar_mark(int star_mark) {
        this.star_mark = star_mark;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    /**
     * These two fields are declared among the accessors rather than with the other fields. Their
     * types are the nested classes below, both Serializable, so a Java-serialized bean can carry
     * them.
     */
    private VoiceBean voice;
    private List<SkillsEntity> skills;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getShow_charm() {
        return show_charm;
    }

    public void setShow_charm(int show_charm) {
        this.show_charm = show_charm;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public List<SkillsEntity> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillsEntity> skills) {
        this.skills = skills;
    }

    public List<SocialBean> getSocial_profile() {
        return social_profile;
    }

    public void setSocial_profile(List<SocialBean> social_profile) {
        this.social_profile = social_profile;
    }

    public List<ChatLockBean> getFunctions() {
        return functions;
    }

    public void setFunctions(List<ChatLockBean> functions) {
        this.functions = functions;
    }

    public int getEnergy_switch() {
        return energy_switch;
    }

    public void setEnergy_switch(int energy_switch) {
        this.energy_switch = energy_switch;
    }


    /**
     * Pairs a clip length with its link. Nothing relates the two values or bounds duration, so
     * zero or negative numbers pass through.
     */
    public static class VoiceBean implements Serializable {

        private int duration;
        private String link;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * One skill tag. Its static factories let callers build instances straight from JSON text
     * without first building a UserDetailsBean.
     */
    public static class SkillsEntity implements Serializable {

        private String bg_color;
        private String desc;
        private String icon;
        private int selected;
        private String skill;

        /**
         * The anonymous TypeToken subclass keeps the generic type ArrayList<SkillsEntity>, so Gson
         * builds SkillsEntity elements rather than generic maps. A null string yields null, and
         * malformed JSON throws Gson's own exception, which is not caught here.
         */
        public static List<SkillsEntity> arraySkillsEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<SkillsEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Two-step parse: org.json opens the outer object, then Gson decodes the text found under
         * arrFlag. For example, str {"skills":[...]} with arrFlag "skills" yields the parsed list.
         * A missing key or malformed outer text raises JSONException, which is logged and turns
         * into an empty list. Gson parse errors on the inner text still propagate.
         */
        public static List<SkillsEntity> arraySkillsEntityFromData(String str, String arrFlag) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SkillsEntity>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(arrFlag), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This line is reached only after a caught JSONException, so callers can always
            // iterate the result of this overload without a null check.
            return new ArrayList<>();
        }

        /**
         * Decodes one JSON object into a SkillsEntity by matching keys to field names exactly, for
         * example "bg_color" to bg_color. Keys with no matching field are ignored, and absent keys
         * leave defaults.
         */
        public static SkillsEntity objectFromData(String str) {

            return new Gson().fromJson(str, SkillsEntity.class);
        }

        /**
         * Works like the keyed list overload, but the fallback differs: a missing key or bad outer
         * JSON returns null, not an empty instance, so results need a null check.
         */
        public static SkillsEntity objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SkillsEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }
    }
}
