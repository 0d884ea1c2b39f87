/*
 * Gson model for one country entry, mapping each JSON key of the same name onto a nullable field.
 */
package com.bw.anchor.mine.dialog.country

import com.google.gson.annotations.SerializedName as JsonKey

data class CountryBean(
    @JsonKey("countryName")
    var countryName: String?,
    @JsonKey("countryUrl")
    var countryUrl: String?,
    @JsonKey("phonePrefix")
    var phonePrefix: String?,
    @JsonKey("phonePrefixStr")
    var phonePrefixStr: String?,
)
