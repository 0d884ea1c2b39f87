package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.blacklist.dialog.ReportDialog;
import com.bw.anchor.im.blacklist.model.ReportBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;

/**
 * The report dialog's reasons: fills its list from api/blacklistDetail/reportContentList (none selected), and binds each reason as a
 * row that a tap selects or clears, kept in the dialog's reportItems.
 */
public final class ReportProblemBinder extends ItemViewBinder<ReportBean, ReportProblemBinder.Holder> implements ResultCallback5<ArrayList<String>> {
    public final ReportDialog dialog;

    public ReportProblemBinder(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_report_problem, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, ReportBean item) {
        holder.tvReport.setText(item.getProblem());
        holder.tvReport.setSelected(item.isSelect());
        holder.itemView.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            holder.tvReport.setSelected(item.isSelect());
            if (item.isSelect()) dialog.reportItems.add(item);
            else dialog.reportItems.remove(item);
        });
    }

    @Override
    public void onSuccess(ArrayList<String> problems) {
        ArrayList<Object> items = new ArrayList<>();
        if (problems != null) for (String problem : problems) items.add(new ReportBean(problem, false));
        dialog.binding.rvReport.post(() -> {
            dialog.adapter.setItems(items);
            dialog.adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onFail(int errorCode) {
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView tvReport;

        public Holder(View view) {
            super(view);
            tvReport = view.findViewById(R.id.tvReport);
        }
    }
}
