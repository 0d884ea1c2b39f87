/*
 * Holds a robot id and tips text for a live close message, both nullable.
 */
package com.bw.anchor.im.message.room

data class RoomLiveCloseBean(var robotId: String?,var tips: String?)
