/*
 * Holds one user's profile, account, moderation and socket settings as mutable fields, each with a
 * getter and, for every field but source, a setter. Nine values are checked for null both in the
 * full constructor and in their setters, so they are never assigned null: uid, userType, imToken
 * and the six *LastUpdateContent strings. Every other reference field may hold null. The second
 * constructor takes two bit masks naming which arguments to replace with defaults, then passes the
 * resolved values to the full constructor, which does all checking and assignment.
 */
package com.bw.framework.user.model;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class User {

    private String uid;
    private String userType;
    private String nickname;
    private String gender;
    private String language;
    /**
     * A boxed Long, so an unset birthday is null rather than 0. The mask constructor always passes
     * it through as given.
     */
    private Long birthday;
    private String introduction;
    private String profileImg;
    private String imgList;
    private String password;
    /**
     * Final and without a setter, so the value passed to the constructor stays for the object's
     * whole life. It is the only field here that cannot change after construction.
     */
    private final String source;
    /**
     * When the mask constructor defaults them, oncallStatus and auditStatus both become "0" rather
     * than an empty string.
     */
    private String oncallStatus;
    private String auditStatus;
    /**
     * Required like uid: the constructor and setImToken reject null. Its mask default is an empty
     * string, which passes that check.
     */
    private String imToken;
    private String email;
    /**
     * phone, appType, registerInvitationCode, province and city default to null in the mask
     * constructor, unlike the many strings here that default to an empty string.
     */
    private String phone;
    private String appType;
    private String registerInvitationCode;
    private String province;
    private String city;
    private String token;
    /**
     * An int used as a flag rather than a boolean; its getter is isEdit and its setter is setEdit.
     * The mask constructor defaults it to 1, while every other int field defaults to 0.
     */
    private int isEdit;
    /**
     * Stored by reference: the constructor and setter keep the caller's set, and the getter hands
     * out that same set, so a change made on either side is seen by the other.
     */
    private HashSet<String> payThirdPackageList;
    private String agencyName;
    private String smallVideoUrl;
    private String smallVideoCover;
    /**
     * authStatus and anchorType are plain ints with no range check. Any value passed is kept, and
     * the mask default for each is 0.
     */
    private int authStatus;
    private int anchorType;
    private String levelIcon;
    /**
     * Six review-result ints, each paired by name with a *LastUpdateContent string below:
     * nickname, profileImg, imgList, smallVideoCover, smallVideoUrl and introduction. None is
     * validated, and each defaults to 0 in the mask constructor.
     */
    private int nicknameReviewResult;
    private int profileImgReviewResult;
    private int imgListReviewResult;
    private int smallVideoCoverReviewResult;
    private int smallVideoUrlReviewResult;
    private int introductionReviewResult;
    /**
     * Unlike their review-result partners, these six strings must never be null. The constructor
     * and each setter reject null, and the mask default for each is an empty string.
     */
    private String nicknameLastUpdateContent;
    private String profileImgLastUpdateContent;
    private String imgListLastUpdateContent;
    private String smallVideoCoverLastUpdateContent;
    private String smallVideoUrlLastUpdateContent;
    private String introductionLastUpdateContent;
    /**
     * Another int flag, read through isPayUser() and written through setPayUser(); its mask
     * default is 0.
     */
    private int isPayUser;
    /**
     * Boxed, so it has three states: null, TRUE and FALSE. Unboxing it directly throws when it is
     * null. The mask constructor defaults it to FALSE, not null.
     */
    private Boolean needGuidePage;
    private UserLevel userLevel;
    /**
     * socketUrl defaults to an empty string in the mask constructor. socketHeart and
     * socketPongErrReconnect default to null, so an unset number reads as null rather than 0.
     */
    private String socketUrl;
    private Integer socketHeart;
    private Integer socketPongErrReconnect;

    @NotNull
    public final String getUid() {
        return uid;
    }

    public final void setUid(@NotNull String uid) {
        // The check runs before the assignment, so a null argument throws and leaves the previous
        // uid in place.
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        this.uid = uid;
    }

    @NotNull
    public final String getUserType() {
        return userType;
    }

    public final void setUserType(@NotNull String userType) {
        // Rejects null before the write, keeping the rule the constructor sets up for userType.
        Intrinsics.checkParameterIsNotNull(userType, "userType");
        this.userType = userType;
    }


    @Nullable
    public final String getNickname() {
        return nickname;
    }


    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    @Nullable
    public final String getGender() {
        return gender;
    }

    public final void setGender(@Nullable String gender) {
        this.gender = gender;
    }

    @Nullable
    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(@Nullable String language) {
        this.language = language;
    }

    /**
     * Null when no birthday was given; no unit or range is enforced here.
     */
    @Nullable
    public final Long getBirthday() {
        return birthday;
    }

    public final void setBirthday(@Nullable Long birthday) {
        this.birthday = birthday;
    }

    @Nullable
    public final String getIntroduction() {
        return introduction;
    }

    public final void setIntroduction(@Nullable String introduction) {
        this.introduction = introduction;
    }

    @Nullable
    public final String getProfileImg() {
        return profileImg;
    }

    public final void setProfileImg(@Nullable String profileImg) {
        this.profileImg = profileImg;
    }

    @Nullable
    public final String getImgList() {
        return imgList;
    }

    public final void setImgList(@Nullable String imgList) {
        // imgList is a single string, not a collection; it is stored exactly as given.
        this.imgList = imgList;
    }

    @Nullable
    public final String getPassword() {
        return password;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    /**
     * No setSource exists, so a different source means building a new User.
     */
    @NotNull
    public final String getSource() {
        return source;
    }

    @Nullable
    public final String getOncallStatus() {
        return oncallStatus;
    }

    public final void setOncallStatus(@Nullable String oncallStatus) {
        this.oncallStatus = oncallStatus;
    }

    @Nullable
    public final String getAuditStatus() {
        return auditStatus;
    }

    public final void setAuditStatus(@Nullable String auditStatus) {
        this.auditStatus = auditStatus;
    }

    @NotNull
    public final String getImToken() {
        return imToken;
    }

    public final void setImToken(@NotNull String imToken) {
        // The null check comes first; on failure the old token stays.
        Intrinsics.checkParameterIsNotNull(imToken, "imToken");
        this.imToken = imToken;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public final String getPhone() {
        return phone;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Nullable
    public final String getAppType() {
        return appType;
    }

    public final void setAppType(@Nullable String appType) {
        this.appType = appType;
    }

    @Nullable
    public final String getRegisterInvitationCode() {
        return registerInvitationCode;
    }

    public final void setRegisterInvitationCode(@Nullable String registerInvitationCode) {
        this.registerInvitationCode = registerInvitationCode;
    }

    @Nullable
    public final String getProvince() {
        return province;
    }

    public final void setProvince(@Nullable String province) {
        this.province = province;
    }

    @Nullable
    public final String getCity() {
        return city;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    @Nullable
    public final String getToken() {
        // Separate from imToken: this token is nullable and unchecked, and it defaults to an empty
        // string in the mask constructor.
        return token;
    }

    public final void setToken(@Nullable String token) {
        this.token = token;
    }

    /**
     * Returns the raw int, not a boolean. Nothing here maps it to true or false, so callers
     * compare the value themselves.
     */
    public final int isEdit() {
        return isEdit;
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public final void setEdit(int edit) {
        isEdit = edit;
    }

    @Nullable
    public final HashSet<String> getPayThirdPackageList() {
        // Returns the live set, not a copy. It may return null when no set was given.
        return payThirdPackageList;
    }

    public final void setPayThirdPackageList(@Nullable HashSet<String> payThirdPackageList) {
        // Keeps the passed set itself; passing null clears it.
        this.payThirdPackageList = payThirdPackageList;
    }

    @Nullable
    public final String getAgencyName() {
        return agencyName;
    }

    public final void setAgencyName(@Nullable String agencyName) {
        this.agencyName = agencyName;
    }

    @Nullable
    public final String getSmallVideoUrl() {
        return smallVideoUrl;
    }

    public final void setSmallVideoUrl(@Nullable String smallVideoUrl) {
        this.smallVideoUrl = smallVideoUrl;
    }

    @Nullable
    public final String getSmallVideoCover() {
        return smallVideoCover;
    }

    public final void setSmallVideoCover(@Nullable String smallVideoCover) {
        this.smallVideoCover = smallVideoCover;
    }

    public final int getAuthStatus() {
        return authStatus;
    }

    public final void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public final int getAnchorType() {
        return anchorType;
    }

    public final void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    @Nullable
    public final String getLevelIcon() {
        return levelIcon;
    }

    public final void setLevelIcon(@Nullable String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public final int getNicknameReviewResult() {
        return nicknameReviewResult;
    }

    /**
     * Accepts any int, including negatives; no mapping to named results happens here.
     */
    public final void setNicknameReviewResult(int nicknameReviewResult) {
        this.nicknameReviewResult = nicknameReviewResult;
    }

    public final int getProfileImgReviewResult() {
        return profileImgReviewResult;
    }

    public final void setProfileImgReviewResult(int profileImgReviewResult) {
        this.profileImgReviewResult = profileImgReviewResult;
    }

    public final int getImgListReviewResult() {
        return imgListReviewResult;
    }

    public final void setImgListReviewResult(int imgListReviewResult) {
        this.imgListReviewResult = imgListReviewResult;
    }

    public final int getSmallVideoCoverReviewResult() {
        return smallVideoCoverReviewResult;
    }

    public final void setSmallVideoCoverReviewResult(int smallVideoCoverReviewResult) {
        this.smallVideoCoverReviewResult = smallVideoCoverReviewResult;
    }

    public final int getSmallVideoUrlReviewResult() {
        return smallVideoUrlReviewResult;
    }

    public final void setSmallVideoUrlReviewResult(int smallVideoUrlReviewResult) {
        this.smallVideoUrlReviewResult = smallVideoUrlReviewResult;
    }

    public final int getIntroductionReviewResult() {
        return introductionReviewResult;
    }

    public final void setIntroductionReviewResult(int introductionReviewResult) {
        this.introductionReviewResult = introductionReviewResult;
    }

    @NotNull
    public final String getNicknameLastUpdateContent() {
        return nicknameLastUpdateContent;
    }

    public final void setNicknameLastUpdateContent(@NotNull String nicknameLastUpdateContent) {
        // Null is rejected here as in the constructor. An empty string is allowed and is the mask
        // default.
        Intrinsics.checkParameterIsNotNull(nicknameLastUpdateContent, "nicknameLastUpdateContent");
        this.nicknameLastUpdateContent = nicknameLastUpdateContent;
    }

    @NotNull
    public final String getProfileImgLastUpdateContent() {
        return profileImgLastUpdateContent;
    }

    public final void setProfileImgLastUpdateContent(@NotNull String profileImgLastUpdateContent) {
        Intrinsics.checkParameterIsNotNull(profileImgLastUpdateContent, "profileImgLastUpdateContent");
        this.profileImgLastUpdateContent = profileImgLastUpdateContent;
    }

    @NotNull
    public final String getImgListLastUpdateContent() {
        return imgListLastUpdateContent;
    }

    public final void setImgListLastUpdateContent(@NotNull String imgListLastUpdateContent) {
        Intrinsics.checkParameterIsNotNull(imgListLastUpdateContent, "imgListLastUpdateContent");
        this.imgListLastUpdateContent = imgListLastUpdateContent;
    }

    @NotNull
    public final String getSmallVideoCoverLastUpdateContent() {
        return smallVideoCoverLastUpdateContent;
    }

    public final void setSmallVideoCoverLastUpdateContent(@NotNull String smallVideoCoverLastUpdateContent) {
        Intrinsics.checkParameterIsNotNull(smallVideoCoverLastUpdateContent, "smallVideoCoverLastUpdateContent");
        this.smallVideoCoverLastUpdateContent = smallVideoCoverLastUpdateContent;
    }

    @NotNull
    public final String getSmallVideoUrlLastUpdateContent() {
        return smallVideoUrlLastUpdateContent;
    }

    public final void setSmallVideoUrlLastUpdateContent(@NotNull String smallVideoUrlLastUpdateContent) {
        Intrinsics.checkParameterIsNotNull(smallVideoUrlLastUpdateContent, "smallVideoUrlLastUpdateContent");
        this.smallVideoUrlLastUpdateContent = smallVideoUrlLastUpdateContent;
    }

    @NotNull
    public final String getIntroductionLastUpdateContent() {
        return introductionLastUpdateContent;
    }

    public final void setIntroductionLastUpdateContent(@NotNull String introductionLastUpdateContent) {
        // The last of the six checked content setters; all six use the same check-then-assign
        // order.
        Intrinsics.checkParameterIsNotNull(introductionLastUpdateContent, "introductionLastUpdateContent");
        this.introductionLastUpdateContent = introductionLastUpdateContent;
    }

    /**
     * Returns the int as stored; the "is" prefix does not make it a boolean.
     */
    public final int isPayUser() {
        return isPayUser;
    }

    public final void setPayUser(int payUser) {
        isPayUser = payUser;
    }

    @Nullable
    public final Boolean getNeedGuidePage() {
        // May return null as well as TRUE or FALSE.
        return needGuidePage;
    }

    public final void setNeedGuidePage(@Nullable Boolean needGuidePage) {
        this.needGuidePage = needGuidePage;
    }

    @Nullable
    public final UserLevel getUserLevel() {
        // The UserLevel is held by reference and may be null; its mask default is null.
        return userLevel;
    }

    public final void setUserLevel(@Nullable UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    @Nullable
    public final String getSocketUrl() {
        return socketUrl;
    }

    public final void setSocketUrl(@Nullable String socketUrl) {
        this.socketUrl = socketUrl;
    }

    @Nullable
    public final Integer getSocketHeart() {
        // Null means no value was set; 0 is a separate stored value.
        return socketHeart;
    }

    public final void setSocketHeart(@Nullable Integer socketHeart) {
        this.socketHeart = socketHeart;
    }

    @Nullable
    public final Integer getSocketPongErrReconnect() {
        return socketPongErrReconnect;
    }

    public final void setSocketPongErrReconnect(@Nullable Integer socketPongErrReconnect) {
        this.socketPongErrReconnect = socketPongErrReconnect;
    }

    /**
     * Full constructor: all nine null checks run before any field is written, so a null required
     * argument throws before the object holds any data. Every other parameter is stored as given,
     * null included.
     */
    public User(@NotNull String uid, @NotNull String userType,  String nickname, String gender, String language, Long birthday, String introduction, String profileImg, String imgList, String password, String source, String oncallStatus, String auditStatus, @NotNull String imToken, String email, String phone, String appType, String registerInvitationCode, String province, String city, String token, int isEdit, HashSet<String> payThirdPackageList, String agencyName, String smallVideoUrl, String smallVideoCover, int authStatus, int anchorType, String levelIcon, int nicknameReviewResult, int profileImgReviewResult, int imgListReviewResult, int smallVideoCoverReviewResult, int smallVideoUrlReviewResult, int introductionReviewResult, @NotNull String nicknameLastUpdateContent, @NotNull String profileImgLastUpdateContent, @NotNull String imgListLastUpdateContent, @NotNull String smallVideoCoverLastUpdateContent, @NotNull String smallVideoUrlLastUpdateContent, @NotNull String introductionLastUpdateContent, int isPayUser, Boolean needGuidePage, UserLevel userLevel, String socketUrl, Integer socketHeart, Integer socketPongErrReconnect) {
        super();
        // The checks are grouped first so a failure stops construction before any assignment. Each
        // failure names the parameter that caused it.
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(userType, "userType");
        Intrinsics.checkParameterIsNotNull(imToken, "imToken");
        Intrinsics.checkParameterIsNotNull(nicknameLastUpdateContent, "nicknameLastUpdateContent");
        Intrinsics.checkParameterIsNotNull(profileImgLastUpdateContent, "profileImgLastUpdateContent");
        Intrinsics.checkParameterIsNotNull(imgListLastUpdateContent, "imgListLastUpdateContent");
        Intrinsics.checkParameterIsNotNull(smallVideoCoverLastUpdateContent, "smallVideoCoverLastUpdateContent");
        Intrinsics.checkParameterIsNotNull(smallVideoUrlLastUpdateContent, "smallVideoUrlLastUpdateContent");
        Intrinsics.checkParameterIsNotNull(introductionLastUpdateContent, "introductionLastUpdateContent");
        // A one-to-one copy of each argument into its field, in declaration order. The HashSet and
        // the UserLevel are stored by reference.
        this.uid = uid;
        this.userType = userType;
        this.nickname = nickname;
        this.gender = gender;
        this.language = language;
        this.birthday = birthday;
        this.introduction = introduction;
        this.profileImg = profileImg;
        this.imgList = imgList;
        this.password = password;
        // The only write to the final source field.
        this.source = source;
        this.oncallStatus = oncallStatus;
        this.auditStatus = auditStatus;
        this.imToken = imToken;
        this.email = email;
        this.phone = phone;
        this.appType = appType;
        this.registerInvitationCode = registerInvitationCode;
        this.province = province;
        this.city = city;
        this.token = token;
        this.isEdit = isEdit;
        this.payThirdPackageList = payThirdPackageList;
        this.agencyName = agencyName;
        this.smallVideoUrl = smallVideoUrl;
        this.smallVideoCover = smallVideoCover;
        this.authStatus = authStatus;
        this.anchorType = anchorType;
        this.levelIcon = levelIcon;
        this.nicknameReviewResult = nicknameReviewResult;
        this.profileImgReviewResult = profileImgReviewResult;
        this.imgListReviewResult = imgListReviewResult;
        this.smallVideoCoverReviewResult = smallVideoCoverReviewResult;
        this.smallVideoUrlReviewResult = smallVideoUrlReviewResult;
        this.introductionReviewResult = introductionReviewResult;
        this.nicknameLastUpdateContent = nicknameLastUpdateContent;
        this.profileImgLastUpdateContent = profileImgLastUpdateContent;
        this.imgListLastUpdateContent = imgListLastUpdateContent;
        this.smallVideoCoverLastUpdateContent = smallVideoCoverLastUpdateContent;
        this.smallVideoUrlLastUpdateContent = smallVideoUrlLastUpdateContent;
        this.introductionLastUpdateContent = introductionLastUpdateContent;
        this.isPayUser = isPayUser;
        this.needGuidePage = needGuidePage;
        this.userLevel = userLevel;
        this.socketUrl = socketUrl;
        this.socketHeart = socketHeart;
        this.socketPongErrReconnect = socketPongErrReconnect;
    }

    // Arguments whose bit is set in mask or mask2 are replaced by their default values.
    public User(String uid, String userType, String nickname, String gender, String language, Long birthday, String introduction, String profileImg, String imgList, String password, String source, String oncallStatus, String auditStatus, String imToken, String email, String phone, String appType, String registerInvitationCode, String province, String city, String token, int isEdit, HashSet payThirdPackageList, String agencyName, String smallVideoUrl, String smallVideoCover, int authStatus, int anchorType, String levelIcon, int nicknameReviewResult, int profileImgReviewResult, int imgListReviewResult, int smallVideoCoverReviewResult, int smallVideoUrlReviewResult, int introductionReviewResult, String nicknameLastUpdateContent, String profileImgLastUpdateContent, String imgListLastUpdateContent, String smallVideoCoverLastUpdateContent, String smallVideoUrlLastUpdateContent, String introductionLastUpdateContent, int isPayUser, Boolean needGuidePage, UserLevel userLevel, String socketUrl, Integer socketHeart, Integer socketPongErrReconnect, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n, counted from 0. uid is bit 0, and
        // imgListReviewResult is bit 31, the sign bit Integer.MIN_VALUE. Bit n of mask2 stands for
        // parameter 32 + n. For example, mask = 8 | 2048 = 2056 with mask2 = 0 gives gender "f"
        // and oncallStatus "0" and keeps every other argument. birthday, imgList, agencyName,
        // smallVideoUrl, smallVideoCover and levelIcon have no default here and are always passed
        // as given. Defaults replace values before delegation, so the full constructor's null
        // checks see "" for masked required arguments.
        this((mask & 1) != 0 ? "" : uid,
                (mask & 2) != 0 ? "" : userType,
                (mask & 4) != 0 ? "" : nickname,
                (mask & 8) != 0 ? "f" : gender,
                (mask & 16) != 0 ? "" : language,
                birthday,
                (mask & 64) != 0 ? "" : introduction,
                (mask & 128) != 0 ? "" : profileImg,
                imgList,
                (mask & 512) != 0 ? "" : password,
                (mask & 1024) != 0 ? "" : source,
                (mask & 2048) != 0 ? "0" : oncallStatus,
                (mask & 4096) != 0 ? "0" : auditStatus,
                (mask & 8192) != 0 ? "" : imToken,
                (mask & 16384) != 0 ? "" : email,
                (mask & 32768) != 0 ? null : phone,
                (mask & 65536) != 0 ? null : appType,
                (mask & 131072) != 0 ? null : registerInvitationCode,
                (mask & 262144) != 0 ? null : province,
                (mask & 524288) != 0 ? null : city,
                (mask & 1048576) != 0 ? "" : token,
                (mask & 2097152) != 0 ? 1 : isEdit,
                (mask & 4194304) != 0 ? null : payThirdPackageList,
                agencyName,
                smallVideoUrl,
                smallVideoCover,
                (mask & 67108864) != 0 ? 0 : authStatus,
                (mask & 134217728) != 0 ? 0 : anchorType,
                levelIcon,
                (mask & 536870912) != 0 ? 0 : nicknameReviewResult,
                (mask & 1073741824) != 0 ? 0 : profileImgReviewResult,
                (mask & Integer.MIN_VALUE) != 0 ? 0 : imgListReviewResult,
                (mask2 & 1) != 0 ? 0 : smallVideoCoverReviewResult,
                (mask2 & 2) != 0 ? 0 : smallVideoUrlReviewResult,
                (mask2 & 4) != 0 ? 0 : introductionReviewResult,
                (mask2 & 8) != 0 ? "" : nicknameLastUpdateContent,
                (mask2 & 16) != 0 ? "" : profileImgLastUpdateContent,
                (mask2 & 32) != 0 ? "" : imgListLastUpdateContent,
                (mask2 & 64) != 0 ? "" : smallVideoCoverLastUpdateContent,
                (mask2 & 128) != 0 ? "" : smallVideoUrlLastUpdateContent,
                (mask2 & 256) != 0 ? "" : introductionLastUpdateContent,
                (mask2 & 512) != 0 ? 0 : isPayUser,
                (mask2 & 1024) != 0 ? Boolean.FALSE : needGuidePage,
                (mask2 & 2048) != 0 ? null : userLevel,
                (mask2 & 4096) != 0 ? "" : socketUrl,
                (mask2 & 8192) != 0 ? null : socketHeart,
                (mask2 & 16384) != 0 ? null : socketPongErrReconnect);
    }
}
