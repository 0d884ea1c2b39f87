/*
 * Holds the state of a beauty settings dialog: a working copy of the stored beauty config, the
 * chosen option per tab, the selected tab and the slider state. Changes to the selection map or
 * the selected tab flow through the progressData mediator, which first resolves selectedItem from
 * the tab's static item list and then builds a ProgressBean from the config. applyIntensity maps a
 * slider position onto the selected item and writes it into the config by reflection, while
 * saveSelection records an option id and turns the tab's switch on or off. onCleared writes the
 * working config back to BeautyConfigStore.
 */
package com.bw.anchor.call.beauty.dialog.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel

import com.bw.anchor.call.beauty.pojo.BaseBeautyDetail
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean
import com.bw.anchor.call.beauty.pojo.BeautyTypeDetail
import com.cLive.video.R

import java.util.ArrayList
import java.util.LinkedHashMap

import unnamed.AppConfig
import unnamed.BeautyConfigStore
import unnamed.BeautyItem
import unnamed.BeautySettingKey
import unnamed.BeautyValueReader
import unnamed.CurrentSelected
import kotlin.Pair as LinkPair
import androidx.lifecycle.MutableLiveData as LockHolder
import androidx.lifecycle.MediatorLiveData

class BeautySettingDialogVM : ViewModel() {
    /**
     * True only when a stored config exists with isEnable equal to 1 and AppConfig grants beauty
     * permission; a null config gives false.
     */
    val beautyEnabled: LockHolder<Boolean> = LockHolder(
        BeautyConfigStore.getConfig()?.isEnable == 1 && AppConfig.hasBeautyPermission()
    )
    /**
     * The dialog opens on the MakeUP tab, and both refresh methods also fall back to MakeUP when
     * this holds no value.
     */
    val selectedType: LockHolder<BeautySettingKey> = LockHolder(
        BeautySettingKey.MakeUP
    )
    /**
     * One CurrentSelected per tab, filled in init; its first constructor argument is the option id
     * and the other two are the style and color ids, as saveSelection shows.
     */
    @JvmField val selectionMap: LockHolder<MutableMap<BeautySettingKey, CurrentSelected>> = LockHolder()
    /**
     * The view model works on the result of copy() on the config and on each of its two detail
     * objects, and all edits here go to that result until onCleared saves it.
     */
    @JvmField val beautyConfig: LockHolder<BeautyConfigBean?> = LockHolder(
        BeautyConfigStore.getConfig()?.let { config: BeautyConfigBean ->
            config.copy(
                baseBeautyDetail = config.baseBeautyDetail?.copy(),
                beautyTypeDetail = config.beautyTypeDetail?.copy()
            )
        }
    )
    /**
     * Each source change reruns refreshSelectedItem and then refreshProgress, in that order,
     * because refreshProgress reads the selectedItem that the first call sets. MediatorLiveData
     * only listens to its sources while it has an active observer, so selectedItem is kept current
     * only while the slider is observed.
     */
    @JvmField val progressData: ProgressHolder = ProgressHolder(
        ProgressBean()
    ).apply {
        addSource(selectionMap) { refreshSelectedItem(); refreshProgress() }
        addSource(selectedType) { refreshSelectedItem(); refreshProgress() }
    }
    /**
     * Recomputed by refreshSelectedItem; when it is null, refreshProgress hides the slider and
     * applyIntensity does nothing.
     */
    var selectedItem: BeautyItem? = null

    /**
     * Property initializers run in declaration order before this block, so beautyConfig already
     * holds its value when getDefaultName reads it here.
     */
    init {
        val pairs = arrayOf(
            LinkPair(
                BeautySettingKey.MakeUP,
                CurrentSelected(
                    getDefaultName(BeautySettingKey.MakeUP), "", ""
                )
            ),
            LinkPair(
                BeautySettingKey.Stickers,
                CurrentSelected(
                    getDefaultName(BeautySettingKey.Stickers), "", ""
                )
            ),
            LinkPair(
                BeautySettingKey.Beauty,
                CurrentSelected(
                    getDefaultName(BeautySettingKey.Beauty), "", ""
                )
            ),
            LinkPair(
                BeautySettingKey.Features,
                CurrentSelected(
                    getDefaultName(BeautySettingKey.Features), "", ""
                )
            )
        )
        // MapFactory.capacityFor returns its argument unchanged, so the map starts with capacity
        // 4, one slot per tab.
        val map = LinkedHashMap<BeautySettingKey, CurrentSelected>(MapFactory.capacityFor(4))
        // A LinkedHashMap keeps the pairs in array order: MakeUP, Stickers, Beauty, Features.
        MapFactory.putPairs(map, pairs)
        // LiveData.setValue must run on the main thread, so the view model has to be created
        // there; the mediator reacts to this only if it is already observed.
        selectionMap.setValue(map)
    }

