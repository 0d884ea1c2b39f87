package unnamed;

import android.view.View;

// Views of layout_common_title_bar (or of activity_main), held as plain views; the users cast each to its type.
public final class BlockListBinding implements op6 {
    public final View root;
    public final View ivBack;
    public final View ivRight;
    public final View layoutTitleBar;
    public final View tvTitle;
    /** MainActivity's activity_main: the pager and the tab bar. */
    public View pagerView;
    /** dialog_report (ReportDialog): its close button and its list of reasons, as ivRight and layoutTitleBar. */
    public final View ivClose;
    public final View rvReport;
    public View tabLayout;
    /** activity_agency_setting (AgencySettingActivity): its title bar, the rows' container and the logout button. */
    public View titleBar;
    public View itemContainer;
    public View actionView;

    public static BlockListBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.cLive.video.R.layout.activity_agency_setting, null, false);
        BlockListBinding binding = new BlockListBinding(root, null, null, null, null);
        binding.titleBar = root.findViewById(com.cLive.video.R.id.agencySettingTitle);
        binding.itemContainer = root.findViewById(com.cLive.video.R.id.agencySettingItems);
        binding.actionView = root.findViewById(com.cLive.video.R.id.agencySettingLogout);
        return binding;
    }

    public BlockListBinding(View root, View ivBack, View ivRight, View layoutTitleBar, View tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.layoutTitleBar = layoutTitleBar;
        this.tvTitle = tvTitle;
        this.ivClose = ivRight;
        this.rvReport = layoutTitleBar;
    }

    public BlockListBinding(View root, View pagerView, View tabLayout) {
        this(root, null, null, null, null);
        this.pagerView = pagerView;
        this.tabLayout = tabLayout;
    }

    /** dialog_room_report (RoomReportDialog): its close button, list of reasons and report button. */
    public View ivCancel, tvReport;

    public BlockListBinding(View root, View ivCancel, View rvReport, View tvReport) {
        this(root, null, ivCancel, rvReport, tvReport);
        this.ivCancel = ivCancel;
        this.tvReport = tvReport;
    }

    /** The Bees image screens' views (kind 6 confirm: cancel, image, send; kind 7 preview: back, counter, pager). */
    public View firstView;
    public View secondView;
    public View thirdView;

    public BlockListBinding(View root, View firstView, View secondView, View thirdView, int kind) {
        this(root, null, null, null, null);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /** The in-call control bar (view_call_control). */
    public View btnBlur, btnCloseCamera, btnMute, btnOpenGift, btnSetting, btnSwitchCamera, tvMessage;

    public BlockListBinding(View root, View btnBlur, View btnCloseCamera, View btnMute, View btnOpenGift, View btnSetting,
                            View btnSwitchCamera, View tvMessage) {
        this(root, null, null, null, null);
        this.btnBlur = btnBlur;
        this.btnCloseCamera = btnCloseCamera;
        this.btnMute = btnMute;
        this.btnOpenGift = btnOpenGift;
        this.btnSetting = btnSetting;
        this.btnSwitchCamera = btnSwitchCamera;
        this.tvMessage = tvMessage;
    }

    /** LiveGiftNoticeView's three views (time, received, limit) as the room reads them. */
    public View getFirst() {
        return firstView;
    }

    public View getSecond() {
        return secondView;
    }

    public View getThird() {
        return thirdView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
