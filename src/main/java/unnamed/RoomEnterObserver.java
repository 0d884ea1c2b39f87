/*
 * Forwards each result to a task run on the RoomDetailActivity's UI thread, together with the
 * success and error callback holders. It clears the activity's chatDisposable when the stream ends
 * with an error or completes.
 */
package unnamed;

import com.bw.anchor.room.RoomDetailActivity;

import kotlin.jvm.internal.Ref;

public final class RoomEnterObserver extends ResultObserver {
    public final RoomDetailActivity activity;
    public final Ref.ObjectRef successCallback;
    public final Ref.ObjectRef errorCallback;

    public RoomEnterObserver(RoomDetailActivity activity, Ref.ObjectRef successCallback, Ref.ObjectRef errorCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onNext(Object value) {
        RoomDetailActivity act = activity;
        Ref.ObjectRef success = successCallback;
        Ref.ObjectRef error = errorCallback;
        // The emitted value is not passed on; only the activity and the two holders reach the
        // task.
        act.runOnUiThread(new TaskRunnable2(act, success, error, 25));
    }

    @Override
    public final void onError(Throwable e) {
        activity.chatDisposable = null;
    }

    @Override
    public final void onComplete() {
        activity.chatDisposable = null;
    }
}
