package com.ralsario.im.message

import com.ralsario.im.model.BeesMessage
import unnamed.Message2

/** Builds one content type from a raw Bees message, or null when the message is not of that type. */
fun interface MessageParser {
    fun parse(message: BeesMessage): Message2?
}
