/*
 * Wraps a single nullable openFlag Boolean taken from a response.
 */
package com.bw.anchor.mine.pojo

data class NotificationToolsRsp(
    val openFlag: Boolean?
)
