// Stand-in for the support-chat SDK's unread-message callback (the SDK is not served).
package com.fensanix.sdk.api

interface NewMessageListener {
    fun onNewMessage(hasUnread: Boolean)
}
