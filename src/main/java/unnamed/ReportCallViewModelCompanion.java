package unnamed;

/** ReportCallViewModel's Kotlin companion object; nothing calls a member of it. */
public final class ReportCallViewModelCompanion {
}
