/*
 * Holds nullable unit, amount and fee strings, all reassignable after construction.
 */
package com.bw.anchor.agency.model

data class AgencyMoneyBean(
    var unit: String?,
    var amount: String?,
    var fee: String?
)
