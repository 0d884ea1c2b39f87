package unnamed;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bw.anchor.MainActivity;
import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.income.feedback.IncomeFeedBackActivity;
import com.bw.anchor.incomeindia.record.RecordIndiaActivity;
import com.bw.anchor.mine.loaction.LocationActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

/**
 * One handler type serves many unrelated callbacks. `kind` picks the behaviour where a method
 * switches on it, and `target` holds the object each method casts to. Calling a method whose cast
 * does not match the current target throws ClassCastException.
 */
public final class MultiTypeHandler implements PositionCallback, FinishCallback, StatusCallback, ResponseCallback, MediaCallback, EventCallback, ChildLayoutHelper, ListenerCallback, PickerCallback, ValueSource, SuccessCallback {

    public final int kind;

    public Object target;

    /**
     * Kinds 10, 15, 24, 25 and 29 build their own target. Kind 28 leaves target null. Every other
     * kind gets a FixedCapacityStore of 10.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                target = new IntervalLimiter(500L);
                break;
            case 15:
                SelectionRecorder observer = new SelectionRecorder(2);
                target = observer;
                break;
            case 24:
                target = new LinkedHashSet();
                break;
            case 25:
                long[] emptyGroup = HashTables.emptyGroup;
                this.target = new ObjectHashMap();
                break;
            case 28:
                break;
            case 29:
                this.target = new SparseArray();
                break;
            default:
                this.target = new FixedCapacityStore(10);
                break;
        }

    }

    /**
     * The Bundle copy constructor copies the mappings, so later puts or removes on the caller's
     * bundle do not change this handler's view.
     */
    public MultiTypeHandler(Bundle entries) {
        this.kind = 11;
        this.target = new Bundle(entries);
    }

    public MultiTypeHandler(BlacklistHost host, BlackUserBean user) {
        this.kind = 12;
        this.target = user;
    }

    public MultiTypeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeHandler(UUID id, int version, byte[] data) {
        this.kind = 17;
        this.target = id;
    }

