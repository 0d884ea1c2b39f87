/*
 * Builds and reads the call summary line that RongCloud stores after a call. obtain fills content
 * and the channel JSON for sending; encode and the byte-array constructor map the fields to and
 * from a JSON body that also carries extra and user info, while writeToParcel and the Parcel
 * constructor copy the same four values in a fixed order.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * RongCloud call summary line ("custom:VideoLine", sent after a call): content is the shown text, videoCallBeanJson the call's
 * channel as the JSON string {"channelName", "channelToken"}, the same keys the Bees "custom:VideoLine" record carries.
 */
@MessageTag(value = "custom:VideoLine", flag = 3)
public class VideoLineMessage extends MessageContent {
    private String content;
    private String videoCallBeanJson;

    /**
     * Only obtain and the two decoding constructors create instances, so content and the channel
     * JSON are set in one of those three places.
     */
    private VideoLineMessage() {
    }

    public static VideoLineMessage obtain(String content, String channelName, String channelToken) {
        VideoLineMessage model = new VideoLineMessage();
        model.content = content;
        try {
            // Null channel values become empty strings, so the JSON has both keys; if a put fails
            // the error is logged and videoCallBeanJson stays null.
            model.videoCallBeanJson = new JSONObject().put("channelName", channelName == null ? "" : channelName)
                .put("channelToken", channelToken == null ? "" : channelToken).toString();
        } catch (Exception e) {
            RLog.e("VideoLineMessage", "JSONException ", e);
        }
        return model;
    }

    public static final Creator<VideoLineMessage> CREATOR = new Creator<VideoLineMessage>() {
        @Override
        public VideoLineMessage createFromParcel(Parcel source) {
            return new VideoLineMessage(source);
        }

        @Override
        public VideoLineMessage[] newArray(int size) {
            return new VideoLineMessage[size];
        }
    };

    /** Empty content, call JSON and extra are left out, so they decode as null. */
    @Override
    public byte[] encode() {
        try {
            JSONObject object = new JSONObject();
            if (!TextUtils.isEmpty(content)) object.put("content", content);
            if (!TextUtils.isEmpty(videoCallBeanJson)) object.put("videoCallBeanJson", videoCallBeanJson);
            if (!TextUtils.isEmpty(getExtra())) object.put("extra", getExtra());
            if (getJSONUserInfo() != null) object.put("user", getJSONUserInfo());
            // The channel JSON is stored as a string value rather than a nested object, so a
            // reader must parse it a second time.
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            RLog.e("VideoLineMessage", "JSONException ", e);
            return null;
        }
    }

    public VideoLineMessage(byte[] data) {
        if (data == null) {
            RLog.e("VideoLineMessage", "data is null ");
            // With null data every field stays null instead of the constructor throwing.
            return;
        }
        try {
            JSONObject object = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (object.has("content")) content = object.optString("content");
            if (object.has("videoCallBeanJson")) videoCallBeanJson = object.optString("videoCallBeanJson");
            if (object.has("extra")) setExtra(object.optString("extra"));
            // A user value that is not a JSON object makes getJSONObject throw; the catch logs it
            // and the fields read before it are kept.
            if (object.has("user")) setUserInfo(parseJsonToUserInfo(object.getJSONObject("user")));
        } catch (Exception e) {
            RLog.e("VideoLineMessage", "JSONException ", e);
        }
    }

    public String getContent() {
        return content;
    }

    public String getVideoCallBeanJson() {
        return videoCallBeanJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order extra, content, channel JSON, user must match the reads in the Parcel
        // constructor, or every value after a mismatch lands in the wrong field.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, videoCallBeanJson);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public VideoLineMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        content = ParcelUtils.readFromParcel(in);
        videoCallBeanJson = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
