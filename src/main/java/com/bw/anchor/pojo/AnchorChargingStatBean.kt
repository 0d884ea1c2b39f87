/*
 * Holds an anchor's charging statistics as Gson maps them: three nullable nested performance
 * objects plus today's and this week's bean counts as non-null Ints.
 */
package com.bw.anchor.pojo

import com.google.gson.annotations.SerializedName as aj5

data class AnchorChargingStatBean(
    @aj5("anchorPerformanceCalenderVo")
    val anchorPerformanceCalenderVo: AnchorPerformanceCalenderVo?,
    @aj5("anchorTodayPerformanceVo")
    val anchorTodayPerformanceVo: AnchorTodayPerformanceVo?,
    @aj5("anchorWeeklyLevelVo")
    val anchorWeeklyLevelVo: AnchorWeeklyLevelVo?,
    @aj5("todayBeanN")
    val todayBeanN: Int,
    @aj5("weekBeanN")
    val weekBeanN: Int
)
