package unnamed;

/** MineViewModel's name for the view models' result holder, ResultLiveData. */
public class ResultMediatorLiveData extends ResultLiveData {
}
