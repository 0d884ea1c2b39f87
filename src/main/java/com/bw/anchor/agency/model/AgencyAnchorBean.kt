/*
 * Holds an anchor's id, name, image, join time, contact and statuses as nullable strings.
 */
package com.bw.anchor.agency.model

data class AgencyAnchorBean(
    val anchorId: String?,
    val anchorName: String?,
    val profileImg: String?,
    val joinTime: String?,
    val contact: String?,
    val status: String?,
    val onlineStatus: String?
)
