/*
 * Marker interface adding no members to Android's IInterface binder contract.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
