/*
 * Carries call details as a Parcelable generated by kotlinx.parcelize; every field is nullable,
 * and dispatchedType defaults to 1.
 */
package com.bw.anchor.call.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvCallBean(
    val channel: String?,
    val token: String?,
    val groupId: String?,
    val profileImg: String?,
    val nickname: String?,
    val imgList: String?,
    val isAllowEarlyJoin: Int?,
    val robotId: String?,
    val dispatchedType: Int? = 1,
    val videoUrl: String?
) : Parcelable
