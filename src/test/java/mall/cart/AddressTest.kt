/*
 * Drives the address screens of a logged-in member through the UI and checks each result twice:
 * once on screen, and once against the server list that addresses() fetches. The add test walks
 * the form's save checks, then fills the area through SelectAreaDialog, whose levels load one
 * after another. The edit test creates its two addresses through the API, so only edit, default
 * and delete run through the UI.
 */
package mall.cart

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FrgAreaSelectBinding
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.dialog.SelectAreaDialog
import com.ralvanix.mallcloud.view.fragment.AddressAddFragment
import com.ralvanix.mallcloud.view.fragment.AddressEditFragment
import com.ralvanix.mallcloud.view.fragment.AddressFragment
import com.ralvanix.mallcloud.view.aty.MainAty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shipping addresses: list, add with the area picker and its checks, edit, default, delete. */
class AddressTest : CartBase() {

    /**
     * Valid only while the address list is the top fragment; on any other screen the cast fails.
     */
    private fun list(aty: MainAty) = (current(aty) as AddressFragment).binding.recyclerView

    /**
     * Blocks on the first emission and reads the member's addresses from the server, so the checks
     * do not depend on what the list has drawn.
     */
    private fun addresses() = api.getAddressList(0).blockingFirst().data!!

    /** Add: the form's checks in order, the 4-level area picker (re-opened and closed early: area to choose again), then the list shows the new default address. */
    @Test
    fun addAddressThroughTheFormChecksAndTheAreaPicker() {
        login("13900000121")
        val aty = launchMain().get()
        val listScreen = open(aty, R.id.address) as AddressFragment
        settle(300)
        assertTrue(listScreen.binding.tvEmpty.isShown)
        listScreen.binding.btnAdd.performClick()
        settle(200)
        val form = (current(aty) as AddressAddFragment).binding
        // The list is empty here, and the form opens with the default switch already on.
        assertTrue("first address is the default", form.switchDef.isChecked)

        fun save(expected: String) {
            form.btnSave.performClick()
            settle(100)
            assertEquals(expected, toast())
        }
        // Each save stops at the first unfilled or invalid field. Filling that field moves the
        // toast on to the next one, and 12345 is refused by the mobile format check.
        save("请填写收货人")
        form.etName.setText("王五")
        save("请填写手机号")
        form.etPhone.setText("12345")
        save("请填写正确的手机号")
        form.etPhone.setText("13700001111")
        save("请选择所在区域")

        fun pick(vararg areas: String): SelectAreaDialog {
            Thread.sleep(2100) // the field takes one tap per 2 s
            form.tvAreaId.performClick()
            settle(100)
            val dialog = (current(aty) as AddressAddFragment).childFragmentManager.fragments.filterIsInstance<SelectAreaDialog>().single()
            val names = DataBindingUtil.getBinding<FrgAreaSelectBinding>(dialog.requireView())!!.recyclerView
            for ((level, name) in areas.withIndex()) {
                // Each level's rows load only after the previous tap, so the name is awaited
                // before row() looks it up; row() throws if no drawn row holds the text.
                waitUntil("level $level") { (0 until names.childCount).any { name in texts(names.getChildAt(it)) } }
                row(names, name).performClick()
            }
            return dialog
        }
        val area = arrayOf("广东省", "深圳市", "南山区", "粤海街道")
        // Tapping the fourth level closes the picker by itself, and the field then shows the four
        // names joined.
        pick(*area).let { waitUntil("picker closed") { !it.isAdded } }
        assertEquals("广东省深圳市南山区粤海街道", form.tvAreaId.text.toString())
        // Re-opening the picker and closing it after one level leaves no area set, so the next
        // save asks for the area again.
        pick("广东省").dismiss()
        save("请选择所在区域")
        pick(*area).let { waitUntil("picker closed") { !it.isAdded } }
        save("请填写详细地址")
        // The failed checks sent nothing: the server still holds no address.
        assertTrue(addresses().isEmpty())

        form.etDetail.setText("科技园路8号")
        form.btnSave.performClick()
        waitUntil("back to the list") { current(aty) is AddressFragment && list(aty).childCount == 1 }
        assertTrue("王五" in texts(list(aty)))
        val saved = addresses().single()
        // The server stores one id per picked level, from province down to street.
        assertEquals(listOf(44L, 4403L, 440305L, 44030501L), listOf(saved.provinceId, saved.cityId, saved.regionId, saved.streetId))
        assertEquals("科技园路8号", saved.detailAddress)
        assertEquals(1, saved.defaultStatus)
    }

    /** Edit one address (new name, made default), then delete another after confirming. */
    @Test
    fun editMakesDefaultAndDeleteAfterConfirming() {
        login("13900000122")
        // 甲 is made default and 乙 is not; both get the area ids that CartBase.addAddress sends.
        addAddress("甲", "1"); addAddress("乙", "0")
        val aty = launchMain().get()
        open(aty, R.id.address)
        waitUntil("list") { list(aty).childCount == 2 }

        row(list(aty), "乙").performClick()
        settle(200)
        var form = (current(aty) as AddressEditFragment).binding
        assertEquals("乙", form.etName.text.toString())
        // The edit form shows the stored area as text built from those ids.
        assertEquals("北京市北京市朝阳区建外街道", form.tvAreaId.text.toString())
        assertFalse(form.switchDef.isChecked)
        form.etName.setText("乙二")
        form.switchDef.isChecked = true
        form.btnSave.performClick()
        waitUntil("saved") { current(aty) is AddressFragment && "乙二" in texts(list(aty)) }
        // Saving 乙二 as default took the default off 甲, so exactly one default remains.
        assertEquals(mapOf("甲" to 0, "乙二" to 1), addresses().associate { it.name to it.defaultStatus })

        row(list(aty), "甲").performClick()
        settle(200)
        form = (current(aty) as AddressEditFragment).binding
        form.btnDelete.performClick()
        settle(100)
        // Delete asks first, and nothing is removed until confirm() presses the positive button.
        assertTrue(app.getString(R.string.delete_address) in dialogTexts())
        confirm()
        waitUntil("deleted") { current(aty) is AddressFragment && list(aty).childCount == 1 }
        assertEquals(listOf("乙二"), addresses().map { it.name })
    }
}
