/*
 * Gathers account credentials together with device and app identity, location, network, locale and
 * SIM country details into one object. The full constructor rejects null for its nine @NotNull
 * parameters and stores every value. The mask constructor replaces each flagged argument with a
 * default, and several defaults are read from the running app through AppContext, system settings,
 * preferences or the telephony service. The no-argument constructor flags all sixteen arguments,
 * so an object built that way is filled entirely from these defaults, and the app context must be
 * available at that moment.
 */
package com.bw.framework.user.model;

import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cLive.video.R;

import java.util.HashSet;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContext;
import unnamed.Constants;
import unnamed.DefaultArgsMarker;
import unnamed.DeviceIdTuple;
import unnamed.DurationFormatter;
import unnamed.PreferenceReader;
import unnamed.SimUtil;

public final class RegisterInfo {

    private String accountType;
    private String user;
    private String password;
    private String userType;
    /**
     * deviceId, source, packageName and versionCode are final and have getters only, so they are
     * fixed once the constructor runs. The mask constructor is where their defaults are computed.
     */
    private final String deviceId;
    private final String source;
    private final String packageName;
    private final String versionCode;
    /**
     * Plain doubles with no range check. 0.0 is both the Java default and the mask default, so an
     * unset location reads as 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    private String network;
    /**
     * Stored by reference and nullable; its mask default is null.
     */
    private HashSet<String> payThirdPackageList;
    /**
     * systemRegion, systemLanguage, simIso and simNetIso are nullable and unchecked, though their
     * mask defaults come from the device locale and telephony state.
     */
    private String systemRegion;
    private String systemLanguage;
    private String simIso;
    private String simNetIso;

    public final String getAccountType() {
        return this.accountType;
    }

    public final void setAccountType(@NotNull String accountType) {
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        this.accountType = accountType;
    }

    @NotNull
    public final String getUser() {
        return user;
    }

    public final void setUser(@NotNull String user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        this.user = user;
    }

    @NotNull
    public final String getPassword() {
        return password;
    }

    public final void setPassword(@NotNull String password) {
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.password = password;
    }

    @NotNull
    public final String getUserType() {
        return userType;
    }

    public final void setUserType(@NotNull String userType) {
        Intrinsics.checkParameterIsNotNull(userType, "userType");
        this.userType = userType;
    }

    @NotNull
    public final String getDeviceId() {
        return deviceId;
    }

    @NotNull
    public final String getSource() {
        return source;
    }

    @NotNull
    public final String getPackageName() {
        return packageName;
    }

    @NotNull
    public final String getVersionCode() {
        return versionCode;
    }

    public final double getLatitude() {
        return latitude;
    }

    /**
     * Any double is accepted, NaN included.
     */
    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @NotNull
    public final String getNetwork() {
        return network;
    }

    public final void setNetwork(@NotNull String network) {
        Intrinsics.checkParameterIsNotNull(network, "network");
        this.network = network;
    }

    @Nullable
    public final HashSet<String> getPayThirdPackageList() {
        return payThirdPackageList;
    }

    public final void setPayThirdPackageList(@Nullable HashSet<String> payThirdPackageList) {
        this.payThirdPackageList = payThirdPackageList;
    }

    @Nullable
    public final String getSystemRegion() {
        return systemRegion;
    }

    public final void setSystemRegion(@Nullable String systemRegion) {
        this.systemRegion = systemRegion;
    }

    @Nullable
    public final String getSystemLanguage() {
        return systemLanguage;
    }

