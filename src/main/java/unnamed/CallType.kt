package unnamed

/** The isCall codes of a call message that the IM layer routes (CALL is VideoCallBean's default). */
enum class CallType(val value: Int) {
    CALL(1),
    JOIN_CHANNEL(2)
}
