/*
 * Mutable holder pairing an app name with a package string, both nullable.
 */
package com.bw.anchor.pojo

data class AppInfoBean(
    var name: String?,
    var pkg: String?
)
