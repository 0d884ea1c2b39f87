/*
 * Shows one conversation list built from two sources: BEES conversations observed from
 * ConversationStore and Rong conversations fetched page by page from RongIMClient. onViewCreated
 * sets up the adapter, pull-to-refresh, observers and Rong listeners, then starts a Rong fetch
 * through loadConversations, which tags each request with a new requestId. mergeConversations
 * fills in group names and avatars from either source or the cache, folds Rong system
 * conversations into the BEES system conversation, and sorts the result with pinned items first
 * and newest next. onDestroyView increments requestId, removes the Rong listeners and clears the
 * binding.
 */
package com.bw.anchor.bees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralsario.im.model.BeesGroupInfo
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.model.UIConversation
import com.bw.anchor.im.message.model.GroupInfo
import com.cLive.video.R
import io.rong.imkit.IMCenter
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import unnamed.BeesChatClient
import unnamed.BeesConversationItem
import unnamed.BeesMessageParser
import unnamed.ConversationAdapter
import unnamed.ConversationEvents
import unnamed.ConversationListHandler2
import unnamed.ConversationPageCallback
import unnamed.ConversationReceiveListener
import unnamed.ConversationReloadListener
import unnamed.ConversationStore
import unnamed.Logger2
import unnamed.FragmentBinding
import unnamed.GroupInfoCache
import unnamed.MessageDirection
import unnamed.ObserverWrapper
import unnamed.RongConversationItem
import unnamed.SendStatus
import unnamed.ViewUtils

class BeesConversationListFragment : Fragment() {

    // ── ViewBinding ──
    @JvmField var _binding: FragmentBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView succeeds or after
     * onDestroyView.
     */
    val binding get() = _binding!!

    private lateinit var adapter: ConversationAdapter

    // BEES 数据源
    @JvmField var conversations = listOf<UIConversation>()
    // Rong 数据源
    @JvmField var rongConversations = listOf<Conversation>()
    /**
     * Incremented by each loadConversations call and by onDestroyView, so the latest page request
     * always holds the current value.
     */
    @JvmField var requestId = 0

    /**
     * The same types are used for the unread observer and for the page query.
     */
    @JvmField val conversationTypes = arrayOf(
        Conversation.ConversationType.GROUP,
        Conversation.ConversationType.SYSTEM,
        Conversation.ConversationType.PRIVATE,
    )

    private val unreadObserver = ConversationReloadListener(this)

