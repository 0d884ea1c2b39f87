/*
 * Shows BaseBottomConfirmDialog as a fragment dialog over a plain AppCompatActivity. Its texts
 * arrive as the "content" and "confirmText" arguments, and its listener counts confirms. The tests
 * check that the views display the arguments. They also check that confirm calls the listener once
 * and then dismisses, while cancel only dismisses.
 */
package com.bw.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cLive.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom confirm dialog, inflated from the linked resources under the app's AppCompat theme. */
@RunWith(RobolectricTestRunner.class)
public class BaseBottomConfirmDialogTest {
    private AppCompatActivity activity;
    private BaseBottomConfirmDialog dialog;
    private int confirmed;

    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new BaseBottomConfirmDialog();
        Bundle args = new Bundle();
        args.putString("content", "Leave the room?");
        args.putString("confirmText", "Leave");
        dialog.setArguments(args);
        // The listener is set directly as a field before show, so it is in place when the dialog's
        // views are bound.
        dialog.confirmListener = () -> confirmed++;
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        // show commits the fragment transaction asynchronously. Idling the main looper runs it, so
        // getDialog() and its views exist when the tests start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsArgumentsAndConfirmCallsListenerThenDismisses() {
        TextView content = dialog.getDialog().findViewById(R.id.tvContent);
        TextView confirm = dialog.getDialog().findViewById(R.id.tvConfirm);
        assertEquals("Leave the room?", content.getText().toString());
        assertEquals("Leave", confirm.getText().toString());
        assertTrue(dialog.getDialog().isShowing());

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed);
        // isAdded turning false shows the fragment was removed by the dismiss, not just hidden.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelDismissesWithoutConfirming() {
        dialog.getDialog().findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, confirmed);
        assertFalse(dialog.isAdded());
    }
}
