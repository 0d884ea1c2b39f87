/*
 * Describes a robot profile whose id and nickname are required; most other nullable text fields
 * default to empty strings.
 */
package com.bw.anchor.mine.pojo

data class UserZoneModel(
    val robotId: String,
    val nickname: String,
    val profileImg: String?,
    val imgList: String? = "",
    val introduction: String? = "",
    val language: String? = "",
    val age: String? = "",
    val country: String? = "",
    val city: String? = "",
    val address: String? = "",
    val status: String? = "",
)
