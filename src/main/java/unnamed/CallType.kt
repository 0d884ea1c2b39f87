package unnamed

/**
 * The isCall codes of a call message and of api/avNotify (CALL is VideoCallBean's default). Callers read the
 * code as value, code, code() or number.
 */
enum class CallType(val value: Int) {
    CALL(1),
    JOIN_CHANNEL(2),
    REJECT(3),
    USER_CANCEL(4),
    END(5),
    USER_END(6),
    END_WAIT_TIME_OUT(7),
    END_WAIT_TIME_OUT_BY_ANCHOR(8);

    val code: Int get() = value
    val number: Int get() = value
    fun code(): Int = value
}
