/*
 * loadGiftConfig runs the suspending API call in the view model's own main-thread scope. It sets a
 * list whatever the answer: the data on success, and an empty list when the answer fails, carries
 * no data or the call throws. The sheet's observer therefore never gets null. onCleared cancels
 * the scope, ending a request still in flight.
 */
package com.bw.anchor.room.dialog.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bw.anchor.room.pojo.RoomGiftConfigBean
import com.bw.framework.net.model.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AnchorApi
import unnamed.LoggerHolder

/** The room's gift income sheet: the gifts the audience can send here and what each earns the anchor (api/roomLive/anchor/gift/config). */
class RoomGiftIncomeViewModel : ViewModel() {
    private val scope = MainScope()
    val giftConfigLiveData = MutableLiveData<ArrayList<RoomGiftConfigBean>>()

    fun loadGiftConfig() {
        val api = LoggerHolder.logger.create(AnchorApi::class.java) as AnchorApi
        scope.launch {
            // The continuation is handed straight to the API's suspend function, which either
            // returns the result or suspends until it arrives.
            runCatching { suspendCoroutineUninterceptedOrReturn<Result<ArrayList<RoomGiftConfigBean>>> { api.getRoomGiftConfig(it) } }
                .onSuccess { giftConfigLiveData.value = if (it.isSuccess()) it.data ?: arrayListOf() else arrayListOf() }
                .onFailure { giftConfigLiveData.value = arrayListOf() }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
