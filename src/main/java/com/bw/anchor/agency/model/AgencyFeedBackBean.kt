/*
 * Holds feedback where orderId, email and content are required and images defaults to null.
 */
package com.bw.anchor.agency.model

import java.util.ArrayList

data class AgencyFeedBackBean(
    var orderId: String,
    var email: String,
    var content: String,
    var images: ArrayList<String>? = null

)
