package unnamed

import com.ralsario.im.db.GroupInfoDao
import com.ralsario.im.db.GroupInfoEntity
import com.ralsario.im.model.BeesGroupInfo

class GroupInfoSaveTask(private val dao: GroupInfoDao, private val info: BeesGroupInfo) : Runnable {
    override fun run() = dao.insert(GroupInfoEntity(info.groupId, info.name, info.portraitUrl, System.currentTimeMillis()))
}
