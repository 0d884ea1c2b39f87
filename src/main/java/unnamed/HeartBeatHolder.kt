package unnamed

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bw.anchor.agency.AgencyEditPhoneActivity
import com.bw.anchor.agency.AgencyQAActivity
import com.bw.anchor.agency.AgencyRecordListOtherActivity
import com.bw.anchor.agency.AgencyWithdrawActivity
import com.bw.anchor.agency.AgencyWithdrawOtherActivity
import com.bw.anchor.bees.BeesConversationActivity
import com.bw.anchor.mine.AboutUsActivity
import com.bw.anchor.mine.AnchorSettingActivity
import com.bw.anchor.mine.edit.EditGalleryActivity
import com.bw.anchor.mine.edit.EditPhotoActivity
import com.bw.anchor.mine.edit.EditVideoActivity
import com.cLive.video.R
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelectionPreviewModel

import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared callback holder; [kind] selects which behaviour applies to [target].
 */
class HeartBeatHolder(@JvmField val kind: Int, @JvmField var target: Any?) : OnTitleBarClickListener, Resettable, StatusSelectionListener, View.OnClickListener, ResultCallback5<String?> {

    /* [merged: library internals (Firebase heartbeat storage, AppCompat menus, fragment results, ExoPlayer, Gson, Compose, Crashlytics, RongCloud), not in the build; the gallery, photo and video picker results and the settings logout need members no built class has, see README "Cases still out"]
    /**
     * Kinds not listed start with an empty HashMap as the target, and kind 23 starts with no
     * target.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            9 -> AtomicInteger(0)
            14 -> Throttle(Clocks.DEFAULT)
            18 -> StateFlows.create(StateDefaults.initial)
            23 -> null
            else -> HashMap<Any?, Any?>()
        }
    )

    constructor(context: Context) : this(29, EventLogger(context, null))

    constructor(context: Context, name: String, kind: Int) : this(
        kind,
        when (kind) {
            // Any kind other than 29 gets private shared preferences named with the
            // FirebaseHeartBeat prefix. Mode 0 is Context.MODE_PRIVATE.
            29 -> EventLogger(context, name)
            else -> context.getSharedPreferences("FirebaseHeartBeat" + name, 0)
        }
    )

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        28,
        if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoApi25(contentUri, description, linkUri)
        } else {
            ContentInfoFallback(contentUri, description, linkUri, 17)
        }
    )

    /**
     * This takes the same lock as updateGlobalFire, so the check and the write cannot interleave
     * with other preference updates.
     */
    @Synchronized
    fun tryRecordGlobalFire(time: Long): Boolean {
        return this.updateGlobalFire(time)
    }

    /** Stores [time] as the global fire time unless one from the same day is already stored. */
    @Synchronized
    fun updateGlobalFire(time: Long): Boolean {
        val prefs = target as SharedPreferences
        // The stored time is only replaced when the new time falls on a different day, so several
        // fires on one day return true only once.
        if (prefs.contains("fire-global")) {
            if (!isSameDay(prefs.getLong("fire-global", -1L), time)) {
                prefs.edit().putLong("fire-global", time).commit()
                return true
            }
            return false
        }
        prefs.edit().putLong("fire-global", time).commit()
        return true
    }

    @Synchronized
    fun collectPastFires(): ArrayList<FireEntry> {
        val entries = ArrayList<FireEntry>()
        (target as SharedPreferences).all.entries.forEach {

            if (it.value is Set<*>) {

                @Suppress("UNCHECKED_CAST") val dates = HashSet(it.value as Set<String>)
                // Today is left out so that only earlier days are reported. The global fire time
                // is set once the scan ends.
                dates.remove(formatDate(System.currentTimeMillis()))

                if (dates.isNotEmpty()) {

                    val key = it.key

                    entries.add(FireEntry(key, ArrayList(dates)))
                }
            }
        }
        this.setGlobalFireTime(System.currentTimeMillis())
        return entries
    }

    @Synchronized
    fun storeDateUnder(name: String, date: String) {
        // The date is removed from every other key first, so each day sits under at most one key.
        this.removeDate(date)

        // The set from getStringSet is copied before it is changed, because Android does not allow
        // the returned instance to be modified.
        val dates = HashSet<String>((target as SharedPreferences).getStringSet(name, HashSet<String>()))
        dates.add(date)

        (target as SharedPreferences).apply {
            edit().putStringSet(name, dates).commit()
        }
    }

