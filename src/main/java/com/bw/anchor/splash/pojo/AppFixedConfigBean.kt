/*
 * Carries a phone number prefix, region and country code, each nullable and defaulting to empty.
 */
package com.bw.anchor.splash.pojo

data class AppFixedConfigBean(
    val phoneNumberPrefix: String? = "", // 手机号前缀
    val region: String? = "", // 地区
    val countryCode: String? = "", //  国家区号
)
