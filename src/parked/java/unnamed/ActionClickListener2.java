package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteExpandCollapseButton;

import com.bw.widget.AnnouceView;
import com.cLive.video.R;
import com.github.gzuliyujiang.calendarpicker.core.DayEntity;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.timepicker.TimePickerView;
import com.luck.picture.lib.PictureSelectorFragment;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Single click listener for many unrelated targets, chosen by kind. The target must have the type
 * its case casts to, or onClick throws ClassCastException. Any kind outside 0..15 takes the
 * default branch and treats the target as a Toolbar.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int hadMultiple;
        int willHaveMultiple;
        int volume;
        Message message;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ActionRunnableVar) obj).perform();
                return;
            case 1:
                ToastHost toastHost = (ToastHost) obj;
                // The button is found by comparing view identity. Message.obtain sends a copy, so
                // the stored button message stays available for later clicks.
                if (view == toastHost.firstButton && toastHost.firstButtonMessage != null) {
                    message = Message.obtain(toastHost.firstButtonMessage);
                } else if (view == toastHost.secondButton && toastHost.secondButtonMessage != null) {
                    message = Message.obtain(toastHost.secondButtonMessage);
                } else {
                    message = view == toastHost.thirdButton ? toastHost.thirdButtonMessage != null ? Message.obtain(toastHost.thirdButtonMessage) : null : null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Message 1 goes to the handler after any button message, and it goes on every
                // click, even when the view matched none of the three buttons.
                toastHost.handler.obtainMessage(1, toastHost.owner).sendToTarget();
                return;
            case 2:
                AnnouceView announceView = (AnnouceView) obj;
                if (announceView.announceClickListener != null && !TextUtils.isEmpty(null)) {
                    announceView.announceClickListener.onAnnounceClick();
                    return;
                }
                return;
            case 3:
                ((ClickProxy) obj).targetView.performClick();
                return;
            case 4:
                DialogWindowHost dialogWindowHost = (DialogWindowHost) obj;
                // Only a cancelable dialog that is showing reacts to the click.
                if (dialogWindowHost.cancelable && dialogWindowHost.isShowing()) {
                    // The theme attribute is read once and cached. It defaults to true when the
                    // theme does not define it.
                    if (!dialogWindowHost.closeOnTouchOutsideResolved) {
                        // android.R.attr.windowCloseOnTouchOutside
                        TypedArray typedArray = dialogWindowHost.getContext().obtainStyledAttributes(new int[]{16843611});
                        dialogWindowHost.closeOnTouchOutside = typedArray.getBoolean(0, true);
                        typedArray.recycle();
                        dialogWindowHost.closeOnTouchOutsideResolved = true;
                    }
                    if (dialogWindowHost.closeOnTouchOutside) {
                        dialogWindowHost.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                MaterialCalendar materialCalendar = (MaterialCalendar) obj;
                // Switches e between 2 and 1 through g and announces the new mode for
                // accessibility. Any other value of e is left unchanged.
                if (materialCalendar.e == 2) {
                    materialCalendar.g(1);
                    materialCalendar.r.announceForAccessibility(materialCalendar.getString(R.string.mtrl_picker_toggled_to_day_selection));
                    return;
                } else {
                    if (materialCalendar.e == 1) {
                        materialCalendar.g(2);
                        materialCalendar.n.announceForAccessibility(materialCalendar.getString(R.string.mtrl_picker_toggled_to_year_selection));
                        return;
                    }
                    return;
                }
            case 6:
                ((DialogController) obj).dismiss();
                return;
            case 7:
                VolumeViewHolder volumeViewHolder = (VolumeViewHolder) obj;
                RouteController routeController = volumeViewHolder.controller;
                // Drops the pending delayed message 2 before pendingVolumeRoute is replaced, so
                // only one delayed update is ever queued.
                if (routeController.pendingVolumeRoute != null) {
                    routeController.handler.removeMessages(2);
                }
                RouteController routeController2 = volumeViewHolder.controller;
                Emitter2 emitter2 = volumeViewHolder.route;
                routeController2.pendingVolumeRoute = emitter2;
                // An activated button restores the saved volume, raised to at least 1; a missing
                // entry or a saved 0 both give 1. A button that is not activated sets volume 0.
                // The button state is flipped either way.
                boolean wasActivated = view.isActivated();
                if (wasActivated) {
                    Integer num = (Integer) volumeViewHolder.controller.savedVolumes.get(volumeViewHolder.route.uniqueId);
                    if (num == null) {
                        volume = 1;
                    } else {
                        volume = Math.max(1, num.intValue());
                    }
                } else {
                    volume = 0;
                }
                volumeViewHolder.setMuteButtonState(!wasActivated);
                volumeViewHolder.volumeSlider.setProgress(volume);
                emitter2.setVolume(volume);
                // Each click restarts the 500 ms delay, so several quick clicks produce one
                // delayed message 2.
                volumeViewHolder.controller.handler.sendEmptyMessageDelayed(2, 500L);
                return;
            case 8:
                RouteViewHolder routeViewHolder = (RouteViewHolder) obj;
                MediaRouteDebug mediaRouteDebug = routeViewHolder.adapter.controller.router;
                Emitter2 emitter22 = routeViewHolder.targetRoute;
                // getClass() throws if router is null before any routing work starts.
                mediaRouteDebug.getClass();
                MediaRouteDebug.checkThread();
                RouteManager routeManager = MediaRouteDebug.globalRouter;
                // Without a dynamic group controller the click is only logged and the views stay
                // unchanged.
                if (routeManager.activeController instanceof DynamicGroupController) {
                    ValueHolder groupStateHolder = routeManager.selectedRoute.findGroupState(emitter22);
                    if (groupStateHolder != null) {
                        GroupRouteState groupRouteState = (GroupRouteState) groupStateHolder.value;
                        // The transfer is requested only when the group state says transferable.
                        if (groupRouteState != null && groupRouteState.transferable) {
                            ((DynamicGroupController) routeManager.activeController).updateMemberRoutes(Collections.singletonList(emitter22.descriptorId));
                        }
                    }
                    // The progress view replaces the action view whenever the controller is
                    // dynamic, even if no transfer was requested. 4 is INVISIBLE and 0 is VISIBLE.
                    routeViewHolder.actionView.setVisibility(4);
                    routeViewHolder.progressView.setVisibility(0);
                    return;
                }
                Logger2.error("There is no currently selected dynamic group route.");
                return;
            case 9:
                RouteToggleChip routeToggleChip = (RouteToggleChip) obj;
                boolean wasSelected = routeToggleChip.isRouteSelected(routeToggleChip.route);
                // z is the selection state this click asks for.
                boolean z = !wasSelected;
                boolean isGroupRoute = routeToggleChip.route.isGroup();
                RouteAdapter routeAdapter = routeToggleChip.adapter;
                if (!wasSelected) {
                    MediaRouteDebug addRouter = routeAdapter.controller.router;
                    Emitter2 addedRoute = routeToggleChip.route;
                    addRouter.getClass();
                    MediaRouteDebug.checkThread();
                    RouteManager addManager = MediaRouteDebug.globalRouter;
                    if (!(addManager.activeController instanceof DynamicGroupController)) {
                        Logger2.error("There is no currently selected dynamic group route.");
                        return;
                    }
                    ValueHolder addStateHolder = addManager.selectedRoute.findGroupState(addedRoute);
                    // A route is added only if it is not already a member and its group state is
                    // groupable. The Objects.toString results are discarded.
                    if (!Collections.unmodifiableList(addManager.selectedRoute.memberRoutes).contains(addedRoute) && addStateHolder != null) {
                        GroupRouteState addState = (GroupRouteState) addStateHolder.value;
                        if (addState != null && addState.groupable) {
                            ((DynamicGroupController) addManager.activeController).addMemberRoute(addedRoute.descriptorId);
                        } else {
                            Objects.toString(addedRoute);
                        }
                    } else {
                        Objects.toString(addedRoute);
                    }
                } else {
                    MediaRouteDebug removeRouter = routeAdapter.controller.router;
                    Emitter2 removedRoute = routeToggleChip.route;
                    removeRouter.getClass();
                    MediaRouteDebug.checkThread();
                    RouteManager removeManager = MediaRouteDebug.globalRouter;
                    if (!(removeManager.activeController instanceof DynamicGroupController)) {
                        Logger2.error("There is no currently selected dynamic group route.");
                        return;
                    }
                    ValueHolder removeStateHolder = removeManager.selectedRoute.findGroupState(removedRoute);
                    if (Collections.unmodifiableList(removeManager.selectedRoute.memberRoutes).contains(removedRoute) && removeStateHolder != null) {
                        GroupRouteState removeState = (GroupRouteState) removeStateHolder.value;
                        // A null state counts as removable. The route is removed only while more
                        // than one member remains, so the group is never emptied.
                        if (removeState == null || removeState.removable) {
                            if (Collections.unmodifiableList(removeManager.selectedRoute.memberRoutes).size() > 1) {
                                ((DynamicGroupController) removeManager.activeController).removeMemberRoute(removedRoute.descriptorId);
                            }
                        } else {
                            Objects.toString(removedRoute);
                        }
                    } else {
                        Objects.toString(removedRoute);
                    }
                }
                // The check state is updated to z whether or not the controller accepted the
                // change.
                routeToggleChip.updateCheckState(z, !isGroupRoute);
                if (isGroupRoute) {
                    List selectedMembers = Collections.unmodifiableList(routeAdapter.controller.selectedRoute.memberRoutes);
                    for (Object member : Collections.unmodifiableList(routeToggleChip.route.memberRoutes)) {
                        Emitter2 memberRoute = (Emitter2) member;
                        // Only members whose current selection differs from z have their chips
                        // updated.
                        if (selectedMembers.contains(memberRoute) != z) {
                            VolumeViewHolder memberHolder = (VolumeViewHolder) routeAdapter.controller.volumeHolders.get(memberRoute.uniqueId);
                            if (memberHolder instanceof RouteToggleChip) {
                                ((RouteToggleChip) memberHolder).updateCheckState(z, true);
                            }
                        }
                    }
                }
                RouteController routeController3 = routeAdapter.controller;
                Emitter2 emitter24 = routeToggleChip.route;
                // Predicts the member count after the toggle. An empty selection counts as 1. With
                // 1 member, adding a single route gives 2. Adding a 3-member group that already
                // has 1 selected member gives 1 + 2 = 3.
                List currentMembers = Collections.unmodifiableList(routeController3.selectedRoute.memberRoutes);
                int memberCount = Math.max(1, currentMembers.size());
                if (emitter24.isGroup()) {
                    for (Object groupMember : Collections.unmodifiableList(emitter24.memberRoutes)) {
                        if (currentMembers.contains(groupMember) != z) {
                            memberCount += z ? 1 : -1;
                        }
                    }
                } else {
                    memberCount += z ? 1 : -1;
                }
                if (Collections.unmodifiableList(routeController3.selectedRoute.memberRoutes).size() > 1) {
                    hadMultiple = 1;
                } else {
                    hadMultiple = 0;
                }
                if (memberCount >= 2) {
                    willHaveMultiple = 1;
                } else {
                    willHaveMultiple = 0;
                }
                // The height of the row at position 0 changes only when the count crosses between
                // one member and several. A height of 0 is used for the single-member case.
                if (hadMultiple != willHaveMultiple) {
                    androidx.recyclerview.widget.i firstHolder = routeController3.recyclerView.H(0);
                    if (firstHolder instanceof RouteItemHolder) {
                        RouteItemHolder routeItemHolder = (RouteItemHolder) firstHolder;
                        View itemView = routeItemHolder.itemView;
                        routeAdapter.updateItemHeight(willHaveMultiple != 0 ? routeItemHolder.itemHeight : 0, itemView);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                MediaRouteExpandCollapseButton mediaRouteExpandCollapseButton = (MediaRouteExpandCollapseButton) obj;
                AnimationDrawable collapseDrawable = mediaRouteExpandCollapseButton.e;
                AnimationDrawable expandDrawable = mediaRouteExpandCollapseButton.d;
                // r is flipped before the animation starts. A button that was expanded shows and
                // starts e; otherwise it shows and starts d.
                boolean expanded = mediaRouteExpandCollapseButton.r;
                mediaRouteExpandCollapseButton.r = !expanded;
                if (expanded) {
                    mediaRouteExpandCollapseButton.setImageDrawable(collapseDrawable);
                    collapseDrawable.start();
                    mediaRouteExpandCollapseButton.setContentDescription(mediaRouteExpandCollapseButton.g);
                } else {
                    mediaRouteExpandCollapseButton.setImageDrawable(expandDrawable);
                    expandDrawable.start();
                    mediaRouteExpandCollapseButton.setContentDescription(mediaRouteExpandCollapseButton.n);
                }
                // The listener in v, if set, runs after the button has updated its own state.
                View.OnClickListener onClickListener = mediaRouteExpandCollapseButton.v;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 11:
                DateSelectListener dateSelectListener = (DateSelectListener) obj;
                // Only CalendarDayView clicks react, and only when a callback is set.
                if ((view instanceof CalendarDayView) && dateSelectListener.dateCallback != null) {
                    try {
                        DayEntity value = ((CalendarDayView) view).getValue();
                        Date monthDate = dateSelectListener.currentMonth.date();
                        // The day index is zero-based, so index 0 gives day 1 of currentMonth. The
                        // hour, minute and second are zeroed; MILLISECOND keeps the value from
                        // monthDate.
                        int dayIndex = value.intValue();
                        Calendar calendar = CalendarUtils.toCalendar(monthDate);
                        calendar.set(5, dayIndex + 1);
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        ((DateCallback) dateSelectListener.dateCallback).onDateSelected(calendar.getTime());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 12:
                PictureHolder pictureHolder = (PictureHolder) obj;
                UiActionHandler uiActionHandler = pictureHolder.actionHandler;
                // Clicks that ClickUtils.isFastClick flags are ignored.
                if (uiActionHandler != null && !ClickUtils.isFastClick()) {
                    ((PictureSelectorFragment) uiActionHandler.target).G();
                    return;
                }
                return;
            case 13:
                PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) obj;
                gh5 pictureConfig = pictureSelectorFragment.d;
                if (pictureConfig.M && pictureConfig.Q0.size() == 0) {
                    pictureSelectorFragment.y();
                    return;
                } else {
                    pictureSelectorFragment.k();
                    return;
                }
            case 14:
                ((com.google.android.material.timepicker.h) obj).a((Integer) view.getTag(R.id.selection_type));
                return;
            case 15:
                TimePickerView timePickerView = (TimePickerView) obj;
                com.google.android.material.timepicker.c selectionListener = timePickerView.L;
                if (selectionListener != null) {
                    selectionListener.d((Integer) view.getTag(R.id.selection_type), true);
                    return;
                }
                return;
            default:
                ((Toolbar) obj).collapseActionView();
                return;
        }
    }
}
