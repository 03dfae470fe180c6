/*
 * Gets the WeChat OpenSDK reply that comes back through the pay entry activity and relays it over
 * EventBus. Its steps match the other entry activity: build the handle in onCreate, feed it each
 * incoming intent, and finish once a reply is in. Pay replies post a true or false event, a
 * successful login posts its auth code, and other replies post nothing.
 */
package com.ralvanix.mallcloud.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.login.LoginWithThirdParty
import com.ralvanix.mallcloud.model.event.LoginByWxEvent
import com.ralvanix.mallcloud.model.event.PayByWxEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d("微信")
        api = WXAPIFactory.createWXAPI(this, LoginWithThirdParty.WX_APP_ID, false)
        // api is lateinit, so onNewIntent below depends on this assignment having happened first.
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.d("微信-onNewIntent")
        // setIntent is called first, so getIntent returns the same intent the SDK is now reading.
        setIntent(intent)
        api.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq) {
        Logger.d("微信请求：$req")
    }

    override fun onResp(resp: BaseResp) {
        Logger.d("微信响应：" + resp.toString())
        // Login and pay replies post events; other types post nothing yet still finish the activity.
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> { //登录回调
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The cast is valid because only send-auth replies reach this branch.
                    val authResp = resp as SendAuth.Resp
                    EventBus.getDefault().post(LoginByWxEvent(authResp.code))
                }
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> { //支付回调
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    EventBus.getDefault().post(PayByWxEvent(true))
                } else {
                    // Every non-OK error code, not just cancellation, is reported as a failed
                    // payment.
                    EventBus.getDefault().post(PayByWxEvent(false))
                }
            }
        }
        // Closes the activity whatever the reply type was.
        finish()
    }

}
