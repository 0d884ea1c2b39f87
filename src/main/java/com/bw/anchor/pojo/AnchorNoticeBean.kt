/*
 * Pairs a nullable icon URL with nullable content text for one anchor notice.
 */
package com.bw.anchor.pojo

data class AnchorNoticeBean(
    val iconUrl: String?,
    val content: String?
)
