/*
 * Wraps one updateGroupInfo call as a Runnable, passing the owner id, info's group id and portrait
 * URL, and the separate name.
 */
package unnamed

import com.ralsario.im.db.ConversationDao_Impl
import com.ralsario.im.model.BeesGroupInfo

class ConversationUpdateTask(
    private val dao: ConversationDao_Impl,
    private val ownerId: String,
    private val info: BeesGroupInfo,
    private val name: String
) : Runnable {
    override fun run() = dao.updateGroupInfo(ownerId, info.groupId, name, info.portraitUrl)
}
