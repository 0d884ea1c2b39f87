package unnamed

import android.content.Context
import androidx.lifecycle.Observer
import com.bw.anchor.im.message.model.GroupInfo
import com.bw.anchor.im.message.model.GroupInfoBean
import com.bw.framework.net.model.Result
import com.ralsario.im.db.GroupInfoDao_Impl
import com.ralsario.im.model.BeesGroupInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** Bees group names and portraits by group id: kept in memory, written through dao when a database is attached. */
object GroupInfoCache {
    @JvmField val cache = ConcurrentHashMap<String, BeesGroupInfo>()
    @JvmField var dao: GroupInfoDao_Impl? = null
    @JvmField var loader: GroupInfoLoader? = null
    @JvmField val executor = Executors.newSingleThreadExecutor { Thread(it, "bees-group-info").apply { isDaemon = true } }
    @Volatile private var context: Context? = null

    @JvmStatic fun init(context: Context?) {
        if (context != null) this.context = context.applicationContext
    }

    @JvmStatic fun find(groupId: String): BeesGroupInfo? = cache[groupId]

    /** RongCloud groups' names and portraits by group id. */
    @JvmField val groupInfos = ConcurrentHashMap<String, GroupInfo>()

    @JvmStatic fun get(groupId: String): GroupInfo? = groupInfos[groupId]

    @JvmStatic fun put(info: GroupInfo) {
        groupInfos[info.groupId] = info
    }

    /** Groups asked for and not answered yet: one request per group at a time. */
    private val asking = ConcurrentHashMap.newKeySet<String>()

    /** Asks the server (api/im/groups/{groupId}) for the group, keeps its user's name and portrait and republishes the conversations. */
    @JvmStatic fun refresh(groupId: String) {
        if (!asking.add(groupId)) return
        val api = LoggerHolder.logger.create(AnchorApi::class.java) as AnchorApi
        val data = api.getImGroupInfo(groupId)
        data.observeForever(object : Observer<Result<GroupInfoBean>> {
            override fun onChanged(result: Result<GroupInfoBean>) {
                data.removeObserver(this)
                asking.remove(groupId)
                val bean = result.data ?: return
                put(GroupInfo(groupId, bean.userNickname, bean.userProfileImg))
                // The conversation list merges again on the published list, and so takes the name.
                ConversationStore.publishConversations()
            }
        })
    }
}
