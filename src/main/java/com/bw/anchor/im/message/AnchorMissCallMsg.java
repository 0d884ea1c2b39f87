/*
 * Carries a missed-call notice over RongCloud: the shared JsonContentMessage base turns wire bytes
 * or a parcel into content, obtain builds an outgoing message around a JSON string, and getData
 * parses that string into a MissCallBean anew on each call.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;

import com.bw.anchor.im.message.model.MissCallBean;
import com.google.gson.Gson;

import io.rong.imlib.MessageTag;

/** RongCloud missed-call notice: content is the MissCallBean JSON (channelName, missCallRemindContent). */
@MessageTag(value = "custom:missCall", flag = 16)
public class AnchorMissCallMsg extends JsonContentMessage {
    public AnchorMissCallMsg(byte[] data) {
        super(data);
    }

    public AnchorMissCallMsg(Parcel in) {
        super(in);
    }

    public static AnchorMissCallMsg obtain(String content) {
        // An empty array makes the base parse fail quietly, so body stays an empty JSONObject and
        // encode later writes only the content key.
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

    /** The missed call, or null when content is no MissCallBean JSON. */
    public MissCallBean getData() {
        try {
            return new Gson().fromJson(content, MissCallBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
