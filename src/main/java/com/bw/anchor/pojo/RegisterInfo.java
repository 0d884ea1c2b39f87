/*
 * Gathers account, device and app details into one object: credentials and account and user type,
 * a device id, package name and version, location, network type, locale, SIM country codes and a
 * set of package names. The full constructor stores what it is given. The mask constructor
 * replaces chosen arguments with defaults, several of which are read from the running app and
 * device. The no-argument constructor defaults all of them. deviceId, source, packageName and
 * versionCode are final; the other fields can be replaced through setters.
 */
package com.bw.anchor.pojo;

import android.provider.Settings;

import com.cLive.video.R;

import java.util.HashSet;
import java.util.Locale;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ActivityTracker;
import unnamed.AppConfig;
import unnamed.DurationFormatter;
import unnamed.SharedPrefsHelper;
import unnamed.StringBuilderUtil;
import unnamed.UserRole;

public final class RegisterInfo {

    private String accountType;
    /**
     * The four final fields have no setters, so they keep their construction values for the
     * object's lifetime.
     */
    private final String deviceId;
    private double latitude;
    private double longitude;
    private String network;
    private final String packageName;
    private String password;
    /**
     * May be null; its default, used by the no-argument constructor, is null.
     */
    private HashSet<String> payThirdPackageList;
    private String simIso;
    private String simNetIso;
    private final String source;
    private String systemLanguage;
    private String systemRegion;
    private String user;
    private String userType;
    private final String versionCode;

    /**
     * The same ANDROID_ID value fills all three slots of the triple, so the result reads X||X||X
     * for an id X.
     */
    private static String buildDeviceId() {
        String androidId = Settings.System.getString(ActivityTracker.getApp().getContentResolver(), "android_id");
        Triple<String, String, String> tuple = new Triple<>(androidId, androidId, androidId);
        String deviceId = tuple.getFirst() + "||" + tuple.getSecond() + "||" + tuple.getThird();
        deviceId.getClass();
        return deviceId;
    }

    /**
     * The preference key comes from a string resource. A null stored value throws
     * NullPointerException through the getClass() check rather than returning null.
     */
    private static String referrerUrl() {
        String key = ActivityTracker.getApp().getString(R.string.db_key_referrer_url);
        key.getClass();
        String referrer = (String) SharedPrefsHelper.get("", key);
        referrer.getClass();
        return referrer;
    }

    private static String currentPackageName() {
        String packageName = ActivityTracker.getApp().getPackageName();
        packageName.getClass();
        return packageName;
    }

    private static String defaultVersionCode() {
        String versionCode = DurationFormatter.getAppVersion();
        versionCode.getClass();
        return versionCode;
    }

    /**
     * In the audit version this returns an empty string without reading the telephony service.
     * Otherwise it returns the SIM card's country ISO from TelephonyManager. defaultSimNetworkIso
     * below follows the same pattern for the network's country ISO.
     */
    private static String defaultSimIso() {
        if (AppConfig.isAuditVersion()) {
            return "";
        }
        Object systemService = ActivityTracker.getApp().getSystemService("phone");
        systemService.getClass();
        String simIso = ((android.telephony.TelephonyManager) systemService).getSimCountryIso();
        simIso.getClass();
        return simIso;
    }

    private static String defaultSimNetworkIso() {
        if (AppConfig.isAuditVersion()) {
            return "";
        }
        Object systemService = ActivityTracker.getApp().getSystemService("phone");
        systemService.getClass();
        String simNetIso = ((android.telephony.TelephonyManager) systemService).getNetworkCountryIso();
        simNetIso.getClass();
        return simNetIso;
    }

