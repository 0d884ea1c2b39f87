/*
 * Exposes the conversation screen's peer and gold data as LiveData fields that the activity
 * observes. Each method issues one AnchorApi request. Requests that return LiveData go through
 * observeOnce, which takes the first answer and detaches. The suspend-style calls for the gold
 * info run in a main-thread scope that onCleared cancels. titleStr is always set by
 * getTitleByConversation, falling back to the caller's title when the group lookup gives nothing.
 */
package com.bw.anchor.im.conversation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.bw.anchor.im.blacklist.model.BlackUserBean
import com.bw.anchor.im.conversation.pojo.ImGoldBean
import com.bw.anchor.im.conversation.pojo.ReviewChatLogReq
import com.bw.anchor.im.message.model.GroupInfo
import com.bw.anchor.im.message.model.GroupInfoBean
import com.bw.framework.net.model.Result
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.AnchorApi
import unnamed.BaseWrapper
import unnamed.GroupInfoCache
import unnamed.LoggerHolder
import unnamed.RegisterRequestMapper

/** The RongCloud conversation screen's data: the peer (title, block-list entry, online status), the message-reply gold info, chat-log review. */
class ConversationViewModel : ViewModel() {
    val blackUserInfoLivedata = BaseWrapper<BlackUserBean>()
    val titleStr = BaseWrapper<String>()
    val getMsgReplyLiveData = BaseWrapper<Result<ImGoldBean>>()
    val closeMsgReplyLiveData = BaseWrapper<Result<String>>()
    val onlineStatusLiveData = BaseWrapper<String>()
    val reviewChatLogStatusLiveData = BaseWrapper<String>()

    private val scope = MainScope()

    /**
     * Cancelling stops in-flight getMsgReplyInfo and closeMsg launches; observers added by
     * observeOnce are not tied to this scope.
     */
    override fun onCleared() {
        scope.cancel()
    }

    /**
     * A getter, so each access calls create again; nothing is cached here.
     */
    private val api: AnchorApi get() = LoggerHolder.logger.create(AnchorApi::class.java) as AnchorApi

    /** A group chat's title is its user's name (api/im/groups/{id}), and the user is who report and block act on; other chats keep the given title. */
    fun getTitleByConversation(targetId: String?, type: Conversation.ConversationType?, title: String?) {
        // Non-group chats and a null id skip the network and publish the caller's title unchanged.
        if (type != Conversation.ConversationType.GROUP || targetId == null) {
            titleStr.value = title
            return
        }
        observeOnce(api.getImGroupInfo(targetId)) { result ->
            val bean = result.data
            // An answer without data falls back to the given title and leaves the cache and the
            // block-list entry untouched.
            if (bean == null) {
                titleStr.value = title
                return@observeOnce
            }
            GroupInfoCache.put(GroupInfo(targetId, bean.userNickname, bean.userProfileImg))
            blackUserInfoLivedata.value = BlackUserBean(bean.robotId, bean.userNickname, bean.userProfileImg, targetId)
            // A null nickname still publishes the caller's title, so titleStr gets a value on
            // every path.
            titleStr.value = bean.userNickname ?: title
        }
    }

    fun getOnlineStatus(groupId: String?) {
        // Failed answers are dropped, so the earlier status stays in the LiveData.
        observeOnce(api.getCallOnlineStatus(groupId, "user")) { result -> if (result.isSuccess()) onlineStatusLiveData.value = result.data }
    }

    fun getMsgReplyInfo(groupId: String?) {
        scope.launch {
            // runCatching swallows a thrown exception, leaving getMsgReplyLiveData unchanged; the
            // same holds for closeMsg.
            runCatching { suspendCoroutineUninterceptedOrReturn<Result<ImGoldBean>> { api.getMsgReplyInfo(groupId, it) } }.onSuccess { getMsgReplyLiveData.value = it }
        }
    }

    fun closeMsg(groupId: String?) {
        scope.launch {
            runCatching { suspendCoroutineUninterceptedOrReturn<Result<String>> { api.closeMsgReply(groupId, it) } }.onSuccess { closeMsgReplyLiveData.value = it }
        }
    }

    /** Sent media goes to review; the server's answer (its status) is published. */
    fun reviewChatLog(groupId: String?, senderId: String, msgType: String?, url: String?) {
        // The answer's data is published without checking isSuccess.
        observeOnce(api.reviewChatLog(RegisterRequestMapper.map(ReviewChatLogReq(groupId, senderId, msgType, url)))) { result ->
            reviewChatLogStatusLiveData.value = result.data
        }
    }

    /**
     * Runs block once, for the first value delivered; observeForever delivers a value the LiveData
     * already holds right away, so an earlier answer in the same LiveData would be taken instead
     * of the new one.
     */
    private fun <T> observeOnce(data: MutableLiveData<Result<T>>, block: (Result<T>) -> Unit) {
        data.observeForever(object : Observer<Result<T>> {
            override fun onChanged(value: Result<T>) {
                // The observer is removed before block runs, so a block that sets the same
                // LiveData cannot call it again.
                data.removeObserver(this)
                block(value)
            }
        })
    }
}
