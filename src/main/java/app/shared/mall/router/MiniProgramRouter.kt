package app.shared.mall.router

import android.content.Context
import app.login.LoginWithThirdParty
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Opens a page of the shop's WeChat mini program. */
object MiniProgramRouter {

    /** The mini program's original id. */
    const val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"

    /** Asks WeChat to open [path] (for example "/pages/my/jumpShop?type=index") in the mini program. */
    @JvmStatic
    fun openPage(context: Context, path: String) {
        val api = WXAPIFactory.createWXAPI(context, LoginWithThirdParty.WX_APP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = MINI_PROGRAM_ID
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}