    /**
     * Besides the checkNotEmpty call, only source, packageName, versionCode and network are
     * null-checked here. The location, package set, region, language and SIM values are stored
     * unchecked.
     */
    public RegisterInfo(String accountType, String user, String password, String userType, String deviceId, String source, String packageName, String versionCode, double latitude, double longitude, String network, HashSet<String> payThirdPackageList, String systemRegion, String systemLanguage, String simIso, String simNetIso) {
        StringBuilderUtil.checkNotEmpty(accountType, user, password, userType, deviceId);
        source.getClass();
        packageName.getClass();
        versionCode.getClass();
        network.getClass();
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

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final HashSet<String> getPayThirdPackageList() {
        return this.payThirdPackageList;
    }

    public final String getSimIso() {
        return this.simIso;
    }

    public final String getSimNetIso() {
        return this.simNetIso;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSystemLanguage() {
        return this.systemLanguage;
    }

    public final String getSystemRegion() {
        return this.systemRegion;
    }

    public final String getUser() {
        return this.user;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getVersionCode() {
        return this.versionCode;
    }

    /**
     * setAccountType, setNetwork, setPassword, setUser and setUserType reject null with
     * NullPointerException. The other setters accept any value, null included.
     */
    public final void setAccountType(String accountType) {
        accountType.getClass();
        this.accountType = accountType;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setNetwork(String network) {
        network.getClass();
        this.network = network;
    }

    public final void setPassword(String password) {
        password.getClass();
        this.password = password;
    }

    public final void setPayThirdPackageList(HashSet<String> payThirdPackageList) {
        this.payThirdPackageList = payThirdPackageList;
    }

    public final void setSimIso(String simIso) {
        this.simIso = simIso;
    }

    public final void setSimNetIso(String simNetIso) {
        this.simNetIso = simNetIso;
    }

    public final void setSystemLanguage(String systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    public final void setSystemRegion(String systemRegion) {
        this.systemRegion = systemRegion;
    }

    public final void setUser(String user) {
        user.getClass();
        this.user = user;
    }

    public final void setUserType(String userType) {
        userType.getClass();
        this.userType = userType;
    }

    // Each set bit in defaultsMask makes the matching argument take its default value.
    public RegisterInfo(String accountType, String user, String password, String userType, String deviceId, String source, String packageName, String versionCode, double latitude, double longitude, String network, HashSet<String> payThirdPackageList, String systemRegion, String systemLanguage, String simIso, String simNetIso, int defaultsMask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit values follow parameter order, from 1 for accountType up to 32768 for simNetIso. For
        // example, mask 6 (2 | 4) defaults only user and password to empty strings and keeps every
        // other argument. A default that reads device or app state is computed only when its bit
        // is set, at construction time.
        this(
            (defaultsMask & 1) != 0 ? "phone" : accountType,
            (defaultsMask & 2) != 0 ? "" : user,
            (defaultsMask & 4) != 0 ? "" : password,
            (defaultsMask & 8) != 0 ? UserRole.User.getValue() : userType,
            (defaultsMask & 16) != 0 ? buildDeviceId() : deviceId,
            (defaultsMask & 32) != 0 ? referrerUrl() : source,
            (defaultsMask & 64) != 0 ? currentPackageName() : packageName,
            (defaultsMask & 128) != 0 ? defaultVersionCode() : versionCode,
            (defaultsMask & 256) != 0 ? 0.0 : latitude,
            (defaultsMask & 512) != 0 ? 0.0 : longitude,
            (defaultsMask & 1024) != 0 ? DurationFormatter.getNetworkType() : network,
            (defaultsMask & 2048) != 0 ? null : payThirdPackageList,
            (defaultsMask & 4096) != 0 ? Locale.getDefault().getCountry() : systemRegion,
            (defaultsMask & 8192) != 0 ? DurationFormatter.getSystemLanguage() : systemLanguage,
            (defaultsMask & 16384) != 0 ? defaultSimIso() : simIso,
            (defaultsMask & 32768) != 0 ? defaultSimNetworkIso() : simNetIso);
    }

    public RegisterInfo() {
        // 65535 has all sixteen bits set, so every argument takes its default and the nulls passed
        // here are ignored. The result has accountType "phone", empty user and password, 0.0
        // coordinates and a null package set, with the other fields read from the app and device.
        this(null, null, null, null, null, null, null, null, 0.0, 0.0, null, null, null, null, null, null, 65535, null);
    }
}
