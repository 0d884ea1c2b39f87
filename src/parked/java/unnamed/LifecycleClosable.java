/*
 * A closeable lifecycle observer whose close is tied to the ON_DESTROY event.
 */
package unnamed;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleClosable extends Closeable, LifecycleObserver, OptionalModuleApi {
    @Override
    @OnEvent(LifecycleEvent.ON_DESTROY)
    void close();
}
