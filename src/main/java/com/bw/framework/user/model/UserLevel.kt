/*
 * Carries a user's level and its display assets as nullable mutable fields, Parcelable so it can
 * travel in Bundles.
 */
package com.bw.framework.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties only, so a new constructor
 * field is parcelled without extra code.
 */
@Parcelize
data class UserLevel(
        var userId: String?,
        var curExp: String?,
        var level: Int?,
        var levelUrl: String?,
        var portraitUrl: String?,
        var bannerUrl: String?,
        var bannerDuration: Int?,
        var specialEffectsUrl: String?,
        var specialEffectsSvga: String?,
        var specialEffectsDuration: Int?,
        var showSpecialEffectsSvga: Boolean?,
        var showInMessageRate: Int?
) : Parcelable
