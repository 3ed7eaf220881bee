package com.solbero.lib_common.vewModel.bean

// 可以根据自定义code和自定义类型
data class CoustomVideoBean<T>(
    var code: Int,
   var t: T
)
