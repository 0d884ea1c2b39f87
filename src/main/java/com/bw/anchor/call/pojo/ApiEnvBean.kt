/*
 * Pairs a name with a domain string and carries no Gson annotations.
 */
package com.bw.anchor.call.pojo

data class ApiEnvBean(var name: String, var domain: String)
