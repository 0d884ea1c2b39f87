package unnamed;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bw.anchor.agency.AgencyEditPhoneActivity;
import com.bw.anchor.agency.AgencyLoginActivity;
import com.bw.anchor.agency.AgencyPswActivity;
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.mine.binding.BindingActivity;
import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.bw.anchor.mine.widget.AnchorTaskTitleView;
import com.bw.vv.main.call.widget.CallMsgSendView;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A single adapter for many callback interfaces. kind selects the action, and target must have the
 * type that the kind's branch casts to, or a ClassCastException follows.
 */
public final class TaskCallbackAdapter implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;

    public TaskCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps only responseCallback, under kind 23.
     */
    /* [merged: ExoPlayer analytics internals, not in the build]
    public TaskCallbackAdapter(PlaybackEventTime eventTime, LoadEventRecord loadEventInfo, ResponseCallback responseCallback, IOException error, boolean wasCanceled) {
        this.kind = 23;
        this.target = responseCallback;
    }

    public TaskCallbackAdapter(PlaybackEventTime eventTime, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    */
    /**
     * Uses kind 26 and does not store the value.
     */
    /* [merged: ExoPlayer analytics internals, not in the build]
    public TaskCallbackAdapter(PlaybackEventTime eventTime, Object target, long value) {
        this.kind = 26;
        this.target = target;
    }
    */

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Each kind casts target to its own callback type. Kinds not listed here, 7 and 17 upward
        // among them, fall through to ResultCallback6.
        switch (kind) {
            case 1:
                int flag1 = AgencyEditPhoneActivity.DEFAULT_FLAG;
                ((Function1) target).invoke(value);
                return;
            case 2:
                int flag2 = AgencyEditPhoneActivity.DEFAULT_FLAG;
                ((Function1) target).invoke(value);
                return;
            case 3:
                int flag3 = AgencyLoginActivity.DEFAULT_FLAG;
                ((Function1) target).invoke(value);
                return;
            case 4:
                int flag4 = AgencyLoginActivity.DEFAULT_FLAG;
                ((Function1) target).invoke(value);
                return;
            case 5:
                int flag5 = AgencyPswActivity.DEFAULT_FLAG;
                ((Function1) target).invoke(value);
                return;
            case 6:
                ((Function1) target).invoke(value);
                return;
            case 8:
                ((Function1) target).invoke(value);
                return;
            case 9:
                ((AnchorFragmentCallback) target).invoke(value);
                return;
            case 10:
                ((AnchorFragmentCallback) target).invoke(value);
                return;
            case 11:
                int flag11 = AnchorTaskTitleView.STABLE;
                ((Function1) target).invoke(value);
                return;
            case 12:
                ((Function1) target).invoke(value);
                return;
            /* [merged: BindingActivityCallback is parked (BindingActivity does its steps itself)]
            case 13:
                int flag13 = BindingActivity.DEFAULT_FLAG;
                ((BindingActivityCallback) target).onResult(value);
                return;
            */
            case 14:
                ((Function1) target).invoke(value);
                return;
            case 15:
                int flag15 = CallMsgSendView.DEFAULT_VALUE;
                ((Function1) target).invoke(value);
                return;
            case 16:
                ((ResultCallback6) target).invoke(value);
                return;
            default:
                ((ResultCallback6) target).invoke(value);
                return;
        }
    }

    /* [merged: Crashlytics, ExoPlayer analytics and RongCloud kit internals, PictureSelector result glue, not in the build]
    @Override
    public final void onReport(DeferredProvider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public final void process(Object listener) {
        int kind = this.kind;
        Object target = this.target;
        // 23 copies the data type, 24 stores the error, 25 adds decoder counts, 26 only checks the
        // listener for null, and 28 and every other kind notify a PlayerEventListener.
        switch (kind) {
            case 23:
                StateHolder holder = (StateHolder) listener;
                holder.getClass();
                holder.loadDataType = ((ResponseCallback) target).dataType;
                return;
            case 24:
                ((StateHolder) listener).playbackError = (PlaybackException) target;
                return;
            case 25:
                StateHolder counters = (StateHolder) listener;
                DecoderCounterSet decoderCounters = (DecoderCounterSet) target;
                // The counts accumulate across calls: 3 dropped frames plus 2 new ones gives 5.
                counters.droppedFrames += decoderCounters.droppedBuffers;
                counters.renderedFrames += decoderCounters.renderedBuffers;
                return;
            case 26:
                ((StateHolder) listener).getClass();
                return;
            case 28:
                ((PlayerEventListener) listener).onStateChanged((PlayerStateInfo) target);
                return;
            default:
                ((PlayerEventListener) listener).onTracksUpdated((TracksInfo) target);
                return;
        }
    }

    @Override
    public final void dispatchResult(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 7 serves the feedback activity, and every other kind serves the gallery editor.
        // Only a result code of -1 (Activity.RESULT_OK) is handled; anything else is ignored.
        switch (kind) {
            case 7: {
                Activity activity = (AgencyWithdrawFeedBackActivity) target;
                PickerResult result = (PickerResult) value;
                int flag = AgencyWithdrawFeedBackActivity.DEFAULT_FLAG;
                if (result.resultCode == -1) {
                    ArrayList<MediaItem> items = MediaUtils.parseResult(result.data);
                    // Fill in missing dimensions from the media file itself.
                    for (MediaItem mediaItem : items) {
                        // Reads the size from the file only when width or height is 0. Items that
                        // are neither image nor video keep their zeros.
                        if (mediaItem.width == 0 || mediaItem.height == 0) {
                            if (MimeTypeUtils.isImage(mediaItem.mimeType)) {
                                MediaSize size = MediaInfoLoader.getImageSize(activity, mediaItem.path);
                                mediaItem.width = size.width;
                                mediaItem.height = size.height;
                            } else if (MimeTypeUtils.isVideo(mediaItem.mimeType)) {
                                MediaSize size2 = MediaInfoLoader.getVideoSize(activity, mediaItem.path);
                                mediaItem.width = size2.width;
                                mediaItem.height = size2.height;
                            }
                        }
                    }
                    // Size lookups run on the calling thread, and only the finished list goes to
                    // the UI thread.
                    activity.runOnUiThread(new ResultRunnable(items, 0, activity));
                    return;
                }
                return;
            }
            default: {
                EditGalleryActivity editGalleryActivity = (EditGalleryActivity) target;
                PickerResult result = (PickerResult) value;
                int position = EditGalleryActivity.DEFAULT_POSITION;
                if (result.resultCode == -1) {
                    ArrayList<MediaItem> items = MediaUtils.parseResult(result.data);
                    // Stored before the sizes are filled in. The entries are the same objects, so
                    // pendingItems sees the updated sizes.
                    editGalleryActivity.pendingItems = items;
                    for (MediaItem mediaItem : items) {
                        if (mediaItem.width == 0 || mediaItem.height == 0) {
                            if (MimeTypeUtils.isImage(mediaItem.mimeType)) {
                                MediaSize size = MediaInfoLoader.getImageSize(editGalleryActivity, mediaItem.path);
                                mediaItem.width = size.width;
                                mediaItem.height = size.height;
                            } else if (MimeTypeUtils.isVideo(mediaItem.mimeType)) {
                                MediaSize size2 = MediaInfoLoader.getVideoSize(editGalleryActivity, mediaItem.path);
                                mediaItem.width = size2.width;
                                mediaItem.height = size2.height;
                            }
                        }
                    }
                    editGalleryActivity.runOnUiThread(new ResultRunnable(items, 28, editGalleryActivity));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onClickSearch(String query) {
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 21:
                // Kind 21 wraps a Runnable; every other kind wraps a SuccessContinuation.
                return CrashlyticsWorker.d((Runnable) this.target, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
    }

    @Override
    public final void onRefresh() {
        // Resets and reloads the conversation list, refreshes the session, then posts a runnable
        // to the refresh layout after 3000 ms.
        ConversationListFragment conversationListFragment = (ConversationListFragment) this.target;
        ConversationListManager listManager = ConversationListManager.INSTANCE;
        ConversationListManager.reset();
        ConversationListManager.loadConversations(new ConversationListHandler(conversationListFragment, 4));
        ChatSessionManager sessionManager = ChatSessionManager.INSTANCE;
        ChatSessionManager.refreshSession();
        ConversationBinding2 conversationBinding2 = conversationListFragment.binding;
        conversationBinding2.getClass();
        ((SwipeRefreshLayout) conversationBinding2.refreshLayout).postDelayed(new IndexedRunnable(23, conversationListFragment), 3000L);
    }

    @Override
    public final void onSearch(String query) {
        ((AddGroupMembersViewModel) this.target).queryContacts(query);
    }
*/
}
