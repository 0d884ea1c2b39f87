/*
 * Abstract factory; each subclass builds one backend request for the transport runtime.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRequest;

public abstract class BackendRequestFactory {

    public abstract BackendRequest createRequest();
}
