/*
 * Holds app-wide settings in one data class: links, call price, audit and payment switches, entry
 * visibility flags, registration media, Facebook credentials and WebSocket parameters.
 */
package com.bw.framework.setting

/**
 * Only faceRecognitionTraceDuration (20), newGuideSignInSwitch (0), socketHeart and
 * socketPongErrReconnect (null) have defaults, so a caller must pass every other parameter;
 * socketUrl and both socket fields are read-only.
 */
data class GlobalSetting(

    // 隐私协议
    var privacyAgreementLink: String?,
    var shareContent: String?,

    var userTermsLink: String?,
    var paymentGuide: String?,

    var callFree: String?,

    // 来电资费
    var callPrice: Int,

    var payTextListStr: String?,

    // 是否审核
    var isAuditVersion: Int,

    // 支付类型
    var payType: Int,

    // ‘附近’入口是否显示
    var isShowNearby: Int,

    // ‘礼物’入口是否显示
    var isShowGift: Int,

    // 关闭倒计时时间
    var closeCountDown: Int,

    var policyLink: String?,

    // 新手引导视频地址
    var tutorialLink: String?,

    var faceRecognitionTraceDuration: Int = 20,
    var registerCoverImgUrl: String?,

    // 注册视频介绍地址
    var registerCoverDemoVideoUrl: String?,

    // 注册弹窗介绍
    var registerDemoVideoContent: String?,

    var facebookApplicationId: String?,
    var facebookClientToken: String?,

    // 美颜权限
    var beautyPermission: Int?,


    var newGuideSignInSwitch: Int = 0,

    var userType: String?,

    // webSocket链接
    val socketUrl: String?,

    // webSocket心跳
    val socketHeart: Int? = null,

    // 断线重重连错误次数
    val socketPongErrReconnect: Int? = null

)
