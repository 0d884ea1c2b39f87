package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bw.anchor.agency.AgencyLoginActivity
import com.bw.anchor.agency.AgencyRecordListActivity
import com.bw.anchor.agency.AgencySettingActivity
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity
import com.bw.anchor.income.feedback.IncomeFeedBackActivity
import com.bw.anchor.mine.binding.BindingShowActivity
import com.bw.anchor.mine.dialog.country.CountryBean
import com.bw.anchor.mine.edit.EditBioActivity
import com.bw.anchor.mine.edit.EditPhotoActivity
import com.bw.anchor.mine.edit.EditVideoActivity
import com.cLive.video.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Behaviour depends on kind and target; each listener method casts target to one type, so calling
 * one that does not match the target throws ClassCastException.
 */
open class MultiCallback : CountrySelectListener, ConfirmListener {
    val kind: Int
    val target: Any?

    /* [merged: library internals (datastore protobuf, WorkManager, Gson, AppCompat accessibility, Material bottom sheet, CoordinatorLayout insets, ExoPlayer track names, RongCloud kit callback), not in the build]
    constructor(i: Int) {
        kind = i
        when (i) {
            1 -> {
                gp4.c
                var factory: it3
                // The descriptor based factory is optional and only used when present
                try {
                    // Any failure to find or call getInstance falls back to EMPTY_INFO_FACTORY, so
                    // construction never fails here; ue2.b always stays first in the array.
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as it3
                } catch (e: Exception) {
                    factory = EMPTY_INFO_FACTORY
                }
                val factories = arrayOf<it3>(ue2.b, factory)
                val composite = ni3()
                composite.a = factories
                gy2.a
                target = composite
            }
            2 -> {
                rf8.c
                val factories = arrayOf<ue8>(n16.e, SECONDARY_INFO_FACTORY)
                val composite = iw5(14, factories)
                wc8.a
                target = composite
            }
            // API 26 and later use g4, earlier levels use f4.
            3 -> target = if (Build.VERSION.SDK_INT >= 26) g4(this) else f4(this)
            26 -> target = ud2(5)
            else -> target = LinkedList<Any?>()
        }
    }
    */

    constructor(i: Int, o: Any?) {
        kind = i
        target = o
    }

    /* [merged: library internals (datastore protobuf, WorkManager, Gson, AppCompat accessibility, Material bottom sheet, CoordinatorLayout insets, ExoPlayer track names, RongCloud kit callback), not in the build; the feedback photo picker, see onPhotoChanged]
    constructor(database: WorkDatabase) {
        kind = 28
        target = database
    }

    constructor(creator: gk2, adapter: pf6<*>) {
        kind = 27
        target = adapter
    }

    constructor(resources: Resources) {
        kind = 19
        target = resources
    }

    constructor(z: Boolean) {
        kind = 11
        target = AtomicBoolean(z)
    }

    companion object {
        @Volatile
        var instance: MultiCallback? = null

        @JvmField
        val EMPTY_INFO_FACTORY = ue2(1)

        @JvmField
        val SECONDARY_INFO_FACTORY = vx4(16)

        @JvmStatic
        fun getInstance(): MultiCallback {
            // Double-checked locking; instance is volatile so other threads see the fully built
            // object. The singleton has kind 0, so its target is an empty LinkedList.
            if (instance == null) {
                synchronized(MultiCallback::class.java) {
                    if (instance == null) {
                        instance = MultiCallback(0)
                    }
                }
            }
            return instance!!
        }
    }

    override fun i(i: Int): Long {
        mv7.a(i == 0)
        return 0
    }

    override fun onAddPhoto() {
        val activity = target as AgencyWithdrawFeedBackActivity
        val selector = mh4(activity)
        PictureSelectionModel(selector, 1)
            .setMaxSelectNum(activity.maxSelectNum)
            .setLanguage(-1)
            .setCompressEngine(CompressFileEngineImpl(10))
            .setImageEngine(ImageEngineImpl.instance)
            .setSandboxFileEngine(SandboxFileEngineImpl(4))
            .setSelectedData(activity.adapter?.items)
            .forResult(activity.resultCallback)
    }

    override fun apply(): Any = target as SuppliedValue
    */

    override fun onConfirm() {
        // Stored agency info and preferences are cleared before the session restarts, and the
        // settings screen finishes last.
        val properties = CommonUtils.hashMapOf("LogoutReason", "User")
        Analytics.instance.report("Logout", SessionIdProvider.getSessionId(), properties as Map<String, String?>)
        AgencyInfoStore.prefs().edit().clear().apply()
        BaseActivity.DEFAULT_FLAGS
        SessionRestarter.restart()
        val activity = target as AgencySettingActivity
        activity.finish()
    }

    fun onFinish() {
        if (kind == 20) {
            val activity = target as EditBioActivity
            activity.finish()
        } else if (kind == 21) {
            val activity = target as EditPhotoActivity
            activity.finish()
        } else if (kind == 22) {
            val activity = target as EditVideoActivity
            activity.finish()
        } else if (kind == 13) {
            val activity = target as BindingShowActivity
            activity.finish()
        } else {
            val activity = target as IncomeFeedBackActivity
            activity.finish()
        }
    }

