/*
 * Builds the shared UI components on a Robolectric activity and drives them through their views
 * and listeners. It checks that each one inflates its binding, shows toasts in a list, and covers
 * the item counter's minimum and callback rules, OTP field typing, pasting and deleting, and
 * delivery-step progress. It also checks image radio buttons inside a RadioGroup and the phone
 * field's callbacks. Each test builds its own views, and listeners record events into lists so
 * that the order and number of callbacks can be asserted.
 */
package com.selroza.ui_components

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.general.LemuneToast
import com.selroza.domain.models.general.ToastLength
import com.selroza.domain.models.general.ToastType
import com.selroza.ui_components.icon_radio.DeliveryRadioButton
import com.selroza.ui_components.icon_radio.IconRadioButton
import com.selroza.ui_components.icon_radio.PickupRadioButton
import com.selroza.ui_components.location_search.LocationSearchView
import com.selroza.ui_components.otp_view.OtpEventListener
import com.selroza.ui_components.otp_view.OtpView
import com.selroza.ui_components.toast_view.ToastView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiComponentsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity with the theme
     * applied.
     */
    private val activity: Activity =
        Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Base) }

    /**
     * Exact measure specs force this size so that a RecyclerView inside creates and lays out its
     * rows.
     */
    private fun View.layOut(width: Int = 1080, height: Int = 1920) {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, width, height)
    }

    @Test
    fun layoutsInflateThroughTheirBindings() {
        Places.initialize(activity, "test") // as LemuneApplication does
        // Each component's root has exactly one child, its inflated binding root; the class name
        // serves as the failure message.
        listOf(
            AddressEntryCell(activity), ButtonEditField(activity), CashbackView(activity),
            CouponView(activity), ItemCounterView(activity), LemuneToolTip(activity),
            ProgressButton(activity), SearchBarView(activity), IconRadioButton(activity),
            DeliveryRadioButton(activity), PickupRadioButton(activity), OtpView(activity),
            ImageRadioButton(activity), PhoneNumberField(activity), DeliveryStateProgressView(activity),
            MapEntryCell(activity), LocationSearchView(activity)
        ).forEach { assertTrue(it.javaClass.simpleName, it.childCount == 1) }

        // a toast row binds its InfoLabelCell (cell_toast, layout_info_label_cell)
        val toasts = ToastView(activity)
        // An indefinite toast stays in the list while the test reads it.
        toasts.showToast(LemuneToast("Saved", ToastType.TOAST_SUCCESS, ToastLength.TOAST_INDEFINITE))
        // Without a layout pass the RecyclerView has no child at index 0.
        toasts.layOut()
        val row = toasts.requireViewById<RecyclerView>(R.id.recycler_toast).getChildAt(0)
        assertEquals("Saved", row.requireViewById<InfoLabelCell>(R.id.tv_toast).binding.label.text.toString())
    }

    @Test
    fun itemCounterKeepsToItsMinimumAndReportsTotals() {
        val counter = ItemCounterView(activity)
        val add = counter.requireViewById<View>(R.id.btn_add)
        val remove = counter.requireViewById<View>(R.id.btn_remove)
        val reported = mutableListOf<String>()
        counter.setEventHandler(object : ItemCounterView.OnItemCountChangeListener {
            override fun itemCountInc(count: Int) { reported += "+$count" }
            override fun itemCountDec(count: Int) { reported += "-$count" }
        })
        // Setting the minimum to 1 raises the count to 1.
        counter.setMinimumCount(1)
        assertEquals(1, counter.getCount())

        // The count goes 1 → 2 → 3, then back down to 1 with the two removes.
        add.performClick()
        add.performClick()
        assertEquals(View.VISIBLE, remove.visibility)
        assertTrue(remove.isEnabled)
        remove.performClick()
        remove.performClick()
        // below the minimum nothing changes and nothing is reported
        counter.setCount(0)
        assertEquals(listOf("+2", "+3", "-2", "-1"), reported)
        assertEquals(1, counter.getCount())
        // At the minimum the remove button is hidden.
        assertEquals(View.GONE, remove.visibility)

        // a count set from the cart does not call back
        counter.setCount(4, withListener = false)
        assertEquals(4, counter.getCount())
        assertEquals("4", counter.requireViewById<TextView>(R.id.lbl_count).text.toString())
        assertEquals(4, reported.size)
    }

    @Test
    fun itemCounterOfNoCollapseTypeOnlyDisablesRemove() {
        // The counter type is given as an XML-style attribute, as a layout file would set it.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.counterType, "horizontal_no_collapse").build()
        val counter = ItemCounterView(activity, attrs)
        val remove = counter.requireViewById<View>(R.id.btn_remove)
        // The count goes 0 → 1 → 0; at zero the remove button stays visible but disabled.
        counter.requireViewById<View>(R.id.btn_add).performClick()
        remove.performClick()
        assertEquals(0, counter.getCount())
        assertEquals(View.VISIBLE, remove.visibility)
        assertFalse(remove.isEnabled)
    }

    /**
     * The listener collects every code reported, so a test can check it fired exactly once.
     */
    private fun otp(): Pair<OtpView, MutableList<String>> {
        val view = OtpView(activity)
        val codes = mutableListOf<String>()
        view.setOtpEventListener(object : OtpEventListener {
            override fun onOtpEntered(otp: String) { codes += otp }
        })
        return view to codes
    }

    /**
     * The fields are listed in the order of the code's digits.
     */
    private fun OtpView.fields() = listOf(R.id.otp_code1, R.id.otp_code2, R.id.otp_code3, R.id.otp_code4)
        .map { requireViewById<EditText>(it) }

    @Test
    fun otpDigitsTypedOneByOneGiveTheCode() {
        val (view, codes) = otp()
        val fields = view.fields()
        "1234".forEachIndexed { i, digit -> fields[i].setText(digit.toString()) }
        // The listener fires once, after the fourth digit completes the code.
        assertEquals(listOf("1234"), codes)
    }

    @Test
    fun otpPasteIsSpreadOverTheFieldsAndLettersAreDropped() {
        val (view, codes) = otp()
        val fields = view.fields()
        fields[0].setText("a")
        // A letter is rejected, leaving the field empty.
        assertEquals("", fields[0].text.toString())

        fields[0].setText("5678")
        assertEquals(listOf("5", "6", "7", "8"), fields.map { it.text.toString() })
        // Four digits set in the first field fill all four fields, and the code is reported once.
        assertEquals(listOf("5678"), codes)
    }

    @Test
    fun otpDeleteClearsThePreviousField() {
        val (view, _) = otp()
        val fields = view.fields()
        fields[0].setText("1")
        fields[1].setText("2")
        // Delete released in the empty third field clears the second field and moves focus there.
        fields[2].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        assertEquals("", fields[1].text.toString())
        assertTrue(fields[1].hasFocus())
    }

    @Test
    fun deliveryProgressMarksStepsUpToTheOrderStatus() {
        val view = DeliveryStateProgressView(activity)
        view.setStates(OrderStatus.getProgressStatuses(false).map { UIOrderStatus(it, it.key) })
        val bar = view.requireViewById<ProgressBar>(R.id.delivery_progress)
        // This collects the titles of the steps whose title is visible; the view checked defaults
        // to the first one.
        fun shownTitles(progress: View = view) = progress.requireViewById<LinearLayout>(R.id.delivery_state_holder)
            .let { steps -> (0 until steps.childCount).map { steps.getChildAt(it) as ItemStateBarView } }
            .filter { it.binding.deliveryTitle.visibility == View.VISIBLE }
            .map { it.binding.deliveryTitle.text.toString() }

        view.selectState(OrderStatus.ON_THE_WAY)
        // ON_THE_WAY fills 2 of 3 steps, and only its own title is shown.
        assertEquals(2, bar.progress)
        assertEquals(3, bar.max)
        assertEquals(listOf("On the way"), shownTitles())

        // READY is not in the delivery track: preparing is done, nothing is in progress
        view.selectState(OrderStatus.READY)
        // READY fills the first step and shows no title.
        assertEquals(1, bar.progress)
        assertEquals(emptyList<String>(), shownTitles())

        view.selectState(OrderStatus.DELIVERED)
        // DELIVERED fills all 3 steps and shows no title.
        assertEquals(3, bar.progress)
        assertEquals(emptyList<String>(), shownTitles())

        // Made from a themed wrapper of the activity, the steps change just the same.
        val themed = DeliveryStateProgressView(ContextThemeWrapper(activity, 0))
        themed.setStates(OrderStatus.getProgressStatuses(false).map { UIOrderStatus(it, it.key) })
        themed.selectState(OrderStatus.ON_THE_WAY)
        assertEquals(listOf("On the way"), shownTitles(themed))
    }

    @Test
    fun imageRadioButtonsCheckThroughTheirGroup() {
        val group = RadioGroup(activity)
        val buttons = listOf(R.id.feedback_score_1, R.id.feedback_score_2).map { id ->
            ImageRadioButton(activity).also {
                it.id = id
                group.addView(it)
                // Each button is added to the group and also given the group, so a click checks it
                // through the group.
                it.setRadioGroup(group)
            }
        }
        val checked = mutableListOf<Int>()
        group.setOnCheckedChangeListener { _, id -> checked += id }
        buttons[1].performClick()
        buttons[1].performClick()
        buttons[0].performClick()
        // Clicking the checked button again reports nothing, so only the two changes are recorded.
        assertEquals(listOf(R.id.feedback_score_2, R.id.feedback_score_1), checked)
    }

    @Test
    fun phoneNumberFieldHandsOnNumberAndCodeTaps() {
        val field = PhoneNumberField(activity)
        val events = mutableListOf<String>()
        field.setEventHandler(object : PhoneNumberField.PhoneNumberFieldHandler {
            override fun numberChanged(number: String) { events += number }
            override fun codeClicked() { events += "code" }
        })
        field.setPhoneCode(964)
        field.requireViewById<EditText>(R.id.edit_phonenumber).setText("7701234567")
        field.requireViewById<View>(R.id.layout_country_code).performClick()
        // The handler receives the typed number, then the tap on the country code, in that order.
        assertEquals(listOf("7701234567", "code"), events)
        assertEquals("7701234567", field.getPhoneNumber())
        // Code 964 is shown with a leading plus.
        assertEquals("+964", field.requireViewById<TextView>(R.id.lbl_phone_code).text.toString())
    }
}
