/*
 * Shows the wallet screen under Robolectric through ScreenHarness, with a fake repository and a
 * Koin module that builds WalletViewModel. The test calls the fragment's handlers itself, in the
 * order the data layer would: metadata first, then the wallet details. It checks the calls the
 * harness records by name and argument, then reads the laid-out views once pending work has run.
 * It ends by checking the navigation the harness records.
 */
package com.selroza.wallet

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selroza.checkout.ScreenHarness
import com.selroza.common.FakeDataRepository
import com.selroza.common.utils.constants.NavDestination
import com.selroza.domain.models.wallet.GroupedWalletTransactions
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.models.wallet.WalletTransaction
import com.selroza.domain.models.wallet.WalletTransactionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet screen: balance, and the transactions grouped by day, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WalletScreenTest {

    /**
     * Each test instance gets its own harness, and tearDown closes it after the test.
     */
    private val harness = ScreenHarness(FakeDataRepository(), module { viewModel { WalletViewModel(get()) } })

    @After
    fun tearDown() = harness.close()

    /**
     * Every transaction gets the same type, so the signs and colours asserted below are not chosen
     * by type.
     */
    private fun transaction(date: String, time: String, before: Int, after: Int) = WalletTransaction(
        "$date $time", date, time, WalletTransactionType.USED_IN_ORDER, null, null, null, 0, after, 0, before
    )

    @Test
    fun transactionsShowByDayNewestFirst() {
        val screen = harness.show(WalletFragment())
        // Opening the screen asks for the metadata exactly once.
        assertEquals(1, harness.flow.called("fetchWalletMetadata").size)

        // Details are fetched only when both the wallet id and its code are known.
        screen.handleWalletMetadata("", "CODE")
        // The earlier call with an empty id records no fetch, so only this call's id shows up as
        // the single argument.
        screen.handleWalletMetadata("w1", "CODE")
        assertEquals(listOf(listOf<Any?>("w1")), harness.flow.called("fetchWalletDetails"))

        // The data layer hands the days over oldest first, each day's events in order.
        screen.handleWalletDetails(
            Wallet(
                "w1", "1234", "2025-12-31", 50000, 25000, true, listOf(
                    GroupedWalletTransactions("01 May", listOf(transaction("01 May", "09:00", 0, 50000))),
                    GroupedWalletTransactions(
                        "02 May",
                        listOf(transaction("02 May", "10:00", 50000, 30000), transaction("02 May", "18:00", 30000, 25000))
                    )
                )
            )
        )
        // Lets pending work run, so the adapters have bound their rows before the views are read.
        harness.idle()
        val view = screen.requireView()
        assertEquals("25,000 IQD", view.requireViewById<TextView>(R.id.balance).text.toString())

        // getChildAt reaches only laid-out rows; the h1200dp qualifier gives enough height for
        // both days and all three rows.
        val days = view.requireViewById<RecyclerView>(R.id.transaction_recycler_view)
        fun day(index: Int) = days.getChildAt(index)
        fun rows(index: Int) = day(index).requireViewById<RecyclerView>(R.id.day_transactions_recycler).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
        }
        assertEquals(listOf("02 May", "01 May"), (0 until days.childCount).map {
            day(it).requireViewById<TextView>(R.id.transaction_date).text.toString()
        })
        val latest = rows(0).map { it.requireViewById<TextView>(R.id.transaction_time).text.toString() to it.requireViewById<TextView>(R.id.transaction_amount) }
        assertEquals(listOf("18:00", "10:00"), latest.map { it.first })
        // Each amount is after minus before: 25000 - 30000 gives -5,000 and 30000 - 50000 gives
        // -20,000.
        assertEquals(listOf("-5,000 IQD", "-20,000 IQD"), latest.map { it.second.text.toString() })
        assertEquals(ContextCompat.getColor(view.context, R.color.lem_red), latest[0].second.currentTextColor)
        val first = rows(1).single().requireViewById<TextView>(R.id.transaction_amount)
        // A gain of 0 to 50000 is shown with a leading space instead of a minus, and in green.
        assertEquals(" 50,000 IQD", first.text.toString())
        assertEquals(ContextCompat.getColor(view.context, R.color.lem_green), first.currentTextColor)

        view.requireViewById<TextView>(R.id.btn_open_topup_screen).performClick()
        assertEquals(listOf(NavDestination.TO_FRAGMENT_TOP_UP_WALLET), harness.destinations())
    }
}
