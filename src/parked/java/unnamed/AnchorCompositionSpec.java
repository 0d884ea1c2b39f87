/*
 * Request handler that calls the Function1 stored at parameter slot 0 with the LifecycleListener
 * stored at slot 1, and names those slots "anchor" and "composition". DEFAULT is built with an int
 * count of 0, an object count of 2 and mode 1.
 */
package unnamed;

public final class AnchorCompositionSpec extends BaseRequestHandler {
    public static final AnchorCompositionSpec DEFAULT = new AnchorCompositionSpec(0, 2, 1);

    @Override
    public final void handle(ObjectHashSet parameters, OperationData data, OperationHeaders headers, OperationCallback callback) {
        ((Function1) parameters.getObjectAt(0)).invoke((LifecycleListener) parameters.getObjectAt(1));
    }

    @Override
    public final String nameOf(int parameterIndex) {
        if (parameterIndex == 0) {
            return "anchor";
        }
        // Any index other than 0 or 1 falls back to the base class's naming.
        return parameterIndex == 1 ? "composition" : super.nameOf(parameterIndex);
    }

    public AnchorCompositionSpec(int intCount, int objectCount, int mode) {
        super(intCount, objectCount, mode);
    }
}
