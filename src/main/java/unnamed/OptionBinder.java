package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/**
 * A row of a beauty tab's options list: icon and name, selected while it is the tab's current option. A tap
 * makes it the tab's selection in the dialog's view model (which switches the tab's effect on, or off for "none").
 */
public final class OptionBinder extends ItemViewBinder<BeautySettingDialogVM.OptionBean, OptionBinder.Holder> {
    private final BeautySettingDialogVM viewModel;
    private final BeautySettingKey tabType;

    public OptionBinder(BeautySettingDialogVM viewModel, BeautySettingKey tabType) {
        this.viewModel = viewModel;
        this.tabType = tabType;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_beauty_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, BeautySettingDialogVM.OptionBean option) {
        holder.icon.setImageResource(option.getResID());
        holder.name.setText(option.getName());
        CurrentSelected current = viewModel == null ? null : viewModel.getSelectionMap().get(tabType);
        holder.itemView.setSelected(current != null && option.getId().equals(current.optionId));
        holder.itemView.setOnClickListener(v -> {
            if (viewModel != null) viewModel.saveSelection(tabType, new CurrentSelected(option.getId(), "", ""));
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.optionIcon);
            name = view.findViewById(R.id.optionName);
        }
    }
}
