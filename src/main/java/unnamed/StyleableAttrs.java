/*
 * Exposes the styleable attribute arrays of four custom views under one class.
 */
package unnamed;

import com.cLive.video.R;

public final class StyleableAttrs {
    public static final int[] IMAGE_TEXT_BUTTON = R.styleable.ImageTextButton;
    public static final int[] ROUND_FRAME_LAYOUT = R.styleable.RoundFrameLayout;
    public static final int[] ROOM_CHAT_RECYCLER_VIEW = R.styleable.RoomChatRecyclerView;
    /**
     * The sheet reuses the bottom sheet's layout attributes.
     */
    public static final int[] sheetBehavior = R.styleable.BottomSheetBehavior_Layout;
}
