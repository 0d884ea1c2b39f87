/*
 * Holds user and robot nicknames and profile images; every field may be null.
 */
package com.bw.anchor.im.message.model

data class GroupInfoBean(
    val userNickname : String?,
    val userProfileImg : String?,
    val robotId : String?,
    val robotProfileImg : String?,
    val robotNickname : String?
)
