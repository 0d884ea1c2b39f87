package com.bw.anchor.agency.model

/**
 * 子机构列表模型
 */
data class SubAgentBean(
    val activeHost: String?,//活跃
    val agBeans: String?,//豆
    val contact: String?,//联系
    val totalBeans: String?,//总
    val hostIdBeans: String?,
    val majorAgencyId: String?,//机构id
    val period: String?,//周期
    val subAgencyId: String?,//子机构id
    val subAgencyName: String?,//子机构名称
)