    /**
     * Returns the option id a tab starts with. A switch of 0 gives that tab's "-0" none key;
     * otherwise MakeUP and Stickers fall back to the last saved name. Beauty and Features, or a
     * null config (null == 0 is false, and the last name is null), give "". For example, switch 1
     * with lastStickersName "Sticker-Love" gives "Sticker-Love".
     */
    fun getDefaultName(beautySettingKey: BeautySettingKey): String {
        if (beautySettingKey == BeautySettingKey.MakeUP) {
            if (getBeautyConfig()?.beautyMakeMouldSwitch == 0) {
                return "Makeup-0"
            }
            val str: String? = getBeautyConfig()?.lastBeautyMakeMouldName
            if (str != null) {
                return str
            }
        } else if (beautySettingKey == BeautySettingKey.Stickers) {
            if (getBeautyConfig()?.stickersSwitch == 0) {
                return "Sticker-0"
            }
            val str2: String? = getBeautyConfig()?.lastStickersName
            if (str2 != null) {
                return str2
            }
        } else if (beautySettingKey == BeautySettingKey.Beauty) {
            if (getBeautyConfig()?.baseBeautySwitch == 0) {
                return "Beauty-0"
            }
        } else if (beautySettingKey == BeautySettingKey.Features) {
            if (getBeautyConfig()?.beautyTypeSwitch == 0) {
                return "Features-0"
            }
        }
        return ""
    }

    /**
     * Matches the stored optionId of the current tab against the keys of that tab's item list; an
     * empty id, or one absent from the list, leaves selectedItem null.
     */
    fun refreshSelectedItem() {
        val items = getItemsByType(selectedType.getValue() ?: BeautySettingKey.MakeUP)
        val current: CurrentSelected? = getSelectionMap()[selectedType.getValue() ?: BeautySettingKey.MakeUP]
        selectedItem = items.firstOrNull {
            it.key == current?.optionId
        }
    }

    /**
     * Reads the current value for the item's key from the working config, using the item's own min
     * and max as the slider bounds. With no item, the bean keeps its defaults apart from visible =
     * false.
     */
    fun refreshProgress() {
        val beautyItem: BeautyItem? = selectedItem
        val progress: ProgressHolder = progressData
        if (beautyItem != null) {
            progress.setValue(
                ProgressBean(
                    curPro = BeautyValueReader.getBeautyValue(
                        getBeautyConfig(),
                        beautyItem.key
                    ),
                    minPro = beautyItem.min,
                    maxPro = beautyItem.max,
                    visible = beautyItem.visible
                )
            )
            return
        }
        progress.setValue(
            ProgressBean(visible = false)
        )
    }

