package mall.login

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralvanix.mallcloud.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Taps the positive button of the latest dialog and returns its first text (title, else message). */
fun confirmLatestDialog(): String {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    fun texts(v: View): List<String> = when (v) {
        is Button -> emptyList()
        is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    val text = texts(dialog.window!!.decorView).firstOrNull() ?: ""
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return text
}

fun menuItem(id: Int) = RoboMenuItem(id)

/** WeChat answering an authorisation with [code]: the SDK hands the reply to WXEntryActivity. */
fun weChatAuthorises(code: String): WXEntryActivity {
    val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
    entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code })
    return entry
}
