package com.bw.anchor.agency.model

/**
 * 主播工资列表模型
 */
data class AnchorSalaryBean(
    val agency: String?,//机构
    val anchorId: String?,//id
    val anchorName: String?,//名称
    val callBeans: String?,//通话
    val giftBeans: String?,//礼物
    val hostIdBeans: String?,
    val hostLevel: String?,//等级
    val hostTokens: String?,//代币
    val hostViolateBeans: String?,//违规
    val levelBeans: String?,//等级豆
    val period: String?,//周期
    val taskBeans: String?,//任务
    val textBeans: String?,//文本
)
