package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.blacklist.model.ReportBean;
import com.bw.anchor.room.dialog.RoomReportDialog;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/** A reason of the room report dialog (layout item_room_report_reason): a tap selects or unselects it. */
public final class RoomReportReasonBinder extends ItemViewBinder<ReportBean, RoomReportReasonBinder.Holder> {
    public final RoomReportDialog dialog;

    public RoomReportReasonBinder(RoomReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder((TextView) inflater.inflate(R.layout.item_room_report_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, ReportBean item) {
        holder.text.setText(item.getProblem());
        holder.text.setSelected(item.isSelect());
        holder.text.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            if (item.isSelect()) dialog.selectedItems.add(item);
            else dialog.selectedItems.removeIf(selected -> selected == item);
            holder.text.setSelected(item.isSelect());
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
