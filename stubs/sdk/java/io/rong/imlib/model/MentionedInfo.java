// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.MentionedInfo): who a message @-mentions (all or listed user ids).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcels the type's ordinal (-1 for a null type), then the id list, then the content, and
 * createFromParcel reads them back in that same order.
 */
public class MentionedInfo implements Parcelable {
    public enum MentionedType { NONE, ALL, PART }

    private MentionedType type;
    private List<String> mentionedUserIdList;
    private String mentionedContent;

    public MentionedInfo(MentionedType type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        this.mentionedUserIdList = userIdList;
        this.mentionedContent = mentionedContent;
    }

    public MentionedType getType() { return type; }
    public List<String> getMentionedUserIdList() { return mentionedUserIdList; }
    public String getMentionedContent() { return mentionedContent; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeStringList(mentionedUserIdList);
        dest.writeString(mentionedContent);
    }

    public static final Creator<MentionedInfo> CREATOR = new Creator<MentionedInfo>() {
        @Override
        public MentionedInfo createFromParcel(Parcel in) {
            int t = in.readInt();
            ArrayList<String> ids = in.createStringArrayList();
            return new MentionedInfo(t < 0 ? null : MentionedType.values()[t], ids, in.readString());
        }

        @Override
        public MentionedInfo[] newArray(int size) {
            return new MentionedInfo[size];
        }
    };
}
