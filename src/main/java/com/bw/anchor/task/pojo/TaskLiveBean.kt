/*
 * Immutable value holder for one live task, with no nullable fields.
 */
package com.bw.anchor.task.pojo

data class TaskLiveBean(
    val dateContent: String,
    val taskContent: String,
    val durationContent: String,
    val connectionRateContent: String,
    val taskUnitDiamondContent: String,
    val diamond: Int,
    val status: Int
)
