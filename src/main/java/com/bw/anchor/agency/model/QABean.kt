package com.bw.anchor.agency.model

/**
 * 问答列表模型
 */
data class QABean(
    val list: List<Item>,//列表
    val title: String,//标题
){
    /**
     * One question with its answer; both fields are non-null.
     */
    data class Item(
        val answer: String,//答案
        val question: String,//问题
    )
}
