/*
 * Shows an app-update dialog for an AppVersionBean passed in the fragment arguments and lets the
 * user fetch the new build. createBinding inflates the layout and checks every required view.
 * onViewCreated reads the arguments, makes the dialog non-cancelable, wires the buttons to
 * CheckVersionClickListener and registers itself in WorkManagerUtils.versionDialog. startDownload
 * queues the file with DownloadRequest when the system download provider is usable and a link
 * exists; otherwise openDownloadLink hands the link to a viewer app. The isShowing flag and
 * versionDialog are set in onViewCreated and cleared in onDestroyView.
 */
package com.bw.anchor.mine.version

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel
import com.bw.vv.splash.pojo.AppVersionBean
import com.bw.widget.dialog.BaseCommonDialog
import com.cLive.video.R
import com.chiclaim.android.downloader.DownloadRequest
import unnamed.ActivityTracker
import unnamed.AndroidUtils
import unnamed.CheckVersionClickListener
import unnamed.DialogCheckVersionBinding
import unnamed.DialogKeyListener
import unnamed.DurationFormatter
import unnamed.FixedModificationStrategy
import unnamed.EventHandler
import unnamed.JsonCodec
import unnamed.Logger2
import unnamed.SharedPrefsHelper
import unnamed.ToastUtil
import unnamed.ViewUtils
import unnamed.WorkManagerUtils

class CheckVersionDialog : BaseCommonDialog<DialogCheckVersionBinding>() {
    /**
     * Filled from the "appVersionBean" argument in onViewCreated; it is null before then, or when
     * that argument is absent.
     */
    @JvmField
    var appVersion: AppVersionBean? = null
    /**
     * Read from the "gotoMain" argument, and false when the arguments or the key are missing.
     */
    @JvmField
    var gotoMain: Boolean = false
    /**
     * When true and appVersion is non-null, onViewCreated saves the version as JSON to shared
     * preferences.
     */
    @JvmField
    var fromAboutUs: Boolean = false
    /**
     * Resolved lazily, so the view model is obtained on the first read of value, which in this
     * code happens in onViewCreated.
     */
    @JvmField
    val viewModel: Lazy<EditAnchorViewModel> =
        lazy(FixedModificationStrategy(24, this))

