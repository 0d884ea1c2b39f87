package com.bw.anchor.im.conversation;

import android.view.KeyEvent;
import android.view.View;

import com.bw.anchor.gift.GiftIncomeDialog;

/**
 * Clicks on the RongCloud conversation screen (the Bees screen's listener is unnamed.ConversationClickListener): 0 the back button
 * (as the back key), 1 the input panel's gift button (the gifts' income, GiftIncomeDialog, as in the Bees chat), 2 closes the message-reply
 * gold offer.
 */
public final class ConversationClickListener implements View.OnClickListener {
    private final ConversationActivity activity;
    private final int kind;

    public ConversationClickListener(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                return;
            case 1:
                new GiftIncomeDialog().show(activity.getSupportFragmentManager(), "GiftIncomeDialog");
                return;
            case 2:
                if (activity.viewModel != null) activity.viewModel.closeMsg(activity.targetId);
                return;
            default:
        }
    }
}
