// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.JoinChatRoomResponse): what joining a chat room answers (its member count).
package io.rong.imlib.model;

public class JoinChatRoomResponse {
    private final int memberCount;

    public JoinChatRoomResponse(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
