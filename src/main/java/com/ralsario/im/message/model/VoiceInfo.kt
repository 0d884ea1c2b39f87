/*
 * Voice clip with a remote url, a local path and a length in seconds.
 */
package com.ralsario.im.message.model

data class VoiceInfo(val url: String, val localPath: String, val durationSec: Int) {
    /**
     * A non-empty localPath is returned even when url is also set.
     */
    val playSource: String
        get() = localPath.ifEmpty { url }

    val uploaded: Boolean
        get() = url.isNotEmpty()
}
