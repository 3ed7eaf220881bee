/*
 * Callbacks for showing or hiding an error view and a no-network view.
 */
package com.solbero.jyb.listener

interface LoadingError {
    fun Error(isVisible: Boolean)
    fun NoNetwork(isVisible: Boolean)
}
