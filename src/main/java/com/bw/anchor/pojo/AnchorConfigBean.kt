/*
 * Carries nullable texts for the call tip's title and content and for the freeze tip.
 */
package com.bw.anchor.pojo

data class AnchorConfigBean(
    val callTipTitle: String?,
    val callTipContent: String?,
    val freezeTipContent: String?
)
