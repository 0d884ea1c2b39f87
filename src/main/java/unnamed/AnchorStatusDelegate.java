package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.agency.AgencyAnchorListActivity;
import com.cLive.video.R;

/**
 * Adapter for status rows. The selected status, the first row until one is tapped, is highlighted
 * and its view remembered.
 */
public final class AnchorStatusDelegate extends com.drakeet.multitype.ItemViewBinder<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public Object clickHandler;
    public ConstraintLayout firstRoot;
    public AppCompatTextView firstStatusView;

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, so the list can attach the view itself.
        View view = inflater.inflate(R.layout.item_agency_anchor_status, parent, false);

        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The root ConstraintLayout fills both the root and container slots of the binding.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStatus, view);
        if (appCompatTextView == null) {
            // A layout lacking tvStatus fails with the resource name and produces no holder.
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvStatus)));
            return null;
        }
        AnchorStatusBinding anchorStatusBinding = new AnchorStatusBinding(constraintLayout, constraintLayout, appCompatTextView);
        return new BindingViewHolder(anchorStatusBinding);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        String str = (String) obj;
        AnchorStatusBinding anchorStatusBinding = (AnchorStatusBinding) bindingViewHolder.binding;
        anchorStatusBinding.tvStatus.setText(str);
        AppCompatTextView status = anchorStatusBinding.tvStatus;
        ConstraintLayout root = anchorStatusBinding.container;
        // The selected status (the first row until one is tapped) is shown bold and remembered
        String selected = ((AgencyAnchorListActivity) clickHandler).selectedStatus;
        if (selected == null ? holder.getLayoutPosition() == 0 : selected.equals(str)) {
            status.setTextColor(Color.parseColor("#FF333333"));
            status.setTypeface(Typeface.DEFAULT_BOLD);
            firstRoot = root;
            firstStatusView = status;
        } else {
            // Any other row gets the regular typeface and colour, since a recycled holder may still
            // show the selected row's styling from an earlier bind.
            status.setTextColor(Color.parseColor("#FFBABCC3"));
            status.setTypeface(Typeface.DEFAULT);
        }
        // The listener is rebuilt on every bind, so it carries this row's string and holder.
        root.setOnClickListener(new ActionClickListener(this, str, bindingViewHolder, 0));
    }
}