    /**
     * Writes a slider position of 0 to 1000 into the config field named by the selected item's
     * key. With forceRefresh set, newIntensity is ignored and the slider is only re-emitted from
     * the stored value.
     */
    fun applyIntensity(newIntensity: Int, forceRefresh: Boolean) {
        val beautyItem: BeautyItem? = selectedItem
        if (beautyItem != null) {
            val min: Float = beautyItem.min
            val max: Float = beautyItem.max
            val key: String = beautyItem.key
            if (forceRefresh) {
                progressData.setValue(
                    ProgressBean(
                        curPro = BeautyValueReader.getBeautyValue(
                            getBeautyConfig(),
                            key
                        ),
                        minPro = min,
                        maxPro = max,
                        visible = beautyItem.visible
                    )
                )
                return
            }
            // Maps the 0..1000 slider position onto the item's min..max range
            val mapped: Float = ((newIntensity.toFloat() * (max - min)) / 1000f) + min
            // Writes happen only when both detail objects are present; otherwise nothing is
            // written, but beautyConfig is still re-emitted below.
            getBeautyConfig()?.takeIf { beautyConfigBean: BeautyConfigBean ->
                beautyConfigBean.beautyTypeDetail != null && beautyConfigBean.baseBeautyDetail != null
            }?.let { beautyConfigBean2: BeautyConfigBean ->
                // The item key is the name of the detail field to write
                if (BeautyValueReader.typeDetailKeys.contains(key)) {
                    // getDeclaredField throws NoSuchFieldException if the key names no field, so
                    // every key in typeDetailKeys must match a field of BeautyTypeDetail.
                    BeautyTypeDetail::class.java.getDeclaredField(key).let { field ->
                        field.isAccessible = true
                        // A primitive float field takes the mapped value as is; any other field
                        // type is written with setInt, and toInt truncates toward zero, so 37.9
                        // becomes 37 and -0.5 becomes 0.
                        if (field.type == Float::class.javaPrimitiveType) {
                            field.setFloat(beautyConfigBean2.beautyTypeDetail, mapped)
                        } else {
                            field.setInt(beautyConfigBean2.beautyTypeDetail, mapped.toInt())
                        }
                    }
                } else if (!BeautyValueReader.baseDetailKeys.contains(key)) {
                    if (key.startsWith("Makeup-")) {
                        beautyConfigBean2.lastBeautyMakeIntensity = mapped
                    }
                } else {
                    // Same reflective write as above, applied to BaseBeautyDetail for keys in
                    // baseDetailKeys.
                    BaseBeautyDetail::class.java.getDeclaredField(key).let { field2 ->
                        field2.isAccessible = true
                        if (field2.type == Float::class.javaPrimitiveType) {
                            field2.setFloat(beautyConfigBean2.baseBeautyDetail, mapped)
                        } else {
                            field2.setInt(beautyConfigBean2.baseBeautyDetail, mapped.toInt())
                        }
                    }
                }
            }
            // The config object is mutated in place, so it is set again to notify observers of
            // beautyConfig.
            beautyConfig.setValue(getBeautyConfig())
        }
    }

    /**
     * Returns the working copy held by beautyConfig, not the config in BeautyConfigStore.
     */
    fun getBeautyConfig(): BeautyConfigBean? {
        return beautyConfig.getValue()
    }

    /**
     * When selectionMap holds no value, each call returns a new empty map that is not stored in
     * selectionMap.
     */
    fun getSelectionMap(): MutableMap<BeautySettingKey, CurrentSelected> {
        return selectionMap.getValue() ?: LinkedHashMap()
    }

    /**
     * Replaces the option id for key, keeping the existing style and color ids; if the map has no
     * entry for key, the map is left unchanged. The tab's switch is then set from the id.
     */
    fun saveSelection(key: BeautySettingKey, newSelection: CurrentSelected) {
        val oldOptionId: String = newSelection.optionId
        getSelectionMap()[key]?.let {
            getSelectionMap().put(
                key = key,
                value = CurrentSelected(
                    oldOptionId,
                    it.styleId,
                    it.colorId
                )
            )
        }
        val beautyConfigBean: BeautyConfigBean? = getBeautyConfig()
        when (key) {
            BeautySettingKey.MakeUP -> {
                // The switch is 1 unless the id ends with "-0", checked case-sensitively:
                // "Makeup-Aura" gives 1, "Makeup-0" gives 0.
                beautyConfigBean?.beautyMakeMouldSwitch =
                    if (!StringUtils2.endsWith(
                            oldOptionId,
                            "-0",
                            false
                        )
                    ) 1 else 0
                // The name is stored only when switched on, so choosing "Makeup-0" keeps the
                // previous name, and getDefaultName returns "Makeup-0" while the switch stays 0.
                if (beautyConfigBean?.beautyMakeMouldSwitch == 1) {
                    beautyConfigBean.lastBeautyMakeMouldName = oldOptionId
                }
            }

            BeautySettingKey.Stickers -> {
                beautyConfigBean?.stickersSwitch =
                    if (!StringUtils2.endsWith(
                            oldOptionId,
                            "-0",
                            false
                        )
                    ) 1 else 0
                // Same rule as for makeup: a sticker name is remembered only when the switch is 1.
                if (beautyConfigBean?.stickersSwitch == 1) {
                    beautyConfigBean.lastStickersName = oldOptionId
                }
            }

            // Beauty and Features only toggle a switch; no last name is kept, which matches
            // getDefaultName returning "" for them when switched on.
            BeautySettingKey.Beauty -> {
                beautyConfigBean?.baseBeautySwitch =
                    if (!StringUtils2.endsWith(
                            oldOptionId,
                            "-0",
                            false
                        )
                    ) 1 else 0
            }

            BeautySettingKey.Features -> {
                beautyConfigBean?.beautyTypeSwitch =
                    if (!StringUtils2.endsWith(
                            oldOptionId,
                            "-0",
                            false
                        )
                    ) 1 else 0
            }
        }
        // Both values are set again after the in-place edits; setting selectionMap triggers the
        // mediator, which re-resolves selectedItem and the slider for the new option.
        beautyConfig.setValue(beautyConfigBean)
        selectionMap.setValue(getSelectionMap())
    }

