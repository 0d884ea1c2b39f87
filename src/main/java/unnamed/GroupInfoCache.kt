package unnamed

import android.content.Context
import com.ralsario.im.db.GroupInfoDao
import com.ralsario.im.model.BeesGroupInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** Bees group names and portraits by group id: kept in memory, written through dao when a database is attached. */
object GroupInfoCache {
    @JvmField val cache = ConcurrentHashMap<String, BeesGroupInfo>()
    @JvmField var dao: GroupInfoDao? = null
    @JvmField var loader: GroupInfoLoader? = null
    @JvmField val executor = Executors.newSingleThreadExecutor { Thread(it, "bees-group-info").apply { isDaemon = true } }
    @Volatile private var context: Context? = null

    @JvmStatic fun init(context: Context?) {
        if (context != null) this.context = context.applicationContext
    }

    @JvmStatic fun find(groupId: String): BeesGroupInfo? = cache[groupId]
}
