/*
 * Holds the 26 views of fragment_mine under their layout-id names. Sixteen of them are held a
 * second time under alias names that point at the same objects. The constructor takes only the
 * id-named views and assigns each alias from one of them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.mine.widget.SettingItemView;
import com.bw.widget.banner.Banner;

/**
 * MineFragment's view binding (fragment_mine). MineDataHandler reads the same views under its own
 * names: nicknameText, agencyNameText, avatarImage, freezeLayout, freezeTipText, authLayout,
 * authBadge, interviewStatusLayout/Icon, interviewTitleText, interviewRemarkText, infoFailureTip,
 * continueInterviewView, interviewPassItem, passExtraItem, versionItem.
 */
public final class MineBinding {
    public final ConstraintLayout root;
    /**
     * Ten views have no alias: root, banner, ivCloseFreeze, ivLevel, tvCopyId, tvId and the
     * beauty, policy, profile and setting rows. They are reached only by their id names.
     */
    public final Banner banner;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivCloseFreeze;
    public final AppCompatImageView ivLevel;
    public final AppCompatImageView ivReviewEdit;
    public final AppCompatImageView ivReviewStatus;
    public final AppCompatImageView ivVerified;
    public final SettingItemView layoutBeauty;
    public final ConstraintLayout layoutFreeze;
    public final ConstraintLayout layoutGetVerified;
    public final SettingItemView layoutIncome;
    public final ConstraintLayout layoutInterView;
    public final SettingItemView layoutPolicy;
    public final SettingItemView layoutProfileSetting;
    public final SettingItemView layoutSetting;
    public final SettingItemView layoutTask;
    public final SettingItemView layoutVersion;
    public final AppCompatTextView tvAgencyName;
    public final AppCompatImageView tvCopyId;
    public final AppCompatTextView tvFreeze;
    public final AppCompatTextView tvId;
    public final AppCompatTextView tvNickName;
    public final AppCompatTextView tvReviewDesc;
    public final AppCompatTextView tvReviewStatus;
    public final AppCompatTextView tvStartInterview;

    /**
     * The aliases begin here. Several are declared with a wider type than their source; for
     * example, nicknameText is a TextView holding the AppCompatTextView tvNickName, so callers
     * using the alias see only TextView methods.
     */
    public final TextView nicknameText;
    public final TextView agencyNameText;
    public final ImageView avatarImage;
    public final ConstraintLayout freezeLayout;
    public final TextView freezeTipText;
    /** The "get verified" card, shown while the anchor is neither verified nor frozen. */
    public final ConstraintLayout authLayout;
    /** The verified/frozen badge beside the name. */
    public final AppCompatImageView authBadge;
    /**
     * These four name the status card's views by role: the layout is layoutInterView, the icon
     * ivReviewStatus, the title tvReviewStatus and the remark tvReviewDesc.
     */
    public final ConstraintLayout interviewStatusLayout;
    public final AppCompatImageView interviewStatusIcon;
    public final AppCompatTextView interviewTitleText;
    public final AppCompatTextView interviewRemarkText;
    /** The edit mark on the status card, shown on "Info Failure". */
    public final View infoFailureTip;
    /** The start-interview button on the status card. */
    public final View continueInterviewView;
    /** Income and task rows, shown once the interview has passed. */
    public final SettingItemView interviewPassItem;
    /**
     * passExtraItem is the task row layoutTask, and versionItem is the version row layoutVersion;
     * both are the same SettingItemView objects as those fields.
     */
    public final SettingItemView passExtraItem;
    public final SettingItemView versionItem;

    /**
     * Arguments bind by position. Seven AppCompatImageViews, seven SettingItemViews and seven
     * AppCompatTextViews share their types, so a swapped pair compiles and gives both the id field
     * and its alias the wrong view.
     */
    public MineBinding(ConstraintLayout root, Banner banner, AppCompatImageView ivAvatar, AppCompatImageView ivCloseFreeze, AppCompatImageView ivLevel, AppCompatImageView ivReviewEdit, AppCompatImageView ivReviewStatus, AppCompatImageView ivVerified, SettingItemView layoutBeauty, ConstraintLayout layoutFreeze, ConstraintLayout layoutGetVerified, SettingItemView layoutIncome, ConstraintLayout layoutInterView, SettingItemView layoutPolicy, SettingItemView layoutProfileSetting, SettingItemView layoutSetting, SettingItemView layoutTask, SettingItemView layoutVersion, AppCompatTextView tvAgencyName, AppCompatImageView tvCopyId, AppCompatTextView tvFreeze, AppCompatTextView tvId, AppCompatTextView tvNickName, AppCompatTextView tvReviewDesc, AppCompatTextView tvReviewStatus, AppCompatTextView tvStartInterview) {
        this.root = root;
        this.banner = banner;
        this.ivAvatar = ivAvatar;
        this.ivCloseFreeze = ivCloseFreeze;
        this.ivLevel = ivLevel;
        this.ivReviewEdit = ivReviewEdit;
        this.ivReviewStatus = ivReviewStatus;
        this.ivVerified = ivVerified;
        this.layoutBeauty = layoutBeauty;
        this.layoutFreeze = layoutFreeze;
        this.layoutGetVerified = layoutGetVerified;
        this.layoutIncome = layoutIncome;
        this.layoutInterView = layoutInterView;
        this.layoutPolicy = layoutPolicy;
        this.layoutProfileSetting = layoutProfileSetting;
        this.layoutSetting = layoutSetting;
        this.layoutTask = layoutTask;
        this.layoutVersion = layoutVersion;
        this.tvAgencyName = tvAgencyName;
        this.tvCopyId = tvCopyId;
        this.tvFreeze = tvFreeze;
        this.tvId = tvId;
        this.tvNickName = tvNickName;
        this.tvReviewDesc = tvReviewDesc;
        this.tvReviewStatus = tvReviewStatus;
        this.tvStartInterview = tvStartInterview;
        // Aliases are assigned from the parameters rather than read from the fields above, but
        // they hold the same references; for example, nicknameText == tvNickName after
        // construction.
        this.nicknameText = tvNickName;
        this.agencyNameText = tvAgencyName;
        this.avatarImage = ivAvatar;
        this.freezeLayout = layoutFreeze;
        this.freezeTipText = tvFreeze;
        this.authLayout = layoutGetVerified;
        this.authBadge = ivVerified;
        this.interviewStatusLayout = layoutInterView;
        this.interviewStatusIcon = ivReviewStatus;
        this.interviewTitleText = tvReviewStatus;
        this.interviewRemarkText = tvReviewDesc;
        // infoFailureTip is the ivReviewEdit image and continueInterviewView is the
        // tvStartInterview text. Both are widened to View, so callers reach only View methods,
        // such as visibility, through them.
        this.infoFailureTip = ivReviewEdit;
        this.continueInterviewView = tvStartInterview;
        this.interviewPassItem = layoutIncome;
        this.passExtraItem = layoutTask;
        this.versionItem = layoutVersion;
    }
}
