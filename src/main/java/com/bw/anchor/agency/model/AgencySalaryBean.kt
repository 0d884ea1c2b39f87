/*
 * Holds one period's salary figures as non-null strings, passed through without parsing or
 * arithmetic.
 */
package com.bw.anchor.agency.model

data class AgencySalaryBean(
    val activeHost: String,
    val agBeans: String,
    val commission:String,//佣金
    val agency:String,
    val hostIdBeans: String,
    val subagentCommission: String,//直接下级
    val period: String,
    val tokens: String,//主播谷粒
    val totalBeans: String //合计
    )
