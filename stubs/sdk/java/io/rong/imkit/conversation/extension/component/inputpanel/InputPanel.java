// Stand-in for the RongCloud IM kit (io.rong.imkit.conversation.extension.component.inputpanel.InputPanel): the text field, the app's gift
// button (the view with the app's id "input_panel_gift_btn", when the app defines it) and the send button.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public class InputPanel {
    private final LinearLayout root;
    private final EditText editText;
    private final Button sendButton;

    public InputPanel(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        editText = new EditText(context);
        root.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        int giftId = context.getResources().getIdentifier("input_panel_gift_btn", "id", context.getPackageName());
        if (giftId != 0) {
            ImageView gift = new AppCompatImageView(context);
            gift.setId(giftId);
            root.addView(gift, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        sendButton = new Button(context);
        sendButton.setText("Send");
        root.addView(sendButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public View getRootView() {
        return root;
    }

    public EditText getEditText() {
        return editText;
    }

    public Button getSendButton() {
        return sendButton;
    }
}
