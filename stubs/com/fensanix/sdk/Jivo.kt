// Stand-in for the support-chat SDK's entry point (the SDK is not served): hands the visitor's
// contact details to the operator (now, or once the chat is connected), and tells the
// unread-message listeners whether an operator message is unread, at once and on every change.
package com.fensanix.sdk

import com.fensanix.sdk.api.NewMessageListener
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.support.builders.ContactInfo
import sdk.AppSettings

object Jivo {
    @Volatile
    var contact: ContactInfo? = null
        private set

    @JvmStatic
    fun setContactInfo(info: ContactInfo) {
        contact = info
        sendContactInfo()
    }

    @JvmStatic
    fun addNewMessageListener(listener: NewMessageListener) {
        var last: Boolean? = null
        AppSettings.INSTANCE.component.historyRepository.state.observeForever { state ->
            if (state.hasUnread != last) {
                last = state.hasUnread
                listener.onNewMessage(state.hasUnread)
            }
        }
    }

    /** Sends the contact details when the chat is connected; the service calls it on connecting. */
    @JvmStatic
    fun sendContactInfo() {
        val info = contact ?: return
        val component = AppSettings.INSTANCE.component
        if (component.chatStateRepository.connected.value == true) {
            component.messageTransmitter.send(SocketMessage(JivoWebSocketService.TYPE_USER_NAME, info.name))
            component.messageTransmitter.send(SocketMessage(JivoWebSocketService.TYPE_USER_EMAIL, info.email))
            component.messageTransmitter.send(SocketMessage(JivoWebSocketService.TYPE_USER_DESCRIPTION, info.description))
        }
    }
}
