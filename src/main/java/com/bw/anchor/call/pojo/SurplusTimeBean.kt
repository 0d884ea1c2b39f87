/*
 * Groups two integer time values with a flag for showing delay UI.
 */
package com.bw.anchor.call.pojo

data class SurplusTimeBean(var delayCallTime: Int, var remainingTalkTime: Int, var showDelayUi: Boolean) {
}
