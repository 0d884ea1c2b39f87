/*
 * Two strings, each defaulting to empty, allowing a no-argument constructor.
 */
package com.ralsario.im.message.model

data class VideoLineContent(val content: String = "", val videoCallBeanJson: String = "")
