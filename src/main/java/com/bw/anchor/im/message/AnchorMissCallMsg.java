package com.bw.anchor.im.message;

import android.os.Parcel;

import com.bw.anchor.im.message.model.MissCallBean;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** RongCloud missed-call notice: content is the MissCallBean JSON (channelName, missCallRemindContent). */
@MessageTag(value = "custom:missCall", flag = 16)
public class AnchorMissCallMsg extends MessageContent {
    private String content;

    public AnchorMissCallMsg(byte[] data) {
        try {
            this.content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content");
        } catch (Exception e) {
            e.toString();
        }
    }

    public AnchorMissCallMsg(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
    }

    public static AnchorMissCallMsg obtain(String content) {
        AnchorMissCallMsg message = new AnchorMissCallMsg(new byte[0]);
        message.content = content;
        return message;
    }

    public static final Creator<AnchorMissCallMsg> CREATOR = new Creator<AnchorMissCallMsg>() {
        @Override
        public AnchorMissCallMsg createFromParcel(Parcel source) {
            return new AnchorMissCallMsg(source);
        }

        @Override
        public AnchorMissCallMsg[] newArray(int size) {
            return new AnchorMissCallMsg[size];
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

    /** The missed call, or null when content is no MissCallBean JSON. */
    public MissCallBean getData() {
        try {
            return new Gson().fromJson(content, MissCallBean.class);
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
