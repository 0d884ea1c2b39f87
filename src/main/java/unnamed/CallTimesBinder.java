/*
 * Binds one cell of today's performance list: onCreateViewHolder inflates item_today_call_times
 * into a Holder of three text views, and onBindViewHolder passes each text and its colour through
 * show(), then applies the server's background colour.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.pojo.AnchorTodayPerformanceVo;
import com.cLive.video.R;
import com.drakeet.multitype.ItemViewBinder;

/** A cell of today's performance: title, content and warning, each in the colour the server gives. */
public final class CallTimesBinder extends ItemViewBinder<AnchorTodayPerformanceVo.CallTimes, CallTimesBinder.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvContent;
        final TextView tvWarning;

        Holder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvContent = view.findViewById(R.id.tvContent);
            tvWarning = view.findViewById(R.id.tvWarning);
        }
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_today_call_times, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, AnchorTodayPerformanceVo.CallTimes item) {
        show(holder.tvTitle, item.getTitleText(), item.getTitleColor());
        show(holder.tvContent, item.getContentText(), item.getContentColor());
        show(holder.tvWarning, item.getWarningContent(), item.getWarningColor());
        // The background is set only when a colour is given; otherwise the row keeps the layout's
        // background.
        if (!TextUtils.isEmpty(item.getBgColor())) {
            holder.itemView.setBackgroundColor(Color.parseColor(item.getBgColor()));
        }
    }

    /**
     * Fills one text view. Empty or null text hides the view, so an item with no warning shows no
     * warning line. The colour is parsed only when one is present.
     */
    private static void show(TextView view, String text, String color) {
        view.setText(text);
        // GONE rather than INVISIBLE, so the hidden view takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }
}
