package com.bw.anchor.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** RongCloud notice to the anchor ("custom:AnchorMsg", the Bees AnchorMessage's counterpart): its text is content. */
@MessageTag(value = "custom:AnchorMsg", flag = 16)
public class AnchorMsgMessage extends MessageContent {
    private String content;

    public AnchorMsgMessage(byte[] data) {
        try {
            this.content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content");
        } catch (Exception e) {
            e.toString();
        }
    }

    public AnchorMsgMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
    }

    public static AnchorMsgMessage obtain(String content) {
        AnchorMsgMessage message = new AnchorMsgMessage(new byte[0]);
        message.content = content;
        return message;
    }

    public static final Creator<AnchorMsgMessage> CREATOR = new Creator<AnchorMsgMessage>() {
        @Override
        public AnchorMsgMessage createFromParcel(Parcel source) {
            return new AnchorMsgMessage(source);
        }

        @Override
        public AnchorMsgMessage[] newArray(int size) {
            return new AnchorMsgMessage[size];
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

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }
}
