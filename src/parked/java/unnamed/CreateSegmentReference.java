/*
 * A single shared two-argument function reference to SemaphoreSegmentFactory.createSegment. invoke
 * unboxes the first argument as a long id, casts the second to the previous SemaphoreSegment, and
 * builds a new segment from both with 0 as the third argument.
 */
package unnamed;

public final class CreateSegmentReference extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentReference INSTANCE;
    
    static {
        INSTANCE = new CreateSegmentReference(2, SemaphoreSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A non-Number first argument throws ClassCastException, and a null one throws
        // NullPointerException.
        final long longValue = ((Number)o).longValue();
        final SemaphoreSegment semaphoreSegment = (SemaphoreSegment)o2;
        final int segmentSize = SemaphoreSegmentFactory.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
