// Stand-in for the RongCloud IM kit (io.rong.imkit.conversation.extension.RongExtension): the input bar under a conversation, holding the input panel.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.widget.LinearLayout;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;

public class RongExtension extends LinearLayout {
    private final InputPanel inputPanel;

    public RongExtension(Context context) {
        super(context);
        inputPanel = new InputPanel(context);
        addView(inputPanel.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }
}
