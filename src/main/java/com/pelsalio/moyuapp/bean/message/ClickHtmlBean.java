/*
 * Defines a RongCloud message content tagged VC:BREAK_THE_RULE, whose payload is one sys_tip
 * string wrapped in ExtInfo plus optional sender info. encode turns it into JSON bytes shaped as
 * {"ext_info":{...},"user":{...}}. The byte[] constructor reads that shape back, or reads a bare
 * ExtInfo object when no ext_info key is present. The Parcel constructor and writeToParcel form a
 * separate pair that carries ExtInfo alone.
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

import org.json.JSONException;
import org.json.JSONObject;

import log.LogUtil;

@MessageTag(value = "VC:BREAK_THE_RULE", flag = 1)
@SuppressLint("ParcelCreator")
public class ClickHtmlBean extends MessageContent {

    private ExtInfo ext_info;

    public ClickHtmlBean() {
    }

    public static final Creator<ClickHtmlBean> CREATOR = new Creator<ClickHtmlBean>() {
        @Override
        public ClickHtmlBean createFromParcel(Parcel source) {
            return new ClickHtmlBean(source);
        }

        @Override
        public ClickHtmlBean[] newArray(int size) {
            return new ClickHtmlBean[size];
        }
    };

    /**
     * Gson maps JSON keys to ExtInfo fields by name, so only a sys_tip key is read. Other keys are
     * ignored, and a missing sys_tip key leaves the field null.
     */
    private ExtInfo parseJsonBean(String data) {
        Gson g = new Gson();
        return g.fromJson(data, ExtInfo.class);
    }

    private ExtInfo parseJsonToExtInfoBean(JSONObject jsonObject) {
        ExtInfo info = new ExtInfo();
        info.setSys_tip(jsonObject.optString("sys_tip"));

        return info;
    }

    //将对象转换成byte数组
    @Override
    public byte[] encode() {
        // putOpt skips null values, so a bean with neither ExtInfo nor user info encodes as {}. A
        // JSONException is caught and dropped, and whatever the object held at that point is still
        // encoded.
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
        LogUtil.d("ClickHtmlBean = ", "encode: " + jsonObject.toString());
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
        // Only ExtInfo goes into the parcel. User info is not written, and the Parcel constructor
        // sets only ExtInfo.
        ParcelUtils.writeToParcel(dest, getExtInfo());
    }

    public ClickHtmlBean(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data));
            // Two payload shapes are accepted. {"ext_info":{"sys_tip":"a"}} is read through the
            // nested object, while a flat {"sys_tip":"a"} has no ext_info key and is parsed as a
            // whole. Both give sys_tip "a".
            if (jsonObj.has("ext_info")) {
                setExtInfo(parseJsonBean(jsonObj.getJSONObject("ext_info").toString()));
            } else {
                setExtInfo(parseJsonBean(new String(data)));
            }

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (Exception e) {
            // A failure is logged and leaves any fields already set as they are. If the bytes are
            // not JSON at all, both ExtInfo and user info stay null.
            LogUtil.d("Exception = " + e.getMessage());
            String data1 = Log.getStackTraceString(e);
        }
    }

    public ClickHtmlBean(Parcel in) {
        setExtInfo(ParcelUtils.readFromParcel(in, ExtInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ExtInfo implements Parcelable {
        private String sys_tip;

        public ExtInfo() {
        }

        public String getSys_tip() {
            return sys_tip;
        }

        public void setSys_tip(String sys_tip) {
            this.sys_tip = sys_tip;
        }

        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                // put with a null value removes the key in org.json, so a null sys_tip produces an
                // empty object.
                jsonObject.put("sys_tip", getSys_tip());
            } catch (Exception e) {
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
            // This single string is what the Parcel constructor below reads back, so the two sides
            // must change together.
            ParcelUtils.writeToParcel(dest, getSys_tip());
        }

        public ExtInfo(Parcel in) {
            setSys_tip(ParcelUtils.readFromParcel(in));
        }

    }
}
