package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.cLive.video.R;

import java.util.Objects;

/**
 * Image message value type. rawMessage, url and localPath are all required non-null by the
 * constructor.
 */
public final class BeesImageMessage extends Message2 {
    public static final ItemDiffCallbacks ITEM_DIFF = new ItemDiffCallbacks(9);
    public final String localPath;
    public final BeesMessage rawMessage;
    public final String url;

    public BeesImageMessage(BeesMessage rawMessage, String url, String localPath) {
        // rawMessage is checked before super runs, so a null fails before the superclass sees it.
        // "[Image]" is the fallback text for the localized label.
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
        return ez2.b(this.rawMessage, beesImageMessage.rawMessage) && ez2.b(this.url, beesImageMessage.url) && ez2.b(this.localPath, beesImageMessage.localPath);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal messages hash equally.
        return this.localPath.hashCode() + HashUtil.combineHash(this.rawMessage.hashCode() * 31, 31, this.url);
    }

    @Override
    public final String toString() {
        BeesMessage beesMessage = this.rawMessage;
        String str = this.url;
        String str2 = this.localPath;
        StringBuilder builder = StringBuilderUtil.builderOf("BeesImageMessage(rawMessage=", beesMessage, ", url=", str, ", localPath=");
        return StringBuilderUtil.complete(builder, str2, ")");
    }
}
