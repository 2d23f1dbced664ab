/*
 * Defines a RongCloud message content tagged VC:PROFILE_CARD that carries a user's profile card in
 * ExtInfo plus optional sender info. encode writes {"ext_info":{...},"user":{...}} as JSON bytes,
 * and the byte[] constructor reads the same shape back, using Gson to fill ExtInfo. A separate
 * Parcel path carries ExtInfo alone; its writeToParcel and Parcel constructor must list the same
 * fields in the same order.
 */
package com.pelsalio.moyuapp.bean.message;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import log.LogUtil;

/**
 * @description: 用户信息卡片消息
 */
@MessageTag(value = "VC:PROFILE_CARD", flag = 3)
@SuppressLint("ParcelCreator")
public class CustomCardBean extends MessageContent {

    /**
     * This is null until it is set or decoded, and while it is null encode leaves out the ext_info
     * key.
     */
    private ExtInfo ext_info;

    public CustomCardBean() {
    }

    public static final Creator<CustomCardBean> CREATOR = new Creator<CustomCardBean>() {
        @Override
        public CustomCardBean createFromParcel(Parcel source) {
            return new CustomCardBean(source);
        }

        @Override
        public CustomCardBean[] newArray(int size) {
            return new CustomCardBean[size];
        }
    };

    /**
     * Gson fills ExtInfo fields whose names match the JSON keys, including the three List<String>
     * fields from JSON arrays. Absent keys leave ints at 0 and references null.
     */
    private ExtInfo parseJsonBean(String data) {
        Gson g = new Gson();
        return g.fromJson(data, ExtInfo.class);
    }