    /**
     * Keeps only keys that start with "google.c.a." plus the key "from"; every other key is
     * removed from the copy. Iterating the source while removing from the copy avoids changing the
     * key set being walked. The source bundle is left unchanged.
     */
    public Bundle copyWithoutGoogleKeys() {
        Bundle source = (Bundle) target;
        Bundle result = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                result.remove(key);
            }
        }
        return result;
    }


    /**
     * Accepts the short "gcm.n.e" spelling or the long "gcm.notification.e" one. Only the exact
     * string "1" counts, so a missing key or any other value gives false.
     */
    public static boolean isGcmNotificationFlag(Bundle extras) {
        String flag = extras.getString("gcm.n.e");
        String legacyFlag = extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."));
        return "1".equals(flag) || "1".equals(legacyFlag);
    }

    public static void stripGcmPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    /**
     * An exact key always wins over its long spelling. Example: "gcm.n.title" is absent and
     * "gcm.notification.title" is present, so the latter's value is returned. Returns null when
     * neither key exists.
     */
    public String getBundleValue(String str) {
        Bundle bundle = (Bundle) this.target;
        // Falls back to the legacy "gcm.notification." key prefix
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2;
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) str = str2;
        }
        return bundle.getString(str);
    }

    /**
     * True for "1", or for "true" in any letter case. Null, empty and every other value give
     * false.
     */
    public boolean getBoolean(String str) {
        String string = getBundleValue(str);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * Missing, empty or non-numeric values give null instead of an exception.
     */
    public Integer getInteger(String key) {
        String string = getBundleValue(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (NumberFormatException e) {
                stripGcmPrefix(key);
            }
        }
        return null;
    }

    /**
     * Missing, empty or malformed values give null instead of an exception.
     */
    public JSONArray getJsonArray(String key) {
        String string = getBundleValue(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException e) {
                stripGcmPrefix(key);
            }
        }
        return null;
    }

    /**
     * Resolution order: first the literal value under key; then key + "_loc_key" as a string
     * resource name in packageName, formatted with the key + "_loc_args" JSON array. Example: for
     * "gcm.n.body" it looks up "gcm.n.body_loc_key", and through the fallback also
     * "gcm.notification.body_loc_key". Returns null if no loc key exists, the resource is not
     * found, or the arguments do not satisfy the format.
     */
    public String getLocalizedMessage(String packageName, Resources resources, String key) {
        String source = getBundleValue(key);
        if (!TextUtils.isEmpty(source)) {
            return source;
        }
        String locKey = getBundleValue(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        int localMsgResId = resources.getIdentifier(locKey, "string", packageName);
        if (localMsgResId == 0) {
            stripGcmPrefix(key.concat("_loc_key"));
            return null;
        }
        JSONArray jsonArgs = getJsonArray(key.concat("_loc_args"));
        String[] fmtArgs = null;
        if (jsonArgs != null) {
            // optString turns every element into a string, so numeric JSON arguments still reach
            // the format as text.
            int len = jsonArgs.length();
            fmtArgs = new String[len];
            for (int i = 0; i < len; i++) {
                fmtArgs[i] = jsonArgs.optString(i);
            }
        }
        // Without an args array the string is returned unformatted. An empty array still goes
        // through formatting and fails if the resource has specifiers.
        if (fmtArgs == null) {
            return resources.getString(localMsgResId);
        } else {
            try {
                return resources.getString(localMsgResId, fmtArgs);
            } catch (MissingFormatArgumentException e) {
                stripGcmPrefix(key);
                Arrays.toString(fmtArgs);
                return null;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 8 treats target as a ComponentName. All other kinds use Object's default text.
        switch (kind) {
            case 8:
                ComponentName componentName = (ComponentName) target;
                StringBuilder builder = new StringBuilder();
                builder.append("ProviderMetadata{ componentName=");
                builder.append(componentName.flattenToShortString());
                builder.append(" }");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Records only when the flag is true. Otherwise the getClass call only fails fast on a null
     * target.
     */
    public void onSelectionChanged(int selectedCount, boolean totalCount) {
        SelectionRecorder observer = (SelectionRecorder) this.target;
        if (totalCount) {
            observer.record(selectedCount);
            return;
        }
        observer.getClass();
    }

    @Override
    public long getTimeMillis() {
        return ((TimedValue) this.target).timeMillis;
    }

    /**
     * Terminal interceptors pass through unwrapped. Every other interceptor is wrapped with the
     * provider's offset negated.
     */
    public Interceptor wrapInterceptor(Interceptor fn) {
        if (fn instanceof TerminalInterceptor) {
            return fn;
        }
        return new OffsetInterceptor(-((OffsetProvider) this.target).getOffset(), fn);
    }

    /**
     * Map values are either one bare object or an ObjectHashSet once a key has several. A set
     * emptied by this removal drops its key, so no empty sets are left behind. Bare values are
     * compared with equals.
     */
    public boolean removeMapping(Object targetKey, Object valueToRemove) {
        ObjectHashMap map = (ObjectHashMap) this.target;

        Object found = map.get(targetKey);
        if (found == null) {
            return false;
        } else if (found instanceof ObjectHashSet) {
            ObjectHashSet set = (ObjectHashSet) found;
            boolean modified = set.remove(valueToRemove);
            if (modified && set.isEmpty()) {
                map.remove(targetKey);
            }
            return modified;
        } else if (found.equals(valueToRemove)) {
            map.remove(targetKey);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Walks every occupied slot. targetValue is removed from each set, and a slot is dropped when
     * its set becomes empty or its bare value is the same reference.
     */
    public void removeValue(Object targetValue) {
        ObjectHashMap map = (ObjectHashMap) this.target;
        long[] metadata = map.metadata;
        int size = metadata.length + -2;
        if (size >= 0) {
            int i = 0;
            while (true) {
                long meta = metadata[i];
                // Each metadata word holds eight control bytes; a byte below 0x80 marks a full slot
                if ((((~meta) << 7) & meta & -9187201950435737472L) != -9187201950435737472L) {
                    byte byteToIter = 8;

                    // Evaluates to 8 for every group except the last (i == size), where it is 7.
                    // Example: metadata length 4 gives size 2, so groups 0 and 1 scan 8 slots and
                    // group 2 scans 7.
                    int endIndex = 8 - ((~(i - size)) >>> 31);
                    for (int j = 0; j < endIndex; ++j) {
                        // The low byte of meta is the control byte of slot j. The shift at the end
                        // of the loop moves the next one down, and slot index = i * 8 + j.
                        if ((255 & meta) < 128) {
                            int index = (i << 3) + j;
                            Object k = map.keys[index];
                            Object element = map.values[index];
                            boolean matches;
                            if (element instanceof ObjectHashSet) {
                                ObjectHashSet set = (ObjectHashSet) element;
                                set.remove(targetValue);
                                matches = set.isEmpty();
                            } else matches = element == targetValue;
                            if (matches) {
                                map.removeValueAt(index);
                            }
                        }
                        meta >>= byteToIter;
                    }
                    // Only the last group has endIndex 7, so the scan ends after it.
                    if (endIndex != byteToIter) {
                        return;
                    }
                }
                if (i == size) {
                    return;
                }
                ++i;
            }
        }
    }

    /**
     * A negative index from findInsertIndex means the key is absent, and ~index is its free slot.
     * The first value is stored bare. A second, different reference turns the value into a set
     * holding both. Putting the same reference again leaves it unchanged. Example: put(k, a), then
     * put(k, b) gives {a, b}; putting a again keeps {a, b}.
     */
    public void putValue(Object targetKey, Object elementToPut) {
        ObjectHashMap map = (ObjectHashMap) this.target;

        int index = map.findInsertIndex(targetKey);
        boolean added = index < 0;
        Object existing = added ? null : map.values[index];

        if (existing != null) {
            if (existing instanceof ObjectHashSet) {
                ((ObjectHashSet) existing).add(elementToPut);
                elementToPut = existing;
            } else if (existing != elementToPut) {
                ObjectHashSet set = new ObjectHashSet();
                set.add(existing);
                set.add(elementToPut);
                elementToPut = set;
            }
        }
        if (added) {
            index = ~index;
            map.keys[index] = targetKey;
            map.values[index] = elementToPut;
        } else {
            map.values[index] = elementToPut;
        }
    }

    @Override
    public void finishActivity() {
        ((LocationActivity) this.target).finish();
    }

    @Override
    public int getViewEnd(View view) {
        // Vertical measurement: the end is the decorated bottom plus the bottom margin, so the
        // margin counts as part of the item.
        ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.f) this.target).getDecoratedBottom(view) + lp.bottomMargin;
    }

    @Override
    public int getViewStart(View view) {
        // The start is the decorated top minus the top margin, mirroring getViewEnd.
        ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.f) this.target).getDecoratedTop(view) - lp.topMargin;
    }

    @Override
    public int getPaddingStart() {
        return ((androidx.recyclerview.widget.f) target).getPaddingTop();
    }

    @Override
    public int getContentEnd() {
        androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) target;
        // The usable end excludes bottom padding.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public View getChildAt2(int index) {
        return ((androidx.recyclerview.widget.f) target).getChildAt(index);
    }

    /**
     * Stores the new offset in b and repositions the header (positive offsets) and footer
     * (negative offsets). Pull rates below 10 act as multipliers of the header height v0 or footer
     * height x0, and rates of 10 or more as absolute pixels. Example: rate 1.5 with v0 = 100 gives
     * a threshold of 150, while rate 200 gives 200.
     */
    public void updateScroll(int scrollDistance, boolean isFooterPullUp) {
        SmartRefreshLayout footerLoadMore = (SmartRefreshLayout) target;
        boolean enableFooterMore = footerLoadMore.V;
        boolean headerTranslation = footerLoadMore.U;
        float footerPullRate = footerLoadMore.E0;
        float headerPullRate = footerLoadMore.D0;

        MultiTypeHandler multiTypeHandler = footerLoadMore.L0;
        // Even an unchanged offset is processed when the header or footer supports horizontal
        // drag, so horizontal drag updates still arrive.
        if (footerLoadMore.b != scrollDistance
                || (footerLoadMore.G0 != null && ((RefreshComponentBase) footerLoadMore.G0).supportsHorizontalDrag())
                || (footerLoadMore.H0 != null && ((RefreshComponentBase) footerLoadMore.H0).supportsHorizontalDrag())) {
            // The previous offset is kept to detect a crossing of zero, so the side being left is
            // reset once.
            int last = footerLoadMore.b;
            footerLoadMore.b = scrollDistance;
            if (isFooterPullUp) {
                RefreshStatus viewState = footerLoadMore.N0;
                if (viewState.isDragging || viewState.isOpening) {
                    if (scrollDistance > (headerPullRate < 10.0F ? (float) footerLoadMore.v0 * headerPullRate : headerPullRate)) {
                        // A pending ReleaseToTwoLevel is not overwritten by ReleaseToRefresh.
                        if (footerLoadMore.M0 != RefreshStatus.ReleaseToTwoLevel) {
                            multiTypeHandler.setState(RefreshStatus.ReleaseToRefresh);
                        }
                    } else if (-scrollDistance > (footerPullRate < 10.0F ? (float) footerLoadMore.x0 * footerPullRate : footerPullRate) && !footerLoadMore.l0) {
                        multiTypeHandler.setState(RefreshStatus.ReleaseToLoad);
                    } else if (scrollDistance < 0 && !footerLoadMore.l0) {
                        multiTypeHandler.setState(RefreshStatus.PullUpToLoad);
                    } else if (scrollDistance > 0) {
                        multiTypeHandler.setState(RefreshStatus.PullDownToRefresh);
                    }
                }
            }
            SpinnerMode translate = SpinnerMode.TRANSLATE;
            if (footerLoadMore.I0 != null) {
                int translation;
                boolean moveContent;
                // Positive offsets move the content only if the header allows it. Otherwise the
                // content still moves once, to 0, when coming back from a negative offset.
                if (scrollDistance >= 0) {
                    if (footerLoadMore.n(headerTranslation, footerLoadMore.G0)) {
                        translation = scrollDistance;
                        moveContent = true;
                    } else {
                        translation = 0;
                        moveContent = last < 0;
                    }
                } else {
                    translation = 0;
                    moveContent = false;
                }
                // Same rule for the footer side. Coming back from a positive offset moves the
                // content without translation.
                if (scrollDistance <= 0) {
                    if (footerLoadMore.n(enableFooterMore, footerLoadMore.H0)) {
                        translation = scrollDistance;
                        moveContent = true;
                    } else if (last > 0) {
                        moveContent = true;
                    }
                }
                if (moveContent) {
                    footerLoadMore.I0.moveSpinner(translation, footerLoadMore.H, footerLoadMore.I);
                    if (footerLoadMore.l0 && footerLoadMore.m0 && footerLoadMore.W) {
                        RefreshComponentView footer = footerLoadMore.H0;
                        if (footer != null && footer.getSpinnerStyle() == translate && footerLoadMore.m(footerLoadMore.R)) {
                            footerLoadMore.H0.getView().setTranslationY(Math.max(0, translation));
                        }
                    }
                    boolean clipHeader = (footerLoadMore.S && footerLoadMore.G0 != null && footerLoadMore.G0.getSpinnerStyle() == SpinnerMode.BEHIND) || footerLoadMore.P0 != 0;
                    boolean clipFooter = (footerLoadMore.T && footerLoadMore.H0 != null && footerLoadMore.H0.getSpinnerStyle() == SpinnerMode.BEHIND) || footerLoadMore.Q0 != 0;
                    // Redraws only when a clipped BEHIND spinner or a nonzero background state is
                    // affected by this movement.
                    if (clipHeader && (translation >= 0 || last > 0) || clipFooter && (translation <= 0 || last < 0)) {
                        footerLoadMore.invalidate();
                    }
                }
            }

            // Header callbacks also run once after the offset drops below zero (last > 0), so the
            // header sees 0 instead of its last positive position.
            if ((scrollDistance >= 0 || last > 0) && footerLoadMore.G0 != null) {
                int headerPaint = Math.max(scrollDistance, 0);
                int headerPullHeight = footerLoadMore.v0;
                int pullDownHeight = (int) (footerLoadMore.B0 < 10.0F ? footerLoadMore.B0 * headerPullHeight : footerLoadMore.B0);
                // Example: offset 75 with rate 1.5 and height 100 gives 75 / 150 = 0.5.
                float pullPercent = headerPaint * 1.0F / (headerPullRate < 10.0F ? headerPullRate * headerPullHeight : headerPullRate);
                if (footerLoadMore.m(footerLoadMore.Q) || (footerLoadMore.M0 == RefreshStatus.RefreshFinish && !isFooterPullUp)) {
                    if (last != footerLoadMore.b) {
                        if (footerLoadMore.G0.getSpinnerStyle() == translate) {
                            footerLoadMore.G0.getView().setTranslationY((float) footerLoadMore.b);
                            if (footerLoadMore.P0 != 0 && footerLoadMore.J0 != null && !footerLoadMore.n(headerTranslation, footerLoadMore.G0)) {
                                footerLoadMore.invalidate();
                            }
                        } else if (footerLoadMore.G0.getSpinnerStyle().scalesView) {
                            View refreshView = footerLoadMore.G0.getView();
                            ViewGroup.LayoutParams lp = refreshView.getLayoutParams();
                            ViewGroup.MarginLayoutParams mlp;
                            if (lp instanceof ViewGroup.MarginLayoutParams) {
                                mlp = (ViewGroup.MarginLayoutParams) lp;
                            } else {
                                mlp = SmartRefreshLayout.Z0;
                            }

                            // 1073741824 is MeasureSpec.EXACTLY. The height is the offset minus
                            // vertical margins, never below 0.
                            refreshView.measure(View.MeasureSpec.makeMeasureSpec(refreshView.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(footerLoadMore.b - mlp.bottomMargin - mlp.topMargin, 0), 1073741824));
                            int left = mlp.leftMargin;
                            int top = mlp.topMargin + footerLoadMore.z0;

                            refreshView.layout(left, top, left + refreshView.getMeasuredWidth(), top + refreshView.getMeasuredHeight());
                        }
                        ((RefreshComponentBase) footerLoadMore.G0).onMoving(isFooterPullUp, pullPercent, headerPaint, headerPullHeight, pullDownHeight);
                    }
                    if (isFooterPullUp && ((RefreshComponentBase) footerLoadMore.G0).supportsHorizontalDrag()) {
                        int off = (int) footerLoadMore.x;
                        int width = footerLoadMore.getWidth();
                        // A width of 0 is replaced by 1 so the percent never divides by zero.
                        float percent = footerLoadMore.x / (float) (width == 0 ? 1 : width);
                        ((RefreshComponentBase) footerLoadMore.G0).onHorizontalDrag(percent, off, width);
                    }
                }
            }

            if ((scrollDistance <= 0 || last < 0) && footerLoadMore.H0 != null) {
                // The footer works on negative offsets, so they are negated into a positive pull
                // distance.
                int headerPaint = -Math.min(scrollDistance, 0);
                int headerPullHeight = footerLoadMore.x0;
                int pullDownHeight = (int) (footerLoadMore.C0 < 10.0F ? footerLoadMore.C0 * headerPullHeight : footerLoadMore.C0);
                float pullPercent = headerPaint * 1.0F / (footerPullRate < 10.0F ? footerPullRate * headerPullHeight : footerPullRate);
                if (footerLoadMore.m(footerLoadMore.R) || (footerLoadMore.M0 == RefreshStatus.LoadFinish && !isFooterPullUp)) {
                    if (last != footerLoadMore.b) {
                        if (footerLoadMore.H0.getSpinnerStyle() == translate) {
                            footerLoadMore.H0.getView().setTranslationY((float) footerLoadMore.b);
                            if (footerLoadMore.Q0 != 0 && footerLoadMore.J0 != null && !footerLoadMore.n(enableFooterMore, footerLoadMore.H0)) {
                                footerLoadMore.invalidate();
                            }
                        } else if (footerLoadMore.H0.getSpinnerStyle().scalesView) {
                            View footerView = footerLoadMore.H0.getView();
                            ViewGroup.LayoutParams lp = footerView.getLayoutParams();
                            ViewGroup.MarginLayoutParams mlp;
                            if (lp instanceof ViewGroup.MarginLayoutParams) {
                                mlp = (ViewGroup.MarginLayoutParams) lp;
                            } else {
                                mlp = SmartRefreshLayout.Z0;
                            }

                            footerView.measure(View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(-footerLoadMore.b - mlp.bottomMargin - mlp.topMargin, 0), 1073741824));
                            int left = mlp.leftMargin;
                            // The footer's bottom edge sits at the layout's measured height minus
                            // A0, and the footer grows upward from there.
                            int bottom = mlp.topMargin + footerLoadMore.getMeasuredHeight() - footerLoadMore.A0;

                            footerView.layout(left, bottom - footerView.getMeasuredHeight(), left + footerView.getMeasuredWidth(), bottom);
                        }

                        ((RefreshComponentBase) footerLoadMore.H0).onMoving(isFooterPullUp, pullPercent, headerPaint, headerPullHeight, pullDownHeight);
                    }
                    if (isFooterPullUp && ((RefreshComponentBase) footerLoadMore.H0).supportsHorizontalDrag()) {
                        int scrolled = (int) footerLoadMore.x;
                        int width = footerLoadMore.getWidth();
                        float percent = footerLoadMore.x / (float) (width == 0 ? 1 : width);
                        ((RefreshComponentBase) footerLoadMore.H0).onHorizontalDrag(percent, scrolled, width);
                    }
                }
            }
        }
    }

    /**
     * Scaling is applied only while below maxScale, or when zooming out (factor below 1). Zoom-in
     * stops at the limit, but zoom-out still works. The translation is posted after the scale, in
     * the same matrix update.
     */
    public void applyScaleAndTranslate(float currentScale, float focusX, float focusY, float distanceX, float distanceY) {
        ZoomAttacher attacher = (ZoomAttacher) target;
        Matrix matrix = attacher.scaleMatrix;
        if (attacher.getScale() < attacher.maxScale || currentScale < 1.0F) {
            matrix.postScale(currentScale, currentScale, focusX, focusY);
            matrix.postTranslate(distanceX, distanceY);
            attacher.applyMatrix();
        }
    }

    public ValueAnimator createAnimator(int targetViewScale) {
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) target;
        ValueAnimator homeAnimator = refreshLayout.g(targetViewScale, 0, refreshLayout.O, refreshLayout.g);
        return homeAnimator;
    }

    /**
     * A header state becomes the primary state through p only when the header is enabled and no
     * state is opening; otherwise it is kept as the vice state. Footer states are also held back
     * while finishing, or when l0, W and m0 are all set.
     */
    public void setState(RefreshStatus state) {
        SmartRefreshLayout footerLoadMore = (SmartRefreshLayout) target;
        boolean followWhenNoMore = footerLoadMore.W;
        // Cases follow the declaration order of RefreshStatus
        switch (state.ordinal()) {
            case 0:
                // With a nonzero offset it animates back to 0. It switches straight to None only
                // when already at 0 and not yet None.
                if (footerLoadMore.M0 == RefreshStatus.None || footerLoadMore.b != 0) {
                    if (footerLoadMore.b != 0) {
                        createAnimator(0);
                    }
                } else {
                    footerLoadMore.p(RefreshStatus.None);
                }
                break;
            case 1:
                if (!footerLoadMore.M0.isOpening && footerLoadMore.m(footerLoadMore.Q)) {
                    footerLoadMore.p(RefreshStatus.PullDownToRefresh);
                } else {
                    footerLoadMore.setViceState(RefreshStatus.PullDownToRefresh);
                }
                break;
            case 2:
                if (!footerLoadMore.m(footerLoadMore.R) || footerLoadMore.M0.isOpening || footerLoadMore.M0.isFinishing || footerLoadMore.l0 && followWhenNoMore && footerLoadMore.m0) {
                    footerLoadMore.setViceState(RefreshStatus.PullUpToLoad);
                } else {
                    footerLoadMore.p(RefreshStatus.PullUpToLoad);
                }
                break;
            case 3:
                if (!footerLoadMore.M0.isOpening && footerLoadMore.m(footerLoadMore.Q)) {
                    // A canceled pull is immediately followed by a return to None.
                    footerLoadMore.p(RefreshStatus.PullDownCanceled);
                    setState(RefreshStatus.None);
                } else {
                    footerLoadMore.setViceState(RefreshStatus.PullDownCanceled);
                }
                break;
            case 4:
                if (!footerLoadMore.m(footerLoadMore.R) || footerLoadMore.M0.isOpening || footerLoadMore.l0 && followWhenNoMore && footerLoadMore.m0) {
                    footerLoadMore.setViceState(RefreshStatus.PullUpCanceled);
                } else {
                    footerLoadMore.p(RefreshStatus.PullUpCanceled);
                    setState(RefreshStatus.None);
                }
                break;
            case 5:
                if (!footerLoadMore.M0.isOpening && footerLoadMore.m(footerLoadMore.Q)) {
                    footerLoadMore.p(RefreshStatus.ReleaseToRefresh);
                } else {
                    footerLoadMore.setViceState(RefreshStatus.ReleaseToRefresh);
                }
                break;
            case 6:
                if (!footerLoadMore.m(footerLoadMore.R) || footerLoadMore.M0.isOpening || footerLoadMore.M0.isFinishing || footerLoadMore.l0 && followWhenNoMore && footerLoadMore.m0) {
                    footerLoadMore.setViceState(RefreshStatus.ReleaseToLoad);
                } else {
                    footerLoadMore.p(RefreshStatus.ReleaseToLoad);
                }
                break;
            case 7:
                if (!footerLoadMore.M0.isOpening && footerLoadMore.m(footerLoadMore.Q)) {
                    footerLoadMore.p(RefreshStatus.ReleaseToTwoLevel);
                } else {
                    footerLoadMore.setViceState(RefreshStatus.ReleaseToTwoLevel);
                }
                break;
            case 9:
                if (!footerLoadMore.M0.isOpening && footerLoadMore.m(footerLoadMore.Q)) {
                    footerLoadMore.p(RefreshStatus.RefreshReleased);
                } else {
                    footerLoadMore.setViceState(RefreshStatus.RefreshReleased);
                }
                break;
            case 10:
                if (!footerLoadMore.M0.isOpening && footerLoadMore.m(footerLoadMore.R)) {
                    footerLoadMore.p(RefreshStatus.LoadReleased);
                } else {
                    footerLoadMore.setViceState(RefreshStatus.LoadReleased);
                }
                break;
            case 11:
                footerLoadMore.setStateRefreshing(true);
                break;
            case 12:
                footerLoadMore.setStateLoading(true);
                break;
            // States without a case of their own, such as the one at ordinal 8, are applied
            // directly.
            default:
                footerLoadMore.p(state);
                break;
        }
    }

    /**
     * Synchronized with any other synchronized access to this handler. A null observer throws
     * before the set is touched.
     */
    public synchronized void unregister(StateObserver observer) {
        observer.getClass();
        ((LinkedHashSet) this.target).remove(observer);
    }

    /**
     * The Paint is created lazily and only for a nonzero state. The state is stored for the header
     * (P0) or footer (Q0), and any other component is ignored. updateScroll redraws when these are
     * nonzero.
     */
    public void setSubState(RefreshComponentBase subMultiTypeHandler, int state) {
        SmartRefreshLayout footerLoadMore = (SmartRefreshLayout) this.target;
        if (footerLoadMore.J0 == null && state != 0) {
            footerLoadMore.J0 = new Paint();
        }
        if (subMultiTypeHandler.equals(footerLoadMore.G0)) {
            footerLoadMore.P0 = state;
        } else if (subMultiTypeHandler.equals(footerLoadMore.H0)) {
            footerLoadMore.Q0 = state;
        }
    }

    /**
     * An IOException is swallowed, and whatever was written up to that point is returned.
     */
    public String serialize(Object value) {
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.target;
            JsonEncoder encoder = new JsonEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoder.encode(value);
            encoder.finish();
            encoder.writer.flush();
        } catch (IOException ignored) {
        }
        return writer.toString();
    }

    @Override
    public void onFailure(ReportTask reportTask, Throwable e) {
        ((MainActivity) target).dismissLoading();
    }

    /**
     * Loading is dismissed before any branch. With data, the room opens or is created depending on
     * its status, and other statuses do nothing. For code 51008 the screen depends on the current
     * user's auth status; no user, or any other status, does nothing. Other failures show the
     * server message.
     */
    @Override
    public void onResponse(ReportTask reportTask, Response response) {
        Objects.requireNonNull(response);

        MainActivity context = (MainActivity) target;
        context.dismissLoading();

        if (response.isSuccessful() && response.body() != null && ((Result) response.body()).data != null) {
            RoomInfoBean roomInfoBean = (RoomInfoBean) ((Result) response.body()).data;
            Objects.requireNonNull(roomInfoBean);
            if (roomInfoBean.getCanRoomLive()) {
                if (Objects.equals(roomInfoBean.getRoomStatus(), RoomStatus.OPEN.getValue())) {
                    String[] permissions = RoomDetailActivity.REQUIRED_PERMISSIONS;
                    RoomDetailLauncher.start(context, roomInfoBean, RoomEntrySource.HomeBack.getValue());
                } else if (Objects.equals(roomInfoBean.getRoomStatus(), RoomStatus.CLOSE.getValue())) {
                    int i = RoomCreateActivity.REQUEST_CODE;
                    RoomCreateLauncher.start(context, roomInfoBean);
                }
            } else {
                ToastUtil.show(context, roomInfoBean.getFalseRoomLiveRemark());
            }
        } else if (response.body() != null && ((Result) response.body()).code == 51008) {
            User user = ClassTagUtil.getCurrentUser();
            Integer authStatus = user != null ? user.getAuthStatus() : null;

            if (Objects.equals(authStatus, AuthStatus.NOT_SUBMIT.getValue())) {
                context.startActivity(new Intent(context, VerificationActivity.class));
            } else if (Objects.equals(authStatus, AuthStatus.FAIL.getValue()) || Objects.equals(authStatus, AuthStatus.REVIEW.getValue())) {
                context.startActivity(new Intent(context, VerificationStatusActivity.class));
            }
        } else {
            ToastUtil.show(context, response.body() != null ? ((Result) response.body()).getMsg() : null);
        }
    }

    @Override
    public void onSuccess(String result) {
        RoomDetailActivity activity = (RoomDetailActivity) this.target;
        // runOnUiThread makes the task run on the main thread whatever thread delivers this
        // callback.
        activity.runOnUiThread(new RoomDetailTask(activity, 1));
    }

    @Override
    public void logEvent(String name, ResultCode code) {
        code.toString();
    }

    @Override
    public void handleEvent(MediaItem event) {
        switch (kind) {
            case 1:
                Objects.requireNonNull(event);
                break;
            default:
                break;
        }
    }

    private final void ignoreMedia(MediaItem item) {
    }

    /**
     * Removes every stored path equal to the removed item's path. A null item matches nothing.
     */
    @Override
    public void onMediaRemoved(MediaItem item) {
        ArrayList uploadedPaths = ((RegisterActivity) this.target).uploadedPaths;
        Iterator iterator = uploadedPaths != null ? uploadedPaths.iterator() : null;
        while (iterator != null && iterator.hasNext()) {
            Object path = iterator.next();
            if (((String) path).equals(item != null ? item.path : null)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void notifyListener() {
        ActionListener listener = ((ListenerOwner) this.target).listener;
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public void openPicker() {
        RegisterActivity activity = (RegisterActivity) this.target;
        PictureSelectorHost selector = new PictureSelectorHost(activity);
        // The adapter's current items are passed as preselected, so the picker opens with the
        // existing choices within maxSelectNum.
        PictureSelectionModel model = new PictureSelectionModel(selector, 1).setMaxSelectNum(activity.maxSelectNum).setLanguage(-1)
                .setCompressEngine(new CompressEngineAdapter(10)).setImageEngine(PickerImageEngine.INSTANCE).setSandboxFileEngine(new SandboxEngineAdapter(12));
        ImagePickerAdapter adapter = activity.imageAdapter;
        model.setSelectedData(adapter != null ? (ArrayList) adapter.items : null).forResult(activity.resultListener);
    }

    @Override
    public void previewPicture(int position) {
        RegisterActivity activity = (RegisterActivity) this.target;
        PictureSelectorHost selector = new PictureSelectorHost(activity);
        PictureSelectionPreviewModel previewModel = new PictureSelectionPreviewModel(selector).setLanguage(-1)
                .setImageEngine(PickerImageEngine.INSTANCE).isPreviewFullScreenMode(true);
        RegisterBinding binding = activity.binding;
        // The binding must be initialized before a preview. Otherwise this throws.
        if (binding == null) {
            PropertyChecks.throwUninitialized("binding");
            throw null;
        }
        PictureSelectionPreviewModel model = previewModel.isPreviewZoomEffect(true, binding.imageList)
                .setExternalPreviewEventListener(activity.previewEventListener);
        ImagePickerAdapter adapter = activity.imageAdapter;
        model.startActivityPreview(position, true, adapter != null ? (ArrayList) adapter.items : null);
    }

    @Override
    public void reportCallCallback(int position) {
        switch (kind) {
            case 1: {
                IncomeFeedBackActivity incomeFeedBackActivity = (IncomeFeedBackActivity) this.target;
                ArrayList selectedPaths = incomeFeedBackActivity.selectedPaths;
                // Removal from each list is bounds-checked separately, so the two lists can differ
                // in length without failing.
                if (selectedPaths != null && selectedPaths.size() > 0 && position < selectedPaths.size()) {
                    selectedPaths.remove(position);
                }
                ImagePickerAdapter adapter = incomeFeedBackActivity.imageAdapter;
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.items;
                    if (position < items.size()) {
                        items.remove(position);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Integer itemCount = null;
                if (adapter != null && adapter.items != null) {
                    itemCount = ((ArrayList) adapter.items).size();
                }
                // Requires the adapter and its items list to exist; otherwise this throws.
                Objects.requireNonNull(itemCount);
                IncomeFeedbackBinding binding = incomeFeedBackActivity.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // Submit is enabled while any image remains. It is disabled only when no images
                // are left and both text inputs are empty; in every other case its state is left
                // unchanged.
                if (itemCount > 0) {
                    binding.submitButton.setEnabled(true);
                } else if (CommonUtils.isInputEmpty(binding.contentInput) && CommonUtils.isInputEmpty(binding.contactInput)) {
                    // Submitting stays possible while any text or image is left
                    binding.submitButton.setEnabled(false);
                }
                break;
            }
            default: {
                ReportCallDialog reportCallDialog = (ReportCallDialog) this.target;
                ArrayList selectedPaths = reportCallDialog.selectedPaths;
                if (selectedPaths != null && selectedPaths.size() > 0 && position < selectedPaths.size()) {
                    selectedPaths.remove(position);
                }
                ImagePickerAdapter adapter = reportCallDialog.imageAdapter;
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.items;
                    if (position < items.size()) {
                        items.remove(position);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Integer itemCount = null;
                if (adapter != null && adapter.items != null) {
                    itemCount = ((ArrayList) adapter.items).size();
                }
                Objects.requireNonNull(itemCount);
                // Same rule with one reason input instead of two text fields.
                if (itemCount > 0) {
                    ((ReportCallBinding) reportCallDialog.getBinding()).submitButton.setEnabled(true);
                } else if (TextUtils.isEmpty(((ReportCallBinding) reportCallDialog.getBinding()).reasonInput.getText().toString())) {
                    ((ReportCallBinding) reportCallDialog.getBinding()).submitButton.setEnabled(false);
                }
                break;
            }
        }

    }

    @Override
    public void onStatusFilterChanged(int record) {
        RecordIndiaActivity recordActivity = (RecordIndiaActivity) target;
        // The status is stored first because the reload below reads it. Unknown values leave the
        // label unchanged.
        recordActivity.status = record;
        if (record == RecordStatus.All.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            if (binding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_status, binding.statusText);
        } else if (record == RecordStatus.Paying.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            if (binding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_paying, binding.statusText);
        } else if (record == RecordStatus.Return.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            if (binding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_return, binding.statusText);
        } else if (record == RecordStatus.Success.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            if (binding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_success, binding.statusText);
        }
        // Old rows are cleared and the adapter is notified before the reload, so rows from the
        // previous filter are not shown while loading.
        RecordAdapterHolder adapterHolder = recordActivity.adapterHolder;
        if (adapterHolder != null) {
            ArrayList selectionList = adapterHolder.records;
            if (selectionList != null) {
                selectionList.clear();
            }
        }

        androidx.recyclerview.widget.d adapter = recordActivity.recordAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        RecordAdapterHolder adapterHolder2 = recordActivity.adapterHolder;
        if (adapterHolder2 != null) {
            adapterHolder2.load(recordActivity.status, recordActivity.startDate, recordActivity.endDate, true);
        }
    }
}
