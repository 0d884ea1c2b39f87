/*
 * Holds what a constraints command needs: the finish dispatcher, the command's start id, and a
 * ConstraintWatcher built over the tracker set taken from the environment's runtime.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
   public final FinishCallback dispatcher;
   public final ConstraintWatcher constraintsTracker;
   public final int startId;

   static {
      LogTags.create("ConstraintsCmdHandler");
   }

   public ConstraintsCommandHandler(Context context, FinishCallback dispatcher, int startId, WorkEnvironment environment) {
      this.dispatcher = dispatcher;
      this.startId = startId;
      TrackerSet trackers = environment.runtime.trackers;
      this.constraintsTracker = new ConstraintWatcher(trackers);
   }
}
