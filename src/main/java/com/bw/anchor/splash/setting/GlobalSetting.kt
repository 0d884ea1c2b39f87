package com.bw.anchor.splash.setting

/**
 * Most fields are var, so equals, hashCode and copy reflect later edits. Only four fields have
 * defaults (trace duration 20, newGuideSignInSwitch 0, both socket values null); every other
 * argument must be passed.
 */
data class GlobalSetting(
    //隐私条款链接
    var privacyAgreementLink: String?,
    //分享内容
    var shareContent: String?,
    //用户协议链接
    var userTermsLink: String?,
    //获取连接支付说明
    var paymentGuide: String?,
    //是否可免费拨打电话
    var callFree: String?,
    //视频通话价格
    var callPrice: Int,
    //充值滚动文案列表
    var payTextListStr: String?,
    //是否审核版
    var isAuditVersion: Int,
    //充值方式
    var payType: Int,
    //是否展示附近标签
    var isShowNearby : Int,
    //是否显示礼物
    var isShowGift:Int,
    //关闭弹窗设置倒计时
    var closeCountDown: Int,
    //政策链接
    var policyLink: String?,
    //用户注册指引视频链接
    var tutorialLink: String?,
    //用户注册检测时长
    var faceRecognitionTraceDuration: Int = 20,
    //用户注册封面
    var registerCoverImgUrl: String?,
    //用户注册视频
    var registerCoverDemoVideoUrl: String?,
    //用户注册视频title
    var registerDemoVideoContent: String?,
    //facebook参数id
    var facebookApplicationId: String?,
    var facebookClientToken: String?,
    //美颜
    var beautyPermission: Int?,
    //新版登录引导
    var newGuideSignInSwitch: Int = 0,
    //socket链接
    val socketUrl: String?,
    //心跳
    val socketHeart :Int? = null,
    val socketPongErrReconnect: Int? = null,
)
