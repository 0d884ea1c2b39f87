/*
 * Holds a blocked user's identity and profile; discoverId and targetId default to empty strings.
 */
package com.bw.anchor.im.blacklist.model

data class BlackUserBean (val robotId: String?, val nickname: String?, val profileImg: String?, val groupId: String?, val discoverId: String? ="", val targetId: String? ="",)
