/*
 * Carries an interview call invitation whose payload is a JSON string in content. obtain packs a
 * channel name, channel token and call flag into that string. encode wraps it under a "content"
 * key as UTF-8 bytes, the byte[] constructor unwraps it, and getData parses it into an
 * InterviewCallBean with Gson. The Parcel path copies only content.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;

import com.bw.anchor.im.message.model.InterviewCallBean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

@MessageTag(value = "custom:interview", flag = 16)
public class InterviewCallMessage extends MessageContent {
    private static final String TAG = "CallVideoMessage";

    private String content;

    private InterviewCallMessage() {
    }

    /**
     * Example: channel "a", token "b" and isCall 0 give content holding CHANNEL_NAME "a",
     * CHANNEL_TOKEN "b" and isCall 0 as one JSON string.
     */
    public static InterviewCallMessage obtain(String channelName, String channelToken, int isCall) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CHANNEL_NAME", channelName);
            jsonObject.put("CHANNEL_TOKEN", channelToken);
            jsonObject.put("isCall", isCall);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InterviewCallMessage model = new InterviewCallMessage();
        model.content = jsonObject.toString();
        return model;
    }


    public static final Creator<InterviewCallMessage> CREATOR = new Creator<InterviewCallMessage>() {
        @Override
        public InterviewCallMessage createFromParcel(Parcel source) {
            return new InterviewCallMessage(source);
        }

        @Override
        public InterviewCallMessage[] newArray(int size) {
            return new InterviewCallMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Content is nested as an escaped string value; if it is null, the key is removed and
            // the bytes encode as {}.
            jsonObject.put("content", this.content);

            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);

        } catch (JSONException e) {
            e.printStackTrace();
            e.toString();
        }

        return null;
    }

    /**
     * Null data or invalid JSON throws inside the try and is caught, leaving content null; an
     * absent key yields an empty string.
     */
    public InterviewCallMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.content = jsonObject.optString("content");

        } catch (Exception e) {
            e.toString();

        }
    }

    /**
     * If Gson throws, the empty InterviewCallBean created first is returned, so parse failures
     * still give a non-null object.
     */
    public InterviewCallBean getData() {
        InterviewCallBean bean = new InterviewCallBean();
        try {
            Gson jsonConverter = new Gson();
            bean = jsonConverter.fromJson(content, InterviewCallBean.class);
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
        // Only content is written; sender, mention and burn settings of the base are not
        // parcelled, and the Parcel constructor reads just this string.
        ParcelUtils.writeToParcel(dest, this.content);
    }

    public InterviewCallMessage(Parcel in) {

        this.content = ParcelUtils.readFromParcel(in);
    }
}
