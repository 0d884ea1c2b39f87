package unnamed

/**
 * One option of a beauty tab (BeautySettingDialogVM's lists). key is the option id, and for the beauty and
 * feature items also the name of the config detail field it writes. viewType is the mask of defaulted
 * constructor arguments that the first commit's lists pass: bit 6 clear marks an item without a slider (the
 * "none" items and the stickers), bit 8 clear the engine's 0..1 strength scale (brightness from -1), and
 * otherwise the face-shape scale up to 100 (from 0 or from -100).
 */
class BeautyItem(@JvmField val key: String, @JvmField val resId: Int, @JvmField val label: String, @JvmField val min: Float, @JvmField val viewType: Int) {
    val visible: Boolean get() = viewType and 64 != 0
    val max: Float get() = if (viewType and 256 == 0) 1f else 100f
}
