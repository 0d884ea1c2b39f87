/*
 * Pairs a report reason's text with a mutable selection flag.
 */
package com.bw.anchor.im.blacklist.model

data class ReportBean (var problem: String, var isSelect: Boolean)
