/*
 * Writes one BeesGroupInfo row through the DAO's insertion adapter when run, stamped with the
 * current time in milliseconds.
 */
package unnamed

import com.ralsario.im.db.GroupInfoDao_Impl
import com.ralsario.im.db.GroupInfoEntity
import com.ralsario.im.model.BeesGroupInfo

class GroupInfoSaveTask(private val dao: GroupInfoDao_Impl, private val info: BeesGroupInfo) : Runnable {
    override fun run() = dao.__insertionAdapterOfGroupInfoEntity.insert(GroupInfoEntity(info.groupId, info.name, info.portraitUrl, System.currentTimeMillis()))
}
