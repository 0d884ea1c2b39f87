/*
 * Image reference with a remote url and a local path.
 */
package com.ralsario.im.message.model

data class ImageInfo(val url: String, val localPath: String) {
    /**
     * The local path wins; url is used only when localPath is empty.
     */
    val displaySource: String
        get() = localPath.ifEmpty { url }

    val uploaded: Boolean
        get() = url.isNotEmpty()
}
