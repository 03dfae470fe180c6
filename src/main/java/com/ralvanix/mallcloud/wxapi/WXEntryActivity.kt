/*
 * Receives replies from the WeChat OpenSDK and turns login and pay results into EventBus events
 * for the rest of the app. onCreate builds the SDK handle with the app id and passes the launching
 * intent to it; onNewIntent passes each later intent to the same handle, so onCreate must run
 * first. onResp then posts an event when the reply type calls for one and always closes the
 * activity.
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

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d("微信")
        api = WXAPIFactory.createWXAPI(this, LoginWithThirdParty.WX_APP_ID, false)
        //处理intent
        api.handleIntent(intent, this)
    }

    //新开启WXEntryActivity的时候调用,需要重写
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.d("微信-onNewIntent")
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        api.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq) {
        // Requests coming from WeChat are only logged.
        Logger.d("微信请求：$req")
    }

    override fun onResp(resp: BaseResp) {
        Logger.d("微信响应：" + resp.toString())
        // Only login and pay replies post events; any other reply posts nothing but still closes the
        // activity.
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> { //登录回调
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // A send-auth reply is a SendAuth.Resp, so this cast holds on this branch.
                    val authResp = resp as SendAuth.Resp
                    // A failed or cancelled login posts no event, so subscribers hear only of
                    // successes.
                    EventBus.getDefault().post(LoginByWxEvent(authResp.code))
                }
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> { //支付回调
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {

                    EventBus.getDefault().post(PayByWxEvent(true))
                } else {
                    // Pay replies post on every outcome; any error code becomes false.
                    EventBus.getDefault().post(PayByWxEvent(false))
                }
            }
        }

        // Runs after every reply type, so the activity never stays open once a reply is handled.
        finish()
    }


}
