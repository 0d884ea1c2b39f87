/* Stand-in for Agora RTC's io.agora.rtc2.IVideoEffectObject: the handle of a video effect (beauty) the engine made. */
package io.agora.rtc2;

public class IVideoEffectObject {
}
