/* Stand-in for Agora RTC's io.agora.rtc2.ChannelMediaOptions: the join options the project sets (null = engine default). */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Boolean autoSubscribeVideo;
    public Boolean autoSubscribeAudio;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
}
