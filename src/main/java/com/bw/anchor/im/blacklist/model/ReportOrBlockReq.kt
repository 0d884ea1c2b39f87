/*
 * Request payload for a report or block; every field is nullable and mutable.
 */
package com.bw.anchor.im.blacklist.model

data class ReportOrBlockReq(var source:String?,var content:String?,var groupId:String?,var robotId:String?,var discoverId:String?)
