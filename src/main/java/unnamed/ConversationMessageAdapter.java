/*
 * Binds each BeesMessage in items to one bees_item_message row held by Holder. onBindViewHolder
 * parses the message once with MessageParser, picks the side from the direction or sender, then
 * takes the image, voice or text branch by the parsed content's type. Taps leave the adapter only
 * through the three listener functions passed in and through MessageClickRegistry's handler, which
 * is read at tap time.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cLive.video.R;
import com.ralsario.im.model.BeesMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Bees chat's message rows: ours on the right, others' on the left. Text and the custom:* types
 * show their text as the parsers give it; an image shows the picture (a tap opens the preview through
 * MessageClickRegistry); a voice message shows its length (a tap plays it). A long press asks for
 * the message menu; a tap on a failed message of ours sends it again.
 */
public final class ConversationMessageAdapter extends RecyclerView.Adapter<ConversationMessageAdapter.Holder> {
    public final String currentUserId;
    public final boolean readOnly;
    /**
     * Called with the raw message when the failed label is tapped; longClickListener gets the raw
     * message and its parsed content, and voiceListener gets the parsed voice content.
     */
    public final Function1 resendListener;
    public final Function2 longClickListener;
    public final Function1 voiceListener;
    /** The shown messages; TaggedCallback names the same list messages. */
    public final List<BeesMessage> items = new ArrayList<>();
    /**
     * This is the same list object as items, not a copy, so adding through either name changes
     * getItemCount; RecyclerView still needs a notify call to redraw.
     */
    public final List<BeesMessage> messages = items;

    public ConversationMessageAdapter(String currentUserId, boolean readOnly, Function1 resendListener,
            Function2 longClickListener, Function1 voiceListener) {
        this.currentUserId = currentUserId;
        this.readOnly = readOnly;
        this.resendListener = resendListener;
        this.longClickListener = longClickListener;
        this.voiceListener = voiceListener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final LinearLayout row;
        public final LinearLayout bubble;
        public final TextView text;
        public final ImageView image;
        public final TextView status;

        public Holder(View view) {
            super(view);
            // The item view itself is the row, so the layout's root has to be a LinearLayout or
            // this cast throws.
            row = (LinearLayout) view;
            bubble = view.findViewById(R.id.bees_msg_bubble);
            text = view.findViewById(R.id.bees_msg_text);
            image = view.findViewById(R.id.bees_msg_image);
            status = view.findViewById(R.id.bees_msg_status);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bees_item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BeesMessage message = items.get(position);
        Message2 content = MessageParser.INSTANCE.parse(message);
        // A message counts as ours if it was sent from this side or its sender equals
        // currentUserId; a null sender just fails the equals check.
        boolean mine = message.getDirection() == MessageDirection.SEND || currentUserId.equals(message.getFrom());
        holder.row.setGravity(mine ? Gravity.END : Gravity.START);
        holder.bubble.setBackgroundResource(mine ? R.drawable.bees_bubble_mine : R.drawable.bees_bubble_other);
        boolean failed = mine && message.getSentStatus() == SendStatus.FAILED;
        holder.status.setVisibility(failed ? View.VISIBLE : View.GONE);
        // The text and listener are set on every bind even while hidden, so a recycled row never
        // keeps another message's resend target.
        holder.status.setText(R.string.bees_msg_failed);
        holder.status.setOnClickListener(v -> resendListener.invoke(message));
        // Holders are reused, so the previous message's tap handlers are cleared before a branch
        // sets only the ones it needs.
        holder.image.setOnClickListener(null);
        holder.bubble.setOnClickListener(null);
        if (content instanceof BeesImageMessage) {
            BeesImageMessage image = (BeesImageMessage) content;
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
            // A non-empty localPath wins: localPath "" loads url, and any other path loads that
            // path instead.
            String source = image.localPath.length() > 0 ? image.localPath : image.url;
            Glide.with(holder.image).load(source).into(holder.image);
            holder.image.setOnClickListener(v -> {
                // The handler is looked up when tapped, not when bound, so one registered later
                // still applies; with none registered the tap does nothing.
                MessageClickHandler handler = MessageClickRegistry.handler;
                if (handler != null) {
                    handler.invoke(image, v);
                }
            });
        } else {
            holder.image.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            if (content instanceof FileMessage2) {
                FileMessage2 voice = (FileMessage2) content;
                holder.text.setText(holder.text.getContext().getString(R.string.bees_voice_summary, voice.getVoice().getDurationSec()));
                holder.bubble.setOnClickListener(v -> voiceListener.invoke(voice));
            } else {
                holder.text.setText(content.getText());
            }
        }
        // Returning true consumes the long press, so the bubble's click listener does not also
        // fire.
        holder.bubble.setOnLongClickListener(v -> {
            longClickListener.invoke(message, content);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
