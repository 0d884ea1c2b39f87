/*
 * Builds the anchor's own "mine" page and keeps it in step with two view models. onCreateView
 * inflates the layout and resolves each required child view into a MineBinding, and onViewCreated
 * then fills the profile header from the current session user, gives the setting rows their icons,
 * titles and click handlers, and attaches LiveData observers to the view lifecycle owner. The mine
 * and edit-anchor view models are created lazily and shared by initListener, onViewCreated and
 * onResume. onResume re-requests anchor info, online state, performance, banner and version data,
 * so the observers refresh the page whenever the fragment resumes. Every method that touches
 * binding relies on onCreateView having found all required views first.
 */
package com.bw.anchor.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.mine.widget.SettingItemView;
import com.bw.anchor.viewmdoel.MineViewModel;
import com.bw.framework.user.model.User;
import com.bw.widget.banner.Banner;
import com.cLive.video.R;

import unnamed.ViewUtils;
import unnamed.MineDelayedAction;
import unnamed.SessionIdProvider;
import unnamed.EventHandler;
import unnamed.MineBinding;
import unnamed.CommonUtils;
import unnamed.ObserverWrapper;
import unnamed.ComponentWrapper;
import unnamed.ActivityTracker;
import unnamed.MineClickListener;
import unnamed.MineFragmentTask;
import unnamed.ViewUtils2;
import unnamed.MineDataHandler;
import unnamed.SharedPrefsHelper;
import unnamed.Logger2;
import unnamed.ConversationBinding2;
import unnamed.ResourceHelper;
import unnamed.DurationFormatter;

/**
 * The page's views are resolved by hand in onCreateView rather than through a generated inflate
 * call, so the binding exists only when each required id is present in fragment_mine.
 */
public final class MineFragment extends BaseFragment {
    /**
     * Assigned only when onCreateView finds every required view. onViewCreated dereferences it
     * without a null check.
     */
    public MineBinding binding;
    /**
     * Starts empty, and nothing in this class assigns it again. While it stays empty, onResume
     * skips its interview status request, and the request made in onViewCreated is the only one.
     */
    public String interviewStatus = "";
    /**
     * Resolved on first getValue, so the view model does not exist until a lifecycle method asks
     * for it.
     */
    public final Lazy mineViewModel;
    /**
     * Resolved lazily in the same way. Read in onResume for getAnchorInfo and in onViewCreated for
     * the info LiveData.
     */
    public final Lazy editAnchorViewModel;

    /**
     * Only builds the two Lazy holders. Neither view model is created here, because nothing calls
     * getValue on them yet.
     */
    public MineFragment() {
        mineViewModel = LazyKt.lazy(new MineFragmentTask(this, 1));
        editAnchorViewModel = LazyKt.lazy(new MineFragmentTask(this, 2));
    }

    /**
     * The first call creates the mine view model through its Lazy, and later calls return the same
     * instance.
     */
    public final MineViewModel getMineViewModel() {
        return (MineViewModel) this.mineViewModel.getValue();
    }

