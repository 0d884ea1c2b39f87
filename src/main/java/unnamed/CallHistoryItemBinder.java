/*
 * Renders call history rows in a multitype list: onCreateViewHolder inflates item_call_history
 * once per holder, Holder looks up its four views, and onBindViewHolder copies one item's fields
 * into them on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.message.data.CallHistoryItem;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

// One call history row: the caller's avatar and name, the call's description (type and start time) and its status.
public final class CallHistoryItemBinder extends ItemViewBinder<CallHistoryItem, CallHistoryItemBinder.Holder> {

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_call_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, CallHistoryItem item) {
        // ViewUtils.loadImageInto is given the default head drawable along with the avatar's
        // image.
        ViewUtils.loadImageInto(holder.avatar, item.getImage(), R.drawable.icon_default_img_head);
        holder.nickname.setText(item.getNickname());
        holder.desc.setText(item.callDesc());
        // A null status is shown as empty text; the status view is written on every bind, so a
        // recycled row holds only this item's status.
        holder.status.setText(item.getStatus() == null ? "" : item.getStatus());
    }

    /**
     * Finding the views once here spares a findViewById on each bind.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView nickname;
        public final TextView desc;
        public final TextView status;

        public Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.ivCallAvatar);
            nickname = view.findViewById(R.id.tvCallNickname);
            desc = view.findViewById(R.id.tvCallDesc);
            status = view.findViewById(R.id.tvCallStatus);
        }
    }
}
