/*
 * Dialog fragment whose content sits in a frame inside a CoordinatorLayout driven by
 * TopSheetBehavior, so it slides down from the top. createSheetView builds that layout, points the
 * behavior's callback at this dialog so hiding the sheet dismisses it, adds the content view and
 * sends clicks outside the sheet to DismissClickListener.
 */
package com.bw.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.cLive.video.R;

import unnamed.ComponentWrapper;
import unnamed.DismissClickListener;
import unnamed.Logger3;

/**
 * Dialog fragment that shows its content in a sheet sliding down from the top.
 */
public class TopSheetDialog extends DialogFragment {

    /**
     * TopSheetBehavior.setState casts this wrapper's target to TopSheetDialog and dismisses it
     * when the sheet hides.
     */
    public final ComponentWrapper sheetCallback = new ComponentWrapper(27, this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getView() is still null during onCreateView and the layout ID is 0, so no content is
        // added; a subclass overriding this can pass its own layout ID.
        return createSheetView(0, getView());
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // STYLE_NO_FRAME with the SimpleDialog theme leaves the framing to the sheet layout.
        setStyle(STYLE_NO_FRAME, R.style.SimpleDialog);
    }

    public final CoordinatorLayout createSheetView(int layoutResId, View view) {
        View container = View.inflate(getContext(), R.layout.top_sheet_dialog, null);

        CoordinatorLayout coordinator = (CoordinatorLayout) container;
        // A given view wins over the layout ID; inflating against the coordinator gives it
        // CoordinatorLayout layout params without attaching it.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        FrameLayout layout = coordinator.findViewById(R.id.design_top_sheet);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            // The frame's layout params must carry a TopSheetBehavior; otherwise the error is
            // logged and null returned, leaving the dialog with no view.
            if (behavior instanceof TopSheetBehavior) {
                TopSheetBehavior topSheetBehavior = (TopSheetBehavior) behavior;
                topSheetBehavior.callback = sheetCallback;
                if (view != null) {
                    layout.addView(view);
                }

                View touchOutside = coordinator.findViewById(R.id.top_sheet_touch_outside);
                touchOutside.setOnClickListener(new DismissClickListener(16, this));

                return coordinator;

            }
            else {
                Logger3.error("The view is not associated with TopSheetBehavior");
                return null;
            }

        }
        else {
            Logger3.error("The view is not a child of CoordinatorLayout");
            return null;
        }

    }
}
