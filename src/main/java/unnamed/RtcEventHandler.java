package unnamed;

import io.agora.rtc2.IRtcEngineEventHandler;

/** The engine's event handler for the device-score query: no event is acted on. */
public final class RtcEventHandler extends IRtcEngineEventHandler {
}
