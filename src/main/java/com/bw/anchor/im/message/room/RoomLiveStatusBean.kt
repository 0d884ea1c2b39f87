/*
 * Holds the non-null live session id of a live status message.
 */
package com.bw.anchor.im.message.room

data class RoomLiveStatusBean(var roomLiveSessionId: String)
