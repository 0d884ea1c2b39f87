/*
 * Routes one callback result into the MineFragment screen, with caseId deciding how invoke reads
 * its argument: as a withdraw-info result, a banner list, a user, an app-version bean, an
 * interview-status result or an anchor-config result. Each branch casts obj and updates views
 * through the fragment's binding; some also start an activity, store preferences or record the
 * interview status on the fragment and in ConfigProvider. Each binding access throws while the
 * fragment's binding is still null, so invoke must run after the view is bound. The user branch
 * touches auth views only while the interview-status card is hidden, so its result depends on
 * whether the interview branch has already shown that card.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.income.withdraw.WithdrawActivity;
import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.anchor.incomeindia.withdraw.WithdrawIndiaActivity;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.pojo.InterviewStatusRsp;
import com.bw.anchor.mine.widget.SettingItemView;
import com.bw.anchor.pojo.AnchorConfigBean;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.bw.widget.banner.Banner;
import com.cLive.video.R;

import java.util.ArrayList;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance carries a fixed caseId, so several instances sharing one fragment act as separate
 * observers whose callbacks all land in invoke.
 */
public final class MineDataHandler implements ConversationCallback {
    // Selects which of the fragment's observers this instance implements.
    public final int caseId;
    /**
     * Every branch acts through this fragment: its binding, dismissLoading, requireActivity,
     * startActivity and its interviewStatus field.
     */
    public final MineFragment fragment;

    /**
     * Any caseId outside 0 to 4 selects the default branch, which expects a Result carrying an
     * AnchorConfigBean.
     */
    public MineDataHandler(MineFragment mineFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = mineFragment;
    }

