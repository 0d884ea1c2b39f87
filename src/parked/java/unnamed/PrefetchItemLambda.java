/*
 * A one-argument effect callback. Each invocation builds a new prefetcher from the content
 * factory, the subcompose state and the executor, and stores it on the prefetch state, replacing
 * any earlier one. It then returns a dispose handle tied to that state.
 */
package unnamed;

public final class PrefetchItemLambda extends LambdaBase implements xd2 {
    final PrefetchState prefetchState;
    final MeasureScopeFactory itemContentFactory;
    final SubcomposeState subcomposeLayoutState;
    final PrefetchExecutor executor;

    public PrefetchItemLambda(PrefetchState prefetchState, MeasureScopeFactory itemContentFactory, SubcomposeState subcomposeLayoutState, PrefetchExecutor executor) {
        super(1);
        this.prefetchState = prefetchState;
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.executor = executor;
    }

    @Override
    public final Object b(Object arg) {
        EffectScope scope = (EffectScope) arg;
        this.prefetchState.prefetcher = new HistoryRequest(this.itemContentFactory, this.subcomposeLayoutState, this.executor, 22);
        return new DisposeHandle(4, this.prefetchState);
    }
}
