package com.bw.anchor.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** A RongCloud message whose body is {"content": ...}: the decoding, encoding and parcelling its types share. */
public abstract class JsonContentMessage extends MessageContent {
    protected String content;

    protected JsonContentMessage(byte[] data) {
        try {
            this.content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content");
        } catch (Exception e) {
            e.toString();
        }
    }

    protected JsonContentMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("content", content).toString().getBytes(StandardCharsets.UTF_8);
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
