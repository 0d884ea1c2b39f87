/*
 * Binds live-room chat messages into single-TextView rows: onBindViewHolder shows whatever text()
 * builds from the item's class, testing the message types in order and falling back to
 * String.valueOf for anything else.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.message.room.RoomFollowMsgBean;
import com.bw.anchor.im.message.room.RoomGiftMsgBean;
import com.bw.anchor.im.message.room.RoomJoinMsgBean;
import com.bw.anchor.im.message.room.RoomNoticeMsgBean;
import com.bw.anchor.im.message.room.RoomTextMsgBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/**
 * A row of the live room's chat (R.layout.item_room_chat_msg): kind 0 a gift ("Give " gift xN), 1 a text
 * ("nick: text"), 4 a follow, 5 a join, 6 the room notice. avatarClickListener is the room's user-click handler.
 */
public final class SpanHelper extends ItemViewBinder<Object, SpanHelper.Holder> {
    public final int kind;
    public Object avatarClickListener;

    public SpanHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row layout's root must be a TextView, or this cast throws; the RecyclerView attaches
        // the row itself, hence false.
        return new Holder((TextView) inflater.inflate(R.layout.item_room_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, Object item) {
        holder.text.setText(text(item));
    }

    /**
     * A missing user or nickname yields "", so a text row can start with ": ".
     */
    private static String nick(RoomUserInfoBean user) {
        return user == null || user.getNickName() == null ? "" : user.getNickName();
    }

    String text(Object item) {
        if (item instanceof RoomTextMsgBean) {
            RoomTextMsgBean bean = (RoomTextMsgBean) item;
            // For nick "Ann" and content "hi" this gives "Ann: hi"; null content prints as "null".
            return nick(bean.getUserInfoBean()) + ": " + bean.getContent();
        }
        if (item instanceof RoomGiftMsgBean) {
            RoomGiftMsgBean bean = (RoomGiftMsgBean) item;
            // Without gift info only the nickname is shown, which also avoids dereferencing null.
            if (bean.getGiftInfoBean() == null) return nick(bean.getUserInfoBean());
            // For a gift named Rose with count 3 this gives "Ann Give Rose x3".
            return nick(bean.getUserInfoBean()) + " Give " + bean.getGiftInfoBean().getGiftName() + " x" + bean.getGiftInfoBean().getGiftCount();
        }
        if (item instanceof RoomFollowMsgBean) return nick(((RoomFollowMsgBean) item).getUserInfoBean()) + " followed you";
        // The join suffix comes from a string resource, unlike the fixed English texts of the
        // other rows.
        if (item instanceof RoomJoinMsgBean) return nick(((RoomJoinMsgBean) item).getUserInfoBean()) + " " + ResourceHelper.getString(R.string.join_the_room);
        if (item instanceof RoomNoticeMsgBean) return String.valueOf(((RoomNoticeMsgBean) item).getContent());
        return String.valueOf(item);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }
}
