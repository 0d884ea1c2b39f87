package com.ralsario.im.model

/**
 * BeesOptions — 初始化配置
 */
data class BeesOptions(
    /** WebSocket 连接地址 */
    val serverUrl: String,
    /** HTTP API 根地址 */
    val httpBaseUrl: String = "",
    /** 客户端类型 */
    val appType: String = "user",
    /** 客户端地区 */
    val region: String = "",
    /** 客户端环境 */
    val environment: String = "pro",
    /** 心跳间隔（毫秒） */
    val heartbeatIntervalMs: Long = 30_000L,
    /** 允许连续漏掉多少个 pong 才判定连接僵死 */
    val heartbeatMaxMissedPongs: Int = 2,
    /** 连接超时（毫秒） */
    val connectTimeoutMs: Long = 15_000L,
    /** 重连初始延迟（毫秒） */
    val reconnectInitialDelayMs: Long = 1_000L,
    /** 重连最大延迟（毫秒） */
    val reconnectMaxDelayMs: Long = 60_000L,
    /** 最大重连次数 */
    val reconnectMaxAttempts: Int = 0,
    /** 是否打印 Debug 日志 */
    val debug: Boolean = false
)
