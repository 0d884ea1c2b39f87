/*
 * Plain data holder for a feedback submission; images stays null unless some are passed.
 */
package com.bw.anchor.income.feedback

data class FeedBackBean(var id:String,var email:String,var content:String,var images:ArrayList<String>?=null)
