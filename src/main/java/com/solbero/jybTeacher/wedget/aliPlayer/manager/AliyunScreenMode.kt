/*
 * Small and Full record whether the player view is in full screen.
 */
package com.solbero.jybTeacher.wedget.aliPlayer.manager

enum class AliyunScreenMode { Small, Full }
