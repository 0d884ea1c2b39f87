/*
 * Wraps one target object and acts on it according to the role it was built for, with `kind`
 * recording that role. When the target is a Bundle of push-message data, its methods read values
 * by key and fall back from the short "gcm.n." prefix to the long "gcm.notification." prefix;
 * getBundleValue feeds every typed getter and the localized-message lookup. As a Retrofit
 * callback, title-bar, picker and status-filter listener, each method casts the target to the one
 * screen it serves, so a handler built for another screen fails with a ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

import com.bw.anchor.register.RegisterActivity;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;

import com.bw.anchor.im.blacklist.model.BlackUserBean;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.bw.anchor.MainActivity;
import com.bw.anchor.incomeindia.record.RecordIndiaActivity;
import com.bw.anchor.mine.loaction.LocationActivity;
import com.cLive.video.R;
import kotlin.jvm.internal.Intrinsics;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;

import java.util.Arrays;
import java.util.Objects;
import java.util.MissingFormatArgumentException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiTypeHandler implements Callback, ReportCallAdapter.ActionListener, StatusFilterListener, OnTitleBarClickListener {

    /**
     * Only toString reads this; the constructors set 11 for a bundle, 12 for a blacklisted user
     * and 17 for a UUID.
     */
    public final int kind;

    /**
     * Every instance method casts this to its own expected type, so its runtime type must match
     * the method that gets called.
     */
    public Object target;

    /**
     * Copies the bundle's mapping, so keys the caller adds or removes later are not seen here.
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
     * Returns a copy that keeps only "from" and keys starting with "google.c.a.". It loops over
     * the source's key set while removing from the copy, so the set being walked is never changed.
     * Example: {from, google.c.a.e, title} gives {from, google.c.a.e}.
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
     * The replace turns "gcm.n.e" into "gcm.notification.e", so either key form counts. Only the
     * exact text "1" matches; "true" gives false here, unlike in getBoolean.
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
     * Example: "gcm.n.title" is missing but "gcm.notification.title" is present, so the long key's
     * value is returned. A missing key, or a value that is not a String, yields null.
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
     * True for "1" or any casing of "true"; a missing key gives parseBoolean(null), which is
     * false.
     */
    public boolean getBoolean(String str) {
        String string = getBundleValue(str);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * Returns null when the value is missing, empty or not a whole number, such as "12a" or a
     * value beyond int range.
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
     * Returns null for a missing or empty value, and for text that is not a JSON array.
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
     * Tries the literal value for key first. Failing that, key + "_loc_key" names a string
     * resource in packageName, and key + "_loc_args" gives its format arguments. Example: with "x"
     * absent, "x_loc_key" set to "hello" and "x_loc_args" set to ["5"], this returns the "hello"
     * string formatted with "5".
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
        // getIdentifier returns 0 when the package has no string resource with that name, so
        // nothing can be formatted.
        int localMsgResId = resources.getIdentifier(locKey, "string", packageName);
        if (localMsgResId == 0) {
            stripGcmPrefix(key.concat("_loc_key"));
            return null;
        }
        JSONArray jsonArgs = getJsonArray(key.concat("_loc_args"));
        String[] fmtArgs = null;
        // optString turns non-string items into text, so [5, true] becomes "5" and "true".
        if (jsonArgs != null) {
            int len = jsonArgs.length();
            fmtArgs = new String[len];
            for (int i = 0; i < len; i++) {
                fmtArgs[i] = jsonArgs.optString(i);
            }
        }
        // Missing or malformed args leave fmtArgs null, and the resource is returned unformatted.
        if (fmtArgs == null) {
            return resources.getString(localMsgResId);
        } else {
            try {
                // Fewer args than the resource's placeholders throw
                // MissingFormatArgumentException, which is caught and yields null.
                return resources.getString(localMsgResId, fmtArgs);
            } catch (MissingFormatArgumentException e) {
                stripGcmPrefix(key);
                Arrays.toString(fmtArgs);
                return null;
            }
        }
    }

    /**
     * On a network failure only the loading indicator is hidden; no message is shown.
     */
    @Override
    public void onFailure(Call reportTask, Throwable e) {
        ((MainActivity) target).dismissLoading();
    }

    /**
     * Kind 6, MainActivity's open-room answer. Loading is dismissed before any branch. With data, an open room
     * opens the room, a closed one the pre-live check, and a room that may not go live shows its remark. Code
     * 51008 routes to verification by auth status. Other failures show the server message.
     */
    @Override
    public void onResponse(Call reportTask, Response response) {
        Objects.requireNonNull(response);

        MainActivity context = (MainActivity) target;
        context.dismissLoading();

        // A successful reply with null data falls through to the code check and then to the server
        // message.
        if (response.isSuccessful() && response.body() != null && ((Result) response.body()).data != null) {
            RoomInfoBean roomInfoBean = (RoomInfoBean) ((Result) response.body()).data;
            Objects.requireNonNull(roomInfoBean);
            if (roomInfoBean.getCanRoomLive()) {
                // A room status that matches neither OPEN nor CLOSE opens nothing.
                if (Objects.equals(roomInfoBean.getRoomStatus(), RoomStatus.OPEN.getValue())) {
                    RoomDetailLauncher.start(context, roomInfoBean, RoomFromType.HomeBack.getValue());
                } else if (Objects.equals(roomInfoBean.getRoomStatus(), RoomStatus.CLOSE.getValue())) {
                    RoomCreateLauncher.start(context, roomInfoBean);
                }
            } else {
                ToastUtil.show(context, roomInfoBean.getFalseRoomLiveRemark());
            }
        } else if (response.body() != null && ((Result) response.body()).code == 51008) {
            User user = SessionIdProvider.getCurrentUser();
            // With no current user the status is null, so the checks below compare null against
            // each status value.
            Integer authStatus = user != null ? user.getAuthStatus() : null;

            if (Objects.equals(authStatus, AuthStatus.NOT_SUBMIT.getValue())) {
                context.startActivity(new Intent(context, VerificationActivity.class));
            } else if (Objects.equals(authStatus, AuthStatus.FAIL.getValue()) || Objects.equals(authStatus, AuthStatus.REVIEW.getValue())) {
                context.startActivity(new Intent(context, VerificationStatusActivity.class));
            }
        } else {
            // A reply with no body passes null as the toast text.
            ToastUtil.show(context, response.body() != null ? ((Result) response.body()).getMsg() : null);
        }
    }

    @Override
    public String toString() {
        // Only kind 8 gets a custom form, with the target as a ComponentName. For example, package
        // "a.b" with class "a.b.C" prints "ProviderMetadata{ componentName=a.b/.C }".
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
     * Closes the LocationActivity held as the target.
     */
    @Override
    public void finishActivity() {
        ((LocationActivity) this.target).finish();
    }

    /**
     * Opens the picker capped at the activity's maxSelectNum. The adapter's current items are
     * passed as already selected, so earlier picks stay checked; with no adapter nothing is
     * preselected. Results go to the activity's resultListener.
     */
    @Override
    public void openPicker() {
        RegisterActivity activity = (RegisterActivity) this.target;
        PictureSelector selector = PictureSelector.create(activity);
        PictureSelectionModel model = new PictureSelectionModel(selector, 1).setMaxSelectNum(activity.maxSelectNum).setLanguage(-1)
                .setImageEngine(PickerImageEngine.INSTANCE);
        ReportCallAdapter adapter = activity.imageAdapter;
        model.setSelectedData(adapter != null ? (ArrayList) adapter.items : null).forResult(activity.resultListener);
    }

    @Override
    public void onStatusFilterChanged(int record) {
        RecordIndiaActivity recordActivity = (RecordIndiaActivity) target;
        // The status is stored first because the reload at the end reads it back from the
        // activity.
        recordActivity.status = record;
        // Only the four known statuses change the label; any other value leaves the old text but
        // still clears and reloads.
        if (record == RecordStatus.All.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            // A binding that is not yet set throws, so this must not run before the activity has
            // inflated its views.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_status, binding.statusText);
        } else if (record == RecordStatus.Paying.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_paying, binding.statusText);
        } else if (record == RecordStatus.Return.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_return, binding.statusText);
        } else if (record == RecordStatus.Success.getValue()) {
            AgencyRecordOtherBinding binding = recordActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


            CommonUtils.setText(R.string.record_success, binding.statusText);
        }
        RecordAdapterHolder adapterHolder = recordActivity.adapterHolder;
        if (adapterHolder != null) {
            ArrayList selectionList = adapterHolder.records;
            if (selectionList != null) {
                // Clearing the list and notifying before the load makes the old rows disappear at
                // once instead of staying until new data arrives.
                selectionList.clear();
            }
        }

        androidx.recyclerview.widget.RecyclerView.Adapter adapter = recordActivity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        RecordAdapterHolder adapterHolder2 = recordActivity.adapterHolder;
        if (adapterHolder2 != null) {
            // The reload uses the new status together with the activity's current start and end
            // times.
            adapterHolder2.loadRecords(recordActivity.status, recordActivity.startTime, recordActivity.endTime, true);
        }
    }
}
