/*
 * Registers a measurement source for the URI and input event with the owner's service. It suspends
 * until the MeasurementListener holding the continuation resumes it, and cancelling the caller
 * cancels the wait.
 */
package unnamed

import android.net.Uri
import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class RegisterSourceAction(
    private val owner: SourceOwner,
    private val uri: Uri,
    private val request: SourceRegistrationRequest
){

     suspend fun run() {
         suspendCancellableCoroutine<Any?> { continuation ->
             owner.service.registerSource(
                uri,
                request.inputEvent,
                BlankCallback(1),
                MeasurementListener(
                    continuation
                )
            )
         }
    }
}
