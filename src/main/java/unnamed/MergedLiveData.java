package unnamed;

/** ReportCallViewModel's name for the view models' result holder, ResultLiveData. */
public class MergedLiveData extends ResultLiveData {
}