    private val messageListener = ConversationReceiveListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bees_conversation_list, container, false)
        // missingId moves to the next ID after each lookup succeeds, so the log names the first
        // view not found; for example, a missing recyclerView leaves it at R.id.recyclerView.
        var missingId = R.id.emptyView
        val emptyView = ViewUtils.findChildViewById(R.id.emptyView, view) as TextView?
        if (emptyView != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewUtils.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.statusBanner
                val statusBanner = ViewUtils.findChildViewById(R.id.statusBanner, view) as TextView?
                if (statusBanner != null) {
                    missingId = R.id.swipeRefresh
                    val swipeRefresh = ViewUtils.findChildViewById(R.id.swipeRefresh, view) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        // The cast assumes the layout root is a LinearLayout; any other root type
                        // throws ClassCastException.
                        val root = view as LinearLayout
                        _binding = FragmentBinding(root, emptyView, recyclerView, statusBanner, swipeRefresh, 7)
                        return root
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Returning null leaves _binding null, so binding must not be read afterwards.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the application context, and an empty user id when BeesChatClient has none.
        ConversationStore.initialize(requireContext().applicationContext, BeesChatClient.userId ?: "")

        adapter = ConversationAdapter(
            ConversationListHandler2(0, this),
            ConversationListHandler2(1, this),
        )

        ConversationReloadListener.attach(binding, adapter, LinearLayoutManager(requireContext()))

        // 下拉刷新
        ConversationReloadListener(this).onRefreshOf(binding)

        // 观察 BEES conversationsFlowAlias
        ConversationStore.conversationsFlowAlias
            .observe(viewLifecycleOwner, ObserverWrapper(ConversationListHandler2(2, this), 20))


        ConversationEvents.updates
            .observe(viewLifecycleOwner, ObserverWrapper(ConversationListHandler2(4, this), 20))

        // Both registrations are made on each view creation and removed again in onDestroyView.
        UnReadMessageManager.getInstance().addObserver(conversationTypes, unreadObserver)
        IMCenter.getInstance().addOnReceiveMessageListener(messageListener)

        // 首次同步 Rong 会话
        loadConversations()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the first display also triggers a second load with a higher
        // request id.
        loadConversations()
    }

    fun loadConversations() {
        // The pre-increment gives each call a fresh id, and each request gets its own result list;
        // the query asks for the first page of at most 100 conversations of the listed types.
        val currentRequestId = ++requestId
        val loadResult = ArrayList<Conversation>()
        RongIMClient.getInstance().getConversationListByPage(
            ConversationPageCallback(currentRequestId, this, loadResult),
            0,
            100,
            *conversationTypes
        )
    }

    /** 合并 BEES 和 Rong 会话列表到 UI */
    fun mergeConversations() {
        // Returns early once the view is gone, because this can be reached from callbacks that
        // arrive after onDestroyView.
        if (_binding == null) return

        // 构建查找表
        val beesMap = conversations
            .filter { it.type == "group" }
            .associateBy { it.conversationId }
        // A null targetId becomes the key "", which the filter on allGroupIds then drops.
        val rongMap = rongConversations
            .filter { it.conversationType == Conversation.ConversationType.GROUP }
            .associateBy { it.targetId ?: "" }

        // The set union lists a group found in both sources only once.
        val allGroupIds = (beesMap.keys + rongMap.keys).filter { it.isNotEmpty() }

        // ── 1. 补充群名 & 群头像 ──
        for (groupId in allGroupIds) {
            val beesConv = beesMap[groupId]
            val rongConv = rongMap[groupId]
            val cachedBeesInfo = GroupInfoCache.find(groupId)
            val cachedRongInfo = GroupInfoCache.get(groupId)

            // Priority is the Rong title, then the BEES title, then the two cache entries; a value
            // equal to the group id is skipped, so for group "g1" a Rong title "g1" loses to a
            // BEES title "Team".
            val name = listOf(
                rongConv?.conversationTitle,
                beesConv?.title,
                cachedBeesInfo?.name,
                cachedRongInfo?.name
            ).firstOrNull { !it.isNullOrEmpty() && it != groupId }

            // Same priority order as the name, but any non-empty value is accepted.
            val portrait = listOf(
                rongConv?.portraitUrl,
                beesConv?.avatar,
                cachedBeesInfo?.portraitUrl,
                cachedRongInfo?.portraitUri
            ).firstOrNull { !it.isNullOrEmpty() }

            // When neither a name nor a portrait is known, a cache refresh is requested and both
            // conversations are left unchanged.
            if (name.isNullOrEmpty() && portrait.isNullOrEmpty()) {
                GroupInfoCache.refresh(groupId)
                continue
            }

            if (beesConv != null) {
                if (name != null) beesConv.title = name
                if (portrait != null) beesConv.avatar = portrait
            }
            if (rongConv != null) {
                if (name != null) rongConv.conversationTitle = name
                if (portrait != null) rongConv.portraitUrl = portrait
            }

            BeesChatClient.updateGroupInfo(BeesGroupInfo(groupId = groupId, name = name, portraitUrl = portrait))
            if (name.isNullOrEmpty().not() || portrait.isNullOrEmpty().not()) {
                GroupInfoCache.put(GroupInfo(groupId, name, portrait))
            }
        }

        // Only the first BEES conversation that BeesChatClient reports as involving the system is
        // merged.
        val beesSystemConversation = conversations.firstOrNull {
            BeesChatClient.involvesSystem(it.conversationId, it.type, it.memberIds)
        }
        val rongSystemConversations = rongConversations.filter { isSystemConversation(it) }

        // Folding happens only when both sides have a system conversation; changes go to the
        // object returned by copy(), not to the entry in conversations.
        val beesConversationsForDisplay = if (beesSystemConversation != null && rongSystemConversations.isNotEmpty()) {
            conversations.map { conversation ->
                if (conversation !== beesSystemConversation) {
                    conversation
                } else {
                    val latestRongConversation = rongSystemConversations.maxByOrNull { it.sentTime }
                    conversation.copy().apply {
                        // Only a newer Rong message replaces the preview: with a BEES
                        // lastTimestamp of 1000, a Rong sentTime of 1500 replaces the summary and
                        // timestamp, while 900 keeps them.
                        if (latestRongConversation != null && latestRongConversation.sentTime > lastTimestamp) {
                            // A missing latest message or summary gives an empty preview.
                            lastMessage = latestRongConversation.latestMessage?.let { content ->
                                RongConfigCenter.conversationConfig()
                                    .getMessageSummary(requireContext(), content)
                                    ?.toString()
                            } ?: ""
                            lastTimestamp = latestRongConversation.sentTime
                        }
                        // Unread counts from all Rong system conversations are added, and the item
                        // is pinned if any of them is pinned.
                        unreadCount += rongSystemConversations.sumOf { it.unreadMessageCount }
                        isTop = isTop || rongSystemConversations.any { it.isTop }
                    }
                }
            }
        } else {
            conversations
        }

        // The Rong system conversations are hidden only when they were folded into the BEES item,
        // so they appear once.
        val rongConversationsForDisplay = if (beesSystemConversation != null && rongSystemConversations.isNotEmpty()) {
            rongConversations.filter { conversation -> !isSystemConversation(conversation) }
        } else {
            rongConversations
        }

        // ── 2. 合并到统一排序列表 ──
        val merged = buildList {
            addAll(beesConversationsForDisplay.map { BeesConversationItem(it) })
            addAll(rongConversationsForDisplay.map { RongConversationItem(it) })
        }

        // 置顶优先, 时间降序
        val sorted = merged.sortedWith { left, right ->
            compareValuesBy(right, left, { it.isTop }, { it.lastTimestamp })
        }

        // The adapter list is replaced in full and redrawn as a whole.
        adapter.getItems().clear()
        adapter.getItems().addAll(sorted)
        adapter.notifyDataSetChanged()

        (binding.emptyView as TextView).visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes every request id handed out earlier differ from the current value.
        requestId++
        UnReadMessageManager.getInstance().removeObserver(unreadObserver)
        IMCenter.getInstance().removeOnReceiveMessageListener(messageListener)
        _binding = null
    }

    companion object {
        /** Stores a Rong system text message in the BEES conversation store. */
        @JvmStatic
        fun handleSystemMessage(fragment: BeesConversationListFragment, message: Message?) {
            // Only SYSTEM messages with a target id and non-empty text content are stored; all
            // other messages return without effect.
            val rongMessage = message ?: return
            if (rongMessage.conversationType != Conversation.ConversationType.SYSTEM) return
            if (rongMessage.targetId.isNullOrEmpty()) return

            val textMessage = rongMessage.content as? TextMessage ?: return
            val content = textMessage.content?.takeIf { it.isNotEmpty() } ?: return
            // Without a uId, the id is built as messageId:sentTime:targetId, and the stored id
            // always begins with "rong:".
            val messageId = rongMessage.uId?.takeIf { it.isNotEmpty() }
                ?: "${rongMessage.messageId}:${rongMessage.sentTime}:${rongMessage.targetId}"
            val senderId = rongMessage.senderUserId ?: "system"
            ConversationStore.storeMessage(
                BeesMessage(
                    messageId = "rong:$messageId",
                    type = BeesMessage.TYPE_SYSTEM, typeOriginId = "system",
                    from = senderId,
                    to = listOfNotNull(BeesChatClient.userId?.takeIf { it.isNotEmpty() }),
                    content = BeesMessageParser.createTextContent(content),
                    timestamp = rongMessage.sentTime.takeIf { it > 0 } ?: System.currentTimeMillis(),
                    direction = MessageDirection.RECEIVE,
                    sentStatus = SendStatus.RECEIVED
                ),
                syncConversation = false
            )
        }

        @JvmStatic
        fun isSystemConversation(conversation: Conversation): Boolean {
            // A conversation counts as system only if it is of type SYSTEM and has a non-empty
            // target id.
            return conversation.conversationType == Conversation.ConversationType.SYSTEM &&
                !conversation.targetId.isNullOrEmpty()
        }
    }
}