    override fun createBinding(inflater: LayoutInflater): DialogCheckVersionBinding? {
        val view: View = this.layoutInflater.inflate(R.layout.dialog_check_version, null, false)
        // missingId is advanced before each lookup, so when a lookup returns null it names the
        // first absent view; e.g. a layout without tvCopy logs the resource name of R.id.tvCopy.
        var missingId: Int = R.id.ivVersionTop
        // ivVersionTop and tvTitle are only checked for presence; they are not passed to the
        // binding.
        if (ViewUtils.findChildViewById(R.id.ivVersionTop, view) as AppCompatImageView? != null) {
            missingId = R.id.progressDownload
            val progressDownload = ViewUtils.findChildViewById(R.id.progressDownload, view) as FlickerProgressBar?
            if (progressDownload != null) {
                missingId = R.id.tvContent
                val tvContent = ViewUtils.findChildViewById(R.id.tvContent, view) as AppCompatTextView?
                if (tvContent != null) {
                    missingId = R.id.tvCopy
                    val tvCopy = ViewUtils.findChildViewById(R.id.tvCopy, view) as AppCompatTextView?
                    if (tvCopy != null) {
                        missingId = R.id.tvDownload
                        val tvDownload = ViewUtils.findChildViewById(R.id.tvDownload, view) as AppCompatTextView?
                        if (tvDownload != null) {
                            missingId = R.id.tvSkip
                            val tvSkip = ViewUtils.findChildViewById(R.id.tvSkip, view) as AppCompatTextView?
                            if (tvSkip != null) {
                                missingId = R.id.tvTitle
                                if (ViewUtils.findChildViewById(R.id.tvTitle, view) as AppCompatTextView? != null) {
                                    missingId = R.id.tvUpdate
                                    val tvUpdate = ViewUtils.findChildViewById(R.id.tvUpdate, view) as AppCompatTextView?
                                    if (tvUpdate != null) {
                                        return DialogCheckVersionBinding(
                                            view as ConstraintLayout,
                                            progressDownload,
                                            tvContent,
                                            tvCopy,
                                            tvDownload,
                                            tvSkip,
                                            tvUpdate
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns null instead of throwing, so callers of createBinding must handle a missing
        // binding.
        Logger2.error("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    fun startDownload() {
        // Starts false, so a null context (which gives a null enabledState) still counts as the
        // provider being available.
        var downloaderUnavailable = false
        try {
            val context: Context? = ActivityTracker.getApp()
            val enabledState: Int? =
                context?.packageManager?.getApplicationEnabledSetting("com.android.providers.downloads")
            // The system download provider is disabled (2, 3 or 4), so fall back to opening the link
            if (enabledState == 2 || enabledState == 3 ||
                enabledState == 4
            ) downloaderUnavailable = true
        } catch (e: Exception) {
            e.printStackTrace()
            // getApplicationEnabledSetting throws when the package is not installed, and any
            // failure here is treated as the provider being unavailable.
            downloaderUnavailable = true
        }
        // Both conditions are needed to queue the download; otherwise control falls through to
        // openDownloadLink, so a null downloadLink also ends there.
        if (!downloaderUnavailable && this.appVersion?.downloadLink != null) {
            BaseCommonDialog.releaseLoading(this)
            val builder: DownloadRequest = DownloadRequest(
                this@CheckVersionDialog.requireContext(),
                this.appVersion?.downloadLink!!
            )
            val string: String = resources.getString(R.string.app_name)
            val titledRequest: DownloadRequest = builder.setNotificationTitle(string)
            val description: String =
                ActivityTracker.getApp()!!.getString(R.string.downloader_notifier_description)
            titledRequest.setNotificationContent(description)
                .setIgnoreLocal(false)
                .setNeedInstall(false)
                .setNotificationVisibility(0)
                .setNotificationSmallIcon(R.mipmap.ic_launcher)
                .setShowNotificationDisableTip(false)
                .registerListener(WorkManagerUtils.lock)
                ?.startDownload()
            return
        }
        openDownloadLink()
    }

    fun openDownloadLink() {
        try {
            val intent: Intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            val uri: Uri = Uri.parse(this.appVersion?.downloadLink)
            intent.setData(uri)
            startActivity(intent)
        } catch (_: Exception) {
            // Any exception while building or starting the intent, such as no app able to view the
            // link, is caught and turned into a toast asking the user to copy the link.
            ToastUtil.show(0, "Please copy Link to ClipBoard")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onViewCreated, so isShowing and the registered dialog reflect only a dialog
        // whose view currently exists.
        CheckVersionDialog.Companion.isShowing = false
        WorkManagerUtils.versionDialog = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CheckVersionDialog.Companion.isShowing = true
        var currentDialog: Dialog? = this.dialog
        // Not cancelable and not closable by an outside tap, so the dialog closes only through its
        // own controls and the installed key listener.
        if (currentDialog != null) currentDialog.setCancelable(false)
        currentDialog = this.dialog
        if (currentDialog != null) currentDialog.setCanceledOnTouchOutside(false)
        currentDialog = this.dialog
        if (currentDialog != null) {
            currentDialog.setOnKeyListener(DialogKeyListener(1))
        }
        // The arguments must be set before the dialog is shown; missing keys leave appVersion null
        // and both flags false.
        appVersion = arguments?.getParcelable("appVersionBean")
        gotoMain = arguments?.getBoolean("gotoMain", false) ?: false
        fromAboutUs = arguments?.getBoolean("fromAboutUs", false) ?: false
        binding.tvContent.text = this.appVersion?.updateContent
        val skipView: View = binding.tvSkip
        val visibleState: Int = View.VISIBLE
        // Skip is hidden only when isForceUpdate equals 1; any other value, or a null appVersion,
        // keeps it visible.
        skipView.visibility = if (this.appVersion?.isForceUpdate == 1) View.GONE else visibleState
        // Each button gets the same listener type with a distinct index, which selects the action
        // for that view.
        binding.tvCopy.setOnClickListener(CheckVersionClickListener(this, 0))
        binding.tvUpdate.setOnClickListener(CheckVersionClickListener(this, 1))
        binding.progressDownload.setOnClickListener(CheckVersionClickListener(this, 2))
        binding.tvDownload.setOnClickListener(CheckVersionClickListener(this, 3))
        binding.tvSkip.setOnClickListener(CheckVersionClickListener(this, 4))
        this.viewModel.value.changeOnCallStatus(false)
        // Observed with the view as owner, so the observation ends when this view is destroyed.
        this.viewModel.value.onCallStatusLiveData.observe(
            viewLifecycleOwner,
            EventHandler(18)::invoke
        )
        if (this.fromAboutUs && this.appVersion != null) {
            // The preference key is the string resource formatted with the value from
            // DurationFormatter.appTimes(), so the stored JSON is tied to that value.
            val value: String? = DurationFormatter.appTimes()
            val value1: String =
                AndroidUtils.getAppResources().getString(R.string.db_key_about_us_show_version_dialog, value)
            SharedPrefsHelper.put(JsonCodec().toJson(this.appVersion), value1)
        }
        // Publishes this instance for access from outside; onDestroyView clears it again.
        WorkManagerUtils.versionDialog = this
    }

    companion object {
        @JvmField
        var isShowing: Boolean = false
    }
}