    /** Drops the oldest stored date and lowers the fire count by one. */
    @Synchronized
    fun removeOldestFire() {
        val count: Long = (target as SharedPreferences).getLong("fire-count", 0L)
        var oldestKey: String = ""
        var oldestDate: String? = null
        val all = (target as SharedPreferences).all

        for ((key, value) in all) {

            if (value is Set<*>) {

                @Suppress("UNCHECKED_CAST") val entries = value as Set<String>

                for (date in entries) {

                    // The dates are fixed-width yyyy-MM-dd strings, so comparing them as text
                    // gives calendar order. On ties the first date seen is kept.
                    if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                        continue
                    }

                    oldestKey = key
                    oldestDate = date
                }
            }
        }

        // The date is removed from a copy of the oldest key's set, and the count is lowered in the
        // same commit.
        val dates = HashSet<String?>((target as SharedPreferences).getStringSet(oldestKey, HashSet<String>()))
        dates.remove(oldestDate)

        (target as SharedPreferences).edit().putStringSet(oldestKey, dates).putLong("fire-count", count - 1L).commit()
    }

    /** Keeps only today's date under each key and resets the fire count to match. */
    @Synchronized
    fun keepOnlyToday() {
        val editor = (target as SharedPreferences).edit()
        var count = 0
        // Only set-valued entries are scanned. fire-count, fire-global and last-used-date keep
        // their places, apart from the count being rewritten below.
        for ((key, value) in (target as SharedPreferences).all) {
            if (value is Set<*>) {
                val today = formatDate(System.currentTimeMillis())
                if (value.contains(today)) {
                    val dates = HashSet<String>()
                    dates.add(today)
                    count++
                    editor.putStringSet(key, dates)
                    continue
                }
                editor.remove(key)
            }
        }
        // The count equals the number of keys still holding today. With none, the count entry is
        // removed instead of being stored as 0.
        if (count == 0) {
            editor.remove("fire-count")
        } else {
            editor.putLong("fire-count", count.toLong())
        }
        editor.commit()
    }

    @Synchronized
    fun markTodayUsed() {
        val today = formatDate(System.currentTimeMillis())

        (target as SharedPreferences).edit().putString("last-used-date", today).commit()

        // Today's date is taken off whichever key held it, but fire-count is not lowered here.
        this.removeDate(today)
    }

    @Synchronized
    fun setGlobalFireTime(time: Long) {
        (target as SharedPreferences).edit().putLong("fire-global", time).commit()
    }

    @Synchronized
    fun removeDate(date: String) {
        val key = findKeyForDate(date) ?: return
        val dates = HashSet<String>((target as SharedPreferences).getStringSet(key, HashSet<String>()))
        dates.remove(date)
        // A key whose set becomes empty is deleted rather than kept empty, so later scans only see
        // keys that still hold dates.
        val empty = dates.isEmpty()

        (target as SharedPreferences).apply {
            if (empty) edit().remove(key).commit() else edit().putStringSet(key, dates).commit()
        }
    }
    */

    /* [merged: library internals (Firebase heartbeat storage, AppCompat menus, fragment results, ExoPlayer, Gson, Compose, Crashlytics, RongCloud), not in the build; the gallery, photo and video picker results and the settings logout need members no built class has, see README "Cases still out"]
    override fun onMenuOpened(menu: MenuPresenter): Boolean {
        val delegate = target as ActionBarDelegate

        // The window callback is only told about root menus of an open panel, and only while the
        // delegate is not destroyed.
        if (menu === menu.root() && delegate.panelOpen) {
            val callback: Window.Callback? = delegate.window.callback
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun closePanel(menu: MenuPresenter, close: Boolean) {
        val delegate = target as ActionBarDelegate

        // When a submenu closes, its panel is found through the root menu. That panel is then
        // always dismissed fully, whatever close says.
        val root: MenuPresenter = menu.root()
        val isSubMenu: Boolean = root !== menu
        var closedMenu: MenuPresenter = menu
        if (isSubMenu) {
            closedMenu = root
        }
        val panels = delegate.panels
        val count = if (panels != null) panels.size else 0
        var panel: PanelState? = null
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === closedMenu) {
                panel = candidate
                break
            }
        }
        if (panel == null) {
            return
        }
        if (isSubMenu) {
            delegate.notifyPanelClosed(panel.kind, panel, root)
            delegate.dismissPanel(panel, true)
        } else {
            delegate.dismissPanel(panel, close)
        }
    }

    override fun cleanup() {
    }

    override fun removeFromSelection(mediaItem: MediaItem?) {
        val mediaItem2 = target as EditGalleryActivity
        // The item is removed by path from the path list and the media list, and by equality from
        // the selected list.
        mediaItem2.selectedPaths?.removeAll { it == (mediaItem?.path ?: null) }
        mediaItem2.mediaList.removeAll { it.path == (mediaItem?.path ?: null) }
        mediaItem2.selectedMedia.removeAll { it == mediaItem }
    }
    */

    override fun reset() {
        val mediaItem = target as BeesConversationActivity
        // The target id is used when set. Otherwise the conversation id is used.
        mediaItem.viewModel?.closeMsg(mediaItem.targetId ?: mediaItem.conversationId)
    }

    /** The Bees chat's more button (10) closes the reply-gold offer. */
    override fun onClick(v: View?) = reset()

    /* [merged: library internals (Firebase heartbeat storage, AppCompat menus, fragment results, ExoPlayer, Gson, Compose, Crashlytics, RongCloud), not in the build; the gallery, photo and video picker results and the settings logout need members no built class has, see README "Cases still out"]
    override fun onListReady(list: ArrayList<*>?) {
        if (kind != 21) {
            val mediaItem2 = target as EditVideoActivity

            if (!list.isNullOrEmpty() && !mediaItem2.isFinishing) {
                val mediaItem = list[0] as MediaItem?
                if (mediaItem != null) {
                    val videoFilePath = mediaItem.availablePath()
                    if (videoFilePath != null) {
                        val uri: Uri? = CommonUtils.uriFromPath(mediaItem2, videoFilePath)
                        val request = MiscUtils.applyDefaults(
                            com.bumptech.glide.a.b(mediaItem2).e(mediaItem2).f(Uri.parse(videoFilePath))
                                .defaultImage(R.drawable.icon_default_girl_img) as ImageRequest
                        )
                        request.into(mediaItem2.binding.coverImage as AppCompatImageView)
                        var file: File? = null
                        // From Android Q on, a File is resolved from the content URI, with
                        // sourcePath as the fallback. Earlier versions use the path directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            file = CommonUtils.fileFromUri(mediaItem2, uri)
                            if (file == null) {
                                val mediaItem3 = list[0] as MediaItem?
                                file = CommonUtils.fileFromUri(mediaItem2, Uri.parse(mediaItem3?.sourcePath))
                            }
                        } else {
                            file = File(videoFilePath)
                        }
                        // If no file could be resolved, a failure toast is shown and loading stops
                        // instead of uploading.
                        if (file == null) {
                            ToastUtil.show(R.string.upload_pictures_fail)
                            mediaItem2.hideLoading()
                        } else {
                            mediaItem2.requireViewModel().upload(file)
                            BeesIMManager.showProgress(mediaItem2)
                        }
                    }
                }
            }
        } else {
            val mediaItem2 = target as EditPhotoActivity

            if (!list.isNullOrEmpty() && !mediaItem2.isFinishing) {
                val mediaItem = list[0] as MediaItem?
                if (mediaItem != null) {
                    val videoFilePath2 = mediaItem.availablePath()
                    if (videoFilePath2 != null) {
                        val uri: Uri? = CommonUtils.uriFromPath(mediaItem2, videoFilePath2)
                        val options = ImageOptions()
                            .withTransform(RoundedCornersTransform(DisplayUtils.dpToPx(12.0f).toInt()), true)
                        (com.bumptech.glide.a.b(mediaItem2).e(mediaItem2).f(uri)
                            .errorImage(R.drawable.icon_pic_load_failed) as ImageRequest)
                            .applyOptions(
                                options.withTransforms(
                                    CenterCropTransform(),
                                    (RoundedCornersTransform(DisplayUtils.dpToPx(12.0f).toInt()))
                                )
                            )
                            .into(mediaItem2.requireBinding().imageView as AppCompatImageView)
                        (mediaItem2.requireBinding().emptyLayout as ConstraintLayout).visibility =
                            android.view.View.GONE
                        var file: File? = null
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            file = CommonUtils.fileFromUri(mediaItem2, uri)
                            if (file == null) {
                                val mediaItem4 = list[0] as MediaItem?
                                file = CommonUtils.fileFromUri(mediaItem2, Uri.parse(mediaItem4?.sourcePath))
                            }
                        } else {
                            file = File(videoFilePath2)
                        }
                        // The selection is assigned before the null check, so a failed pick clears
                        // any earlier file. Confirm is enabled only when a file was found.
                        mediaItem2.selectedFile = file
                        if (file == null) {
                            ToastUtil.show(R.string.upload_pictures_fail)
                            mediaItem2.hideLoading()
                        } else {
                            (mediaItem2.requireBinding().confirmButton as TextView).isEnabled = true
                        }
                    }
                }
            }
        }
    }

    override fun deliverResult(fragment: ResultData?) {
        val mediaItem = target as androidx.fragment.app.x
        // The most recent pending request receives the result. With none pending, the result is
        // dropped. With one pending, a null result throws.
        val pollLast = mediaItem.F.pollLast() ?: return
        val mOwner: String = pollLast.who
        val mRequestCode: Int = pollLast.requestCode
        val mediaItem3 = mediaItem.c.c(mOwner)
        mediaItem3?.onActivityResult(mRequestCode, fragment!!.resultCode, fragment.data)
    }
    */

    fun openRecordList() {
        val mediaItem2 = target as AgencyWithdrawOtherActivity
        mediaItem2.startActivity(Intent(mediaItem2, AgencyRecordListOtherActivity::class.java))
    }

    /* [merged: library internals (Firebase heartbeat storage, AppCompat menus, fragment results, ExoPlayer, Gson, Compose, Crashlytics, RongCloud), not in the build; the gallery, photo and video picker results and the settings logout need members no built class has, see README "Cases still out"]
    override fun openPicker() {
        val mediaItem2 = target as EditGalleryActivity
        val size: Int = mediaItem2.mediaList.size
        // The picker only allows the slots left under maxSelectCount. With a list of 3 and a max
        // of 9, that is 6. The current selection is passed in so it shows as chosen.
        PictureSelectionModel(ActivityHelper(mediaItem2), 1)
            .setMaxSelectNum(mediaItem2.maxSelectCount - size).setLanguage(-1).setCompressEngine(SdkInitializer(10))
            .setImageEngine(ImageLoaderEngine.INSTANCE).setSandboxFileEngine(SandboxEngine(8))
            .setSelectedData(
                mediaItem2.selectedMedia
            )
            .forResult(mediaItem2.resultListener)
    }

    override fun openPreview(index: Int) {
        val galleryActivity = target as EditGalleryActivity
        val previewModel = PictureSelectionPreviewModel(ActivityHelper(galleryActivity)).setLanguage(-1)
            .setImageEngine(ImageLoaderEngine.INSTANCE).isPreviewFullScreenMode(true)
        val model = previewModel.isPreviewZoomEffect(
            true,
            galleryActivity.binding.recyclerView as RecyclerView
        ).setExternalPreviewEventListener(galleryActivity.previewListener)
        @Suppress("UNCHECKED_CAST")
        model.startActivityPreview(
            index, true, galleryActivity.adapter?.items as ArrayList<MediaItem>?
        )
    }
    */

    override fun finishActivity() {
        when (kind) {
            0 -> (target as AboutUsActivity).finish()
            2 -> (target as AgencyEditPhoneActivity).finish()
            3 -> (target as AgencyQAActivity).finish()
            else -> (target as AgencyWithdrawActivity).finish()
        }
    }

    /* [merged: library internals (Firebase heartbeat storage, AppCompat menus, fragment results, ExoPlayer, Gson, Compose, Crashlytics, RongCloud), not in the build; the gallery, photo and video picker results and the settings logout need members no built class has, see README "Cases still out"]
    override fun logout() {
        val params = MiscUtils.singleEntryMap("LogoutReason", "User")
        // The logout is tracked before the coupons, connection and session are cleared, and the
        // screen closes last.
        Analytics.shared.track("Logout", SessionIdProvider.getSessionId(), params)
        Coupons.clear()
        ConnectionHub.connection?.send(StateEvent(10, DisconnectReason.USER_INITIATED))
        UserSession.clear()
        (target as AnchorSettingActivity).finish()
    }

    override fun getRewound(): Any? {
        val buffer: ByteBuffer = target as ByteBuffer
        // Only the position is reset, and the same buffer is returned. The limit is unchanged.
        buffer.position(0)
        return buffer
    }

    override fun createInstance(): Any? {
        val declaredConstructor: Constructor<*> = target as Constructor<*>
        // A failed instantiation is rethrown. An exception thrown by the constructor, or denied
        // access, is reported and yields null.
        try {
            return declaredConstructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                (("Failed to invoke constructor '" + ConstructorName.describe(declaredConstructor)) + "' with no args"),
                e
            )
        } catch (e2: InvocationTargetException) {
            CrashReporter.report(
                (("Failed to invoke constructor '" + ConstructorName.describe(declaredConstructor)) + "' with no args"),
                e2.cause
            )
            return null
        } catch (e3: IllegalAccessException) {
            CrashReporter.report(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e3
            )
            return null
        }
    }

    override fun get(): Any? {
        // Kind 16 builds an event builder from the provided context. Every other kind wraps the
        // provided remote config.
        return when (kind) {
            16 -> {
                val provider = target as ContextProvider
                val context = provider.instance as Context
                EventBuilder(context, EventOptions(), EventConfig(14), 8)
            }

            else -> {
                val provider = target as ConfigProvider
                val config = provider.instance as RemoteConfig
                RemoteConfigClient(config)
            }
        }
    }

    */

    override fun onStatusSelected(status: Int) {
        val vm = target as AgencyRecordListOtherActivity

        vm.status = status
        when (status) {
            QaStatus.UnderReview.value -> {
                vm.binding.statusText.text = "Under Review"
            }
            QaStatus.Denied.value -> {
                vm.binding.statusText.text = "Denied"
            }
            QaStatus.Approved.value -> {
                vm.binding.statusText.text = "Approved"
            }
            QaStatus.Success.value -> {
                vm.binding.statusText.text = "Success"

                GlobalContext.get().getString(R.string.record_success)
            }
            QaStatus.Failure.value -> {
                vm.binding.statusText.text = "Failure"
            }
        }

        // The list is cleared and the adapter told before the reload, so old rows are never shown
        // under the new status. Unknown statuses keep the old text but still reload.
        vm.viewModel?.mData?.clear()
        vm.adapter?.notifyDataSetChanged()

        vm.viewModel?.getAgencyRecordList(vm.status, vm.startTime, vm.endTime, true)
    }

    /* [merged: library internals (Firebase heartbeat storage, AppCompat menus, fragment results, ExoPlayer, Gson, Compose, Crashlytics, RongCloud), not in the build; the gallery, photo and video picker results and the settings logout need members no built class has, see README "Cases still out"]
    /** Returns the stored colour, falling back to the provided locals when it is unspecified (16). */
    override fun getTimeMillis(): Long {

        val node = target as Timeholder

        val color = (node.colorHolder.value as ColorSetting).color

        // 16 marks an unspecified colour. The primary local is tried next, then the fallback
        // local.
        if (color != 16L) {
            return color
        }

        val style = LocalReader.read(node, PrimaryColorLocal.key) as ColorStyle?

        if (style != null && style.color != 16L) {
            return style.color
        }

        return (LocalReader.read(node, FallbackColorLocal.key) as ColorWrapper).value
    }

    */

    override fun onFail(errorCode: Int) {
        Toast.makeText(
            GlobalContext.get(),
            GlobalContext.get().getString(R.string.rc_network_exception),
            Toast.LENGTH_SHORT
        ).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    override fun onSuccess(result: String?) {
        Toast.makeText(
            GlobalContext.get(),
            GlobalContext.get().getString(R.string.common_success),
            Toast.LENGTH_SHORT
        ).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
        (target as BlockList).refresh()
    }

    /* [merged: library internals (Firebase heartbeat storage, AppCompat menus, fragment results, ExoPlayer, Gson, Compose, Crashlytics, RongCloud), not in the build; the gallery, photo and video picker results and the settings logout need members no built class has, see README "Cases still out"]

    /** Counts one fire for [name] today; a day is only ever stored under one key. */
    @Synchronized
    fun recordFire(currentTimeMillis: Long, name: String) {
        val today = this.formatDate(currentTimeMillis)

        // Only one fire per day is counted. If today was already recorded, the date is at most
        // moved to name and the count stays the same. If today was used but no key holds it any
        // more, nothing is stored.
        if ((target as SharedPreferences).getString("last-used-date", "") == today) {
            val key = findKeyForDate(today) ?: return

            if (key == name) {
                return
            }
            this.storeDateUnder(name, today)
            return
        }

        var count = (target as SharedPreferences).getLong("fire-count", 0L)

        // When the count would reach 30, the oldest date is dropped first, so the stored count
        // never goes past 29: with count 29, removeOldestFire leaves 28 and the write below stores
        // 29.
        if (count + 1L == 30L) {
            this.removeOldestFire()
            count = (target as SharedPreferences).getLong("fire-count", 0L)
        }

        val dates = HashSet<String>((target as SharedPreferences).getStringSet(name, HashSet<String>()))
        dates.add(today)

        (target as SharedPreferences).apply {
            // The dates, the count and the last-used date are written in one synchronous commit.
            edit().putStringSet(name, dates).putLong("fire-count", count + 1L).putString("last-used-date", today)
                .commit()
        }
    }

    fun getCurrentState(): CurrentState {
        val holder = target as ValueHolder
        return holder.value as CurrentState
    }

    @Synchronized
    fun formatDate(time: Long): String {
        // On API 26+ the day is taken in UTC. The result is always a zero-padded yyyy-MM-dd
        // string, which the date comparisons here depend on.
        if (Build.VERSION.SDK_INT >= 26) {
            val instant = Date(time).toInstant()
            return instant.atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        return SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Date(time))
    }

    @Synchronized
    fun findKeyForDate(date: String): String? {
        for ((key, value) in (target as SharedPreferences).all.entries) {
            if (value is Set<*>) {

                @Suppress("UNCHECKED_CAST") val entries = value as Set<String>

                for (entry in entries) {
                    if (date == entry) {
                        return key
                    }
                }
            }
        }
        return null
    }

    @Synchronized
    fun isSameDay(first: Long, second: Long): Boolean {
        return formatDate(first) == formatDate(second)
    }

    fun sendEvent(bundle: Bundle?, name: String?) {
        // Events are dropped while the gate is disabled.
        if (EventGate.isEnabled()) {
            (target as EventLogger).logEvent(bundle, name)
        }
    }

    /** Replaces the held state unless the held one should be kept. */
    fun setIfNewer(currentState: CurrentState) {
        val holder = target as ValueHolder

        var value: Any?
        var next: Any?
        do {
            value = holder.value
            val current = value as CurrentState?
            next = current

            // The held state is replaced when it is the shared marker or the initial state. An
            // EmptyMarker is replaced only by a strictly later timestamp. An OtherMarker is kept,
            // and any other state is reported and left as it is.
            if (next !is SharedStateMarker && next != StateDefaults.initial) {
                if (next !is EmptyMarker) {
                    if (next !is OtherMarker) {
                        CrashReporter.unexpectedState()
                        return
                    }
                } else if (currentState.timestamp > next.timestamp) {
                    next = currentState
                }
            } else {
                next = currentState
            }

            // Nulls are passed to swapState as NullMarker.value. The loop retries from a fresh
            // read whenever another writer changed the holder in the meantime.
            val nullMarker = NullMarker.value
            if (value == null) {
                value = nullMarker
            }
            if (next == null) {
                next = nullMarker
            }
        } while (!holder.swapState(value, next))
    }

    fun writeByteValue(byte: Byte) {
        val parcel: Parcel = target as Parcel
        parcel.writeByte(byte)
    }

    fun writeFloatValue(value: Float) {
        val parcel: Parcel = target as Parcel
        parcel.writeFloat(value)
    }

    /** Writes the unit type as a byte, followed by the amount when the type is set. */
    fun writeLongCompact(value: Long) {
        val type = PackedUnit.typeOf(value)
        var readFlag = 0
        // The flag is 0 for type 0, 1 or 2 for the two matched types, and 0 for any other type.
        // The float amount follows only when the type is not 0.
        if (!UnitType.matches(type, 0L)) {
            if (UnitType.matches(type, (1L shl 32))) {
                readFlag = 1
            } else if (UnitType.matches(type, (2L shl 32))) {
                readFlag = 2
            }
        }

        writeByteValue(readFlag.toByte())

        if (!UnitType.matches(PackedUnit.typeOf(value), 0L)) {
            writeFloatValue(PackedUnit.amountOf(value))
        }
    }
    */
}
