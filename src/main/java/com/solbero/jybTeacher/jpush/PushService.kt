package com.solbero.jybTeacher.jpush

import cn.jpush.android.service.JCommonService

/**
 * @description：极光推送
 */
class PushService : JCommonService(){
}