    fun onStatusSelected(i: Int) {
        val activity = target as AgencyRecordListActivity
        activity.status = i
        if (i == ReviewStatus.UnderReview.value) {
            (activity.binding.statusText as AppCompatTextView).setText("Under Review")
        } else if (i == ReviewStatus.Denied.value) {
            (activity.binding.statusText as AppCompatTextView).setText("Denied")
        } else if (i == ReviewStatus.Approved.value) {
            (activity.binding.statusText as AppCompatTextView).setText("Approved")
        } else if (i == ReviewStatus.Success.value) {
            (activity.binding.statusText as AppCompatTextView).setText("Success")
            AppContext.get().getString(R.string.record_success)
        } else if (i == ReviewStatus.Failure.value) {
            (activity.binding.statusText as AppCompatTextView).setText("Failure")
        }

        // An unmatched status leaves the text unchanged, but the list is still cleared and
        // reloaded. Clearing and notifying first keeps old rows from showing while the new status
        // loads.
        val model = activity.viewModel
        if (model != null) {
            val mData = model.mData
            mData?.clear()
        }

        val adapter = activity.adapter
        adapter?.notifyDataSetChanged()
        val model1 = activity.viewModel
        model1?.getAgencyRecordList(activity.status, activity.startTime, activity.endTime, true)
    }

    /* [merged: the built feedback screen picks, previews and counts its images with its own PictureSelector listeners (no maxSelectNum, resultCallback, submitButton)]
    override fun onPhotoChanged(media: MediaItem?) {
        val activity = target as AgencyWithdrawFeedBackActivity
        val count = activity.adapter?.items?.size
        // Throws NullPointerException when the adapter or its items are null.
        val intValue = count!!
        if (intValue > 1) {
            activity.binding.submitButton.isEnabled = true
            return
        }
        // Without extra photos the button is disabled only while both inputs are empty
        if (CommonUtils.isTextEmpty(activity.binding.contentInput) &&
            CommonUtils.isTextEmpty(activity.binding.contactInput)
        ) {
            activity.binding.submitButton.isEnabled = false
        }
    }
    */

    /* [merged: library internals (datastore protobuf, WorkManager, Gson, AppCompat accessibility, Material bottom sheet, CoordinatorLayout insets, ExoPlayer track names, RongCloud kit callback), not in the build]
    override fun convert(value: Any): Any? {
        val value = value as g15
        // The built source is cached in value.a, so later conversions of the same value reuse it;
        // jk0.a is used when value.e() is null.
        var a = value.a
        if (a == null) {
            a = f15(
                value.i(),
                value.e()?.a(jk0.a) ?: jk0.a,
            )
            value.a = a
        }

        val reader = k23(a)
        reader.u0(2)
        return try {
            val result = (target as pf6<*>).a(reader)
            // Anything left after the parsed value makes the whole conversion fail, even though a
            // result was read.
            if (reader.r0() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        } finally {
            // value is closed whether parsing succeeds or throws.
            value.close()
        }
    }

    override fun onSuccess(s: String) {
        DetectorConfig.handler
        DetectorConfig.post(IndexedTask(2))
        (target as StringCallback).onSuccess(s)
    }

    override fun onFailure(s: String?, code: ResultCode) {
        DetectorConfig.handler
        DetectorConfig.post(IndexedTask(2))
        // Unlike onSuccess, the target callback is not told about a failure.
        code.toString()
    }
    */

    override fun onCountrySelected(bean: CountryBean) {
        val activity = target as AgencyLoginActivity
        // Falls back to the login_zone_code string when the country has no phone prefix.
        activity.zoneCode = bean.phonePrefix ?: ResourceHelper.getString(R.string.login_zone_code)
        activity.loginViewModel().setCurrentCountryZone(bean)
        activity.binding.countryView.setCountryBean(bean)
    }

    /* [merged: library internals (datastore protobuf, WorkManager, Gson, AppCompat accessibility, Material bottom sheet, CoordinatorLayout insets, ExoPlayer track names, RongCloud kit callback), not in the build]
    override fun q(
        view: View,
        insets: wx6,
    ): wx6 {
        if (kind == 14) {
            val dialog = target as ua0
            // Removing the previous ta0 first keeps at most one callback from this dialog in the
            // behaviour's list.
            val previous = dialog.B
            if (previous != null) {
                dialog.g.Y.remove(previous)
            }

            val callback = ta0(dialog.v, insets)
            dialog.B = callback
            callback.e(dialog.window)
            val behavior: BottomSheetBehavior<*> = dialog.g
            val added = dialog.B
            val list = behavior.Y
            // Guards against adding the same callback twice.
            if (!list.contains(added)) {
                list.add(added)
            }
            return insets
        } else {
            val impl = insets.a
            val layout = target as CoordinatorLayout
            // Equal insets skip all work, including requestLayout.
            if (!Objects.equals(layout.C, insets)) {
                layout.C = insets
                val z = insets.d() > 0
                layout.D = z
                // The layout draws when the top inset is positive or when it has a background.
                layout.setWillNotDraw(!z && layout.getBackground() == null)
                if (!impl.n()) {
                    val childCount = layout.getChildCount()
                    var i = 0
                    while (i < childCount) {
                        val childAt = layout.getChildAt(i)
                        hq6.a
                        if (childAt.getFitsSystemWindows() && (childAt.layoutParams as j11).a != null && impl.n()) {
                            break
                        }
                        i++
                    }
                }

                layout.requestLayout()
            }

            return insets
        }
    }

    /**
     * These open members are no-op defaults: no extra data, no node, no action handled and no
     * focus.
     */
    open fun addExtraData(i: Int, info: e4?, s: String?, bundle: Bundle?) = Unit

