package unnamed;

/** The marker type of Kotlin's default-argument constructors (always passed as null). */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
