/*
 * Wraps a raw chat message that carries an image. The Factory parser reads image info from the raw
 * message's content and returns null when none can be parsed. The constructor passes the raw
 * message to the superclass with the type "image", a localized placeholder summary that falls back
 * to "[Image]", the name "ImageMessage" and a counted status. It keeps the raw message, url and
 * local path as non-null fields, and equals, hashCode and toString all use those three fields.
 */
package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.cLive.video.R;
import com.ralsario.im.message.MessageParser;
import com.ralsario.im.message.model.ImageInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BeesImageMessage extends Message2 {
    public static final MessageParser Factory = message -> {
        ImageInfo info = BeesMessageParser.parseImageInfo(message.getContent());
        // A null result means the content held no usable image info, so callers of Factory must
        // handle null rather than expect a message.
        return info == null ? null : new BeesImageMessage(message, info.getUrl(), info.getLocalPath());
    };
    public final String localPath;
    public final BeesMessage rawMessage;
    public final String url;

    public BeesImageMessage(BeesMessage rawMessage, String url, String localPath) {
        // requireNonNull throws NullPointerException for a null raw message before the superclass
        // sees it; url and localPath get the same check below.
        super((BeesMessage) Objects.requireNonNull(rawMessage), "image", BeesMessageParser.localizedString(R.string.bees_image_message, "[Image]"), "ImageMessage", MessageStatus.ISCOUNTED);
        this.rawMessage = rawMessage;
        this.url = (String) Objects.requireNonNull(url);
        this.localPath = (String) Objects.requireNonNull(localPath);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof BeesImageMessage)) {
            return false;
        }
        BeesImageMessage beesImageMessage = (BeesImageMessage) that;
        return Intrinsics.areEqual(this.rawMessage, beesImageMessage.rawMessage) && Intrinsics.areEqual(this.url, beesImageMessage.url) && Intrinsics.areEqual(this.localPath, beesImageMessage.localPath);
    }

    @Override
    public final int hashCode() {
        // The hash is (rawMessage * 31 + url) * 31 + localPath, built from the same three fields
        // equals compares, so equal messages hash alike.
        return this.localPath.hashCode() + (this.rawMessage.hashCode() * 31 + this.url.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        BeesMessage beesMessage = this.rawMessage;
        String str = this.url;
        String str2 = this.localPath;
        return "BeesImageMessage(rawMessage=" + beesMessage + ", url=" + str + ", localPath=" + str2 + ")";
    }
}
