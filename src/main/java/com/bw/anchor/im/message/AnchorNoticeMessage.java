/*
 * Carries a warning notice as one text field plus the sender, mention and burn-after-read settings
 * kept by the MessageContent base. encode writes these into a UTF-8 JSON object, and the byte[]
 * constructor reads the same keys back. writeToParcel and the Parcel constructor copy the same
 * fields in a fixed order, and CREATOR routes parcel reads to that constructor. Content, extra,
 * user and mention data are written only when present, and the decoder sets a field only when its
 * key exists, so absent keys leave fields unset.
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

/**
 * 警告通知
 */
@MessageTag(value = "custom:anchorWarnUpdate", flag = 16)
public class AnchorNoticeMessage extends MessageContent {

    /**
     * 文本内容
     */
    private String content;


    private AnchorNoticeMessage() {

    }

    /**
     * Rebuilds messages from a Parcel through the Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<AnchorNoticeMessage> CREATOR = new Creator<AnchorNoticeMessage>() {
        @Override
        public AnchorNoticeMessage createFromParcel(Parcel source) {
            return new AnchorNoticeMessage(source);
        }

        @Override
        public AnchorNoticeMessage[] newArray(int size) {
            return new AnchorNoticeMessage[size];
        }
    };

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();

        try {
            // Null or empty content and extra are left out of the JSON rather than written as
            // empty strings, so the decoder leaves them unset.
            if (!TextUtils.isEmpty(getContent()))
                object.put("content", getContent());
            if (!TextUtils.isEmpty(getExtra()))
                object.put("extra", getExtra());
            if (getJSONUserInfo() != null)
                object.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                object.putOpt("mentionedInfo", getJsonMentionInfo());
            // Burn flag and duration are written unconditionally, unlike the fields above, so
            // bytes from this method always carry both keys.
            object.put("isBurnAfterRead", isDestruct());
            object.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            // A JSONException is only logged; encoding continues with the keys added before the
            // failure.
            CommonUtils.logException(e, new StringBuilder("JSONException "), "VideoLineMessage");
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("VideoLineMessage", "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 is reported as unsupported, in which case the caller gets null
        // instead of bytes.
        return null;
    }

    /**
     * Decodes bytes in the layout encode writes; null data, or bytes that cannot become a string,
     * log an error and leave every field unset.
     */
    public AnchorNoticeMessage(byte[] data) {
        if (data == null) {
            RLog.e("VideoLineMessage", "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            // 1024 * 40 is 40960 bytes; payloads at or above this size are only logged and are
            // still parsed.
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

        // Keys are applied in order, so if one throws (for example a "user" value that is not a
        // JSON object) the fields read before it keep their values and the later ones stay unset.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor, since the parcel
     * carries no field names; the burn flag is stored as an int, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * Reads in the same sequence writeToParcel wrote; any flag value other than 1 reads as false.
     */
    public AnchorNoticeMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

}
