package unnamed;

/** A header that BeesPullRefreshLayout shows above its content while pulled. */
public interface HeaderHolder {
}
