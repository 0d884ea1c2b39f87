package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that keeps its binding; the row's view is the binding's root. */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final Object binding;

    public BindingViewHolder(AnchorStatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /** A row of the merged MultiTypeItemAdapter/MultiItemAdapter cases: any binding with a root view. */
    public BindingViewHolder(op6 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
