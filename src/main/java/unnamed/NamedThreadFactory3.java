/*
 * Creates threads whose name, and whether they are daemons, depend on the pool index given at
 * construction. Each call makes a new, unstarted thread that runs the supplied task. Every thread
 * from one factory gets the same name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int poolIndex;

    public NamedThreadFactory3(int poolIndex) {
        this.poolIndex = poolIndex;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Any index outside 0 to 4 falls through to the reconnect name. Every branch marks its
        // thread as a daemon, so it does not keep the JVM alive, except index 2, whose thread
        // stays non-daemon.
        switch (this.poolIndex) {
            case 0:
                Thread notificationImage = new Thread(runnable, "BeesIM-NotificationImage");
                notificationImage.setDaemon(true);
                return notificationImage;
            case 1:
                Thread db = new Thread(runnable, "BeesIM-DB");
                db.setDaemon(true);
                return db;
            case 2:
                return new Thread(runnable, "DownloadProgressTask");
            case 3:
                Thread groupInfoDb = new Thread(runnable, "BeesIM-GroupInfoDB");
                groupInfoDb.setDaemon(true);
                return groupInfoDb;
            case 4:
                Thread heartbeat = new Thread(runnable, "BeesIM-Heartbeat");
                heartbeat.setDaemon(true);
                return heartbeat;
            default:
                Thread reconnect = new Thread(runnable, "BeesIM-Reconnect");
                reconnect.setDaemon(true);
                return reconnect;
        }
    }
}
