/*
 * Wraps a single text string in an immutable data holder.
 */
package com.ralsario.im.message.model

data class TextInfo(val text: String)
