package com.bw.anchor.mine.pojo

/** The body of api/im/groups/join (UserZoneVModel.goToConversation): the user whose chat group is joined. */
data class ImGroupJoinRequest(var targetId: String)
