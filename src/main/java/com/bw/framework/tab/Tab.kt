package com.bw.framework.tab

/**
 * 标签
 */
data class Tab(val name: String, val iconDrawable: Int, val fragmentBuilder: () -> Any)
