/*
 * Gson-mapped holder for an anchor's id, nickname and profile image; every field may be null.
 */
package com.bw.anchor.register.pojo

import com.google.gson.annotations.SerializedName as aj5

data class UpdateAuditInfoBean(
    @aj5("anchorId") var anchorId: String?,
    @aj5("nickname") var nickname: String?,
    @aj5("profileImg") var profileImg: String?,
)
