package com.bw.anchor.task;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ClickActionListener;

import com.cLive.video.R;

/**
 * The anchor's task screen (written from its callers; the mine tab's task item opens it): a back button
 * (ClickActionListener 11) over TaskFragment, which opens at the extra "index" or DEFAULT_INDEX (the live tasks).
 */
public class AnchorTaskActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_task);
        findViewById(R.id.ivBack).setOnClickListener(new ClickActionListener(11, this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layoutTaskContainer,
                    TaskFragment.newInstance(getIntent().getIntExtra(TaskFragment.KEY_INDEX, DEFAULT_INDEX))).commitNow();
        }
    }
}
