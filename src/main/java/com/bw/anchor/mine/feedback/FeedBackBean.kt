/*
 * Holds one feedback submission: user, contact, text and an optional image file list.
 */
package com.bw.anchor.mine.feedback

import java.util.ArrayList

data class FeedBackBean(
    var userId: String, // 用户ID
    var contactInformation: String,  // 联系方式，email
    var content: String, // 内容
    var imageList: ArrayList<String>? = null // 图片文件list
)
