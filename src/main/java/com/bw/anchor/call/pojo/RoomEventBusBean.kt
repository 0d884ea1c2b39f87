/*
 * Carries one flag, isFinish, which is false unless set otherwise.
 */
package com.bw.anchor.call.pojo

data class RoomEventBusBean(var isFinish: Boolean = false) {
}
