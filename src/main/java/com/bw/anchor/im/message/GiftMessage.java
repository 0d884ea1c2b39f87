/*
 * Carries a gift notice: display text in content, gift details as a JSON string in giftJson, and
 * the sender, mention and burn-after-read settings of the MessageContent base. obtain sets the two
 * strings. encode writes all fields into UTF-8 JSON and the byte[] constructor reads them back,
 * while writeToParcel and the Parcel constructor copy them in matching order. getData turns
 * giftJson into a GiftMsgBean with Gson.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.bw.anchor.im.message.model.GiftMsgBean;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtils;
import com.google.gson.Gson;

/**
 * 礼物消息
 *
 */
@MessageTag(value = "custom:Gift" , flag = 3)
public class GiftMessage extends MessageContent {

    /**
     * 礼物消息
     */
    private String content;

    /**
     * Gift details as raw JSON, parsed on demand by getData; in encoded bytes it travels under the
     * key "videoCallBeanJson", not under its own name.
     */
    private String giftJson;

    private GiftMessage() {
    }

    /**
     * Either argument may be null or empty; encode then leaves that key out.
     */
    public static GiftMessage obtain(String content, String giftJson) {

        GiftMessage model = new GiftMessage();
        model.setContent(content);
        model.setGiftJson(giftJson);
        return model;
    }


    /**
     * Parcel reads go through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {

        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();

        try {
            if (!TextUtils.isEmpty(getContent())) object.put("content", getContent());
            // The key must match the one read in the byte[] constructor, or the gift JSON is
            // dropped on decode.
            if (!TextUtils.isEmpty(getGiftJson())) object.put("videoCallBeanJson", getGiftJson());
            if (!TextUtils.isEmpty(getExtra())) object.put("extra", getExtra());
            if (getJSONUserInfo() != null) object.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null) object.putOpt("mentionedInfo", getJsonMentionInfo());
            // Burn flag and duration are written on every call, whatever their values.
            object.put("isBurnAfterRead", isDestruct());
            object.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            // The exception is only logged, and any keys already put are still encoded.
            CommonUtils.logException(e, new StringBuilder("JSONException "), "VideoLineMessage");
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("VideoLineMessage", "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * Null data, or a failed string conversion, logs an error and returns with no field set.
     */
    public GiftMessage(byte[] data) {
        if (data == null) {
            RLog.e("VideoLineMessage", "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            // 1024 * 40 is 40960 bytes; larger payloads are logged but still decoded.
            if (data.length >= 1024 * 40) {
                RLog.e("VideoLineMessage", "VideoLineMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("VideoLineMessage", "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            RLog.e("VideoLineMessage", "jsonStr is null ");
            return;
        }

        // Keys are read in order, and a JSONException (for example "user" not being an object)
        // skips every key after it while keeping those already set.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }

            if (jsonObject.has("videoCallBeanJson")) {
                setGiftJson(jsonObject.optString("videoCallBeanJson"));
            }

            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }

            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
            if (jsonObject.has("isBurnAfterRead")) {
                setDestruct(jsonObject.getBoolean("isBurnAfterRead"));
            }
            if (jsonObject.has("burnDuration")) {
                setDestructTime(jsonObject.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            CommonUtils.logException(e, new StringBuilder("JSONException "), "VideoLineMessage");
        }
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGiftJson() {
        return giftJson;
    }

    public void setGiftJson(String giftJson) {
        this.giftJson = giftJson;
    }


    /**
     * Returns null when giftJson is null or fails to parse, so callers must check; unlike the call
     * message classes, there is no empty-bean fallback.
     */
    public GiftMsgBean getData() {

        GiftMsgBean bean = null;
        try {
            Gson jsonConverter = new Gson();
            bean = jsonConverter.fromJson(giftJson, GiftMsgBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: extra, content, giftJson, user info, mention
        // info, the burn flag as 1 or 0, then duration.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, giftJson);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * Reads back in the order writeToParcel wrote; any flag value other than 1 reads as false.
     */
    public GiftMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setGiftJson(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

}
