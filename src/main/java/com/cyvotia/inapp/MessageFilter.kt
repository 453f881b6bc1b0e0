/*
 * Walks the messages in order, takes the CTAs of modal or HTML content, and copies a message into
 * a new list only when its check returns true. The input list is not changed, and surviving
 * messages keep their order.
 */
package com.cyvotia.inapp

import navigation.NavigationHandler

internal class MessageFilter {

    // Keeps only messages that have CTAs and whose app navigation actions all point to a route
    // offered by the navigation handler.
    fun filterMessages(
        navigationHandler: NavigationHandler?,
        messages: List<InAppMessage>
    ): List<InAppMessage> {
        val filtered = mutableListOf<InAppMessage>()

        messages.forEach { message ->

            val ctas = when (val model = message.model) {
                is ModalInAppContent -> model.ctas
                is HtmlInAppContent -> model.ctas
                else -> null
            }

            if (ctas?.all {
                    val action = it.action
                    // Non-navigation actions pass; a navigation action passes only if some option
                    // equals its URL ignoring case ("Home" matches "home"), and a null handler
                    // fails it.
                    action !is InAppAction.AppNavigationAction
                            || navigationHandler?.navigationOptions()
                        ?.any { navigationOption ->
                            action.appNavigationUrl.equals(
                                navigationOption,
                                true
                            )
                        } == true
                } == true) {
                filtered += message
            }
        }

        return filtered
    }
}
