package com.selroza.wallet

import android.os.Looper
import com.selroza.common.FakeDataRepository
import com.selroza.domain.models.Response
import com.selroza.domain.models.wallet.TopUpTransaction
import com.selroza.domain.models.wallet.TopUpTransactionResponse
import com.selroza.domain.models.wallet.TopUpValueModel
import com.selroza.domain.models.wallet.Wallet
import com.selroza.wallet.wallettopup.DismissErrorDialog
import com.selroza.wallet.wallettopup.DismissScreen
import com.selroza.wallet.wallettopup.DismissWebView
import com.selroza.wallet.wallettopup.TopUpButtonClicked
import com.selroza.wallet.wallettopup.TopUpValue
import com.selroza.wallet.wallettopup.TopUpValueClicked
import com.selroza.wallet.wallettopup.WalletTopUpEffect
import com.selroza.wallet.wallettopup.WalletTopUpViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Top-up: the chosen amount gets a transaction, and the payment result closes or fails it. */
@RunWith(RobolectricTestRunner::class)
class WalletTopUpTest {

    // The payment result link answers with the status the payment page ended in.
    private val resultServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/result") { exchange ->
            val body = if (exchange.requestURI.query.contains("paid")) """{"status":"success"}"""
            else """{"status":"failed","message":"Insufficient balance"}"""
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    private val requested = mutableListOf<String>()

    private val repository = object : FakeDataRepository() {
        override fun getTopUpValues() = mutableListOf(TopUpValueModel(5000), TopUpValueModel(10000))
        override fun getWalletMetadata(): Flow<Response<Pair<String, String>>> = flowOf(Response("w1" to "CODE"))
        override fun getWalletDetails(id: String): Flow<Response<Wallet>> =
            flowOf(Response(Wallet(id, "1234", "2025-12-31", 0, 25000, true, emptyList())))
        override fun getTopUpTransactionId(amount: String): Flow<Response<TopUpTransactionResponse>> {
            requested += amount
            return flowOf(Response(TopUpTransactionResponse("success", transaction("tx-$amount"))))
        }
    }

    private fun transaction(id: String) = TopUpTransaction(
        "0", "", true, id, "en", "", "", "", false, "", "", "pending", "", "", ""
    )

    @After
    fun tearDown() = resultServer.stop(0)

    private fun until(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun chosenAmountIsPaidAndTheResultClosesOrFails() {
        val model = WalletTopUpViewModel(repository)
        val effects = mutableListOf<WalletTopUpEffect>()
        model.viewEffects.onEach { effects += it }.launchIn(MainScope())
        until { model.viewState.value.availableBalance != null }
        assertEquals(listOf(TopUpValue(5000), TopUpValue(10000)), model.viewState.value.topUpValues)
        assertEquals("25000", model.viewState.value.availableBalance)

        model.processEvent(TopUpValueClicked(TopUpValue(10000)))
        model.processEvent(TopUpButtonClicked)
        until { model.viewState.value.transactionId != null }
        assertEquals(listOf("10000"), requested)
        assertEquals("tx-10000", model.viewState.value.transactionId)

        val link = "http://127.0.0.1:${resultServer.address.port}/result?id=tx-10000"
        model.processEvent(DismissWebView("$link&declined"))
        until { model.viewState.value.error != null }
        assertEquals("Insufficient balance", model.viewState.value.error!!.message)
        assertNull(model.viewState.value.transactionId)
        model.processEvent(DismissErrorDialog)
        assertNull(model.viewState.value.error)

        model.processEvent(DismissWebView("$link&paid"))
        until { effects.isNotEmpty() }
        assertEquals(listOf(DismissScreen(isSuccess = true)), effects)
    }
}
