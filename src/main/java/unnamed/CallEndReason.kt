package unnamed

/** Why a call ended: the exceptionEnd code of api/avNotify. Callers read it as value, code, code() or number. */
enum class CallEndReason(val value: Int) {
    END_DEFAULT(0),
    USER_END(1),
    USER_CANCEL(2),
    AGORE_BANNED_BY_SERVER(3),
    AGORE_ERROR(4),
    END_AUTO_COMPLETE(5),
    END_ERROR(6),
    END_BANNED(7);

    val code: Int get() = value
    val number: Int get() = value
    fun code(): Int = value
}
