package com.solbero.lib_common.vewModel.bean

/**
 * Creation statistics: works, reads and comments.
 */
data class Statis(val opus: Int, val view: Int, val comment: Int)
