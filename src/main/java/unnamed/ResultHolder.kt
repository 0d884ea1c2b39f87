package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.bw.framework.net.model.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The bank binding's OTP and bind (BindBankDialog, scoped to its activity): eventLiveData answers the OTP request,
 * resultLiveData counts the resend wait down in seconds (0 = may resend), stateLiveData answers the bind.
 */
class ResultHolder : ViewModel() {
    @JvmField val eventLiveData = ConfigKey<Result<String>>()
    @JvmField val resultLiveData = BaseWrapper<Int>()
    @JvmField val stateLiveData = BaseWrapper<Result<String>>()
    @JvmField val countDownTimer: CountDownTimer = MsgCountDownTimer(this, 23)
    private val scope = MainScope()
    private val api: AnchorApi get() = LoggerHolder.logger.create(AnchorApi::class.java) as AnchorApi

    /** Asks the server to send the OTP to the anchor's phone. */
    fun sendCode() {
        scope.launch {
            val result = runCatching { suspendCoroutineUninterceptedOrReturn<Result<String>> { api.getWithdrawalVerificationCode(it) } }
            eventLiveData.emit(result.getOrElse { Result(ErrorCode.NETWORK_ERROR.code) })
        }
    }

    /** Binds the bank account with the OTP received. */
    fun bind(code: String, accountNo: String, bankName: String, fullName: String, ifsc: String) {
        val call = api.bindWithdrawalBank(code, accountNo, bankName, fullName, ifsc)
        call.observeForever(object : Observer<Result<String>> {
            override fun onChanged(value: Result<String>) {
                call.removeObserver(this)
                stateLiveData.value = value
            }
        })
    }

    override fun onCleared() {
        countDownTimer.cancel()
        scope.cancel()
    }
}
