/*
 * Sends an ML Kit vision telemetry record through the Play services telemetry client, made of an
 * algorithm, a latency and a size, and throttled by a monotonic clock.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {

  public final TelemetryLoggingClient telemetryClient;

  public final AtomicLong lastLogTimeMs = new AtomicLong(-1);

  public TelemetryReporter(Context context) {
    this.telemetryClient =
        TelemetryLogging.getClient(
            context, TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
  }

  public final synchronized void logEvent(int algorithm, long lantencyInMillis, long totalSizeInBytes) {
    long currentTime = SystemClock.elapsedRealtime();
    // A record is sent only when no time is recorded (-1) or more than 1800000 ms (30 minutes)
    // have passed since the recorded time. For example, a recorded 1000 and a current 1800500
    // differ by 1799500, so nothing is sent. elapsedRealtime keeps counting during sleep and
    // ignores wall-clock changes.
    if (lastLogTimeMs.get() == -1 || currentTime - lastLogTimeMs.get() > 1800000L) {
      TelemetryLoggingClient telemetryLoggingClient = this.telemetryClient;
      List<MethodInvocation> invocations =
          Arrays.asList(
              new MethodInvocation(
                  25503, algorithm, 0, lantencyInMillis, totalSizeInBytes, null, null, 0, -1));
      TelemetryData telemetryData = new TelemetryData(0, invocations);
      // The failure listener receives this reporter and the time of this call.
      telemetryLoggingClient
          .log(telemetryData)
          .addOnFailureListener(
              new vk0(this, currentTime, 10));
    }
  }
}
