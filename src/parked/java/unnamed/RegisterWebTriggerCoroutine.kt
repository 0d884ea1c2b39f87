package unnamed

import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that registers [request] through the owner's registrar. */
fun WebTriggerOwner.registerWebTriggerAction(
    request: WebTriggerRegistrationRequest
): suspend CoroutineScope.() -> Unit = {
    registrar.register(request)
}
