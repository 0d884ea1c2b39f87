/*
 * Base for service connections; every subclass and instance shares one static reentrant lock.
 */
package unnamed;

import android.content.ServiceConnection;

import java.util.concurrent.locks.ReentrantLock;

public abstract class ServiceLockHolder implements ServiceConnection {
    public static final ReentrantLock connectionLock = new ReentrantLock();
}
