/*
 * Carries agency account data as a data class; every field except the Int isIndiaAgency is a
 * nullable String.
 */
package com.bw.anchor.agency.model

/**
 * Only email, phone, unit and amount can be reassigned after construction.
 */
data class AgencyBean(
    val agencyId: String?,
    val uuid: String?,
    val agencyName: String?,
    var email: String?,
    var phone: String?,
    val token: String?,
    val countryUrl: String?,
    var unit: String?,
    var amount: String?,
    val upperPhone: String?,
    val isIndiaAgency: Int,
    val agencyInvitationCode: String?,
    val agencyInvitationWebsiteUrl: String?,
    val anchorInvitationCode: String?,
    val anchorInvitationWebsiteUrl: String?,
    val agencyPolicy: String?,
    val anchorPolicy: String?,
)
