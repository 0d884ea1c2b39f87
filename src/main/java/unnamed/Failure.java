package unnamed;

/** A failed step's marker holding its exception (a parse that threw). */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
