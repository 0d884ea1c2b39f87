/*
 * Holds the saved state of a suspended RoomDetailActivity.captureAndUploadShot call: a label, the
 * resumed result and two saved slots.
 */
package com.bw.anchor.room;

import unnamed.ContinuationImpl2;

public final class RoomDetailContinuation extends ContinuationImpl2 {
   final RoomDetailActivity this$0;
   int label;
   Object result;
   Object L$0;
   Object L$1;

   public RoomDetailContinuation(RoomDetailActivity activity, ContinuationImpl2 completion) {
      super(completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters captureAndUploadShot with this continuation and
      // a null second argument.
      this.label |= Integer.MIN_VALUE;
      RoomDetailActivity activity = this.this$0;
      return RoomDetailActivity.captureAndUploadShot(activity, null, this);
   }
}
