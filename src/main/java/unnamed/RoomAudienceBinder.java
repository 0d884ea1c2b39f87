package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/** A user of the room's audience list (layout item_room_audience): the nickname and level; a tap tells listener. */
public final class RoomAudienceBinder extends ItemViewBinder<RoomUserInfoBean, RoomAudienceBinder.Holder> {
    public ItemListener listener;

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder((TextView) inflater.inflate(R.layout.item_room_audience, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, RoomUserInfoBean user) {
        Integer level = user.getUserLevel() != null ? user.getUserLevel().getLevel() : null;
        holder.text.setText(user.getNickName() + (level != null ? " Lv." + level : ""));
        holder.text.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(user);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }
}
