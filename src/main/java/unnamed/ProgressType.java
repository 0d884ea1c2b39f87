package unnamed;

/** CircleTextProgressbar's direction: COUNT fills from empty, COUNT_BACK empties from full. */
public enum ProgressType {
    COUNT,
    COUNT_BACK
}
