package unnamed;

/** The view bindings' check: a binding whose required view is missing throws, naming the view. */
public final class BindingErrors {
    public static void missingRequiredView(String name) {
        throw new NullPointerException("Missing required view: " + name);
    }
}
