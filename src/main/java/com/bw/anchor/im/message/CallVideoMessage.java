/*
 * Carries a video call invitation whose payload is a JSON string held in content. obtain packs a
 * channel name, channel token and call flag into that string. encode wraps it under a "content"
 * key as UTF-8 bytes, the byte[] constructor unwraps it, and getData parses it into a
 * VideoCallBean with Gson. Only content travels through the Parcel path.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;

import com.bw.anchor.im.message.model.VideoCallBean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

@MessageTag(value = "custom:callVideo", flag = 16)
public class CallVideoMessage extends MessageContent {
    private static final String TAG = "CallVideoMessage";

    private String content;

    private CallVideoMessage() {
    }

    /**
     * Example: channel "a", token "b" and isCall 1 give content holding CHANNEL_NAME "a",
     * CHANNEL_TOKEN "b" and isCall 1 as one JSON string.
     */
    public static CallVideoMessage obtain(String channelName, String channelToken, int isCall) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CHANNEL_NAME", channelName);
            jsonObject.put("CHANNEL_TOKEN", channelToken);
            jsonObject.put("isCall", isCall);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CallVideoMessage model = new CallVideoMessage();
        model.content = jsonObject.toString();
        return model;
    }


    public static final Creator<CallVideoMessage> CREATOR = new Creator<CallVideoMessage>() {
        @Override
        public CallVideoMessage createFromParcel(Parcel source) {
            return new CallVideoMessage(source);
        }

        @Override
        public CallVideoMessage[] newArray(int size) {
            return new CallVideoMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload is stored as a string value, so its JSON is escaped again inside the
            // outer object; a null content removes the key and encodes as {}.
            jsonObject.put("content", this.content);

            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);

        } catch (JSONException e) {
            e.printStackTrace();
            e.toString();
        }

        return null;
    }

    /**
     * Any failure, including null data or invalid JSON, is caught and leaves content null; a
     * missing key gives an empty string from optString.
     */
    public CallVideoMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.content = jsonObject.optString("content");

        } catch (Exception e) {
            e.toString();

        }
    }

    /**
     * Falls back to an empty VideoCallBean when Gson throws; Gson fills only the bean fields whose
     * names match keys in content.
     */
    public VideoCallBean getData() {
        VideoCallBean bean = new VideoCallBean();
        try {
            Gson jsonConverter = new Gson();
            bean = jsonConverter.fromJson(content, VideoCallBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


    public String getContent() {
        return content;
    }


    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only content is parcelled, so the base sender, mention and burn settings are not carried
        // across; the Parcel constructor reads this single string back.
        ParcelUtils.writeToParcel(dest, this.content);
    }

    public CallVideoMessage(Parcel in) {

        this.content = ParcelUtils.readFromParcel(in);
    }
}
