package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.im.conversation.pojo.ImGoldBean;

import java.util.Set;

public final class BeesAnchorImGoldMessage extends Message2 {
    /**
     * These are the type names this message class is listed under. The constructor itself always
     * passes "custom:imGold".
     */
    public static final Set MESSAGE_TYPES = CollectionUtils.setOf(new String[]{"custom:imGold", "imGold", "AnchorImGoldMessage"});
    public static final ExtendMessageCreator CREATOR = new ExtendMessageCreator(28);
    public final BeesMessage rawMessage;
    public final String content;
    public final ImGoldBean data;

    public BeesAnchorImGoldMessage(BeesMessage rawMessage, String content, ImGoldBean imGoldBean) {
        super(rawMessage, "custom:imGold", "", "AnchorImGoldMessage", MessageType.STATUS);
        this.rawMessage = rawMessage;
        this.content = content;
        this.data = imGoldBean;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BeesAnchorImGoldMessage)) {
            return false;
        }
        if (!ez2.b(this.rawMessage, ((BeesAnchorImGoldMessage) object).rawMessage)) {
            return false;
        }
        if (!ez2.b(this.content, ((BeesAnchorImGoldMessage) object).content)) {
            return false;
        }
        if (!ez2.b(this.data, ((BeesAnchorImGoldMessage) object).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rawMessage must be non-null, or this throws NullPointerException. A null data
        // contributes 0. A field added to equals must be folded in here as well.
        int hashCode = this.rawMessage.hashCode() * 31;
        String str = this.content;
        int i = HashUtil.combine(hashCode, 31, str);
        int i2 = this.data == null ? 0 : this.data.hashCode();
        return i + i2;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.builderOf("BeesAnchorImGoldMessage(rawMessage=", this.rawMessage, ", content=", this.content, ", data=")
                .append(this.data).append(")").toString();
    }
}
