/*
 * Bottom-sheet menu for a chat message. The copy row shows only when the bees_arg_allow_copy
 * argument is true. The copy and delete rows run copyHandler or actionHandler when the caller has
 * set one, and then close the sheet; cancel just closes it.
 */
package com.ralsario.im.ui.conversation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cLive.video.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * A message's long-press menu in the Bees chat: copy (only when the argument bees_arg_allow_copy is
 * set, i.e. the message has text), delete, cancel. Each choice runs its handler and closes the menu.
 */
public final class BeesMessageActionMenuDialog extends BottomSheetDialogFragment {

    /**
     * The caller sets these before showing the menu; a handler left null makes its row only
     * dismiss the menu.
     */
    public Function0 copyHandler;
    public Function0 actionHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bees_dialog_msg_action_menu, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // This clears the dialog window's own background so that only the inflated layout
            // draws.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        View copy = view.findViewById(R.id.bees_msg_action_copy);
        // With no arguments, or with the flag missing or false, the copy row is hidden, because
        // getBoolean falls back to false.
        copy.setVisibility(args != null && args.getBoolean("bees_arg_allow_copy") ? View.VISIBLE : View.GONE);
        copy.setOnClickListener(v -> choose(copyHandler));
        view.findViewById(R.id.bees_msg_action_delete).setOnClickListener(v -> choose(actionHandler));
        view.findViewById(R.id.bees_msg_action_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The handler runs first and dismiss follows, so each choice ends the dialog whether or not a
     * handler exists.
     */
    private void choose(Function0 handler) {
        if (handler != null) {
            handler.invoke();
        }
        dismiss();
    }
}
