// Stand-in for the support-chat SDK's entry point (the SDK is not served): keeps the visitor's
// contact details and the unread-message listeners. Nothing reports messages before the chat
// exists.
package com.fensanix.sdk

import com.fensanix.sdk.api.NewMessageListener
import com.fensanix.sdk.support.builders.ContactInfo
import java.util.concurrent.CopyOnWriteArrayList

object Jivo {
    @Volatile
    var contact: ContactInfo? = null
        private set

    private val newMessageListeners = CopyOnWriteArrayList<NewMessageListener>()

    @JvmStatic
    fun setContactInfo(info: ContactInfo) {
        contact = info
    }

    @JvmStatic
    fun addNewMessageListener(listener: NewMessageListener) {
        newMessageListeners.add(listener)
    }
}
