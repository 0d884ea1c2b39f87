package unnamed;

/** Listener that AnchorWeeklyLevelView.setListener accepts (and does not keep). */
public interface WeeklyLevelListener {
}
