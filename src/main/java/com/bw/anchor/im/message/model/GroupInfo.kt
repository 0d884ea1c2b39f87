package com.bw.anchor.im.message.model

/** A RongCloud group's name and portrait, as the conversation list caches them. */
data class GroupInfo(val groupId: String, val name: String?, val portraitUri: String?)