    /**
     * Casts obj to the type its caseId expects, so a mismatched argument fails with
     * ClassCastException; every path that completes returns UnitValue.UNIT, so callers get no
     * result value.
     */
    @Override
    public final Object invoke(Object obj) {
        // Starts as 8, View.GONE; only the version branch uses it, switching it to 0,
        // View.VISIBLE, when a download link exists.
        int indicatorVisibility = 8;
        UnitValue unitValue = UnitValue.UNIT;
        MineFragment mineFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                Result<WithdrawInfoBean> withdrawInfoBean = (Result) obj;
                // Loading is dismissed before any check, so the indicator ends on success, on a
                // closed switch and on failure alike.
                mineFragment.dismissLoading();
                if (withdrawInfoBean.isSuccess() && withdrawInfoBean.data != null) {
                    // A closed switch wins over the withdrawal type: the close tip is shown and no
                    // screen opens even when the type is India or Other. Intrinsics.areEqual
                    // tolerates null, so a null switch or type simply fails each comparison.
                    if (Intrinsics.areEqual(withdrawInfoBean.data.getWithdrawalSwitch(), "close")) {
                        ToastUtil.show(0, withdrawInfoBean.data.getCloseTips());
                        return unitValue;
                    }
                    // India and Other each open their own activity, passing the bean under the
                    // same key "key_withdraw_bean"; any other type, null included, falls through
                    // and only the loading dismissal takes effect.
                    if (Intrinsics.areEqual(withdrawInfoBean.data.getWithdrawalType(), "India")) {
                        Intent intent = new Intent(mineFragment.requireActivity(), (Class<?>) WithdrawIndiaActivity.class);
                        intent.putExtra("key_withdraw_bean", (Parcelable) withdrawInfoBean.data);
                        mineFragment.startActivity(intent);
                        return unitValue;
                    }
                    if (Intrinsics.areEqual(withdrawInfoBean.data.getWithdrawalType(), "Other")) {
                        Intent otherIntent = new Intent(mineFragment.requireActivity(), (Class<?>) WithdrawActivity.class);
                        otherIntent.putExtra("key_withdraw_bean", (Parcelable) withdrawInfoBean.data);
                        mineFragment.startActivity(otherIntent);
                        return unitValue;
                    }
                    return unitValue;
                }
                // Reached on a failed result or on a successful one with null data; the toast
                // shows the result's message.
                ToastUtil.show(0, withdrawInfoBean.getMsg());
                return unitValue;
            case 1:
                // The banner list is handed to BannerHelper.bind with the activity and a
                // MineFragmentTask built with id 3; this branch does nothing else.
                ArrayList arrayList = (ArrayList) obj;
                MineBinding bannerBinding = mineFragment.binding;
                // Same guard as throughout: throwUninitializedPropertyAccessException throws by
                // itself, and the following throw null only tells Java that control cannot
                // continue past it.
                if (bannerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BannerHelper.bind((Banner) bannerBinding.banner, arrayList, mineFragment.requireActivity(), new MineFragmentTask(mineFragment, 3));
                return unitValue;
            case 2:
                // The passed user supplies only the auth status; nickname, agency name and avatar
                // are all read from SessionIdProvider.getCurrentUser(), so they can disagree with
                // obj when the two users differ.
                User user = (User) obj;
                MineBinding nicknameBinding = mineFragment.binding;
                String agencyName = null;
                if (nicknameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = nicknameBinding.nicknameText;
                User nicknameUser = SessionIdProvider.getCurrentUser();
                textView.setText(nicknameUser != null ? nicknameUser.getNickname() : null);
                MineBinding agencyBinding = mineFragment.binding;
                if (agencyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView agencyTextView = agencyBinding.agencyNameText;
                String string = ResourceHelper.getString(R.string.agency_name);
                User agencyUser = SessionIdProvider.getCurrentUser();
                if (agencyUser != null) {
                    agencyName = agencyUser.getAgencyName();
                }
                // The label is the agency_name resource followed by the agency name, or by nothing
                // when there is no current user or no agency name, in which case the prefix alone
                // is shown.
                agencyTextView.setText(string.concat(agencyName != null ? agencyName : ""));
                // The avatar load is skipped when the fragment has no activity, because Glide.with
                // is given that activity.
                androidx.fragment.app.FragmentActivity activity = mineFragment.getActivity();
                if (activity != null) {
                    RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                    User avatarUser = SessionIdProvider.getCurrentUser();
                    // CommonUtils.applyDefaultOptions wraps a request that already carries the
                    // default-head placeholder; with no current user the model passed to load is
                    // null.
                    RequestBuilder apply = CommonUtils.applyDefaultOptions((RequestBuilder) requestManager.load(avatarUser != null ? avatarUser.getProfileImg() : null).placeholder(R.drawable.icon_default_img_head));
                    MineBinding avatarBinding = mineFragment.binding;
                    if (avatarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    apply.into(avatarBinding.avatarImage);
                }
                // The freeze tip is hidden on every call, so it stays visible only when the freeze
                // branch below shows it again.
                MineBinding hideFreezeBinding = mineFragment.binding;
                if (hideFreezeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) hideFreezeBinding.freezeLayout).setVisibility(8);
                MineBinding statusLayoutBinding = mineFragment.binding;
                if (statusLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Auth views change only while the interview-status card is GONE, and not when a
                // current user's anchor type equals AnchorType.LIVE; otherwise the badge and auth
                // layout keep whatever state they already had.
                if (((ConstraintLayout) statusLayoutBinding.interviewStatusLayout).getVisibility() == 8) {
                    User currentAnchor = SessionIdProvider.getCurrentUser();
                    if (currentAnchor == null || currentAnchor.getAnchorType() != AnchorType.LIVE.getValue()) {
                        Integer authStatus = user != null ? user.getAuthStatus() : null;
                        // Three outcomes: SUCCESS shows the badge with the verification icon and
                        // hides the auth layout; FREEZE shows the badge with the freeze icon,
                        // hides the auth layout and shows the freeze tip; any other status, null
                        // included, shows the auth layout and hides the badge. For example, a user
                        // with no auth status lands in the last case.
                        if (authStatus == null || authStatus.intValue() != AuthStatus.SUCCESS.getValue()) {
                            if (authStatus == null || authStatus.intValue() != AuthStatus.FREEZE.getValue()) {
                                MineBinding showAuthBinding = mineFragment.binding;
                                if (showAuthBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) showAuthBinding.authLayout).setVisibility(0);
                                MineBinding hideBadgeBinding = mineFragment.binding;
                                if (hideBadgeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) hideBadgeBinding.authBadge).setVisibility(8);
                            } else {
                                MineBinding freezeBadgeBinding = mineFragment.binding;
                                if (freezeBadgeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) freezeBadgeBinding.authBadge).setVisibility(0);
                                MineBinding freezeHideAuthBinding = mineFragment.binding;
                                if (freezeHideAuthBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) freezeHideAuthBinding.authLayout).setVisibility(8);
                                MineBinding freezeIconBinding = mineFragment.binding;
                                if (freezeIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) freezeIconBinding.authBadge).setImageResource(R.drawable.icon_freeze);
                                MineBinding freezeTipBinding = mineFragment.binding;
                                if (freezeTipBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) freezeTipBinding.freezeLayout).setVisibility(0);
                            }
                        } else {
                            MineBinding verifiedBadgeBinding = mineFragment.binding;
                            if (verifiedBadgeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatImageView) verifiedBadgeBinding.authBadge).setVisibility(0);
                            MineBinding verifiedHideAuthBinding = mineFragment.binding;
                            if (verifiedHideAuthBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ConstraintLayout) verifiedHideAuthBinding.authLayout).setVisibility(8);
                            MineBinding verifiedIconBinding = mineFragment.binding;
                            if (verifiedIconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatImageView) verifiedIconBinding.authBadge).setImageResource(R.drawable.icon_verification);
                        }
                    }
                }
                return unitValue;
            case 3:
                // The version indicator shows only for a non-empty download link; a null or empty
                // link leaves it GONE.
                AppVersionBean appVersionBean = (AppVersionBean) obj;
                MineBinding versionBinding = mineFragment.binding;
                if (versionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SettingItemView settingItemView = (SettingItemView) versionBinding.versionItem;
                String downloadLink = appVersionBean.getDownloadLink();
                boolean noDownloadLink = downloadLink == null || downloadLink.length() == 0;
                ImageView imageView = (ImageView) settingItemView.binding.indicatorImage;
                if (!noDownloadLink) {
                    indicatorVisibility = 0;
                }
                imageView.setVisibility(indicatorVisibility);
                return unitValue;
            case 4:
                Result<InterviewStatusRsp> interviewStatusRsp = (Result) obj;
                // A failed result or null data is treated as a network problem: interviewStatus
                // becomes "error", the card gets the fail background and icon and is made visible,
                // and both title and remark show network_disconnect.
                if (!interviewStatusRsp.isSuccess() || interviewStatusRsp.data == null) {
                    mineFragment.interviewStatus = "error";
                    MineBinding errorBackgroundBinding = mineFragment.binding;
                    if (errorBackgroundBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) errorBackgroundBinding.interviewStatusLayout).setBackgroundResource(R.drawable.shape_bg_anchor_fail);
                    MineBinding errorIconBinding = mineFragment.binding;
                    if (errorIconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) errorIconBinding.interviewStatusIcon).setImageResource(R.drawable.icon_review_fail);
                    MineBinding errorShowBinding = mineFragment.binding;
                    if (errorShowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) errorShowBinding.interviewStatusLayout).setVisibility(0);
                    MineBinding errorTitleBinding = mineFragment.binding;
                    if (errorTitleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CommonUtils.setTextFromResource(R.string.network_disconnect, errorTitleBinding.interviewTitleText);
                    MineBinding errorRemarkBinding = mineFragment.binding;
                    if (errorRemarkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CommonUtils.setTextFromResource(R.string.network_disconnect, errorRemarkBinding.interviewRemarkText);
                } else {
                    MineBinding titleBinding = mineFragment.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Title and remark come straight from the response before the status is
                    // examined, so the unmatched-status case below keeps them unless the status is
                    // empty.
                    titleBinding.interviewTitleText.setText(interviewStatusRsp.data.getTitle());
                    MineBinding remarkBinding = mineFragment.binding;
                    if (remarkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    remarkBinding.interviewRemarkText.setText(interviewStatusRsp.data.getRemark());
                    // Each optional status view (the pass item, failure tip, extra pass item and
                    // continue button) is hidden first, so each status case below only has to show
                    // what it needs.
                    MineBinding hidePassItemBinding = mineFragment.binding;
                    if (hidePassItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SettingItemView) hidePassItemBinding.interviewPassItem).setVisibility(8);
                    // The raw status string is stored both in ConfigProvider's shared instance and
                    // on the fragment; the fragment copy drives the switch below.
                    ConfigProvider.INSTANCE.get().set(interviewStatusRsp.data.getInterviewStatus());
                    mineFragment.interviewStatus = interviewStatusRsp.data.getInterviewStatus();
                    MineBinding hideFailureTipBinding = mineFragment.binding;
                    if (hideFailureTipBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hideFailureTipBinding.infoFailureTip.setVisibility(8);
                    MineBinding hideExtraItemBinding = mineFragment.binding;
                    if (hideExtraItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SettingItemView) hideExtraItemBinding.passExtraItem).setVisibility(8);
                    MineBinding hideContinueBinding = mineFragment.binding;
                    if (hideContinueBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hideContinueBinding.continueInterviewView.setVisibility(8);
                    String status = mineFragment.interviewStatus;
                    if (status != null) {
                        // Matching is exact and case-sensitive on the stored string; some states
                        // accept two spellings, and any unmatched text, an empty string included,
                        // goes to default.
                        switch (status) {
                            case "Wait Approval":
                            case "Aguardar aprovação":
                                // Both Wait Approval spellings get the wait background and icon
                                // and make the card visible; no extra items are shown.
                                MineBinding waitBackgroundBinding = mineFragment.binding;
                                if (waitBackgroundBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) waitBackgroundBinding.interviewStatusLayout).setBackgroundResource(R.drawable.shape_bg_anchor_wait);
                                MineBinding waitIconBinding = mineFragment.binding;
                                if (waitIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) waitIconBinding.interviewStatusIcon).setImageResource(R.drawable.icon_review_wait);
                                MineBinding waitShowBinding = mineFragment.binding;
                                if (waitShowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) waitShowBinding.interviewStatusLayout).setVisibility(0);
                                break;
                            // Pass hides the status card entirely and shows the two pass items
                            // instead.
                            case "Pass":
                            case "Sucesso":
                                MineBinding passItemBinding = mineFragment.binding;
                                if (passItemBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((SettingItemView) passItemBinding.interviewPassItem).setVisibility(0);
                                MineBinding passHideStatusBinding = mineFragment.binding;
                                if (passHideStatusBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) passHideStatusBinding.interviewStatusLayout).setVisibility(8);
                                MineBinding passExtraItemBinding = mineFragment.binding;
                                if (passExtraItemBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((SettingItemView) passExtraItemBinding.passExtraItem).setVisibility(0);
                                break;
                            // Info Failure uses the under-review background and remind icon and
                            // also reveals the failure tip.
                            case "Info Failure":
                                MineBinding infoFailBackgroundBinding = mineFragment.binding;
                                if (infoFailBackgroundBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) infoFailBackgroundBinding.interviewStatusLayout).setBackgroundResource(R.drawable.shape_bg_anchor_under);
                                MineBinding infoFailIconBinding = mineFragment.binding;
                                if (infoFailIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) infoFailIconBinding.interviewStatusIcon).setImageResource(R.drawable.icon_review_remind);
                                MineBinding infoFailShowBinding = mineFragment.binding;
                                if (infoFailShowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) infoFailShowBinding.interviewStatusLayout).setVisibility(0);
                                MineBinding infoFailTipBinding = mineFragment.binding;
                                if (infoFailTipBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                infoFailTipBinding.infoFailureTip.setVisibility(0);
                                break;
                            // Under Interview, in either spelling, shares the remind styling with
                            // Info Failure but, instead of the failure tip, decides the continue
                            // button below.
                            case "Ir para a entrevista":
                            case "Under Interview":
                                MineBinding interviewBackgroundBinding = mineFragment.binding;
                                if (interviewBackgroundBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) interviewBackgroundBinding.interviewStatusLayout).setBackgroundResource(R.drawable.shape_bg_anchor_under);
                                MineBinding interviewIconBinding = mineFragment.binding;
                                if (interviewIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) interviewIconBinding.interviewStatusIcon).setImageResource(R.drawable.icon_review_remind);
                                MineBinding interviewShowBinding = mineFragment.binding;
                                if (interviewShowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) interviewShowBinding.interviewStatusLayout).setVisibility(0);
                                // The continue button appears only when
                                // isShowContinueInterviewSwitch is exactly 1; null or any other
                                // number leaves it GONE, matching the earlier reset.
                                if (interviewStatusRsp.data.isShowContinueInterviewSwitch() == null || interviewStatusRsp.data.isShowContinueInterviewSwitch().intValue() != 1) {
                                    MineBinding continueHiddenBinding = mineFragment.binding;
                                    if (continueHiddenBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    continueHiddenBinding.continueInterviewView.setVisibility(8);
                                    break;
                                } else {
                                    MineBinding continueShownBinding = mineFragment.binding;
                                    if (continueShownBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    continueShownBinding.continueInterviewView.setVisibility(0);
                                    break;
                                }
                            // An unmatched status shows the fail card. The server title and remark
                            // stay unless the status is empty: an empty status replaces both with
                            // network_disconnect, while an unrecognised non-empty status keeps the
                            // server text.
                            default:
                                MineBinding unknownBackgroundBinding = mineFragment.binding;
                                if (unknownBackgroundBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) unknownBackgroundBinding.interviewStatusLayout).setBackgroundResource(R.drawable.shape_bg_anchor_fail);
                                MineBinding unknownIconBinding = mineFragment.binding;
                                if (unknownIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) unknownIconBinding.interviewStatusIcon).setImageResource(R.drawable.icon_review_fail);
                                MineBinding unknownShowBinding = mineFragment.binding;
                                if (unknownShowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ConstraintLayout) unknownShowBinding.interviewStatusLayout).setVisibility(0);
                                if (TextUtils.isEmpty(interviewStatusRsp.data.getInterviewStatus())) {
                                    MineBinding unknownTitleBinding = mineFragment.binding;
                                    if (unknownTitleBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CommonUtils.setTextFromResource(R.string.network_disconnect, unknownTitleBinding.interviewTitleText);
                                    MineBinding unknownRemarkBinding = mineFragment.binding;
                                    if (unknownRemarkBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CommonUtils.setTextFromResource(R.string.network_disconnect, unknownRemarkBinding.interviewRemarkText);
                                }
                                break;
                        }
                    } else {
                        // A null status shows the same card as the failed-request path, but
                        // interviewStatus stays null rather than "error".
                        MineBinding failBackgroundBinding = mineFragment.binding;
                        if (failBackgroundBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) failBackgroundBinding.interviewStatusLayout).setBackgroundResource(R.drawable.shape_bg_anchor_fail);
                        MineBinding failIconBinding = mineFragment.binding;
                        if (failIconBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatImageView) failIconBinding.interviewStatusIcon).setImageResource(R.drawable.icon_review_fail);
                        MineBinding failShowBinding = mineFragment.binding;
                        if (failShowBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) failShowBinding.interviewStatusLayout).setVisibility(0);
                        MineBinding failTitleBinding = mineFragment.binding;
                        if (failTitleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CommonUtils.setTextFromResource(R.string.network_disconnect, failTitleBinding.interviewTitleText);
                        MineBinding failRemarkBinding = mineFragment.binding;
                        if (failRemarkBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CommonUtils.setTextFromResource(R.string.network_disconnect, failRemarkBinding.interviewRemarkText);
                    }
                }
                return unitValue;
            default:
                // Only a successful result with data has any effect: the call tip title and
                // content are each passed to SharedPrefsHelper.put with a db_key string resource,
                // then the freeze tip text is set. A failure changes nothing and shows no message.
                Result<AnchorConfigBean> anchorConfigBeanResult = (Result) obj;
                if (anchorConfigBeanResult.isSuccess() && anchorConfigBeanResult.data != null) {
                    SharedPrefsHelper.put(anchorConfigBeanResult.data.getCallTipTitle(), ResourceHelper.getString(R.string.db_key_anchor_config_tips_title));
                    SharedPrefsHelper.put(anchorConfigBeanResult.data.getCallTipContent(), ActivityTracker.getApp().getString(R.string.db_key_anchor_config_tips_content));
                    // The preference writes happen before this check, so they persist even when
                    // the binding is uninitialized and the check throws.
                    MineBinding configBinding = mineFragment.binding;
                    if (configBinding != null) {
                        configBinding.freezeTipText.setText(anchorConfigBeanResult.data.getFreezeTipContent());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unitValue;
        }
    }
}
