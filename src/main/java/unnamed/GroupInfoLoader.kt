package unnamed

/** Source of group names and portraits for GroupInfoCache (the server's api/im/groups/{groupId}). */
class GroupInfoLoader
