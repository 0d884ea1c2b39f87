package com.bw.anchor.floatmenu;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The services that the app started, as Robolectric records them. */
final class Started {
    final List<Intent> services = new ArrayList<>();

    /** Waits (bounded) until a service of the given class has been started, and returns its intent. */
    Intent service(Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) services.add(next);
            services.stream().filter(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()))
                    .findFirst().ifPresent(i -> found[0] = i);
            return found[0] != null;
        });
        services.remove(found[0]);
        return found[0];
    }
}
