package unnamed;

// A mutable long shared between a view and its listener (the last handled touch's time).
public final class LongHolder {
    public long element;
}
