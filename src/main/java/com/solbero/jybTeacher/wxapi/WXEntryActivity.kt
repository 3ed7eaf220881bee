/*
 * Receives callbacks from the WeChat SDK. The activity creates the API with the app's WeChat id
 * and hands each incoming intent to it. The SDK then calls onReq or onResp on this handler. Every
 * response closes the activity, whatever its error code, and so does a show-message request.
 */
package com.solbero.jybTeacher.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solbero.jybTeacher.R
import com.solbero.lib_common.common.Constans
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxapi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_wx)
        // The launching intent is handled at creation, so the first callback does not wait for
        // onNewIntent.
        wxapi = WXAPIFactory.createWXAPI(this, Constans.appid_wechat).apply {
            handleIntent(intent, this@WXEntryActivity)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent matched to the newest intent. wxapi was set in onCreate, which
        // runs before any onNewIntent.
        setIntent(intent)
        wxapi!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
            }
            // Only a ShowMessageFromWX.Req closes the screen; other request types leave it open.
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> if (req is ShowMessageFromWX.Req) {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            // On success the response type chooses the cast: SendAuth.Resp for a login,
            // WXLaunchMiniProgram.Resp for a mini-program launch.
            BaseResp.ErrCode.ERR_OK -> {
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    val code = (resp as SendAuth.Resp).code
                }
                if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    val extMsg = (resp as WXLaunchMiniProgram.Resp).extMsg
                }
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }
            else -> {
                finish()
            }
        }
    }
}
