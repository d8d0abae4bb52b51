package com.taldavo.hopwallet.ui.common

/**
 * Data Binding can be used to gather event handlers and pass them all as a
 * single event handler into the XML. The event handlers to be implemented for the
 * forms needed will be gathered into this class, and then the class is bound to the
 * form in the XML. This makes it easy to pass the same set of logic to more than
 * one screen. The interfaces are derived from this interface.
 *
 * The handler references take the place of onClick="fragment::eventHandlerMethod"
 */
interface DataBoundHandlers {
}
