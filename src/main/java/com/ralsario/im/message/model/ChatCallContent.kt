/*
 * Holds string ids, channel, group, name and portrait, plus an Int isCall and a Boolean
 * userRongyun; every property has a default, so a no-argument constructor exists.
 */
package com.ralsario.im.message.model

data class ChatCallContent(val token: String = "",
                           val userId: String = "",
                           val anchorId: String = "",
                           val channel: String = "",
                           val groupId: String = "",
                           val name: String = "",
                           val portrait: String = "",
                           val isCall: Int = 0,
                           val userRongyun: Boolean = false)
