package unnamed

/** Reports this side's step in a call (join, reject, ...) to the server: api/avNotify for the call, by its group id. */
object CallEventReporter {
    @JvmStatic
    fun report(callId: String?, channel: String?, isCall: Int, exceptionEnd: Int, callback: ResultCallback5<String>?) =
        CallRouter.notify(callId, channel, isCall, exceptionEnd, 0, callback)
}
