/*
 * Drives a wallet top-up screen. On creation it loads the selectable top-up amounts into a single
 * state flow. Once the wallet metadata yields a non-empty wallet id, it also loads that wallet's
 * balance and expiry date. Picking an amount stores the selected card, and the top-up button
 * requests a transaction id for that amount. Dismissing the web view fetches the result link,
 * whose JSON status either sets an error or emits a one-off effect that closes the screen.
 */
package com.selroza.wallet.wallettopup

import androidx.lifecycle.viewModelScope
import com.selroza.common.ui.UdViewModel
import com.selroza.common.ui.WithEffects
import com.selroza.domain.repos.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class WalletTopUpViewModel(private val dataRepository: DataRepository) :
    UdViewModel<WalletTopUpViewState, WalletTopUpEvent>(),
    WithEffects<WalletTopUpEffect> {

    /**
     * All screen state lives in this one flow; each change uses update with copy, so fields not
     * named in a branch keep their previous values.
     */
    private val _viewState = MutableStateFlow(
        WalletTopUpViewState(
            isLoading = false,
        )
    )

    init {
        viewModelScope.launch {
            // The amount list is read and stored before any metadata is collected, so it is set
            // before the loading flag is first raised.
            val topUpValues = dataRepository.getTopUpValues()
            _viewState.update {
                it.copy(
                    topUpValues = topUpValues.map { model -> TopUpValue(model.value) }
                )
            }
            dataRepository.getWalletMetadata()
            dataRepository.getWalletMetadata().onStart {
                _viewState.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }.onCompletion {
                _viewState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }.collect { metadata ->
                metadata.data?.let {
                    // An empty first component skips the wallet lookup, so balance and expiry stay
                    // untouched by this path.
                    if (it.first.isNotEmpty()) {
                        getWallet(it.first)
                    }
                }
            }
        }
    }

    /** The REST URL of the stored environment, null for the default hosts. */
    val environmentUrl: String? get() = dataRepository.getLemuneUrl()

    override val viewState: StateFlow<WalletTopUpViewState>
        get() = _viewState

    /**
     * With BUFFERED, trySend succeeds without suspending while the buffer has room, and
     * receiveAsFlow gives each effect to just one collector.
     */
    private val _viewEffects = Channel<WalletTopUpEffect>(Channel.BUFFERED)

    override val viewEffects: Flow<WalletTopUpEffect> = _viewEffects.receiveAsFlow()

    override fun processEvent(event: WalletTopUpEvent) {
        when (event) {
            TopUpButtonClicked -> {
                viewState.value.selectedCard?.let {
                    // The amount is passed as text, so a card with amount 25 requests a
                    // transaction for "25"; with no card selected the click does nothing.
                    getTransactionId(it.amount.toString())
                }
            }

            is TopUpValueClicked -> {
                _viewState.update {
                    it.copy(selectedCard = event.topUpValue)
                }
            }

            is DismissWebView -> {
                // Fetch the top-up result from the result link and report it
                viewModelScope.launch(Dispatchers.IO) {
                    with(OkHttpClient()) {
                        // Each failure here ends the coroutine silently and leaves state
                        // unchanged: an unparsable link, a network error, an unreadable or missing
                        // body, or invalid JSON.
                        val httpURL = event.resultLink.toHttpUrlOrNull() ?: return@launch
                        val url = httpURL.newBuilder().build().toString()
                        val request = Request.Builder().url(url).build()
                        val response = try { newCall(request).execute() } catch (e: IOException) { return@launch }
                        val bodyString = try { response.body?.string() } catch (e: IOException) { return@launch }
                        val jsonObject = try { JSONObject(bodyString ?: return@launch) } catch (e: JSONException) { return@launch }
                        // optString yields an empty string when status is absent, so any status
                        // other than failed or success neither sets an error nor closes the
                        // screen.
                        if (jsonObject.optString("status") == "failed"){
                            _viewState.update {
                                it.copy(
                                    error = Exception(jsonObject.getString("message"))
                                )
                            }
                        }else if (jsonObject.optString("status") == "success"){
                            _viewEffects.trySend(
                                DismissScreen(isSuccess = true)
                            )
                        }
                    }
                }
                // This runs right after the launch without waiting for the result request, so
                // transactionId is cleared before the outcome is known.
                _viewState.update {
                    it.copy(
                        transactionId = null
                    )
                }
            }

            DismissErrorDialog -> {
                _viewState.update {
                    it.copy(
                        error = null
                    )
                }
            }
        }
    }


    /**
     * The wallet's balance is stored as text; a response without data leaves the state unchanged.
     */
    private fun getWallet(walletId: String) {
        viewModelScope.launch {
            dataRepository.getWalletDetails(walletId)
                .onStart {
                    _viewState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                }.onCompletion {
                    _viewState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                }.collect { wallet ->
                    wallet.data?.let { wallet ->
                        _viewState.update {
                            it.copy(
                                availableBalance = wallet.currentBalance.toString(),
                                expiryDate = wallet.expiryDate
                            )
                        }
                    }
                }
        }
    }

    /**
     * The id is stored only when the response status is "success"; missing data or any other
     * status leaves transactionId as it was.
     */
    private fun getTransactionId(amount: String) {
        viewModelScope.launch {
            dataRepository.getTopUpTransactionId(amount = amount).onStart {
                _viewState.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }.onCompletion {
                _viewState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }.collect { transactionResponse ->
                transactionResponse.data?.let { response ->
                    if (response.status == "success") {
                        _viewState.update {
                            it.copy(
                                transactionId = response.topUpTransaction.id
                            )
                        }
                    }
                }
            }
        }
    }
}
