/*
 * Sets up session tracking for a FirebaseApp. The constructor builds settings, a local override
 * component and an event logger, then combines them with the installations API into a
 * SessionInitiator. Only the override component and the initiator are kept. getSamplingRate reads
 * both, preferring the local value, and initiateSession refreshes the local settings before
 * starting a session.
 */
package unnamed

import android.content.Context
import android.os.Bundle

internal class FirebaseSessions(
    firebaseApp: FirebaseApp,
    sessionsSettings: CoroutineContextNode,
    api30: CoroutineContextNode,
    firebaseInstallations: FirebaseInstallationsApi
) {
    private val localOverrideSettings: ComponentWrapper
    private val sessionCoordinator: SessionInitiator

    init {
        // Called first, before the application context is read.
        firebaseApp.ensureInitialized()

        val appContext = firebaseApp.applicationContext

        val settings = SessionsSettingsFactory.create(firebaseApp)
        val localOverrideSettings = ComponentWrapper(appContext)
        val eventGDTLogger =
            SessionEventsFactory(settings, sessionsSettings)
        val sessionCoordinator =
            SessionInitiator(api30, firebaseInstallations, settings, eventGDTLogger, appContext.dataStore)
        this.localOverrideSettings = localOverrideSettings
        this.sessionCoordinator = sessionCoordinator
    }

    /** Returns a valid local sampling rate, else a valid remote one, else 1.0. Valid values lie in [0.0-1.0].  */
    fun getSamplingRate(): Double {
        // A missing key, or a local value out of range such as 1.5, falls through to the remote
        // setting. For example, local 1.5 and remote 0.25 give 0.25.
        val bundle = localOverrideSettings.metadata as Bundle
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            val localDouble = bundle.getDouble("firebase_sessions_sampling_rate")
            if (localDouble >= 0.0 && localDouble <= 1.0) {
                return localDouble
            }
        }

        val remoteDouble = sessionCoordinator.settingsCache.sessionConfigs.samplingRate
        if (remoteDouble != null &&
            remoteDouble.toDouble() >= 0.0 &&
            remoteDouble.toDouble() <= 1.0
        ) {
            return remoteDouble.toDouble()
        }

        // Reached when neither source holds a usable value, for example when the remote rate is
        // null.
        return 1.0
    }

    suspend fun initiateSession() {
        // Local overrides are refreshed first, then the coordinator starts the session.
        localOverrideSettings.updateSettings()
        sessionCoordinator.startSession()
    }

    companion object {
        /**
         * Declared in the companion, so one delegate serves every instance.
         */
        private val Context.dataStore by DataStoreDelegates.create(
            SettingsStoreConfig.instance,
            ComponentWrapper(19, SettingsDefaults.instance)
        )
    }
}
