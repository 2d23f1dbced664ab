/*
 * Custom RongIM message content carrying one HSvgaBean plus optional sender user info. encode and
 * the byte[] constructor form the JSON round trip, with ext_info and user as top-level keys. The
 * Parcel constructor and writeToParcel form a separate path that carries only ext_info. obtain and
 * the no-argument constructor create an empty message for sending.
 */
package com.pelsalio.moyuapp.bean.message;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pelsalio.moyuapp.bean.gift.HSvgaBean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义SVGA消息
 */
@MessageTag(value = "VC:SVGA_MSG", flag = 3)
@SuppressLint("ParcelCreator")
public class SvgaMessage extends MessageContent {
    private HSvgaBean ext_info;


    public static SvgaMessage obtain() {
        return new SvgaMessage();
    }

    /**
     * 构建自定义消息的构造函数
     */
    public SvgaMessage() {
    }


    /**
     * 接收到的消息的处理
     *
     * @param data 收到的消息实体。
     */
    public SvgaMessage(byte[] data) {
        // Reads id, coin, icon, name and show_image from the "ext_info" key, which encode writes as
        // a JSON string (or the top level of the JSON when that key is absent), and user from the
        // "user" key.
        try {
            // A JSONException anywhere in this block is caught, so the message keeps only what was
            // set before the failure, possibly nothing.
            JSONObject jsonObj = new JSONObject(new String(data));
            String extInfo = jsonObj.optString("ext_info", null);
            setExt_info(parseJsonToExtInfoBean(extInfo != null ? new JSONObject(extInfo) : jsonObj));

            // Without a "user" key the user info stays unset.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            Log.getStackTraceString(e);
        }
    }

    /**
     * Uses opt getters, so missing keys never throw: absent numbers become 0 and absent strings
     * become empty strings.
     */
    private HSvgaBean parseJsonToExtInfoBean(JSONObject jsonObj) {

        HSvgaBean hSvgaBean = new HSvgaBean();
        hSvgaBean.setId(jsonObj.optInt("id"));
        hSvgaBean.setCoin(jsonObj.optInt("coin"));
        hSvgaBean.setIcon(jsonObj.optString("icon"));
        hSvgaBean.setName(jsonObj.optString("name"));
        hSvgaBean.setShow_image(jsonObj.optString("show_image"));
        return hSvgaBean;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null ext_info or null user info is simply left out of the JSON.
            if (getExt_info() != null) {
                jsonObj.putOpt("ext_info", JSON.toJSON(getExt_info()));
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // After a failure, the keys added so far are still encoded and returned.
            Log.getStackTraceString(e);
        }
        // getBytes and the decoder's new String both use the platform default charset, so the two
        // ends agree when that charset matches.
        return jsonObj.toString().getBytes();
    }

    public HSvgaBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(HSvgaBean ext_info) {
        this.ext_info = ext_info;
    }

    /**
     * Reads exactly one value, matching writeToParcel, so user info does not travel through a
     * parcel.
     */
    public SvgaMessage(Parcel in) {
        setExt_info(ParcelUtils.readFromParcel(in, HSvgaBean.class));
    }

    public static final Parcelable.Creator<SvgaMessage> CREATOR = new Parcelable.Creator<SvgaMessage>() {
        @Override
        public SvgaMessage createFromParcel(Parcel parcel) {
            return new SvgaMessage(parcel);
        }

        @Override
        public SvgaMessage[] newArray(int i) {
            return new SvgaMessage[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, getExt_info());
    }
}
