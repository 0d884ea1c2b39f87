package unnamed;

/**
 * A {@link BaseWrapper} holding an arbitrary object.
 */
public class ObjectWrapper extends BaseWrapper {

    public ObjectWrapper() {
        super();
    }

    /**
     * Passes data unchanged to BaseWrapper.
     */
    public ObjectWrapper(Object data) {
        super(data);
    }
}
