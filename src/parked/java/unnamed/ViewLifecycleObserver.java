/*
 * Drives a FrameController from lifecycle events. Create launches a CreateTask in the scope. Start
 * opens the ResumeGate's latch if there is one, releasing every waiter, and then resumes the
 * presenter. Stop pauses, destroy cancels, and all other events are ignored.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewLifecycleObserver implements wa3 {
    public final LaunchScope scope;
    public final ResumeGate registry;
    public final FrameController presenter;
    public final DialogHolder job;
    public final View view;

    public ViewLifecycleObserver(LaunchScope launchScope, ResumeGate resumeGate, FrameController frameController, DialogHolder dialogHolder, View view) {
        this.scope = launchScope;
        this.registry = resumeGate;
        this.presenter = frameController;
        this.job = dialogHolder;
        this.view = view;
    }

    @Override
    public final void a(ab3 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (lifecycleEvent) {
            case ON_CREATE:
                Launcher.launch(this.scope, null, new CreateTask(this.job, this.presenter, lifecycleOwner, this, this.view, null), 1);
                return;
            case ON_START: {
                ResumeGate gate = this.registry;
                // Without a gate, start only resumes the presenter.
                if (gate != null) {
                    ResumeLatch latch = gate.latch;
                    synchronized (latch.lock) {
                        // A latch that is already open is left as it is, so repeated start events
                        // resume no waiter twice.
                        if (!latch.isOpen()) {
                            // Swap the waiting list with the spare one, then resume every waiter
                            ArrayList arrayList = latch.awaiters;
                            // Because the lists are swapped, new awaiters added later go into the
                            // other list. The drained list is cleared afterwards and becomes the
                            // spare.
                            latch.awaiters = latch.spare;
                            latch.spare = arrayList;
                            latch.open = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((ResultListener2) arrayList.get(i)).onResult(UnitValue.UNIT);
                            }
                            arrayList.clear();
                        }
                    }
                }
                this.presenter.resume();
                return;
            }
            case ON_STOP:
                this.presenter.pause();
                return;
            case ON_DESTROY:
                this.presenter.cancel();
                return;
            default:
                return;
        }
    }
}
