/*
 * Immutable value holder for one gift task; every field may be null.
 */
package com.bw.anchor.task.pojo

data class TaskGiftBean(
    val taskContent: String?,
    val remainingTimeContent: String?,
    val taskProgressContent: String?,
    val taskUnitDiamondContent: String?,
    val diamond: String?,
    val status: Int?,
    val taskIcon: String?
)
