package com.bw.anchor.im.message;

import android.os.Parcel;

import com.bw.anchor.im.conversation.pojo.ImGoldBean;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** RongCloud chat-gold status of a group chat: content is the ImGoldBean JSON (hasFull, hasShow, sumN, totalN, imGroupId). */
@MessageTag(value = "custom:imGold", flag = 16)
public class AnchorImGoldMessage extends MessageContent {
    private String content;

    public AnchorImGoldMessage(byte[] data) {
        try {
            this.content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content");
        } catch (Exception e) {
            e.toString();
        }
    }

    public AnchorImGoldMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
    }

    public static AnchorImGoldMessage obtain(String content) {
        AnchorImGoldMessage message = new AnchorImGoldMessage(new byte[0]);
        message.content = content;
        return message;
    }

    public static final Creator<AnchorImGoldMessage> CREATOR = new Creator<AnchorImGoldMessage>() {
        @Override
        public AnchorImGoldMessage createFromParcel(Parcel source) {
            return new AnchorImGoldMessage(source);
        }

        @Override
        public AnchorImGoldMessage[] newArray(int size) {
            return new AnchorImGoldMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("content", content).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    /** The gold status, or null when content is no ImGoldBean JSON. */
    public ImGoldBean getData() {
        try {
            return new Gson().fromJson(content, ImGoldBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }
}