    /**
     * The banner config and app version observers are tied to the view lifecycle owner, like the
     * observers in onViewCreated.
     */
    @Override
    public final void initListener() {
        // getViewLifecycleOwner throws when the fragment has no view, so this method must run
        // after onCreateView has returned a non-null view.
        LiveData bannerConfigLD = getMineViewModel().getMyPageBannerConfigLD();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MineDataHandler bannerHandler = new MineDataHandler(this, 1);
        // Every observer in this class wraps its handler in ObserverWrapper with the same
        // argument, 14.
        ObserverWrapper observer = new ObserverWrapper(bannerHandler, 14);

        bannerConfigLD.observe(viewLifecycleOwner, observer);
        // Despite its name, this holds the app-version LiveData. onResume fills it through
        // getLastVersionInfoNew, and banner data arrives through getMyPageBannerConfig.
        LiveData bannerConfigLD2 = getMineViewModel().getAppVersionBeanLD();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        MineDataHandler versionHandler = new MineDataHandler(this, 3);
        ObserverWrapper observer2 = new ObserverWrapper(versionHandler, 14);

        bannerConfigLD2.observe(viewLifecycleOwner2, observer2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_mine, container, false);
        // i always holds the id of the view being looked up, so the log line after the nested
        // checks can name the first view that is missing. For example, if ivLevel is absent, the
        // chain stops with i equal to R.id.ivLevel.
        int i = R.id.banner;
        // Each lookup runs only when the one before it found its view, so at most one missing id
        // is reported per inflation.
        Banner banner = (Banner) ViewUtils.findChildViewById(R.id.banner, inflate);
        if (banner != null) {
            i = R.id.ivAnchorBg;
            AppCompatImageView ivAnchorBg = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAnchorBg, inflate);
            if (ivAnchorBg != null) {
                i = R.id.ivAvatar;
                AppCompatImageView ivAvatar = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivAvatar, inflate);
                if (ivAvatar != null) {
                    i = R.id.ivCloseFreeze;
                    AppCompatImageView ivCloseFreeze = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCloseFreeze, inflate);
                    if (ivCloseFreeze != null) {
                        i = R.id.ivLevel;
                        AppCompatImageView ivLevel = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivLevel, inflate);
                        if (ivLevel != null) {
                            i = R.id.ivReviewEdit;
                            AppCompatImageView ivReviewEdit = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivReviewEdit, inflate);
                            if (ivReviewEdit != null) {
                                i = R.id.ivReviewStatus;
                                AppCompatImageView ivReviewStatus = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivReviewStatus, inflate);
                                if (ivReviewStatus != null) {
                                    i = R.id.ivVerification;
                                    AppCompatImageView ivVerification = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivVerification, inflate);
                                    if (ivVerification != null) {
                                        i = R.id.ivVerified;
                                        AppCompatImageView ivVerified = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivVerified, inflate);
                                        if (ivVerified != null) {
                                            i = R.id.layoutBeauty;
                                            SettingItemView layoutBeauty = (SettingItemView) ViewUtils.findChildViewById(R.id.layoutBeauty, inflate);
                                            if (layoutBeauty != null) {
                                                i = R.id.layoutFreeze;
                                                ConstraintLayout layoutFreeze = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutFreeze, inflate);
                                                if (layoutFreeze != null) {
                                                    i = R.id.layoutGetVerified;
                                                    ConstraintLayout layoutGetVerified = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutGetVerified, inflate);
                                                    if (layoutGetVerified != null) {
                                                        i = R.id.layoutIncome;
                                                        SettingItemView layoutIncome = (SettingItemView) ViewUtils.findChildViewById(R.id.layoutIncome, inflate);
                                                        if (layoutIncome != null) {
                                                            i = R.id.layoutInterView;
                                                            ConstraintLayout layoutInterView = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutInterView, inflate);
                                                            if (layoutInterView != null) {
                                                                i = R.id.layoutPolicy;
                                                                SettingItemView layoutPolicy = (SettingItemView) ViewUtils.findChildViewById(R.id.layoutPolicy, inflate);
                                                                if (layoutPolicy != null) {
                                                                    i = R.id.layoutProfile;
                                                                    ConstraintLayout layoutProfile = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutProfile, inflate);
                                                                    if (layoutProfile != null) {
                                                                        i = R.id.layoutProfileSetting;
                                                                        SettingItemView layoutProfileSetting = (SettingItemView) ViewUtils.findChildViewById(R.id.layoutProfileSetting, inflate);
                                                                        if (layoutProfileSetting != null) {
                                                                            i = R.id.layoutSetting;
                                                                            SettingItemView layoutSetting = (SettingItemView) ViewUtils.findChildViewById(R.id.layoutSetting, inflate);
                                                                            if (layoutSetting != null) {
                                                                                i = R.id.layoutTask;
                                                                                SettingItemView layoutTask = (SettingItemView) ViewUtils.findChildViewById(R.id.layoutTask, inflate);
                                                                                if (layoutTask != null) {
                                                                                    i = R.id.layoutVersion;
                                                                                    SettingItemView layoutVersion = (SettingItemView) ViewUtils.findChildViewById(R.id.layoutVersion, inflate);
                                                                                    if (layoutVersion != null) {
                                                                                        i = R.id.scrollView;
                                                                                        // The scroll view and, further down, tvGetVerified
                                                                                        // only have to be present for the binding to be
                                                                                        // built.
                                                                                        if (((ScrollView) ViewUtils.findChildViewById(R.id.scrollView, inflate)) != null) {
                                                                                            i = R.id.tvAgencyName;
                                                                                            AppCompatTextView tvAgencyName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAgencyName, inflate);
                                                                                            if (tvAgencyName != null) {
                                                                                                i = R.id.tvCopyId;
                                                                                                AppCompatImageView tvCopyId = (AppCompatImageView) ViewUtils.findChildViewById(R.id.tvCopyId, inflate);
                                                                                                if (tvCopyId != null) {
                                                                                                    i = R.id.tvFreeze;
                                                                                                    AppCompatTextView tvFreeze = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvFreeze, inflate);
                                                                                                    if (tvFreeze != null) {
                                                                                                        i = R.id.tvGetVerified;
                                                                                                        if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGetVerified, inflate)) != null) {
                                                                                                            i = R.id.tvId;
                                                                                                            AppCompatTextView tvId = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvId, inflate);
                                                                                                            if (tvId != null) {
                                                                                                                i = R.id.tvNickName;
                                                                                                                AppCompatTextView tvNickName = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvNickName, inflate);
                                                                                                                if (tvNickName != null) {
                                                                                                                    i = R.id.tvReviewDesc;
                                                                                                                    AppCompatTextView tvReviewDesc = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewDesc, inflate);
                                                                                                                    if (tvReviewDesc != null) {
                                                                                                                        i = R.id.tvReviewStatus;
                                                                                                                        AppCompatTextView tvReviewStatus = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewStatus, inflate);
                                                                                                                        if (tvReviewStatus != null) {
                                                                                                                            i = R.id.tvStartInterview;
                                                                                                                            AppCompatTextView tvStartInterview = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStartInterview, inflate);
                                                                                                                            if (tvStartInterview != null) {
                                                                                                                                // The cast requires fragment_mine to have a
                                                                                                                                // ConstraintLayout as its root. Any other root type
                                                                                                                                // throws ClassCastException here.
                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                                                                                                                                // The constructor arguments are positional, so
                                                                                                                                // adding or reordering a view in MineBinding means
                                                                                                                                // changing this call to match.
                                                                                                                                this.binding = new MineBinding(constraintLayout, banner, ivAvatar, ivCloseFreeze, ivLevel, ivReviewEdit, ivReviewStatus, ivVerified, layoutBeauty, layoutFreeze, layoutGetVerified, layoutIncome, layoutInterView, layoutPolicy, layoutProfileSetting, layoutSetting, layoutTask, layoutVersion, tvAgencyName, tvCopyId, tvFreeze, tvId, tvNickName, tvReviewDesc, tvReviewStatus, tvStartInterview);
                                                                                                                                // Returning the root here skips the error log below.
                                                                                                                                return constraintLayout;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into its readable resource name for the log. Returning null leaves the fragment without
        // a view, so binding stays unset and onViewCreated does not run.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onResume() {
        // super.onResume runs first so the fragment is fully resumed before any refresh request
        // goes out.
        super.onResume();
        ((EditAnchorViewModel) this.editAnchorViewModel.getValue()).getAnchorInfo();
        getMineViewModel().updateAnchorOnLine();
        getMineViewModel().getAnchorTodayPerformance();
        // The interview status is re-requested only for a non-empty status that is neither "Pass"
        // nor "Sucesso". An empty string skips the request, and so do both passed values. Any
        // other non-empty value triggers it.
        if (!TextUtils.isEmpty(this.interviewStatus) && (!"Pass".equals(this.interviewStatus) && !"Sucesso".equals(this.interviewStatus))) {
            getMineViewModel().getInterviewStatus();
        }
        // The results of these two requests reach the banner and version observers registered in
        // initListener.
        getMineViewModel().getMyPageBannerConfig();
        getMineViewModel().getLastVersionInfoNew();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // String.concat throws on a null argument, so this line requires getSessionId to return a
        // non-null value.
        this.binding.tvId.setText(ResourceHelper.getString(R.string.user_id).concat(SessionIdProvider.getSessionId()));
        // The current user is read again for each field, and a null user is handled at each read.
        // Here a null user sets null text, which leaves the nickname blank.
        User nickUser = SessionIdProvider.getCurrentUser();
        this.binding.tvNickName.setText(nickUser != null ? nickUser.getNickname() : null);
        User levelUser = SessionIdProvider.getCurrentUser();
        // The level icon is loaded and shown only when its URL is non-empty. Otherwise ivLevel
        // keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(levelUser != null ? levelUser.getLevelIcon() : null)) {
            User iconUser = SessionIdProvider.getCurrentUser();
            Glide.with(this).load(iconUser != null ? iconUser.getLevelIcon() : null).into(this.binding.ivLevel);
            this.binding.ivLevel.setVisibility(View.VISIBLE);
        }

        String agencyTitle = ResourceHelper.getString(R.string.agency_name);
        User agencyUser = SessionIdProvider.getCurrentUser();
        String agencyName;
        // A null user or a null agency name both fall back to "", so the label always shows at
        // least the agency_name title. For example, a user with no agency shows only the title.
        if (agencyUser == null || (agencyName = agencyUser.getAgencyName()) == null) {
            agencyName = "";
        }
        this.binding.tvAgencyName.setText(agencyTitle.concat(agencyName));
        User avatarUser = SessionIdProvider.getCurrentUser();
        // The avatar shows icon_default_img_head until the image loads, including when the user or
        // the profile image is null.
        CommonUtils.transform((RequestBuilder) Glide.with(this).load(avatarUser != null ? avatarUser.getProfileImg() : null).placeholder(R.drawable.icon_default_img_head)).into(this.binding.ivAvatar);

        // A review result of 3 on any profile part marks the profile entry with an error icon
        User reviewUser;
        // The checks short-circuit, so evaluation stops at the first profile part whose review
        // result is 3. The session user is fetched again before each check.
        boolean reviewRejected = ((reviewUser = SessionIdProvider.getCurrentUser()) != null && reviewUser.getProfileImgReviewResult() == 3)
                || ((reviewUser = SessionIdProvider.getCurrentUser()) != null && reviewUser.getIntroductionReviewResult() == 3)
                || ((reviewUser = SessionIdProvider.getCurrentUser()) != null && reviewUser.getSmallVideoUrlReviewResult() == 3)
                || ((reviewUser = SessionIdProvider.getCurrentUser()) != null && reviewUser.getImgListReviewResult() == 3)
                || ((reviewUser = SessionIdProvider.getCurrentUser()) != null && reviewUser.getNicknameReviewResult() == 3);
        // ivRight is the profile row's right-hand icon. Both branches set the same error drawable,
        // so a rejection changes only its visibility.
        ConversationBinding2 errorItem = ((SettingItemView) this.binding.layoutProfileSetting).binding;

        // GONE rather than INVISIBLE lets the row lay out as if the icon were absent when nothing
        // is rejected.
        if (reviewRejected) {
            ((ImageView) errorItem.ivRight).setImageResource(R.drawable.icon_profile_error);
            ((ImageView) errorItem.ivRight).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) errorItem.ivRight).setImageResource(R.drawable.icon_profile_error);
            ((ImageView) errorItem.ivRight).setVisibility(View.GONE);
        }

        // Each setting row is given its icon and title first, then a MineClickListener whose
        // integer differs from row to row.
        SettingItemView settingItemView = (SettingItemView) this.binding.layoutPolicy;
        // These row titles are read through ActivityTracker.getApp(), while the id, agency and
        // income labels use ResourceHelper.getString.
        String string = ActivityTracker.getApp().getString(R.string.mine_anchor_policy);

        settingItemView.setIconAndTitle(R.drawable.icon_policy, string);
        ((AppCompatImageView) this.binding.tvCopyId).setOnClickListener(new MineClickListener(this, 0));
        ((SettingItemView) this.binding.layoutPolicy).setOnClickListener(new MineClickListener(this, 8));
        // The task row gets the same title-then-listener setup, with listener index 9.
        SettingItemView settingItemView2 = (SettingItemView) this.binding.layoutTask;
        String string2 = ActivityTracker.getApp().getString(R.string.mine_task);

        settingItemView2.setIconAndTitle(R.drawable.icon_task, string2);
        ((SettingItemView) this.binding.layoutTask).setOnClickListener(new MineClickListener(this, 9));
        // The beauty row is the one row here whose handler is a MineFragmentTask, passed with a
        // 500L interval to ViewUtils2.setOnClickWithInterval.
        SettingItemView settingItemView3 = (SettingItemView) this.binding.layoutBeauty;
        String string3 = ActivityTracker.getApp().getString(R.string.mine_beauty);

        settingItemView3.setIconAndTitle(R.drawable.icon_mine_beauty, string3);
        // The same MineFragmentTask class with index 0 handles this click, while indices 1 and 2
        // build the lazy view models.
        ViewUtils2.setOnClickWithInterval((SettingItemView) this.binding.layoutBeauty, 500L, new MineFragmentTask(this, 0));
        // The settings row uses a plain listener with index 1. The freeze layout on the next line
        // gets index 2.
        SettingItemView settingItemView4 = (SettingItemView) this.binding.layoutSetting;
        String string4 = ActivityTracker.getApp().getString(R.string.mine_settings);

        settingItemView4.setIconAndTitle(R.drawable.icon_settings, string4);
        ((SettingItemView) this.binding.layoutSetting).setOnClickListener(new MineClickListener(this, 1));
        ((ConstraintLayout) this.binding.layoutFreeze).setOnClickListener(new MineClickListener(this, 2));
        // The profile row's right-hand icon was set up above, so setting its icon and title here
        // does not reset that error icon's visibility.
        SettingItemView settingItemView5 = (SettingItemView) this.binding.layoutProfileSetting;
        String string5 = ActivityTracker.getApp().getString(R.string.mine_profile);

        settingItemView5.setIconAndTitle(R.drawable.icon_account_binding, string5);
        ((SettingItemView) this.binding.layoutProfileSetting).setOnClickListener(new MineClickListener(this, 3));
        // The income row does not use setIconAndTitle. It writes its inner binding directly,
        // because it also needs the icon_income_bean image on the right to be visible.
        SettingItemView settingItemView6 = (SettingItemView) this.binding.layoutIncome;
        String incomeTitleStr = ResourceHelper.getString(R.string.mine_income);

        // settingItemViewBinding is the row's inner binding, which holds tvTitle, ivIcon and
        // ivRight.
        ConversationBinding2 settingItemViewBinding = settingItemView6.binding;
        ((TextView) settingItemViewBinding.tvTitle).setText(incomeTitleStr);
        ((ImageView) settingItemViewBinding.ivIcon).setImageResource(R.drawable.icon_income);
        ((ImageView) settingItemViewBinding.ivRight).setImageResource(R.drawable.icon_income_bean);
        ((ImageView) settingItemViewBinding.ivRight).setVisibility(View.VISIBLE);

        ((SettingItemView) this.binding.layoutIncome).setOnClickListener(new MineClickListener(this, 4));
        // Withdraw info is handled by MineDataHandler with index 0. Like every observer here, it
        // stops with the view lifecycle, not the fragment's.
        LiveData withdrawInfoLiveData = getMineViewModel().getWithdrawInfoLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        MineDataHandler withdrawHandler = new MineDataHandler(this, 0);
        withdrawInfoLiveData.observe(viewLifecycleOwner, new ObserverWrapper(withdrawHandler, 14));
        // The close icon inside the freeze banner has its own listener, separate from the click on
        // the freeze layout itself.
        this.binding.ivCloseFreeze.setOnClickListener(new MineClickListener(this, 5));
        LiveData infoLiveData = ((EditAnchorViewModel) this.editAnchorViewModel.getValue()).getInfoLiveData();
        // The anchor info observer is tied to the view lifecycle owner. onResume
        // refreshes this data through getAnchorInfo.
        LifecycleOwner infoOwner = getViewLifecycleOwner();
        // Index 2 handles the edit-anchor view model's info. This is the only observer fed by that
        // view model.
        MineDataHandler infoHandler = new MineDataHandler(this, 2);
        infoLiveData.observe(infoOwner, new ObserverWrapper(infoHandler, 14));
        ((ConstraintLayout) this.binding.layoutGetVerified).setOnClickListener(new MineClickListener(this, 6));
        // Index 7 handles the start-interview button. Its response arrives through the
        // startInterview LiveData observed below.
        this.binding.tvStartInterview.setOnClickListener(new MineClickListener(this, 7));
        // The info-failure tip opens the register change screen with the audit info (ComponentWrapper answers).
        this.binding.infoFailureTip.setOnClickListener(v -> { BaseFragment.showLoading(this); getMineViewModel().getInterviewInfo(new ComponentWrapper(19, this)); });
        // The start-interview result goes to an EventHandler built from the number alone, so that
        // handler holds no reference to this fragment.
        LiveData startInterviewLiveData = getMineViewModel().getStartInterviewLiveData();
        LifecycleOwner startInterviewOwner = getViewLifecycleOwner();
        EventHandler eventHandler = new EventHandler(20);
        startInterviewLiveData.observe(startInterviewOwner, new ObserverWrapper(eventHandler, 14));
        // Unlike in onResume, this request is issued on every view creation, whatever
        // interviewStatus holds.
        getMineViewModel().getInterviewStatus();
        LiveData anchorInterviewStatusLiveData = getMineViewModel().getAnchorInterviewStatusLiveData();
        LifecycleOwner interviewStatusOwner = getViewLifecycleOwner();
        // Index 4 handles the interview status result that the request just above produces.
        MineDataHandler anchorInterviewHandler = new MineDataHandler(this, 4);
        anchorInterviewStatusLiveData.observe(interviewStatusOwner, new ObserverWrapper(anchorInterviewHandler, 14));
        // The online-status observer is registered only while the fragment is attached to an
        // activity.
        if (getActivity() != null) {
            LiveData updateAnchorOnLineLiveData = getMineViewModel().getUpdateAnchorOnLineLiveData();
            LifecycleOwner onLineOwner = getViewLifecycleOwner();
            // Like the start-interview handler, this EventHandler gets only a number and no
            // fragment reference.
            EventHandler eventHandler1 = new EventHandler(4);
            updateAnchorOnLineLiveData.observe(onLineOwner, new ObserverWrapper(eventHandler1, 14));
        }
        // The launcher-app inventory (LoadLaunchableAppsAction, refreshed when db_key_app_info_list
        // differs from DurationFormatter.getAppInfoList) stays parked: its LoadAppsBlock is missing.
        // The anchor config request is issued before its observer is attached on the next lines.
        getMineViewModel().getAnchorConfig();
        // LiveData hands its latest value to an observer when that observer becomes active, so a
        // config response that lands before observe still reaches handler 5.
        LiveData anchorConfigLiveData = getMineViewModel().getAnchorConfigLiveData();
        LifecycleOwner anchorConfigOwner = getViewLifecycleOwner();

        MineDataHandler anchorConfigHandler = new MineDataHandler(this, 5);
        anchorConfigLiveData.observe(anchorConfigOwner, new ObserverWrapper(anchorConfigHandler, 14));
        // The version row uses the shorter 100L interval and passes the row itself to
        // MineDelayedAction with index 6.
        SettingItemView settingItemView11 = (SettingItemView) this.binding.layoutVersion;
        String string11 = ActivityTracker.getApp().getString(R.string.mine_version);

        settingItemView11.setIconAndTitle(R.drawable.icon_version, string11);
        // Only the beauty and version rows use the interval-based click helper. Every other row
        // uses setOnClickListener directly.
        ViewUtils2.setOnClickWithInterval(settingItemView11, 100L, new MineDelayedAction(this, 6, settingItemView11));
    }
}
