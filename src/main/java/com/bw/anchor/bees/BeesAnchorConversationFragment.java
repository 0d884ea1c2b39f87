/*
 * Adds a gift button to the conversation input bar, just before the send button, and shows or
 * hides it by a flag from AppConfig.
 */
package com.bw.anchor.bees;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralsario.im.ui.conversation.ConversationFragment;
import com.cLive.video.R;

import unnamed.AppConfig;
import unnamed.ClickActionListener;
import unnamed.ViewUtils2;

public final class BeesAnchorConversationFragment extends ConversationFragment {

    // 在发送按钮之前插入礼物按钮（只插入一次）
    @Override
    public final void onInputBarReady(LinearLayout inputBar) {
        // The tag marks a button already added, so repeated calls still leave a single gift
        // button.
        if (inputBar.findViewWithTag("bees_input_gift_btn") != null) return;
        int sendBtnIndex = inputBar.indexOfChild(inputBar.findViewById(R.id.bees_btn_send));
        // indexOfChild returns -1 when the send button is missing, and the gift button then goes
        // at the end. With send at index 2, the gift button takes index 2 and send moves to 3.
        int insertIndex = sendBtnIndex >= 0 ? sendBtnIndex : inputBar.getChildCount();
        AppCompatImageView giftBtn = new AppCompatImageView(requireContext());
        giftBtn.setTag("bees_input_gift_btn");
        boolean showGift = AppConfig.getShowGiftFlag() == 1;
        // A hidden button is still added, so the tag check above keeps working.
        giftBtn.setVisibility(showGift ? View.VISIBLE : View.GONE);
        giftBtn.setImageResource(R.drawable.icon_message_gift_default);
        giftBtn.setContentDescription(getString(R.string.gift));
        giftBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        giftBtn.setPadding(0, (int) ViewUtils2.dpToPx(7.0f), 0, (int) ViewUtils2.dpToPx(7.0f));
        giftBtn.setOnClickListener(new ClickActionListener(16, BeesAnchorConversationFragment.this));
        // The button is 48dp square, with 7dp vertical padding and a 4dp gap before the next
        // child.
        LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams((int) ViewUtils2.dpToPx(48.0f), (int) ViewUtils2.dpToPx(48.0f));
        loadingParams.setMarginEnd((int) ViewUtils2.dpToPx(4.0f));
        inputBar.addView(giftBtn, insertIndex, loadingParams);
    }
}
