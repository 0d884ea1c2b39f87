/*
 * Handles the conversation screen's keyboard insets and the results of its image and camera
 * launchers, with mode choosing the role an instance plays as an activity-result callback.
 * onApplyWindowInsets lifts the input bar above the keyboard and hands off between the keyboard
 * and the plugin or emoji panel, reading and writing the fragment's panelHeight, pendingHeight,
 * pendingType, panelPending, keyboardPending and panelState. onActivityResult sends a captured
 * image in mode 0, copies a picked image into a cache file in mode 2, checks a camera capture in
 * mode 3, and treats any other mode as a camera-permission answer. Modes 0 and 3 take the file the
 * fragment stored in pendingImageFile or pendingCameraFile and clear that field, so one file
 * serves one result only.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.ui.conversation.ConversationFragment;
import com.cLive.video.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Objects;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConversationResultHandler implements ActivityResultCallback, OnApplyWindowInsetsListener {
    /**
     * Selects the branch of onActivityResult: 0, 2 and 3 have their own cases and every other
     * value is handled as a permission result.
     */
    public final int mode;
    public final ConversationFragment fragment;

    public ConversationResultHandler(ConversationFragment conversationFragment, int mode) {
        this.mode = mode;
        this.fragment = conversationFragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        ConversationFragment conversationFragment = this.fragment;
        ConversationBinding binding = conversationFragment.binding;
        // A null binding means the fragment's views are gone, so the insets pass through
        // untouched.
        if (binding == null) {
            return insets;
        }
        // While isSessionValid() is true the input bar gets no margin and all of the panel logic
        // below is skipped.
        if (conversationFragment.isSessionValid()) {
            conversationFragment.setBottomMargin(0);
            return insets;
        }
        WindowInsetsCompat insetsHolder = insets;
        // The bottom inset of type mask 8 less that of mask 7, floored at 0: insets of 900 and 120
        // give 780, while 100 and 120 give 0.
        int keyboardHeight = Math.max(insetsHolder.getInsets(8).bottom - insetsHolder.getInsets(7).bottom, 0);
        int imeBottom = insetsHolder.getInsets(8).bottom;
        int bottomMargin = 0;
        // The margin stays 0 unless the mask-8 inset is positive, the input bar has margin layout
        // params, and both it and the decor view have a nonzero height.
        if (imeBottom > 0) {
            View inputBar = binding.inputBar;
            ViewGroup.LayoutParams inputParams = inputBar.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = inputParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) inputParams : null;
            if (marginParams != null) {
                View decorView = conversationFragment.requireActivity().getWindow().getDecorView();
                decorView.getClass();
                if (inputBar.getHeight() > 0 && decorView.getHeight() > 0) {
                    int[] inputLocation = new int[2];
                    int[] decorLocation = new int[2];
                    inputBar.getLocationOnScreen(inputLocation);
                    decorView.getLocationOnScreen(decorLocation);
                    // Screen positions are made relative to the decor view so they can be compared
                    // with its height: a decor height of 2400 and an inset of 900 put the cutoff
                    // at 1500, and an input bar at 2200 with height 120 and margin 0 gives 2320 -
                    // 1500 = 820.
                    int inputTop = inputLocation[1] - decorLocation[1];
                    // How far the bottom of the input bar reaches below the top of the keyboard
                    bottomMargin = Math.max(inputBar.getHeight() + inputTop + marginParams.bottomMargin - (decorView.getHeight() - imeBottom), 0);
                }
            }
        }
        conversationFragment.setBottomMargin(bottomMargin);
        VoiceState voiceState = VoiceState.KEYBOARD;
        if (keyboardHeight > 0) {
            conversationFragment.panelHeight = keyboardHeight;
            // Visibility 0 is View.VISIBLE, and a visible plugin panel wins over the emoji panel;
            // with neither shown, only the state and scroll updates below run.
            View panel = ((FrameLayout) binding.pluginPanel).getVisibility() == 0 ? (FrameLayout) binding.pluginPanel : ((FrameLayout) binding.emojiPanel).getVisibility() == 0 ? (FrameLayout) binding.emojiPanel : null;
            if (panel != null) {
                // pendingHeight is 0 until the first keyboard callback while a panel is open, so
                // the panel's height at that moment is captured once and kept across later
                // callbacks.
                if (conversationFragment.pendingHeight == 0) {
                    conversationFragment.pendingHeight = panel.getHeight();
                }
                // The panel shrinks as the keyboard grows so the two together keep the captured
                // height: an 800 panel under a 300 keyboard is set to 500, and an 800 keyboard
                // leaves 0 and hides it.
                int remainingHeight = Math.max(conversationFragment.pendingHeight - keyboardHeight, 0);
                // pendingType holds the keyboard height from the previous callback, so an
                // unchanged height hides the panel even if some height remains.
                boolean sameHeight = keyboardHeight == conversationFragment.pendingType;
                if (remainingHeight == 0 || sameHeight) {
                    if (panel == (FrameLayout) binding.pluginPanel) {
                        conversationFragment.hidePluginPanel();
                    } else {
                        conversationFragment.hideEmojiPanel();
                    }
                    // Resetting pendingHeight lets the next panel opening capture a fresh height.
                    conversationFragment.pendingHeight = 0;
                } else {
                    ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
                    // Layout params are reapplied only when the height differs, so repeated
                    // callbacks with the same value request no new layout.
                    if (layoutParams.height != remainingHeight) {
                        layoutParams.height = remainingHeight;
                        panel.setLayoutParams(layoutParams);
                    }
                }
            }
            // Recorded after the comparison above, so the next callback compares against this one.
            conversationFragment.pendingType = keyboardHeight;
            conversationFragment.setPanelState(voiceState);
            conversationFragment.scrollToBottom();
        } else {
            // With no keyboard the stored heights are cleared and a panel requested earlier is
            // shown now; each flag is cleared before its show so the request runs once, and the
            // plugin request wins when both are set.
            conversationFragment.pendingHeight = 0;
            conversationFragment.pendingType = 0;
            if (conversationFragment.panelPending) {
                conversationFragment.panelPending = false;
                conversationFragment.showPluginPanel();
            } else if (conversationFragment.keyboardPending) {
                conversationFragment.keyboardPending = false;
                conversationFragment.showEmojiPanel();
            } else if (conversationFragment.panelState == voiceState) {
                conversationFragment.setPanelState(VoiceState.NONE);
            }
        }
        return insets;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Stays null unless mode 2 finishes copying the picked content, and null there leads to
        // the pick-failed toast.
        File pickedFile = null;
        String subtype = "";
        ConversationFragment conversationFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                // The file is taken and cleared before the result code is checked, so a cancelled
                // or repeated result cannot reuse it.
                File pendingFile = conversationFragment.pendingImageFile;
                if (pendingFile != null) {
                    conversationFragment.pendingImageFile = null;
                    // -1 is Activity.RESULT_OK; any other code, or a null or empty peerUserId,
                    // deletes the captured file instead of sending it.
                    if (activityResult.getResultCode() == -1) {
                        String targetId = conversationFragment.peerUserId;
                        if (targetId != null && targetId.length() != 0) {
                            String absolutePath = pendingFile.getAbsolutePath();
                            absolutePath.getClass();
                            JsonObject imageContent = BeesMessageParser.createImageContent("", absolutePath);
                            String conversationType = conversationFragment.conversationType;
                            String conversationId = conversationFragment.conversationId;
                            BeesChatClient beesChatClient = BeesChatClient.INSTANCE;
                            // The message is addressed to the single peer, stamped with the
                            // current time, and marked as outgoing and sending before it is
                            // stored.
                            BeesMessage beesMessage = new BeesMessage(null, null, null, conversationType, BeesChatClient.getUserId(), CollectionsKt.listOf(targetId), conversationId, null, imageContent, null, 0, false, false, null, null, Long.valueOf(System.currentTimeMillis()), null, null, 228999, null);
                            beesMessage.setDirection(MessageDirection.SEND);
                            beesMessage.setSentStatus(SendStatus.SENDING);
                            // The upload starts only if storeMessage returns true; ImageSendTask
                            // then runs in a main-thread coroutine scope with the fragment,
                            // message and file.
                            if (ConversationStore.storeMessage(beesMessage, false)) {
                                beesMessage.getClientMsgId();
                                pendingFile.length();
                                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageSendTask(conversationFragment, beesMessage, pendingFile, null));
                            }
                        } else {
                            pendingFile.delete();
                        }
                    } else {
                        pendingFile.delete();
                    }
                }
                break;
            case 2:
                // A null uri ends the branch without any toast.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Context context = conversationFragment.getContext();
                    if (context != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        String type = contentResolver.getType(uri);
                        if (type != null) {
                            // "image/png" gives "png" and "image/svg+xml" gives "svg+xml", which
                            // falls through to jpg below; a type with no slash leaves the empty
                            // subtype.
                            int slashIndex = type.indexOf('/');
                            if (slashIndex != -1) {
                                subtype = type.substring(slashIndex + 1, type.length());
                            }
                        } else {
                            subtype = null;
                        }
                        // Only gif, png and webp keep their own extension; any other subtype and a
                        // null type get jpg.
                        File cacheFile = conversationFragment.createCacheFile("img_", subtype != null ? switch (subtype) {
                            case "gif":
                                yield "gif";
                            case "png":
                                yield "png";
                            case "webp":
                                yield "webp";
                            default:
                                yield "jpg";
                        } : "jpg");
                        // A null cache file, like a null context, leaves pickedFile null and ends
                        // in the pick-failed toast.
                        if (cacheFile != null) {
                            // Holds the copied file, an l15 failure, or null when the uri could not be opened
                            Object result;
                            try {
                                InputStream inputStream = contentResolver.openInputStream(uri);
                                if (inputStream != null) {
                                    try {
                                        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                                        try {
                                            FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                                            try {
                                                // Copies in 8192-byte chunks until read returns -1;
                                                // each stream is closed after success, and on a
                                                // throw closeFinally closes it with the error
                                                // attached before rethrowing.
                                                byte[] buffer = new byte[8192];
                                                int read = bufferedInputStream.read(buffer);
                                                while (read >= 0) {
                                                    fileOutputStream.write(buffer, 0, read);
                                                    read = bufferedInputStream.read(buffer);
                                                }
                                            } catch (Throwable error) {
                                                CloseableKt.closeFinally(fileOutputStream, error);
                                                throw error;
                                            }
                                            fileOutputStream.close();
                                        } catch (Throwable error) {
                                            CloseableKt.closeFinally(bufferedInputStream, error);
                                            throw error;
                                        }
                                        bufferedInputStream.close();
                                    } catch (Throwable error) {
                                        CloseableKt.closeFinally(inputStream, error);
                                        throw error;
                                    }
                                    inputStream.close();
                                    result = cacheFile;
                                } else {
                                    result = null;
                                }
                            } catch (Throwable error) {
                                // Any throwable from opening, copying or closing becomes a Failure
                                // instead of propagating out of the callback.
                                result = new kotlin.Result.Failure(error);
                            }
                            if (result != null) {
                                // A failed copy deletes the partial cache file; a null result from
                                // an unopenable uri skips both checks.
                                if (result instanceof kotlin.Result.Failure) {
                                    Objects.toString(uri);
                                    cacheFile.delete();
                                }
                                if (!(result instanceof kotlin.Result.Failure)) {
                                    pickedFile = (File) result;
                                }
                            }
                        }
                    }
                    if (pickedFile == null) {
                        String pickFailedText = conversationFragment.getString(R.string.bees_image_pick_failed);
                        pickFailedText.getClass();
                        conversationFragment.showToast(pickFailedText);
                    } else {
                        conversationFragment.openImageConfirm(pickedFile);
                    }
                }
                break;
            case 3:
                // The camera file is cleared before the Boolean is checked, so it is consumed on
                // every path.
                Boolean captured = (Boolean) obj;
                captured.getClass();
                File cameraFile = conversationFragment.pendingCameraFile;
                conversationFragment.pendingCameraFile = null;
                // false means no picture was taken, so the file is deleted without a toast.
                if (!captured.booleanValue()) {
                    if (cameraFile != null) {
                        cameraFile.delete();
                    }
                } else if (cameraFile != null && cameraFile.exists() && cameraFile.length() > 0) {
                    conversationFragment.openImageConfirm(cameraFile);
                } else {
                    if (cameraFile != null) {
                        cameraFile.getAbsolutePath();
                    }
                    if (cameraFile != null) {
                        cameraFile.delete();
                    }
                    String captureFailedText = conversationFragment.getString(R.string.bees_image_capture_failed);
                    captureFailedText.getClass();
                    conversationFragment.showToast(captureFailedText);
                }
                break;
            default:
                // A permission answer: true opens the camera, false shows the no-permission toast.
                Boolean granted = (Boolean) obj;
                granted.getClass();
                if (granted.booleanValue()) {
                    conversationFragment.openCamera();
                } else {
                    String permissionText = conversationFragment.getString(R.string.bees_camera_no_permission);
                    permissionText.getClass();
                    conversationFragment.showToast(permissionText);
                }
                break;
        }
    }
}
