package com.bw.anchor.im.message.room

/**
 * Anchor 钻石数据
 */
data class RoomTotalDiamondBean(
    val anchorId: String?,
    val roomLiveSessionId: String?,
    val totalDiamond: String?,
    val timeMillis: Long,
    /** 今日免费礼物可抽取总次数 */
    val freeGiftDayTotalN: String?,
    /** 每日任务总次数 */
    val freeGiftTaskN: String?,
    /** 今日棒子的总次数 */
    val giftDayTotalN: Int?,
    val giftDayLimitN: Int?,
    /** 开通Anchor弹窗开关 */
    val anchorOpenLimit: Boolean?,
    /** 开通Anchor弹窗倒计时关闭弹窗提示 */
    val anchorOpenToast: String?,
    /** 开通Anchor弹窗倒计时 秒 */
    val anchorOpenSecond: Int?,
    /**
     * 1.AddGift 增加礼物弹窗 2.ContinueLive 用户未开播继续直播弹窗 3.ClickGift 点击礼物ICON弹窗 4.Receiving 收到礼物弹窗
     */
    val showTypes: List<Int>?
)
