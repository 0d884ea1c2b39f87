/*
 * A local copy of the block list lives in users, and an inline adapter reads that copy by
 * position. Each emission of BlockList's live data clears and refills the copy, redraws the rows
 * and toggles the empty text. refresh() is called after the observer is attached.
 */
package com.bw.anchor.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BlockList;
import unnamed.ClickActionListener;
import unnamed.TitleBackListener;

/** The users the anchor blocked (BlockList): each row's remove unblocks (ClickActionListener 22); an empty list shows the empty text. */
public final class BlockListActivity extends BaseActivity {
    /**
     * It is replaced as a whole on each emission, never diffed, so adapter positions always index
     * the latest list.
     */
    public final List<BlackUserBean> users = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.setting_block_list));
        title.setOnClickListener(new TitleBackListener(this));
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row itself. The holder is an
                // empty anonymous subclass because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block_user, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                BlackUserBean user = users.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(user.getNickname());
                // The listener is given the row's bean rather than its position, so it keeps the
                // user that was bound to this row.
                holder.itemView.findViewById(R.id.tvRemove).setOnClickListener(new ClickActionListener(22, user));
            }

            @Override
            public int getItemCount() {
                return users.size();
            }
        };
        list.setAdapter(adapter);
        BlockList.INSTANCE.getBlockListLiveData().observe(this, loaded -> {
            users.clear();
            users.addAll(loaded);
            // Every row is redrawn because the whole list was swapped.
            adapter.notifyDataSetChanged();
            findViewById(R.id.tvEmpty).setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        });
        BlockList.INSTANCE.refresh();
    }
}
