/*
 * Request naming a group, sender, message type and URL; only senderId is non-null.
 */
package com.bw.anchor.im.conversation.pojo

data class ReviewChatLogReq(var groupId:String?, var senderId:String, var msgType:String?, var url:String?)
