/*
 * Binds the two switches of the system conversation's settings screen to a RongCloud
 * ConversationSettingViewModel. The view model's notification and top status feed the switches
 * through SettingCallback observers, and switch changes are written straight back. Clearing
 * messages runs only after a confirmation dialog.
 */
package com.bw.anchor.im.conversation;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.cLive.video.R;

import io.rong.imkit.conversation.ConversationSettingViewModel;
import io.rong.imkit.widget.SettingItemView;
import io.rong.imlib.model.Conversation;

import unnamed.BaseActivity;
import unnamed.SettingCallback;

/**
 * Settings of the system conversation (extra "target_id"), opened from its chat's more button: do not disturb, pin to top, and
 * clearing its messages after a confirmation.
 */
public final class SystemSettingActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1001;
    public static final int SETTING_CODE = 1002;
    public ConversationSettingViewModel viewModel;
    public SettingItemView doNotDisturbItem;
    public SettingItemView switchItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);
        // A missing extra leaves targetId null, and it is passed to the view model as is.
        String targetId = getIntent().getStringExtra("target_id");
        viewModel = new ConversationSettingViewModel(Conversation.ConversationType.SYSTEM, targetId);
        findViewById(R.id.rc_setting_back).setOnClickListener(v -> finish());
        doNotDisturbItem = findViewById(R.id.rc_setting_do_not_disturb);
        doNotDisturbItem.setValue(getString(R.string.rc_setting_do_not_disturb));
        switchItem = findViewById(R.id.rc_setting_top);
        switchItem.setValue(getString(R.string.rc_setting_top));
        // Registered before the switch listeners are set, so the first stored statuses reach the
        // items before any check listener exists.
        viewModel.getNotificationStatus().observe(this, new SettingCallback(this, 0)::invoke);
        viewModel.getTopStatus().observe(this, new SettingCallback(this, 1)::invoke);
        doNotDisturbItem.setSwitchCheckListener((button, checked) -> viewModel.setNotificationStatus(
            checked ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY));
        switchItem.setSwitchCheckListener((button, checked) -> viewModel.setConversationTop(checked));
        View clear = findViewById(R.id.rc_setting_clear);
        // Only the positive button clears, calling clearMessages with 0L and false; the negative
        // button passes a null listener, so it only dismisses the dialog.
        clear.setOnClickListener(v -> new AlertDialog.Builder(this).setMessage(R.string.rc_setting_clear_confirm)
            .setPositiveButton(R.string.common_confirm, (dialog, which) -> viewModel.clearMessages(0L, false))
            .setNegativeButton(R.string.common_cancel, null).show());
    }
}
