// Stand-in for the support-chat SDK's widget config (the SDK is not served): the site id and the
// hosts of the chat server, the api and the files, as the first commit's ConfigJsonAdapter reads
// them.
package com.fensanix.sdk.model.pojo.config

import com.fensanix.sdk.model.pojo.response.Response
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    @JvmField val siteId: String,
    @JvmField val chatserverHost: String,
    @JvmField val apiHost: String,
    @JvmField val filesHost: String
) : Response()