    /**
     * The only write back to BeautyConfigStore here; edits made while the dialog is open are
     * persisted when the view model is destroyed, and a null config saves nothing.
     */
    override fun onCleared() {
        getBeautyConfig()?.let { beautyConfigBean: BeautyConfigBean ->
            BeautyConfigStore.save(beautyConfigBean)
        }
    }

    data class OptionBean(
        val id: String = "",
        val name: String = "",
        @DrawableRes val resID: Int = 0,
        val resUrl: String = ""
    )

    data class StyleBean(
        val id: String,
        @DrawableRes val resId: Int = 0
    )

    data class ColorBean(
        val id: String,
        val color: String = "",
        @DrawableRes val resId: Int = 0
    )

    /**
     * Default bounds are 0 to 100 and the slider is hidden; refreshProgress relies on these
     * defaults when no item is selected.
     */
    data class ProgressBean(
        val curPro: Float = 0f,
        val minPro: Float = 0f,
        val maxPro: Float = 100f,
        val visible: Boolean = false
    )

    companion object {
        /**
         * Each tab list begins with a "<prefix>-0" none item, the same key getDefaultName returns
         * and saveSelection reads as switched off through its "-0" suffix.
         */
        @JvmField
        val makeupItems: ArrayList<BeautyItem> = ListFactory.toArrayList(
            arrayOf(
                BeautyItem(
                    key = "Makeup-0",
                    resId = R.drawable.beauty_none,
                    label = "none",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Makeup-Graceful",
                    resId = R.drawable.makeup_graceful,
                    label = "Graceful",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Young",
                    resId = R.drawable.makeup_young,
                    label = "Young",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Maiden",
                    resId = R.drawable.makeup_maiden,
                    label = "Maiden",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Natural",
                    resId = R.drawable.makeup_natural,
                    label = "Natural",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Aura",
                    resId = R.drawable.makeup_aura,
                    label = "Aura",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Insight",
                    resId = R.drawable.makeup_insight,
                    label = "Insight",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Charm",
                    resId = R.drawable.makeup_charm,
                    label = "Charm",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Perkey",
                    resId = R.drawable.makeup_perkey,
                    label = "Perkey",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Mature",
                    resId = R.drawable.makeup_mature,
                    label = "Mature",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "Makeup-Misty",
                    resId = R.drawable.makeup_misty,
                    label = "Misty",
                    min = 0f,
                    viewType = 1750
                )
            )
        )
        @JvmField
        val stickerItems: ArrayList<BeautyItem> = ListFactory.toArrayList(
            arrayOf(
                BeautyItem(
                    key = "Sticker-0",
                    resId = R.drawable.beauty_none,
                    label = "none",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Butterfly",
                    resId = R.drawable.sticker_butterfly,
                    label = "Butterfly",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Tiara",
                    resId = R.drawable.sticker_tiara,
                    label = "Tiara",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Christmas",
                    resId = R.drawable.sticker_christmas,
                    label = "Christmas",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Love",
                    resId = R.drawable.sticker_love,
                    label = "Love",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Brush",
                    resId = R.drawable.sticker_brush,
                    label = "Brush",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Glass",
                    resId = R.drawable.sticker_glass,
                    label = "Glass",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Squid",
                    resId = R.drawable.sticker_squid,
                    label = "Squid",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Piggy",
                    resId = R.drawable.sticker_piggy,
                    label = "Piggy",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Longcat",
                    resId = R.drawable.sticker_long_cat,
                    label = "Longcat",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Hairhoop",
                    resId = R.drawable.sticker_hairhoop,
                    label = "Hairhoop",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "Sticker-Cartooncat",
                    resId = R.drawable.sticker_cartoon_cat,
                    label = "Cartooncat",
                    min = 0f,
                    viewType = 1942
                )
            )
        )
        /**
         * Apart from the none entry, these keys are used by applyIntensity as field names on the
         * detail classes, so renaming a key means renaming the matching field.
         */
        @JvmField
        val beautyItems: ArrayList<BeautyItem> = ListFactory.toArrayList(
            arrayOf(
                BeautyItem(
                    key = "Beauty-0",
                    resId = R.drawable.beauty_none,
                    label = "none",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "whitening",
                    resId = R.drawable.ic_whiten,
                    label = "Whiten",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "rosy",
                    resId = R.drawable.ic_redness,
                    label = "Redness",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "sharp",
                    resId = R.drawable.ic_sharpen,
                    label = "Sharpen",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "smooth",
                    resId = R.drawable.ic_smooth,
                    label = "Smooth",
                    min = 0f,
                    viewType = 1750
                ),
                BeautyItem(
                    key = "brightness",
                    resId = R.drawable.ic_brighten,
                    label = "Brighten",
                    min = -1f,
                    viewType = 1622
                )
            )
        )
        /**
         * As with beautyItems, each non-none key names a detail field; the entries with min -100
         * allow negative values on the slider.
         */
        @JvmField
        val featureItems: ArrayList<BeautyItem> = ListFactory.toArrayList(
            arrayOf(
                BeautyItem(
                    key = "Features-0",
                    resId = R.drawable.beauty_none,
                    label = "none",
                    min = 0f,
                    viewType = 1942
                ),
                BeautyItem(
                    key = "faceShapeAreaHeadScale",
                    resId = R.drawable.ic_smallhead,
                    label = "Smallhead",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaForeHead",
                    resId = R.drawable.ic_forehead,
                    label = "Forehead",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaFaceContour",
                    resId = R.drawable.ic_contour,
                    label = "Contour",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaFaceLength",
                    resId = R.drawable.ic_length,
                    label = "Length",
                    min = -100f,
                    viewType = 1878
                ),
                BeautyItem(
                    key = "faceShapeAreaFaceWidth",
                    resId = R.drawable.ic_narrow,
                    label = "Narrow",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaCheekbone",
                    resId = R.drawable.ic_cheekbone,
                    label = "Cheekbone",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaCheek",
                    resId = R.drawable.ic_cheeks,
                    label = "Cheeks",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaChin",
                    resId = R.drawable.ic_chin,
                    label = "Chin",
                    min = -100f,
                    viewType = 1878
                ),
                BeautyItem(
                    key = "faceShapeAreaEyeScale",
                    resId = R.drawable.ic_eye_size,
                    label = "Eye Size",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaNoseLength",
                    resId = R.drawable.ic_bridge,
                    label = "Bridge",
                    min = -100f,
                    viewType = 1878
                ),
                BeautyItem(
                    key = "faceShapeAreaNoseWidth",
                    resId = R.drawable.ic_wings,
                    label = "Wings",
                    min = 0f,
                    viewType = 2006
                ),
                BeautyItem(
                    key = "faceShapeAreaMouthScale",
                    resId = R.drawable.ic_mouth_size,
                    label = "Size",
                    min = -100f,
                    viewType = 1878
                )
            )
        )

        /**
         * Returns the shared companion lists themselves, so any change to a returned list is seen
         * by every caller.
         */
        @JvmStatic
        fun getItemsByType(beautySettingKey: BeautySettingKey): ArrayList<BeautyItem> {
            // The when covers all four BeautySettingKey entries used here, so it needs no else
            // branch.
            return when (beautySettingKey) {
                BeautySettingKey.MakeUP -> makeupItems
                BeautySettingKey.Stickers -> stickerItems
                BeautySettingKey.Beauty -> beautyItems
                BeautySettingKey.Features -> featureItems
            }
        }
    }
}

/** The slider's state, fed by the selection map and the selected tab. */
class ProgressHolder(initial: BeautySettingDialogVM.ProgressBean) : MediatorLiveData<BeautySettingDialogVM.ProgressBean>() {
    /**
     * The value is set directly so the slider has a state before any source emits; this goes
     * through LiveData.setValue, which requires the main thread.
     */
    init { value = initial }
}

/**
 * The spread copies the array elements into a new ArrayList.
 */
private object ListFactory { fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items) }

/**
 * capacityFor passes the size through unchanged, and putPairs uses putAll, which inserts the pairs
 * in array order.
 */
private object MapFactory {
    fun capacityFor(size: Int) = size
    fun <K, V> putPairs(map: MutableMap<K, V>, pairs: Array<LinkPair<K, V>>) = map.putAll(pairs)
}

/**
 * Delegates to Kotlin's String.endsWith; saveSelection passes false, so the suffix check is
 * case-sensitive.
 */
private object StringUtils2 { fun endsWith(text: String, suffix: String, ignoreCase: Boolean) = text.endsWith(suffix, ignoreCase) }
