/*
 * Stand-in for Agora RTC's io.agora.rtc2.IRtcEngineEventHandler (the served AAR needs native libraries
 * that cannot load here): the base class of the event handler an engine reports to.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
}