    public final void setSystemLanguage(@Nullable String systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    @Nullable
    public final String getSimIso() {
        return simIso;
    }

    public final void setSimIso(@Nullable String simIso) {
        this.simIso = simIso;
    }

    @Nullable
    public final String getSimNetIso() {
        return simNetIso;
    }

    public final void setSimNetIso(@Nullable String simNetIso) {
        this.simNetIso = simNetIso;
    }

    /**
     * Nine null checks come before every assignment, so a null required argument throws before any
     * field is set. The set and the four trailing locale and SIM strings may be null.
     */
    public RegisterInfo(@NotNull String accountType, @NotNull String user, @NotNull String password, @NotNull String userType,
                        @NotNull String deviceId, @NotNull String source, @NotNull String packageName,
                        @NotNull String versionCode, double latitude, double longitude, @NotNull String network,
                        @Nullable HashSet<String> payThirdPackageList, @Nullable String systemRegion,
                        @Nullable String systemLanguage, @Nullable String simIso, @Nullable String simNetIso) {
        super();
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(userType, "userType");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(versionCode, "versionCode");
        Intrinsics.checkParameterIsNotNull(network, "network");
        this.accountType = accountType;
        this.user = user;
        this.password = password;
        this.userType = userType;
        this.deviceId = deviceId;
        this.source = source;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.network = network;
        this.payThirdPackageList = payThirdPackageList;
        this.systemRegion = systemRegion;
        this.systemLanguage = systemLanguage;
        this.simIso = simIso;
        this.simNetIso = simNetIso;
    }

    // Every argument whose bit is set in mask is replaced by its default value.
    public RegisterInfo(String accountType, String user, String password, String userType, String deviceId, String source, String packageName, String versionCode, double latitude, double longitude, String network, HashSet payThirdPackageList, String systemRegion, String systemLanguage, String simIso, String simNetIso, int mask, DefaultArgsMarker marker) {
        // Each default expression runs only when its bit is set. The helpers are static because
        // nothing instance-level may be used before this(...) delegates. For example, mask = 1 |
        // 256 | 512 = 769 gives accountType "phone" and a 0.0, 0.0 location, and keeps the other
        // arguments. Masked string defaults go through the full constructor's null checks, so a
        // helper returning null for a @NotNull slot would throw there.
        this((mask & 1) != 0 ? "phone" : accountType,
                (mask & 2) != 0 ? "" : user,
                (mask & 4) != 0 ? "" : password,
                (mask & 8) != 0 ? Constants.User.getDefaultUserType() : userType,
                (mask & 16) != 0 ? defaultDeviceId() : deviceId,
                (mask & 32) != 0 ? defaultReferrerUrl() : source,
                (mask & 64) != 0 ? defaultPackageName() : packageName,
                (mask & 128) != 0 ? defaultVersionName() : versionCode,
                (mask & 256) != 0 ? 0.0D : latitude,
                (mask & 512) != 0 ? 0.0D : longitude,
                (mask & 1024) != 0 ? DurationFormatter.getNetworkType() : network,
                (mask & 2048) != 0 ? null : payThirdPackageList,
                (mask & 4096) != 0 ? Locale.getDefault().getCountry() : systemRegion,
                (mask & 8192) != 0 ? DurationFormatter.getLanguage() : systemLanguage,
                (mask & 16384) != 0 ? defaultSimIso() : simIso,
                (mask & 32768) != 0 ? defaultSimNetIso() : simNetIso);
    }

    /**
     * 65535 is 0xFFFF, the low sixteen bits, one for each parameter. Every null passed here is
     * therefore replaced by its default before the null checks run; the nulls only fill argument
     * slots.
     */
    public RegisterInfo() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0.0D, 0.0D, (String)null, (HashSet)null, (String)null, (String)null, (String)null, (String)null, 65535, (DefaultArgsMarker)null);
    }

    /**
     * Reads the value stored under the "android_id" key in Settings.System through the app's
     * ContentResolver. It puts that one value into all three slots of a DeviceIdTuple, then joins
     * the tuple's three parts with "||" between them.
     */
    private static String defaultDeviceId() {
        ContentResolver resolver = AppContext.get().getContentResolver();
        String androidId = Settings.System.getString(resolver, "android_id");
        DeviceIdTuple idTuple = new DeviceIdTuple(androidId, androidId, androidId);
        return idTuple.getFirst() + "||" + idTuple.getTelephony() + "||" + idTuple.getOther();
    }

    /**
     * Looks up the preference key from a string resource, then reads the stored preference. The
     * cast throws ClassCastException if the stored value is not a String; a null result passes
     * through to the source null check.
     */
    private static String defaultReferrerUrl() {
        String key = AppContext.get().getString(R.string.db_key_referrer_url);
        String value = (String) PreferenceReader.read("", key);
        return value;
    }

    /**
     * The running app's own package name, taken from its context.
     */
    private static String defaultPackageName() {
        return AppContext.get().getPackageName();
    }

    /**
     * Calls DurationFormatter.getVersionName(); the result fills the versionCode slot.
     */
    private static String defaultVersionName() {
        return DurationFormatter.getVersionName();
    }

    /**
     * Returns an empty string when SimUtil.isUnavailable() is true. Otherwise it returns the SIM's
     * country code from TelephonyManager, fetched under the "phone" service name.
     */
    private static String defaultSimIso() {
        String simIso;
        if (SimUtil.isUnavailable()) {
            simIso = "";
        } else {
            Object service = AppContext.get().getSystemService("phone");
            // The cast relies on the "phone" service being a TelephonyManager, which is what
            // Android registers under that name.
            simIso = ((TelephonyManager)service).getSimCountryIso();
        }

        return simIso;
    }

    /**
     * Uses the same guard as defaultSimIso, but reads the country of the current network instead
     * of the SIM.
     */
    private static String defaultSimNetIso() {
        String simNetIso;
        if (SimUtil.isUnavailable()) {
            simNetIso = "";
        } else {
            Object service = AppContext.get().getSystemService("phone");
            simNetIso = ((TelephonyManager)service).getNetworkCountryIso();
        }

        return simNetIso;
    }
}
