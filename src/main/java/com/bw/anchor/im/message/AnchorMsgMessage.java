/*
 * A plain-text notice to the anchor over RongCloud; all decoding, encoding and parcelling comes
 * from JsonContentMessage, so the class only names its tag and supplies the constructors and
 * Parcelable creator the library needs.
 */
package com.bw.anchor.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/** RongCloud notice to the anchor ("custom:AnchorMsg", the Bees AnchorMessage's counterpart): its text is content. */
@MessageTag(value = "custom:AnchorMsg", flag = 16)
public class AnchorMsgMessage extends JsonContentMessage {
    public AnchorMsgMessage(byte[] data) {
        super(data);
    }

    public AnchorMsgMessage(Parcel in) {
        super(in);
    }

    public static AnchorMsgMessage obtain(String content) {
        AnchorMsgMessage message = new AnchorMsgMessage(new byte[0]);
        message.content = content;
        return message;
    }

    public static final Creator<AnchorMsgMessage> CREATOR = new Creator<AnchorMsgMessage>() {
        @Override
        public AnchorMsgMessage createFromParcel(Parcel source) {
            // Goes through the base Parcel constructor, which reads back the JSON string that
            // writeToParcel wrote.
            return new AnchorMsgMessage(source);
        }

        @Override
        public AnchorMsgMessage[] newArray(int size) {
            return new AnchorMsgMessage[size];
        }
    };
}
