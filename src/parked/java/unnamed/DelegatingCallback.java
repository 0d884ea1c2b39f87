/*
 * SourceCallback that binds a fixed key and forwards each onSource call to handler.handle with
 * that key, the source and the payload.
 */
package unnamed;

public final class DelegatingCallback implements SourceCallback {
    public final KeyedSourceHandler handler;
    public final Object key;

    public DelegatingCallback(KeyedSourceHandler handler, Object key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final void onSource(Source source, SourcePayload payload) {
        handler.handle(key, source, payload);
    }
}
