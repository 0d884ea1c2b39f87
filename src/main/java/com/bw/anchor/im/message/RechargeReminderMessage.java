/*
 * Carries a recharge reminder as a JSON string in content, which is set only by the byte[] and
 * Parcel constructors. encode wraps content under a "content" key as UTF-8 bytes, the byte[]
 * constructor unwraps it, and getData parses it into a RechargeReminderBean with Gson. The Parcel
 * path copies only that string.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;

import com.bw.anchor.im.message.model.RechargeReminderBean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

@MessageTag(value = "custom:rechargeReminder", flag = 16)
public class RechargeReminderMessage extends MessageContent {
    private static final String TAG = "RechargeReminderMessage";

    private String content;

    private RechargeReminderMessage() {
    }


    public static final Creator<RechargeReminderMessage> CREATOR = new Creator<RechargeReminderMessage>() {
        @Override
        public RechargeReminderMessage createFromParcel(Parcel source) {
            return new RechargeReminderMessage(source);
        }

        @Override
        public RechargeReminderMessage[] newArray(int size) {
            return new RechargeReminderMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload is nested as an escaped string; a null content removes the key, so the
            // bytes encode as {}.
            jsonObject.put("content", this.content);

            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);

        } catch (JSONException e) {
            e.printStackTrace();
            e.toString();
        }

        return null;
    }

    /**
     * Any exception, including null data or bad JSON, is caught and leaves content null; a missing
     * "content" key gives an empty string.
     */
    public RechargeReminderMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.content = jsonObject.optString("content");

        } catch (Exception e) {
            e.toString();

        }
    }

    /**
     * Returns null when parsing throws or content is null, so callers must check before using the
     * bean.
     */
    public RechargeReminderBean getData() {
        RechargeReminderBean bean = null;
        try {
            Gson jsonConverter = new Gson();
            bean = jsonConverter.fromJson(content, RechargeReminderBean.class);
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
        // Only content is parcelled, so base class settings are not carried; the Parcel
        // constructor reads back this one string.
        ParcelUtils.writeToParcel(dest, this.content);
    }

    public RechargeReminderMessage(Parcel in) {

        this.content = ParcelUtils.readFromParcel(in);
    }
}
