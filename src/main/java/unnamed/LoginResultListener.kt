package unnamed

/** IM login callback whose outcome nobody waits for: the connection state reaches the app through BeesIMManager.lock. */
class LoginResultListener : ResultCallback5<String> {
    override fun onSuccess(data: String) {
    }

    override fun onFail(errorCode: Int) {
    }
}
