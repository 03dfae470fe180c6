package mall.login

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralvanix.mallcloud.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Taps the positive button of the latest dialog and returns its message. */
fun confirmLatestDialog(): String {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    val message = (dialog.findViewById<android.widget.TextView>(android.R.id.message))?.text.toString()
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return message
}

fun menuItem(id: Int) = RoboMenuItem(id)

/** WeChat answering an authorisation with [code]: the SDK hands the reply to WXEntryActivity. */
fun weChatAuthorises(code: String): WXEntryActivity {
    val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
    entry.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
    return entry
}
