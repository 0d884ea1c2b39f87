package com.bw.anchor.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * A RongCloud message whose body is {"content": ...}: the decoding, encoding and parcelling its types share. The live
 * room's types carry more keys beside content (the same body as their Bees twins): they read them through bean.
 */
public abstract class JsonContentMessage extends MessageContent {
    protected String content;
    protected JSONObject body = new JSONObject();

    protected JsonContentMessage(byte[] data) {
        try {
            this.content = (body = new JSONObject(new String(data, StandardCharsets.UTF_8))).optString("content");
        } catch (Exception e) {
            e.toString();
        }
    }

    protected JsonContentMessage(Parcel in) {
        this(String.valueOf(ParcelUtils.readFromParcel(in)).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject(body.toString()).put("content", content).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The body's key read as JSON of type (a key holding a JSON string, as the room's "roomUserInfo"), or null. */
    protected <T> T bean(String key, Class<T> type) {
        try {
            return unnamed.ChatMessageUtils.JSON.fromJson(body.optString(key), type);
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
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }
}
