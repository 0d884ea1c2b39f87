package unnamed;

/** What a live-room effect is for: a gift, or a user's entrance car (dropped when too many wait). */
public enum GiftType {
    GIFT, CAR
}
