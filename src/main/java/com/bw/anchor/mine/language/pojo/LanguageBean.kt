/*
 * Pairs a language name with a mutable Boolean misSelect flag.
 */
package com.bw.anchor.mine.language.pojo

data class LanguageBean(var name: String, var misSelect: Boolean)
