/*
 * Binds each chat bean to one text row: the holder caches the row's text view, and binding writes
 * the sender name, a space, then the string text() derives from whichever message the bean holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.call.pojo.VideoChatMsgBean;
import com.bw.anchor.im.message.GiftMessage;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * A row of the in-call chat (kind 10): "sender: text", or for a gift "sender: gift name" with the diamonds it
 * earned, from whichever IM stack the message came.
 */
public final class BaseItemAdapter extends ItemViewBinder<VideoChatMsgBean, BaseItemAdapter.Holder> {
    public final int kind;

    public BaseItemAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_call_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, VideoChatMsgBean item) {
        holder.text.setText(item.getSenderName() + " " + text(item));
    }

    /**
     * Checks the sources in order and uses the first present: the IM message, then the Bees gift,
     * then the Bees text; an IM message of another content type, or a gift without data, leaves
     * both strings null.
     */
    static String text(VideoChatMsgBean item) {
        String gift = null;
        String text = null;
        if (item.getMessage() != null) {
            MessageContent content = item.getMessage().getContent();
            if (content instanceof GiftMessage && ((GiftMessage) content).getData() != null) gift = ((GiftMessage) content).getData().getGiftName();
            else if (content instanceof TextMessage) text = ((TextMessage) content).getContent();
        } else if (item.getBeesGiftMessage() != null) {
            gift = item.getBeesGiftMessage().getGift().getText();
        } else if (item.getBeesTextMessage() != null) {
            text = item.getBeesTextMessage().getContent();
        }
        // With no gift the text is shown, or an empty string when none was found, so the row never
        // reads "null" after the name.
        if (gift == null) return text == null ? "" : text;
        // A gift adds its commission only when positive: a gift named Rose with 20 diamonds shows
        // "Rose +20", with 0 just "Rose".
        return gift + (item.getCommissionDiamond() > 0 ? " +" + item.getCommissionDiamond() : "");
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.tvChatMsg);
        }
    }
}
