// Stand-in for the RongCloud IM SDK (io.rong.imlib.IRongCoreEnum): the core error codes and chat room destroy types chat room listeners receive.
package io.rong.imlib;

public class IRongCoreEnum {
    public enum CoreErrorCode { RC_CHATROOM_NOT_EXIST, PARAMETER_ERROR }

    public enum ChatRoomDestroyType { MANUAL, AUTO }
}
