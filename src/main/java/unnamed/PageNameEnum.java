/*
 * Lists the app's screens and flows, each carrying a fixed string tag that getValue and getType
 * both return.
 */
package unnamed;

public enum PageNameEnum {
    RECOMMEND("Pic1FinishCZ"),
    FOLLOWING("FollowingFinishCZ"),
    NearbyCard("Card1FinishCZ"),
    ZONE("Pic2FinishCZ"),
    HISTORY("HistoryFinishCZ"),
    IM("ImFinishCZ"),
    Love("LoveFinishCZ"),
    MINE("PesFinishCZ"),
    CAll("CallFinishCZ"),
    SERVER_CALL("ServerCallFinishCZ"),
    GIFT_DIALOG("GiftDialogCZ"),
    ROBOT_ZONE("RobotZoneFinishCZ"),
    CALL_END("CallEndFinishCZ"),
    CALL_CONTROL("call_control"),
    CALL_DELAY("call_delay"),
    CALL_IMAGE("call_image"),
    CALL_ZERO("call_zero"),
    CALL_INSUFFICIENT("call_insufficient"),
    BUSY_NOW("BusyNow"),
    DEEP_LINK("DeepLink"),
    GIFT("pay_success_gift"),
    ROOM("pay_success_room"),
    TASK_CENTER("task_center"),
    MATCH_CARD_CALL("match_card_call"),
    GRADE("grade"),
    BS_GAME("bs_game"),
    BS_GAME_LIST("bs_game_list"),
    DISCOVER("discover");
    
    /**
     * Set once by the constructor for each constant and never changed afterwards.
     */
    private final String type;

    /**
     * Tags mix naming styles and are stored exactly as given.
     */
    PageNameEnum(String str) {
        this.type = str;
    }

    /** The in-call screen reads the type string as value. */
    public final String getValue() {
        return type;
    }

    /**
     * Reads the same field as getValue, so the two accessors always agree.
     */
    public final String getType() {
        return this.type;
    }
}
