package com.solbero.lib_common.vewModel.bean

/**
 * Only the type of Attach.attach; nothing reads it.
 */
class MessageNum
