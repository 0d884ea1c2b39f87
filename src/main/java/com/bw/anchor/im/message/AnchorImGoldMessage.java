package com.bw.anchor.im.message;

import android.os.Parcel;

import com.bw.anchor.im.conversation.pojo.ImGoldBean;
import com.google.gson.Gson;

import io.rong.imlib.MessageTag;

/** RongCloud chat-gold status of a group chat: content is the ImGoldBean JSON (hasFull, hasShow, sumN, totalN, imGroupId). */
@MessageTag(value = "custom:imGold", flag = 16)
public class AnchorImGoldMessage extends JsonContentMessage {
    public AnchorImGoldMessage(byte[] data) {
        super(data);
    }

    public AnchorImGoldMessage(Parcel in) {
        super(in);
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

    /** The gold status, or null when content is no ImGoldBean JSON. */
    public ImGoldBean getData() {
        try {
            return new Gson().fromJson(content, ImGoldBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