    //将对象转换成byte数组
    @Override
    public byte[] encode() {
        // putOpt ignores null values, so a missing ExtInfo or user simply drops that key. A
        // JSONException is swallowed, and the partly built object is still encoded.
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.getExtInfo() != null) {
                jsonObject.putOpt("ext_info", this.getExtInfo().toJson());
            }
            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            String data = Log.getStackTraceString(e);
        }
        LogUtil.d("CustomCardBean = ", "encode: " + jsonObject.toString());
        // getBytes uses the platform default charset, which matches the new String(data) decode in
        // the byte[] constructor.
        return jsonObject.toString().getBytes();
    }

    public ExtInfo getExtInfo() {
        return ext_info;
    }

    public void setExtInfo(ExtInfo ext_info) {
        this.ext_info = ext_info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries ExtInfo only; sender info is not written, and the Parcel constructor
        // restores only ExtInfo.
        ParcelUtils.writeToParcel(dest, getExtInfo());
    }

    public CustomCardBean(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data));
            // Only the nested shape is read. A payload without an ext_info key leaves ExtInfo
            // null, even if profile fields sit at the top level. For
            // {"ext_info":{"user_id":7,"nick_name":"a"}}, the result has user_id 7, nick_name "a",
            // and every other field at its default.
            if (jsonObj.has("ext_info")) {
                setExtInfo(parseJsonBean(jsonObj.getJSONObject("ext_info").toString()));
            }

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (Exception e) {
            // A parse failure is logged and leaves any fields already set as they are. If the
            // bytes are not JSON, both ExtInfo and user info stay null.
            LogUtil.d("Exception = " + e.getMessage());
            String data1 = Log.getStackTraceString(e);
        }
    }

    public CustomCardBean(Parcel in) {
        setExtInfo(ParcelUtils.readFromParcel(in, ExtInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Profile data for one card: ints for age, gender, level, user id and the followed and
     * show_wechat flags, strings for avatar, city, names and texts, and three string lists.
     */
    public static class ExtInfo implements Parcelable {
        private int age;
        private String avatar;
        private String city;
        private int followed;
        private int gender;
        private int level;
        private String level_info;
        private String nick_name;
        private String self_intro;
        private int show_wechat;
        private int user_id;
        /**
         * The three lists are stored and returned as given, not copied, so a change made through a
         * getter changes the card itself.
         */
        private List<String> tags;
        private List<String> posters;
        private List<String> love_tags;

        public ExtInfo() {
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }

        public int getFollowed() {
            return followed;
        }

        public int getGender() {
            return gender;
        }

        public int getLevel() {
            return level;
        }

        public String getLevel_info() {
            return level_info;
        }

        public List<String> getLove_tags() {
            return love_tags;
        }

        public String getNick_name() {
            return nick_name;
        }

        public List<String> getPosters() {
            return posters;
        }

        public String getSelf_intro() {
            return self_intro;
        }

        public int getShow_wechat() {
            return show_wechat;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevel_info(String level_info) {
            this.level_info = level_info;
        }

        public void setLove_tags(List<String> love_tags) {
            this.love_tags = love_tags;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPosters(List<String> posters) {
            this.posters = posters;
        }

        public void setSelf_intro(String self_intro) {
            this.self_intro = self_intro;
        }

        public void setShow_wechat(int show_wechat) {
            this.show_wechat = show_wechat;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Writes 13 of the 14 fields, leaving out city, so city reaches the other side only
         * through the parcel path and not through encode.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                // Int fields are always written, as 0 when never set. A null string field is
                // removed by put, so its key is simply absent.
                jsonObject.put("user_id", getUser_id());
                jsonObject.put("nick_name", getNick_name());
                jsonObject.put("gender", getGender());
                jsonObject.put("avatar", getAvatar());
                jsonObject.put("self_intro", getSelf_intro());
                jsonObject.put("level_info", getLevel_info());
                jsonObject.put("age", getAge());
                jsonObject.put("level", getLevel());
                // A null list is passed to put as null, which adds no key. A non-null list is
                // wrapped in a JSONArray, so tags holding a and b come out as "tags":["a","b"].
                jsonObject.put("tags", getTags() == null ? null : new JSONArray(getTags()));
                jsonObject.put("posters", getPosters() == null ? null : new JSONArray(getPosters()));
                jsonObject.put("love_tags", getLove_tags() == null ? null : new JSONArray(getLove_tags()));
                jsonObject.put("followed", getFollowed());
                jsonObject.put("show_wechat", getShow_wechat());
            } catch (Exception e) {
                // If a put throws, the keys after it are not written, but the object built so far
                // is still returned.
                LogUtil.d("Exception = " + e.getMessage());
            }
            return jsonObject;
        }

        public static final Creator<ExtInfo> CREATOR = new Creator<ExtInfo>() {
            @Override
            public ExtInfo createFromParcel(Parcel source) {
                return new ExtInfo(source);
            }

            @Override
            public ExtInfo[] newArray(int size) {
                return new ExtInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 14 values in a fixed order: user id, nick name, gender, avatar, intro, level
            // info, city, age, level, the three lists, followed and show_wechat. The Parcel
            // constructor reads them back in exactly this order and type, so adding or moving a
            // field means changing both.
            ParcelUtils.writeToParcel(dest, getUser_id());
            ParcelUtils.writeToParcel(dest, getNick_name());
            ParcelUtils.writeToParcel(dest, getGender());
            ParcelUtils.writeToParcel(dest, getAvatar());
            ParcelUtils.writeToParcel(dest, getSelf_intro());
            ParcelUtils.writeToParcel(dest, getLevel_info());
            ParcelUtils.writeToParcel(dest, getCity());
            ParcelUtils.writeToParcel(dest, getAge());
            ParcelUtils.writeToParcel(dest, getLevel());
            ParcelUtils.writeToParcel(dest, getTags());
            ParcelUtils.writeToParcel(dest, getPosters());
            ParcelUtils.writeToParcel(dest, getLove_tags());
            ParcelUtils.writeToParcel(dest, getFollowed());
            ParcelUtils.writeToParcel(dest, getShow_wechat());
        }

        public ExtInfo(Parcel in) {
            // Each read follows the write at the same position: ints via readIntFromParcel,
            // strings via readFromParcel, and lists via readListFromParcel with String as the
            // element type.
            setUser_id(ParcelUtils.readIntFromParcel(in));
            setNick_name(ParcelUtils.readFromParcel(in));
            setGender(ParcelUtils.readIntFromParcel(in));
            setAvatar(ParcelUtils.readFromParcel(in));
            setSelf_intro(ParcelUtils.readFromParcel(in));
            setLevel_info(ParcelUtils.readFromParcel(in));
            setCity(ParcelUtils.readFromParcel(in));
            setAge(ParcelUtils.readIntFromParcel(in));
            setLevel(ParcelUtils.readIntFromParcel(in));
            setTags(ParcelUtils.readListFromParcel(in, String.class));
            setPosters(ParcelUtils.readListFromParcel(in, String.class));
            setLove_tags(ParcelUtils.readListFromParcel(in, String.class));
            setFollowed(ParcelUtils.readIntFromParcel(in));
            setShow_wechat(ParcelUtils.readIntFromParcel(in));

        }

    }
}
