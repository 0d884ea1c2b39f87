/* Stand-in for Agora RTC's io.agora.rtc2.internal.LastmileProbeConfig: what a last-mile network probe tests. */
package io.agora.rtc2.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
