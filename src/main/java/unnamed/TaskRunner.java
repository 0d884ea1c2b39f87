package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;
import android.view.View;

import com.ralsario.im.db.GroupInfoDao_Impl;
import com.ralsario.im.db.GroupInfoEntity;
import com.ralsario.im.model.BeesGroupInfo;
import com.bw.anchor.interviewcall.InterviewCallWaitActivity;
import com.bw.anchor.register.dialog.RegisterVideoStandardsDialog;
import com.bw.anchor.room.widget.LiveGiftNoticeView;
import com.bw.anchor.room.widget.LiveRoomJoinChannelView;
/* [out of the build: library imports of the cases below]
import com.chiclaim.android.downloader.DownloadException;
import com.chiclaim.android.downloader.DownloadRequest;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.timepicker.ClockFaceView;
*/
import com.google.android.material.timepicker.MaterialTimePicker;

import io.rong.imkit.IMCenter;
/* [out of the build: RongCloud kit internals (cases 24, 28)]
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.feature.reference.ReferenceManager;
*/
import io.rong.imlib.IRongCoreCallback;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of several unrelated actions, chosen by taskId. The payload must have the type that the
 * matching case casts it to, or run throws ClassCastException. Any id above 28 falls through to
 * the default case.
 */
public final class TaskRunner implements Runnable {

    public final int taskId;
    public final Object payload;

    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Always builds a kind 7 runner. The callback argument is not stored.
     */
/* [out of the build: ExoPlayer delivery constructor (kind 7)]
    public TaskRunner(com.google.android.exoplayer2.a callback, PlaybackMessage delivery) {
        this.taskId = 7;
        this.payload = delivery;
    }
*/

