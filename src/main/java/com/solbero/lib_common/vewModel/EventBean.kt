package com.solbero.lib_common.vewModel

/**
 * EventBus payload: msg names the event ("登录成功", "退出登录", "更新标题"); id and type carry numbers
 * for it.
 */
class EventBean(var id: Int = 0, var type: Int = 0, var msg: String = "")
