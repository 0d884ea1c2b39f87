/*
 * The items list and the adapter are fields created with the fragment, so the list can be filled
 * whenever the request answers. onCreateView attaches the adapter and starts the prefix request
 * through a MainThreadContinuation, whose callback replaces the items and redraws. The caller sets
 * listener before showing the dialog and gets the chosen CountryBean through it.
 */
package com.bw.anchor.mine.dialog.country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import java.util.ArrayList;

import unnamed.AnchorApi;
import unnamed.CountrySelectListener;
import unnamed.LoggerHolder;
import unnamed.MainThreadContinuation;

// Country picker: the backend's phone prefixes (GET api/global/getCountryPhonePrefixList) as a plain list. A tap hands
// the country to listener and closes the dialog; a failed load leaves the list empty.
public final class CountryZoneDialog extends DialogFragment {
    /**
     * Set by the caller before show. When it is null, a tap still closes the dialog.
     */
    public CountrySelectListener listener;
    public final ArrayList<CountryBean> items = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_zone, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CountryBean bean = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvCountry)).setText(bean.getCountryName());
            ((TextView) holder.itemView.findViewById(R.id.tvCountryCode)).setText(bean.getPhonePrefixStr());
            // Each row captures its own bean, so the callback gets the country that was bound to
            // that row.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCountrySelected(bean);
                }
                // dismissAllowingStateLoss lets a tap close the dialog even after the host's state
                // was saved, where dismiss would throw.
                dismissAllowingStateLoss();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_country_zone, container, false);
        RecyclerView list = root.findViewById(R.id.rvCountry);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        LoggerHolder.logger.create(AnchorApi.class).getCountryPhonePrefixList(new MainThreadContinuation<>(outcome -> {
            // The items are replaced only by a Result that reports success and carries data; any
            // other outcome leaves the list as it was.
            if (outcome instanceof Result && ((Result<?>) outcome).isSuccess() && ((Result<?>) outcome).data != null) {
                // Clearing first means a later answer replaces the list instead of adding to it.
                items.clear();
                items.addAll((ArrayList<CountryBean>) ((Result<?>) outcome).data);
                adapter.notifyDataSetChanged();
            }
        }));
        return root;
    }
}
