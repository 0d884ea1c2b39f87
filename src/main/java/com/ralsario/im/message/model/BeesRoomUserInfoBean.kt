/*
 * Mutable holder for a room user's nickname, profile image, id and level.
 */
package com.ralsario.im.message.model

import com.bw.framework.user.model.UserLevel

/**
 * Every field may be null and defaults to null.
 */
data class BeesRoomUserInfoBean(
    var nickName: String? = null,
    var profileImg: String? = null,
    var userId: String? = null,
    var userLevel: UserLevel? = null
)
