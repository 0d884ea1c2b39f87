/*
 * Holds the anchor image and id for a follow hint message.
 */
package com.bw.anchor.im.message.room

data class RoomFollowHintMsgBean(var anchorImg: String?, var anchorId: String?)
