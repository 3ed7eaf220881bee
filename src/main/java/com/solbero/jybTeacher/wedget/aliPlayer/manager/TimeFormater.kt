package com.solbero.jybTeacher.wedget.aliPlayer.manager

object TimeFormater {
    /** Milliseconds as mm:ss, or h:mm:ss from one hour on. */
    fun formatMs(ms: Int): String {
        val s = ms / 1000
        return if (s >= 3600) String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format("%02d:%02d", s / 60, s % 60)
    }
}
