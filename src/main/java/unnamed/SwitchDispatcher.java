package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.income.feedback.IncomeFeedBackActivity;
import com.bw.anchor.interviewcall.InterviewCallWaitActivity;
import com.bw.anchor.message.MessageFragment;
import com.bw.anchor.mine.feedback.FeedBackActivity;
import com.bw.framework.tab.Tab;
import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
/* [merged: Facebook internals, not in the build]
import com.facebook.FacebookException;
import com.facebook.appevents.ml.Model;
*/

/* [merged: RongCloud kit usermanage internals, not in the build]
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.friend.friendlist.FriendListFragment;
import io.rong.imkit.usermanage.friend.search.FriendSearchViewModel;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.Group;
*/

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves many callback interfaces from one class. `kind` picks the branch and `target` is the
 * object that branch casts to. A kind must always be paired with a target of the type its branch
 * expects, or the cast throws ClassCastException.
 */
public final class SwitchDispatcher implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public SwitchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void logWarning(String message) {
    }

    private final void logError(String message) {
    }

    private final void logInfo(String message) {
    }

    private final void logDebug(String message) {
    }

    private final void logTrace(String message) {
    }

    public void accept(Object event) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 20 and 21 forward to a ValueHandler. Kind 28 and every other kind forward to a
        // PhoneLoginResultHandler.
        switch (kind) {
            case 20:
                kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) target;
                int i = InterviewCallWaitActivity.REQUEST_CODE;
                firstHandler.invoke(event);
                return;
            case 21:
                kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) target;
                int j = InterviewCallWaitActivity.REQUEST_CODE;
                secondHandler.invoke(event);
                return;
            case 28:
                ((PhoneLoginResultHandler) target).invoke(event);
                return;
            default:
                ((PhoneLoginResultHandler) target).invoke(event);
                return;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab item, int position) {
        // Builds the tab view for `position` from MessageFragment.tabList, so position must be a
        // valid index into that list.
        MessageFragment fragment = (MessageFragment) target;
        // Inflated without a parent, so the returned root is the ConstraintLayout itself, which is
        // then attached as the item's custom view.
        View v = fragment.getLayoutInflater().inflate(R.layout.layout_tab_item, null, false);
        int id = R.id.tvTab;
        TextView tvTab = (TextView) ViewUtils.findChildViewById(id, v);
        if (tvTab != null) {
            ConstraintLayout layout = (ConstraintLayout) v;
            ArrayList tabList = fragment.tabList;
            // tabList is a late-initialized property. Reading it before it is set throws instead
            // of carrying on with null.
            if (tabList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            tvTab.setText(((Tab) tabList.get(position)).getName());
            tvTab.setTextColor(AndroidUtils.getResources().getColor(R.color.tab_unselect_text_color));
            item.setCustomView(layout);
            /* [merged: the badge holder is TabLayout.TabView, whose update() is package-private; setCustomView runs it, not in the build]
            TabBadge badge = item.holder;
            // The badge holder may be absent, and is refreshed only when one is attached.
            if (badge != null) {
                badge.update();
            }
            */
            return;
        }
        // When tvTab is missing, the item gets no custom view and only an error naming the
        // resource is logged.
        String resourceName = v.getResources().getResourceName(id);
        Logger2.error("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads a model file: a little-endian header length, a JSON header mapping tensor names to
     * shapes, then the little-endian float data of each tensor in sorted name order.
     */
    /* [merged: Facebook ML model, ExoPlayer and Facebook report internals, not in the build]
    @Override
    public void handle(File file) {
        // The ModelTask entries to run once the model has loaded.
        ArrayList list = (ArrayList) target;
        file.getClass();
        Model.Companion.getClass();
        HashMap<String, Tensor> weights = null;
        // Once DefaultFactory is listed among crashing classes, parsing is skipped, weights stays
        // null, and no task runs.
        if (!ErrorReporter.crashingClasses.contains(DefaultFactory.class)) {
            label296:
            {
                try {
                    InputStream inputStream = new FileInputStream(file);
                    // available() serves as the file length, and the whole file is read into one
                    // buffer before any parsing.
                    int availableBytes = inputStream.available();
                    DataInputStream dataStream = new DataInputStream(inputStream);
                    byte[] buffer = new byte[availableBytes];
                    dataStream.readFully(buffer);
                    dataStream.close();
                    // Too short to hold the 4-byte header length, so nothing loads and no task
                    // runs.
                    if (availableBytes < 4) {
                        return;
                    }
                    ByteBuffer lenBuffer = ByteBuffer.wrap(buffer, 0, 4);
                    lenBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = lenBuffer.getInt();
                    // The header must fit after the length prefix. For example, headerLength 10
                    // needs at least 14 bytes.
                    if (availableBytes < headerLength + 4) {
                        return;
                    }
                    String headerText = new String(buffer, 4, headerLength, CharsetConstants.UTF_8);
                    JSONObject headerJson = new JSONObject(headerText);
                    JSONArray names = headerJson.names();
                    int nameCount = names.length();
                    String[] tensorNames = new String[nameCount];
                    for (int idx = 0; idx < nameCount; idx++) {
                        tensorNames[idx] = names.getString(idx);
                    }
                    // Tensor data is laid out in sorted name order, and JSONObject.names() gives
                    // no fixed order, so the names are sorted before offsets are assigned.
                    if (nameCount > 1) {
                        Arrays.sort(tensorNames);
                    }
                    HashMap tensorMap = new HashMap();
                    int dataOffset = 4 + headerLength;
                    for (int tensorIdx = 0; tensorIdx < nameCount; tensorIdx++) {
                        String tensorName = tensorNames[tensorIdx];
                        if (tensorName == null) {
                            continue;
                        }
                        JSONArray dims = headerJson.getJSONArray(tensorName);
                        int rank = dims.length();
                        int[] shape = new int[rank];
                        // Element count is the product of the dims. For example, shape [3, 4]
                        // gives 12 floats, which is 48 bytes.
                        int numElements = 1;
                        for (int d = 0; d < rank; d++) {
                            shape[d] = dims.getInt(d);
                            numElements *= shape[d];
                        }
                        int numBytes = numElements * 4;
                        int nextOffset = dataOffset + numBytes;
                        // If any tensor runs past the end of the data, parsing stops with weights
                        // still null, so no model is built.
                        if (nextOffset > availableBytes) {
                            break label296;
                        }
                        ByteBuffer floatBuffer = ByteBuffer.wrap(buffer, dataOffset, numBytes);
                        floatBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        Tensor tensor = new Tensor(shape);
                        FloatBuffer fb = floatBuffer.asFloatBuffer();
                        fb.get(tensor.data, 0, numElements);
                        tensorMap.put(tensorName, tensor);
                        dataOffset = nextOffset;
                    }
                    // Only a read that covered every tensor sets weights.
                    weights = tensorMap;
                } catch (Exception e) {
                } catch (Throwable e) {
                    // Throwables are reported against DefaultFactory, the same class the
                    // crashingClasses check above looks for. Plain exceptions leave weights null
                    // with no report.
                    ErrorReporter.handleThrowable(e, DefaultFactory.class);
                }
            }
        }
        Model parsedModel = null;
        if (weights != null) {
            HashMap mapped = new HashMap();
            // Renames tensor keys through Model's mapping table. Keys absent from the table keep
            // their name from the file.
            Map mapping = Model._access$getMapping$cp();
            for (Map.Entry entry : weights.entrySet()) {
                String targetKey = (String) entry.getKey();
                if (mapping.containsKey(entry.getKey())) {
                    Object v = mapping.get(entry.getKey());
                    // A mapping entry whose value is null ends the method, so no model is built
                    // and no task runs.
                    if (v == null) {
                        return;
                    }
                    targetKey = (String) v;
                }
                mapped.put(targetKey, entry.getValue());
            }
            try {
                // If the Model constructor throws, parsedModel stays null and no task runs.
                parsedModel = new Model(mapped, null);
            } catch (Exception e) {
            }
        }
        if (parsedModel != null) {
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object element = list.get(index);
                index++;
                ModelTask task = (ModelTask) element;
                // The rule file name is built from the task name, an underscore, the version and
                // "_rule".
                String filename = TextBuilders.finish(new StringBuilder().append(task.name).append('_'), task.version, "_rule");
                String url = task.ruleUrl;
                RuleFileCallback cb = new RuleFileCallback(task, 12, parsedModel);
                File filePath = new File(DefaultFactory.getModelDirectory(), filename);
                // The rule file is downloaded only when a URL exists and no local copy is present.
                // Otherwise the callback runs at once on the local path, even when that file does
                // not exist because the URL is null.
                if (url != null && !filePath.exists()) {
                    DownloadTask2 dl = new DownloadTask2(url, filePath, cb);
                    dl.execute(new String[0]);
                    continue;
                }
                cb.handle(filePath);
            }
        }
    }

    @Override
    public int getScore(Object trackDecoderInfo) {
        // Returns 1 when the decoder's MIME type equals the timeline's type or its alternative and
        // the decoder supports the timeline, otherwise 0. info.mimeType must be non-null.
        MediaTimeline timeline = (MediaTimeline) target;
        DecoderInfo info = (DecoderInfo) trackDecoderInfo;
        String format = info.mimeType;
        if (format.equals(timeline.mimeType) || format.equals(CodecSupport.alternativeMimeType(timeline))) {
            if (info.isSupported(timeline, false)) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public long convert(long timeUs) {
        // Converts microseconds to a sample index clamped to [0, totalSamples - 1]. For example,
        // 500000 µs at 44100 Hz gives 22050. It multiplies before dividing to keep precision, so
        // timeUs * sampleRate must fit in a long.
        StreamMetadata metadata = (StreamMetadata) target;
        return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // When enabled, writes a report for the application id only if it has both a message and a
        // timestamp. Exceptions are swallowed so this callback does not throw.
        String applicationId = (String) target;
        SecureRandom random = FacebookException.a;
        if (enabled) {
            try {
                ErrorReport report = new ErrorReport(applicationId);
                boolean valid = report.message != null && report.timestamp != null;
                if (valid) {
                    ReportFiles.writeFile(report.fileName, report.toString());
                }
            } catch (Exception e) {
            }
        }
    }
    */

    /* [merged: feedback pickers 6, 18 and the default: their UI hand-off (UiTask 2 and 15), ActivityResultHandler and the media helpers are in no first-commit file, not in the build]
    @Override
    public void onResult(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                FeedBackActivity feedBackActivity = (FeedBackActivity) target;
                Uri uri = (Uri) result;
                int i = FeedBackActivity.REQUEST_CODE;
                // A null Uri means nothing was picked, so a toast is shown instead.
                if (uri != null) {
                    feedBackActivity.runOnUiThread(new UiTask(feedBackActivity, 2, uri));
                } else {
                    ToastUtil.show(0, "No media selected");
                }
                return;
            case 18:
                IncomeFeedBackActivity context = (IncomeFeedBackActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                int j = IncomeFeedBackActivity.REQUEST_CODE;
                // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored.
                if (activityResult.resultCode == -1) {
                    Intent data = activityResult.data;
                    ArrayList mediaList = MediaUtils.getSelectedMedia(data);
                    for (Object item : mediaList) {
                        MediaItem mediaItem = (MediaItem) item;
                        // A width or height of 0 counts as unknown. Images and videos are measured
                        // from the file, and other types keep 0.
                        if (mediaItem.width == 0 || mediaItem.height == 0) {
                            if (MimeTypeUtils.isImage(mediaItem.mimeType)) {
                                MediaSize size = MediaInfoLoader.getImageSize(context, mediaItem.path);
                                mediaItem.width = size.width;
                                mediaItem.height = size.height;
                            } else if (MimeTypeUtils.isVideo(mediaItem.mimeType)) {
                                MediaSize size = MediaInfoLoader.getVideoSize(context, mediaItem.path);
                                mediaItem.width = size.width;
                                mediaItem.height = size.height;
                            }
                        }
                    }
                    // Hand-off to the UI thread happens only after every size has been filled in.
                    // The measuring runs on the thread that delivered the result.
                    context.runOnUiThread(new UiTask(mediaList, 15, context));
                }
                return;
            default:
                ((ActivityResultHandler) target).handleResult((ActivityResult) result);
        }
    }
    */

    /* [merged: ExoPlayer listener, RongCloud kit, AndroidX content and unread counter (UnreadCounter is in no first-commit file) internals, not in the build]
    @Override
    public void invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 3 map to specific PlayerListener events. Any other kind is delivered as
        // metadata.
        switch (kind) {
            case 0:
                List list = (List) target;
                ((PlayerListener) arg).onListUpdate(list);
                return;
            case 1:
                TextCueGroup cueGroup = (TextCueGroup) target;
                ((PlayerListener) arg).onCueGroup(cueGroup);
                return;
            case 2:
                PlayerComponent component = (PlayerComponent) target;
                ((PlayerListener) arg).onStateChanged(component.owner.state);
                return;
            case 3:
                ImageSource2 imageSource = (ImageSource2) target;
                ((PlayerListener) arg).onImageSource(imageSource);
                return;
            default:
                PlayerMetadata metadata = (PlayerMetadata) target;
                ((PlayerListener) arg).onMetadata(metadata);
                return;
        }
    }

    @Override
    public Group getGroupInfo(String s) {
        // Posts the lookup to the main thread and always returns null.
        GroupInfoLoader loader = (GroupInfoLoader) target;
        AppExecutors instance = AppExecutors.getInstance();
        UiTask task = new UiTask(loader, 11, s);
        instance.getClass();
        AppExecutors.mainHandler.post(task);
        return null;
    }

    public boolean commitContent(HeartBeatHolder inputContentInfoCompat, int flags, Bundle opts) {
        AppCompatEditText editText = (AppCompatEditText) target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25+ with flag bit 1 (grant read URI permission) set, permission is requested
        // first, and a failure rejects the content.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) inputContentInfoCompat.target).requestPermission();
            } catch (Exception e) {
                return false;
            }

            Parcelable contentInfo = (Parcelable) ((ContentInfoImpl) inputContentInfoCompat.target).getInputContentInfo();
            // Works on a copy so the caller's Bundle is left unmodified.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ContentInfoImpl impl = (ContentInfoImpl) inputContentInfoCompat.target;
        ClipDescription desc = impl.getDescription();
        Uri contentUri = impl.getContentUri();
        ClipData clip = new ClipData(desc, new ClipData.Item(contentUri));
        ContentBuilder builder;
        // API 31+ uses the platform-backed builder and older versions use the legacy one. Both
        // mark the source as 2, an input method.
        if (sdk >= 31) {
            builder = new AutoSizeHelper(clip, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
            builder = legacyBuilder;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        // True only when the receiver consumed everything and nothing was returned as left over.
        return ViewCompat.performReceiveContent(editText, builder.build()) == null;
    }

    @Override
    public void onActionClick(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 9:
                FriendListFragment.f((FriendListFragment) target, (ContactModel) obj);
                return;
            case 12:
                GroupFollowsFragment.j((GroupFollowsFragment) target, (ContactModel) obj);
                return;
            default:
                GroupTransferFragment.j((GroupTransferFragment) target, (ContactModel) obj);
        }
    }

    @Override
    public void onActionClickWithConfirm(Object obj, OnActionClickListener.OnConfirmClickListener onConfirmClickListener) {
        // Every kind ignores the confirm listener and acts at once.
        switch (kind) {
            case 9:
                onActionClick(obj);
                return;
            case 12:
                onActionClick(obj);
                return;
            default:
                onActionClick(obj);
        }
    }

    @Override
    public void onClickSearch(String keyword) {
        int kind = this.kind;
    }

    @Override
    public void onCountChanged(int count) {
        UnreadCounter counter = (UnreadCounter) target;
        // The count is stored before refresh() so the refresh sees the new value.
        counter.unreadCount = count;
        counter.refresh();
    }

    @Override
    public void onSearch(String keyword) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 10, 11, 13 and 14 go to their own view models. Any other kind goes to
        // GroupTransferViewModel, which searches group members.
        switch (kind) {
            case 10:
                ((FriendSearchViewModel) target).queryContacts(keyword);
                return;
            case 11:
                ((FriendSelectViewModel) target).queryContacts(keyword);
                return;
            case 13:
                ((GroupMemberListViewModel) target).queryContacts(keyword);
                return;
            case 14:
                ((GroupMemberSelectionViewModel) target).queryContacts(keyword);
                return;
            default:
                ((GroupTransferViewModel) target).queryGroupMembers(keyword);
        }
    }
    */
}