    open fun createNodeInfo(i: Int): e4? = null

    open fun performAction(
        i: Int,
        i1: Int,
        bundle: Bundle?,
    ) = false

    open fun findFocus(i: Int): e4? = null

    override fun onPreviewPhoto(i: Int) {
        val activity = target as AgencyWithdrawFeedBackActivity
        val selector = mh4(activity)
        PictureSelectionPreviewModel(selector).setLanguage(-1)
            .setImageEngine(ImageEngineImpl.instance)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true, activity.binding.imageList)
            .setExternalPreviewEventListener(activity.previewEventListener)
            .startActivityPreview(i, true, activity.adapter?.items)
    }

    fun lastOrNew(): GemInfo {
        val gemInfos = target as LinkedList<GemInfo>
        // An empty list gives a new GemInfo that is not added to the list.
        return if (gemInfos.size > 0) gemInfos.last else GemInfo()
    }

    override fun o(l: Long): List<*> {
        // A negative l gives an empty list; any other l returns the whole target list.
        return if (l >= 0) (target as List<*>) else Collections.EMPTY_LIST
    }

    override fun c(l: Long): Int {
        // Negative l gives 0, any other value gives -1.
        return if (l < 0) 0 else -1
    }

    override fun s(): Int = 1

    // Joins the non-empty parts with the localized list separator
    fun joinItems(vararg ss: String): String {
        var st = ""

        for (s in ss) {
            if (s.length > 0) {
                if (TextUtils.isEmpty(st)) {
                    st = s
                } else {
                    st = (target as Resources).getString(R.string.exo_item_list, st, s)
                }
            }
        }

        return st
    }

    fun tryHandle(
        j: j00,
        i: Int,
        z: Boolean,
    ): Boolean {
        // Handlers run in array order and null slots are skipped. j.u is refreshed after every
        // call, and the first handler that returns true resets j.l to 0 and ends the loop.
        if (j.g == 0) {
            val holder = target as ot0
            val state = holder.c as r61
            val registry = state.n
            val key = holder.b as dk
            val handlers = registry.g as Array<t61?>
            for (handler in handlers) {
                if (handler != null) {
                    val handled = handler.b(j, i, key, z, state)
                    j.u = state.g.c
                    if (handled) {
                        j.l = 0
                        return true
                    }
                }
            }
        }

        return false
    }

    fun getTrackName(format: za2): String {
        val language = format.c
        val label = format.b
        var displayName: String
        // The tag "und" is treated the same as having no language.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val sdk = yk6.a
            // From API 21 the whole language tag is parsed; before that it is used as a bare
            // language code.
            val locale = if (sdk >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale: Locale
            if (sdk >= 24) {
                Locale.Category.DISPLAY
                displayLocale = gk6.n()
            } else {
                displayLocale = Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases the first code point rather than the first char, so a surrogate
                    // pair stays whole; "english" becomes "English".
                    val cp = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, cp).uppercase(displayLocale) + displayName.substring(cp)
                } catch (e: IndexOutOfBoundsException) {
                    // the name is kept as it is
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }

        val name = joinItems(displayName, getRoleString(format))
        // With no language name and no roles, the label is used, or "" when the label is empty
        // too.
        return if (TextUtils.isEmpty(name)) {
            if (TextUtils.isEmpty(label)) "" else label!!
        } else {
            name
        }
    }

    fun getRoleString(format: za2): String {
        val e = format.e
        val resources = target as Resources
        var s = ""
        // Role bits: 2 is alternate, 4 supplementary, 8 commentary, and 1088 (bits 64 and 1024)
        // closed captions. For example e = 6 joins alternate and supplementary.
        if ((e and 2) != 0) {
            s = resources.getString(R.string.exo_track_role_alternate)
        }

        var s1 = s
        if ((e and 4) != 0) {
            s1 = joinItems(s, resources.getString(R.string.exo_track_role_supplementary))
        }

        var s2 = s1
        if ((e and 8) != 0) {
            s2 = joinItems(s1, resources.getString(R.string.exo_track_role_commentary))
        }

        return if ((e and 1088) != 0) joinItems(s2, resources.getString(R.string.exo_track_role_closed_captions)) else s2
    }
    */
}