    @Override
    public final void run() {
        int kind = this.taskId;
        boolean fromCallback = false;
        switch (kind) {
/* [out of the build: library cases 0-11: fragment, Facebook, ExoPlayer, downloader, emoji font internals]
            case 0: {
                // 4 is View.INVISIBLE.
                TransitionUtil.setViewVisibility(4, (ArrayList) this.payload);
                return;
            }
            case 1: {
                androidx.fragment.app.g manager = (androidx.fragment.app.g) this.payload;
                ArrayList callbacks = manager.c;
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ((OperationListener) callbacks.get(i)).target.onComplete(manager);
                }
                return;
            }
            case 2: {
                DismissController fragment = (DismissController) this.payload;
                fragment.dismiss(false);
                return;
            }
            case 3: {
                DeviceAuthDialog dialog = (DeviceAuthDialog) this.payload;
                dialog.l();
                return;
            }
            case 4: {
                VideoInfoTask task = (VideoInfoTask) this.payload;
                // A result is posted to the main handler only when parsing returns non-null.
                // Otherwise nothing is reported.
                VideoInfo videoInfo = new VideoInfoParser(task.source).parse(task.url);
                if (videoInfo != null) {
                    ((Handler) task.mainHandler.getValue()).post(new SwitchTask(task, 27, videoInfo));
                }
                return;
            }
            case 5: {
                DropdownIconDelegate fragment = (DropdownIconDelegate) this.payload;
                boolean isShowing = fragment.autoCompleteView.isPopupShowing();
                fragment.setIconChecked(isShowing);
                // popupDirty records the popup state seen at this moment.
                fragment.popupDirty = isShowing;
                return;
            }
            case 6: {
                DownloadTask task = (DownloadTask) this.payload;
                LazyValue lazy = task.mainHandler;
                DownloadRequest request = task.request;
                int redirectCount = 0;
                ValueHolder connectionRef = new ValueHolder();
                URL redirectUrl = null;
                // Each pass makes one request. Answers 416 and 3xx go round again, and every other
                // outcome leaves the loop through break.
                while (true) {
                    ValueHolder holder = new ValueHolder();
                    try {
                        // The limit is checked before the request, so at most 5 redirects are
                        // followed before failing with code 5.
                        if (redirectCount >= 5) {
                            throw new DownloadException(5, "too many redirect times");
                        }
                        File targetFile = task.getDestinationFile();
                        holder.element = task.loadRecord(targetFile);
                        // Bytes already on disk are the resume point, for example a 3000-byte
                        // partial file resumes at offset 3000.
                        long resumeOffset = targetFile.exists() ? targetFile.length() : 0;
                        // The network is skipped only when the record is not forced and its known
                        // total matches the file size, meaning the file is complete.
                        if (((DownloadRecord) holder.element).forceDownload || ((DownloadRecord) holder.element).totalLength <= 0 || ((DownloadRecord) holder.element).totalLength != resumeOffset) {
                            connectionRef.element = task.openConnection(redirectUrl, resumeOffset);
                            String rangeHeader = ((HttpURLConnection) connectionRef.element).getRequestProperty("Range");
                            // A Range header marks a resume request. The response code must match
                            // it: 206 for resume, 200 for a fresh download.
                            int needRange = rangeHeader != null && rangeHeader.length() > 0 ? 1 : 0;
                            int responseCode = ((HttpURLConnection) connectionRef.element).getResponseCode();
                            if (responseCode == 200) {
                                if (needRange != 0) {
                                    throw new DownloadException(6, "Expected partial, but received OK");
                                }
                                ((DownloadRecord) holder.element).totalLength = ((HttpURLConnection) connectionRef.element).getContentLength();
                                ((DownloadRecord) holder.element).save(request.getContext());
                                DownloadTask.writeResponse(resumeOffset, connectionRef, task, holder, targetFile, false);
                            } else if (responseCode != 206) {
                                if (responseCode == 416) {
                                    ((HttpURLConnection) connectionRef.element).disconnect();
                                    ((DownloadRecord) holder.element).delete(request.getContext());
                                    // The server rejected the range, so the local record is
                                    // dropped and the file is fetched again. This does not count
                                    // as a redirect.
                                    request.setIgnoreLocal(true);
                                    continue;
                                } else if (responseCode == 307 || responseCode == 308 || responseCode == 301 || responseCode == 302 || responseCode == 303) {
                                    ((HttpURLConnection) connectionRef.element).disconnect();
                                    String redirectLocation = ((HttpURLConnection) connectionRef.element).getHeaderField("Location");
                                    if (redirectLocation == null) {
                                        throw new DownloadException(7, "missing Location in redirect");
                                    }
                                    // Relative locations resolve against the previous redirect. On
                                    // the first redirect the context is null, so Location must
                                    // then be absolute.
                                    redirectUrl = new URL(redirectUrl, redirectLocation);
                                    redirectCount++;
                                    continue;
                                } else {
                                    throw new DownloadException(8, TextUtil.prefix(Integer.valueOf(((HttpURLConnection) connectionRef.element).getResponseCode()), "Download Failed: "), ((HttpURLConnection) connectionRef.element).getResponseCode());
                                }
                            } else if (needRange == 0) {
                                throw new DownloadException(6, "Expected OK, but received partial");
                            } else {
                                DownloadTask.writeResponse(resumeOffset, connectionRef, task, holder, targetFile, true);
                            }
                        } else {
                            ((DownloadRecord) holder.element).status = 8;
                            ((DownloadRecord) holder.element).save(request.getContext());
                            ((Handler) lazy.getValue()).post(new TaskRunnable2(task, targetFile, (DownloadRecord) holder.element, 11));
                        }
                        break;
                    } catch (Exception e) {
                        // Any failure, including the redirect limit, marks a loaded record with
                        // status 16 and posts the error to the main handler once.
                        e.printStackTrace();
                        if (holder.element != null) {
                            ((DownloadRecord) holder.element).status = 16;
                            ((DownloadRecord) holder.element).save(request.getContext());
                        }
                        ((Handler) lazy.getValue()).post(new SwitchTask(task, 29, e));
                        break;
                    } finally {
                        // Also runs on continue, so each pass disconnects its connection before
                        // the next request.
                        if (connectionRef.element != null) {
                            ((HttpURLConnection) connectionRef.element).disconnect();
                        }
                    }
                }
                return;
            }
            case 7: {
                PlaybackMessage message = (PlaybackMessage) this.payload;
                try {
                    // lets the checked exception of the target be caught below
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        // The message is marked processed even when the target throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    // Playback errors are logged and reported here rather than passed to the
                    // caller.
                    ThreadSafeLog.logError("Unexpected error delivering message on external thread.", e);
                    Logger2.error(e);
                }
                return;
            }
            case 8: {
                PendingUpdate handler = (PendingUpdate) this.payload;
                PendingUpdate.apply(handler);
                return;
            }
            case 9: {
                CheckTask activity = (CheckTask) this.payload;
                activity.callback.onChecked(FeatureChecker.check(activity.input));
                return;
            }
            case 10: {
                loadEmojiFont();
                return;
            }
            case 11: {
                androidx.fragment.app.x stateManager = (androidx.fragment.app.x) this.payload;
                Iterator iterator = stateManager.n.iterator();
                // An empty set returns quietly. Any element makes this throw an error built from
                // the first one.
                if (iterator.hasNext()) {
                    throw HashUtil.nextAsError(iterator);
                }
                return;
            }
*/
            case 12: {
                GroupInfoDao_Impl dao = (GroupInfoDao_Impl) this.payload;
                // Any failure is swallowed, so the cache may hold only the groups put before the
                // error.
                try {
                    ArrayList groups = dao.getAll();
                    int k = 0;
                    while (k < groups.size()) {
                        GroupInfoEntity group = (GroupInfoEntity) groups.get(k);
                        GroupInfoCache.cache.put(group.getGroupId(), new BeesGroupInfo(group.getGroupId(), group.getName(), group.getPortraitUrl()));
                        k = k + 1;
                    }
                    return;
                } catch (Throwable e) {
                }
                return;
            }
            case 13: {
                HeartbeatManager heartbeatManager = (HeartbeatManager) this.payload;
                // Once attempts reach maxAttempts, onExhausted runs only once. finished is set
                // before the call, so a throwing callback is not retried.
                if (heartbeatManager.getMissedPongs() >= heartbeatManager.getMaxMissedPongs()) {
                    boolean flag = heartbeatManager.finished;
                    if (!flag) {
                        heartbeatManager.finished = true;
                        try {
                            heartbeatManager.getOnTimeout().invoke();
                        } catch (Throwable e) {
                        }
                    }
                } else {
                    try {
                        heartbeatManager.getOnPing().invoke();
                        // The attempt counts only if onBeat returned without throwing.
                        heartbeatManager.setMissedPongs(heartbeatManager.getMissedPongs() + 1);
                    } catch (Throwable e) {
                    }
                }
                return;
            }
/* [out of the build: library cases 14-16: autosize, RongCloud kit]
            case 14: {
                AutoSizeHelper provider = (AutoSizeHelper) this.payload;
                provider.rebuildSnapshot();
                return;
            }
            case 15: {
                IMCenter imCenter = (IMCenter) this.payload;
                IMCenter.a(imCenter);
                return;
            }
            case 16: {
                IRongCoreCallback.OperationCallbackEx callbackEx = (IRongCoreCallback.OperationCallbackEx) this.payload;
                callbackEx.onSuccess();
                return;
            }
*/
            case 17: {
                InterviewCallWaitActivity activity = (InterviewCallWaitActivity) this.payload;
                InterviewCallWaitActivity.endWait(activity, activity.callId, activity.anchorId, CallType.END_WAIT_TIME_OUT_BY_ANCHOR.getCode(), null);
                return;
            }
            case 18: {
                LiveGiftNoticeView view = (LiveGiftNoticeView) this.payload;
                // 0 is VISIBLE and 8 is GONE.
                view.setVisibility(view.isShowing ? 0 : 8);
                return;
            }
            case 19: {
                LiveRoomJoinChannelView view = (LiveRoomJoinChannelView) this.payload;
                // No animation is started once the hosting activity is gone.
                if (LiveRoomJoinChannelView.isActivityAlive(view.getContext())) {
                    View slideView = view.binding.joinLayout;
                    // Slides the layout from its current offset to one screen width off the left
                    // edge, over 400 ms.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(slideView, View.TRANSLATION_X, new float[]{slideView.getTranslationX(), -(float) view.screenWidth});
                    animator.setDuration(400L);
                    animator.start();
                    animator.addListener(new JoinChannelAnimatorListener(view));
                }
                return;
            }
/* [out of the build: library cases 20-26: Material, lifecycle, RongCloud kit]
            case 20: {
                MaterialButton button = (MaterialButton) this.payload;
                MaterialButton.a(button);
                return;
            }
            case 21: {
                MaterialTimePicker picker = (MaterialTimePicker) this.payload;
                PickerPresenter presenter = picker.v;
                if (presenter instanceof com.google.android.material.timepicker.h) {
                    com.google.android.material.timepicker.h clockPresenter = (com.google.android.material.timepicker.h) presenter;
                    clockPresenter.d();
                }
                return;
            }
            case 22: {
                ControllerSession session = (ControllerSession) this.payload;
                session.pendingIndex = -1;
                return;
            }
            case 23: {
                LayoutUpdater layout = (LayoutUpdater) this.payload;
                layout.update();
                return;
            }
            case 24: {
                MessageViewModel viewModel = (MessageViewModel) this.payload;
                MessageViewModel.b(viewModel);
                return;
            }
            case 25: {
                MainThreadExecutor callback = (MainThreadExecutor) this.payload;
                LifecycleDispatcher registry = callback.registry;
                int visibleCount = callback.resumedCount;
                // ON_PAUSE is sent only when nothing is resumed.
                if (visibleCount == 0) {
                    fromCallback = true;
                }
                if (fromCallback) {
                    callback.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                int alive = callback.startedCount;
                // ON_STOP requires pause to have been sent, so stop never goes out before pause.
                if (alive == 0 && callback.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    callback.stopSent = true;
                }
                return;
            }
            case 26: {
                ClockFaceView faceView = (ClockFaceView) this.payload;
                faceView.i();
                return;
            }
*/
            case 27: {
                ReconnectManager manager = (ReconnectManager) this.payload;
                // Cleared before reconnecting, so another reconnect can be scheduled even if this
                // one throws. Errors from reconnect are swallowed.
                manager.pending.set(false);
                try {
                    manager.getOnReconnect().invoke();
                } catch (Throwable e) {
                }
                return;
            }
/* [out of the build: case 28 (RongCloud kit) and the default (the built video-standards dialog has no countdown views)]
            case 28: {
                RongExtensionViewModel viewModel = (RongExtensionViewModel) this.payload;
                ReferenceManager.b(viewModel);
                return;
            }
            default: {
                // Shows the close button and hides both countdown views.
                RegisterVideoStandardsDialog dialog = (RegisterVideoStandardsDialog) this.payload;
                ((DialogVideoStandardsBinding) dialog.getBinding()).closeView.setVisibility(0);
                ((DialogVideoStandardsBinding) dialog.getBinding()).countdownView.setVisibility(8);
                ((DialogVideoStandardsBinding) dialog.getBinding()).countdownHintView.setVisibility(8);
            }
*/
        }
    }

    /**
     * Builds the emoji metadata from a fetched font and hands it to the load callback. The
     * callback is read under the lock each time.
     */
/* [out of the build: emoji font loading (case 10)]
    private void loadEmojiFont() {
        FontProvider2 loader = (FontProvider2) this.payload;
        synchronized (loader.lock) {
            // A null callback means no one is waiting, so no font is fetched.
            if (loader.loadCallback == null) {
                return;
            }
        }
        try {
            FontInfo font = loader.retrieveFontInfo();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            if (resultCode != 0) {
                // Any nonzero result fails the load. The catch below reports it through onError.
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepository repository;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = new FontInfo[]{font};
                TraceSection.begin("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = FontFiles.mmap(loader.context, font.uri);
                // Both the memory-mapped file and the typeface are required.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repository = new MetadataRepository(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                ResultCallback2 result = loader.loadCallback;
                if (result != null) {
                    result.onResult(repository);
                }
            }
            // cleanUp runs after success and after failure alike.
            loader.cleanUp();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                ResultCallback2 result = loader.loadCallback;
                if (result != null) {
                    result.onError(e);
                }
            }
            loader.cleanUp();
        }
    }
*/
}
