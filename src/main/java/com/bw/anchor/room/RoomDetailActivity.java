package com.bw.anchor.room;

import android.os.Bundle;
import android.widget.TextView;

import com.bw.anchor.room.pojo.RoomInfoBean;

import unnamed.BaseActivity;

/**
 * PLACEHOLDER for the live room (issue 12 job 3): the first commit's RoomDetailActivity.kt stays parked until that job
 * builds it; remove this file then. It only takes the room it is opened with ("key_room_info", "key_room_from") and
 * shows the room's session, so that going live can be followed to here.
 */
public class RoomDetailActivity extends BaseActivity {
    public RoomInfoBean roomInfo;
    public String roomFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomInfo = getIntent().getParcelableExtra("key_room_info");
        roomFrom = getIntent().getStringExtra("key_room_from");
        TextView text = new TextView(this);
        text.setText(roomInfo != null ? roomInfo.getRoomLiveSessionId() : null);
        setContentView(text);
    }
}
