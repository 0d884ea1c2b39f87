/*
 * Holds two app identifiers, each nullable and defaulting to an empty string.
 */
package com.bw.anchor.splash.pojo

data class AppKeyBean(
    val rongCloudAppKey: String? = "", // 融云appKey
    val agoraAppId:  String? = ""// 声网AppId
)
