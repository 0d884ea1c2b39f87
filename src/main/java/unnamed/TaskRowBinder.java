package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bw.anchor.task.pojo.TaskGiftBean;
import com.bw.anchor.task.pojo.TaskLiveBean;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/**
 * The task rows of the parked merged MultiTypeItemAdapter, its kinds 8 (TaskGiftBean) and 9 (TaskLiveBean), bound as
 * that class binds them (its other kinds are room, gift and chat rows whose screens are not built here). A row takes
 * its look from the task's status: in progress highlighted, not started and expired greyed; only an expired task shows
 * the diamonds it earned.
 */
public final class TaskRowBinder extends ItemViewBinder<Object, TaskRowBinder.Holder> {
    public final int viewType;

    public TaskRowBinder(int viewType) {
        this.viewType = viewType;
    }

    @NonNull @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(viewType == 8 ? R.layout.item_task_gift : R.layout.item_task_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, Object obj) {
        View view = holder.itemView;
        TextView tvDate = view.findViewById(R.id.tvDate);
        View ivBean = view.findViewById(R.id.ivBean);
        TextView tvIncomeBean = view.findViewById(R.id.tvIncomeBean);
        TextView tvTaskDesc = view.findViewById(R.id.tvTaskDesc);
        if (viewType == 8) {
            TaskGiftBean taskGiftBean = (TaskGiftBean) obj;
            tvDate.setText(taskGiftBean.getTaskContent());
            ((TextView) view.findViewById(R.id.tvGift)).setText(taskGiftBean.getTaskProgressContent());
            ((TextView) view.findViewById(R.id.tvCountDown)).setText(taskGiftBean.getRemainingTimeContent());
            tvTaskDesc.setText(taskGiftBean.getTaskUnitDiamondContent());
            // Example: a diamond value of 50 shows "+ 50". The task live row uses "+50" with no space.
            tvIncomeBean.setText("+ " + taskGiftBean.getDiamond());
            Glide.with(view).load(taskGiftBean.getTaskIcon()).placeholder(R.drawable.icon_task_gift_star)
                    .error(R.drawable.icon_task_gift_star).into((ImageView) view.findViewById(R.id.ivTaskShow));
            Integer status = taskGiftBean.getStatus();
            // The income icon and amount are shown only for expired tasks.
            if (status != null && (status == TaskStatus.PROGRESS.getValue() || status == TaskStatus.NOT_START.getValue())) {
                ivBean.setVisibility(View.GONE);
                tvIncomeBean.setVisibility(View.GONE);
            } else if (status != null && status == TaskStatus.EXPIRED.getValue()) {
                ivBean.setVisibility(View.VISIBLE);
                tvIncomeBean.setVisibility(View.VISIBLE);
            }
            return;
        }
        TaskLiveBean taskLiveBean = (TaskLiveBean) obj;
        ImageView ivCallRate = view.findViewById(R.id.ivCallRate);
        ImageView ivLength = view.findViewById(R.id.ivLength);
        TextView tvLength = view.findViewById(R.id.tvLength);
        TextView tvTaskCoin = view.findViewById(R.id.tvTaskCoin);
        TextView tvCallRate = view.findViewById(R.id.tvCallRate);
        tvDate.setText(taskLiveBean.getDateContent());
        tvLength.setText(taskLiveBean.getDurationContent());
        tvTaskCoin.setText(taskLiveBean.getTaskUnitDiamondContent());
        tvCallRate.setText(taskLiveBean.getConnectionRateContent());
        tvTaskDesc.setText(taskLiveBean.getTaskContent());
        tvIncomeBean.setText("+" + taskLiveBean.getDiamond());
        // Each status sets every colour and icon it uses, so a recycled row takes on the full look of the new status.
        int status = taskLiveBean.getStatus();
        boolean progress = status == TaskStatus.PROGRESS.getValue();
        boolean expired = status == TaskStatus.EXPIRED.getValue();
        if (!progress && !expired && status != TaskStatus.NOT_START.getValue()) return;
        tvDate.setTextColor(Color.parseColor(progress ? "#333333" : "#B5B5B5"));
        ivLength.setImageResource(progress ? R.drawable.icon_task_duration_progress
                : expired ? R.drawable.icon_task_duration_expired : R.drawable.icon_task_duration_not_start);
        ivCallRate.setImageResource(progress ? R.drawable.icon_task_rate_progress
                : expired ? R.drawable.icon_task_rate_expired : R.drawable.icon_task_rate_not_start);
        int rateColor = Color.parseColor(progress ? "#DD65FB" : expired ? "#B5B5B5" : "#F1C1FD");
        tvLength.setTextColor(rateColor);
        tvCallRate.setTextColor(rateColor);
        ivBean.setVisibility(expired ? View.VISIBLE : View.GONE);
        tvIncomeBean.setVisibility(expired ? View.VISIBLE : View.GONE);
        tvTaskDesc.setTextColor(Color.parseColor(progress ? "#666666" : "#B5B5B5"));
        tvTaskCoin.setTextColor(Color.parseColor(progress ? "#FF7A00" : "#B5B5B5"));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
