/*
 * Adapts a Boolean choice into the handler's result callback, passing the handler's model along.
 */
package com.elvolin.lucklife.manager

class SignGoldResultCallback(
    private val handler: SignGoldClickHandler
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        handler.modelHandler.result.invoke(handler.model, selected)
    }
}
