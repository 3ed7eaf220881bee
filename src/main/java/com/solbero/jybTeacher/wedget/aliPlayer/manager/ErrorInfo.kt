/*
 * Error kinds for the player package: Normal and UnConnectInternet.
 */
package com.solbero.jybTeacher.wedget.aliPlayer.manager

enum class ErrorInfo { Normal, UnConnectInternet }
