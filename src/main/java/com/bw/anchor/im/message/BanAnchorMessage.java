/*
 * Carries a ban notice for an anchor as one text field plus the sender, mention and
 * burn-after-read settings kept by the MessageContent base. obtain builds an outgoing instance
 * from text. encode and the byte[] constructor convert to and from UTF-8 JSON, while writeToParcel
 * and the Parcel constructor copy the same fields in a fixed order, with CREATOR handing parcel
 * reads to that constructor. Fields whose keys are missing from incoming JSON stay unset.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;
import android.text.TextUtils;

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

@MessageTag(value = "custom:banAnchor", flag = 0)
public class BanAnchorMessage extends MessageContent {

    private String content;

    private BanAnchorMessage() {

    }

    /**
     * Returns a new message whose content is the given text; extra, user, mention and burn
     * settings stay at the base class defaults.
     */
    public static BanAnchorMessage obtain(String content, String channelName, String channelToken) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CHANNEL_NAME", channelName);
            jsonObject.put("CHANNEL_TOKEN", channelToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BanAnchorMessage model = new BanAnchorMessage();
        model.setContent(content);
        return model;
    }

    /**
     * Parcel reads go to the Parcel constructor; newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<BanAnchorMessage> CREATOR = new Creator<BanAnchorMessage>() {
        @Override
        public BanAnchorMessage createFromParcel(Parcel source) {
            return new BanAnchorMessage(source);
        }

        @Override
        public BanAnchorMessage[] newArray(int size) {
            return new BanAnchorMessage[size];
        }
    };

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();

        try {
            // Null or empty content and extra are omitted, and the decoder sets a field only when
            // its key is present, so such fields come back unset after a round trip.
            if (!TextUtils.isEmpty(getContent())) object.put("content", getContent());
            if (!TextUtils.isEmpty(getExtra())) object.put("extra", getExtra());
            if (getJSONUserInfo() != null) object.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null) object.putOpt("mentionedInfo", getJsonMentionInfo());
            // Written on every call, so bytes produced here always carry both burn keys.
            object.put("isBurnAfterRead", isDestruct());
            object.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            // The exception is only logged, and the keys put before it are still encoded below.
            CommonUtils.logException(e, new StringBuilder("JSONException "), "VideoLineMessage");
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("VideoLineMessage", "UnsupportedEncodingException ", e);
        }
        // Null is returned only when the UTF-8 conversion throws.
        return null;
    }

    /**
     * Null input, or a failed conversion to a string, returns early with nothing set.
     */
    public BanAnchorMessage(byte[] data) {
        if (data == null) {
            RLog.e("VideoLineMessage", "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            // At 40960 bytes or more the size is logged, but parsing still proceeds.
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

        // A JSONException stops at the failing key: fields applied before it keep their values and
        // the rest stay unset.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) setContent(jsonObject.optString("content"));
            if (jsonObject.has("extra")) setExtra(jsonObject.optString("extra"));
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            if (jsonObject.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            if (jsonObject.has("isBurnAfterRead"))
                setDestruct(jsonObject.getBoolean("isBurnAfterRead"));
            if (jsonObject.has("burnDuration"))
                setDestructTime(jsonObject.getLong("burnDuration"));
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; the burn flag is written as
        // 1 or 0.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * Reads back in the order writeToParcel wrote; a flag value of anything but 1 gives false.
     */
    public BanAnchorMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

}
