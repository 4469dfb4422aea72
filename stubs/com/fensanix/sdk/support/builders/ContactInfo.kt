// Stand-in for the support-chat SDK's visitor contact details (the SDK is not served).
package com.fensanix.sdk.support.builders

data class ContactInfo(
    val name: String,
    val email: String,
    val description: String
)
