/*
 * Renders a wallet top-up flow in Compose: a balance header, a grid of fixed amounts and a top-up
 * button, plus overlays for loading, a hosted payment page in a WebView and a failure dialog. The
 * view-model-bound WalletTopUpScreen collects the view state and effects, then passes the state
 * and the view model's processEvent down to a stateless overload. Every tap therefore becomes a
 * WalletTopUpEvent, and the UI redraws only from new state. The payment page shows while the state
 * holds a transaction id, and its callback URL comes back as a DismissWebView event. A
 * DismissScreen effect ends the screen through onDismiss with its success flag.
 */
package com.selroza.wallet.wallettopup

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.selroza.common.composables.LoadingScreen
import com.selroza.common.composables.SafeAnimatedVisibility
import com.selroza.wallet.R

@Composable
fun WalletTopUpScreen(vm: WalletTopUpViewModel, onDismiss: (Boolean) -> Unit) {
    val state by vm.viewState.collectAsState()
    // A bound reference to processEvent, passed to every child so that all UI events reach the
    // same view model.
    val eventProcessor = vm::processEvent
    // Keyed on the effects flow, so collection starts once and restarts only if the view model
    // exposes a different flow instance. It stops when the screen leaves composition. Only
    // DismissScreen is acted on here.
    LaunchedEffect(key1 = vm.viewEffects, block = {
        vm.viewEffects.collect {
            when (it) {
                is DismissScreen -> onDismiss.invoke(it.isSuccess)
            }
        }
    })
    // Children stack in order, so the loading cover and then the payment page draw over the form.
    // The failure dialog opens in its own window.
    Box(modifier = Modifier.fillMaxSize()) {
        WalletTopUpScreen(state, eventProcessor)
        AnimatedVisibility(
            visible = state.isLoading, enter = fadeIn(), exit = fadeOut()
        ) {
            LoadingScreen(modifier = Modifier.fillMaxSize())
        }
        AnimatedVisibility(
            visible = state.transactionId != null, enter = fadeIn(), exit = fadeOut()
        ) {
            // The transaction id travels as the id query parameter. A null id cannot reach here
            // while visible is false, except during the fade-out. A stored environment serves the
            // gateway on its REST URL; else the provider's host.
            val host = vm.environmentUrl?.let { "${it}zaincash/" } ?: "https://api.zaincash.iq/"
            // No separator is added between host and path, so environmentUrl is expected to end
            // with a slash. For example, a stored "E/" and id 42 give a link of the form
            // E/<gateway segment>/transaction/pay?id=42.
            val link = "${host}transaction/pay?id=${state.transactionId}"
            // The callback URL from the page is wrapped in DismissWebView, so handling of the
            // result stays with processEvent. This composable does not clear transactionId itself.
            LemWebView(link) {
                eventProcessor.invoke(DismissWebView(it))
            }
        }
        // Driven by state.error. The lambda receives the error, and a null message falls back to
        // the dialog's default subtitle.
        SafeAnimatedVisibility(
            nullableArgument = state.error, enter = fadeIn(), exit = fadeOut()
        ) {
            TransactionFailedDialog(eventProcessor, it.message)
        }
    }
}

/**
 * Hosts a payment page in a platform WebView and reports each callback URL through onDismiss
 * instead of loading it.
 */
@Composable
fun LemWebView(link: String, onDismiss: (url: String) -> Unit) {
    var webView: WebView? = null
    var error by remember { mutableStateOf(false) }

    // The factory runs once per AndroidView instance, so the page loads only then. Update does not
    // call loadUrl, so a later change of link does not reload the page.
    AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Hands the redirect url back to the caller once the payment page leaves the web flow
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // Only the gateway's "callback" page is caught, as its result link. Returning
                    // true stops the WebView from loading it, while every other URL keeps loading
                    // inside the page. A null request counts as not caught.
                    val shouldOverride = request?.url?.lastPathSegment == "callback"
                    // When shouldOverride is true, the request and its url are non-null, so the
                    // string is the full URL, query included. For example, a URL ending in
                    // /callback?status=1 is reported whole.
                    if (shouldOverride) onDismiss.invoke(request?.url.toString())
                    return shouldOverride
                }
            }
            // Enabled before loadUrl, so scripts on the first page can run.
            settings.javaScriptEnabled = true
            loadUrl(link)
            webView = this
        }
    }, update = {
        webView = it
    })
}

/**
 * Stateless form used by the bound screen and the previews. It draws only from viewState and sends
 * every user action through eventProcessor.
 */
@Composable
fun WalletTopUpScreen(
    viewState: WalletTopUpViewState, eventProcessor: (WalletTopUpEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        TopSection(viewState.availableBalance, viewState.expiryDate)
        DescriptionRow()
        WalletTopUpList(viewState, eventProcessor)
        // The button is always enabled and sends TopUpButtonClicked even when no amount is
        // selected.
        Button(onClick = {
            eventProcessor.invoke(TopUpButtonClicked)
        },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, top = 77.dp, end = 23.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor("#9A28DD")))) {
            Text(text = stringResource(R.string.txt_top_up))
        }
    }
}

/**
 * Header showing the balance, or "0" when amount is null, followed by the currency string. The
 * preview's "249.000 IQD" is shown as given, with the currency string appended.
 */
@Composable
fun TopSection(amount: String?, expiryDate: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(android.graphics.Color.parseColor("#9A28DD")))
    ) {
        Text(
            text = stringResource(R.string.scr_7_0_5_profile_available_balance_title),
            modifier = Modifier.padding(start = 19.dp, top = 13.dp),
            color = Color.White, fontSize = 14.sp
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 17.dp, bottom = 27.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "${amount ?: "0"} ${stringResource(R.string.txt_iraqi_dinar)}",
                modifier = Modifier.padding(start = 19.dp, end = 7.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold
            )
            // The expiry label and value appear only together, and only for a non-null date. An
            // empty string still shows the label.
            expiryDate?.let {
                Text(
                    text = stringResource(R.string.scr_7_0_5_profile_expiry_date_title),
                    color = Color(android.graphics.Color.parseColor("#DEA6FF")),
                    fontSize = 12.sp
                )
                Text(
                    text = it, color = Color.White,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Static row with the provider image and a recharge description capped at three lines. It takes no
 * state.
 */
@Composable
fun DescriptionRow() {
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 35.dp, end = 29.dp, bottom = 42.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_zain_cash),
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )
        Text(
            text = stringResource(R.string.scr_7_0_6_wallet_txt_zaincash_recharge),
            modifier = Modifier.padding(start = 11.dp), fontSize = 16.sp,
            maxLines = 3
        )
    }
}

@Composable
fun WalletTopUpList(
    viewState: WalletTopUpViewState, eventProcessor: (WalletTopUpEvent) -> Unit
) {
    // Three fixed columns, so seven values fill rows of three, three and one. A box is highlighted
    // when its item equals viewState.selectedCard under ==, so if nothing matches, no box is
    // highlighted. A tap sends TopUpValueClicked with that item.
    LazyVerticalGrid(columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(
            start = 19.dp, end = 28.dp
        ),
        verticalArrangement = Arrangement.spacedBy(25.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        content = {
            items(viewState.topUpValues) { item ->
                TopUpValueBox(
                    item,
                    isSelected = item == viewState.selectedCard,
                    onClick = { eventProcessor.invoke(TopUpValueClicked(item)) })
            }
        })
}

/**
 * Fixed 88 by 62 dp box whose border and both texts share one color chosen by isSelected. The
 * whole box is the click target. The amount is shown via toString with no grouping, so 1500 reads
 * "1500".
 */
@Composable
fun TopUpValueBox(value: TopUpValue, isSelected: Boolean, onClick: () -> Unit) {
    val color = if (isSelected) Color(android.graphics.Color.parseColor("#9A28DD")) else
        Color(android.graphics.Color.parseColor("#697488"))
    Column(
        modifier = Modifier
            .height(62.dp)
            .width(88.dp)
            .border(2.dp, color, RoundedCornerShape(1.dp))
            .clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = value.amount.toString(), color = color)
        // The unit is a literal, unlike the header, which takes its currency text from a string
        // resource.
        Text(text = "IQD", color = color)
    }
}

/**
 * Failure dialog with three ways out: an outside tap or back, the close icon, and the retry
 * button. Each sends only DismissErrorDialog, so the retry button starts no new payment here.
 */
@Composable
fun TransactionFailedDialog(eventProcessor: (WalletTopUpEvent) -> Unit, message: String?) {
    Dialog(onDismissRequest = {
        eventProcessor.invoke(DismissErrorDialog)
    }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalAlignment = Alignment.End
        ) {
            Image(painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 23.dp, end = 24.dp)
                    .clickable { eventProcessor.invoke(DismissErrorDialog) })
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(top = 11.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.ic_error_mark), contentDescription = null)
                Text(
                    text = stringResource(R.string.scr_4_1_e_checkout_title_payment_failed),
                    modifier = Modifier.padding(top = 19.dp),
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // A null message falls back to the default failure subtitle, as the dialog preview
                // shows.
                Text(
                    text = message ?: stringResource(R.string.scr_4_1_e_checkout_subtitle_payment_failed),
                    modifier = Modifier.padding(top = 18.dp),
                    color = Color(android.graphics.Color.parseColor("#697488")),
                    fontSize = 12.sp
                )
                Button(onClick = { eventProcessor.invoke(DismissErrorDialog) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 23.dp, top = 38.dp, end = 25.dp, bottom = 24.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor("#9A28DD")))) {
                    Text(text = stringResource(R.string.txt_retry_pay))
                }
            }
        }
    }
}

@Preview
@Composable
fun Preview_WalletTopUpScreen() {
    // Seven values of 150 show how the three-column grid wraps.
    val values = listOf(
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue()
    )
    val viewState = WalletTopUpViewState(topUpValues = values)
    Column {
        WalletTopUpScreen(viewState, {})
    }
}

@Preview
@Composable
fun Preview_TopSection() {
    Column {
        TopSection(amount = "249.000 IQD", expiryDate = "22-04-2023")
    }
}

@Preview
@Composable
fun Preview_DescriptionRow() {
    Column {
        DescriptionRow()
    }
}

@Preview
@Composable
fun Preview_WalletTopUpList() {
    val values = listOf(
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue(),
        mockValue()
    )
    val viewState = WalletTopUpViewState(topUpValues = values)
    Column {
        WalletTopUpList(viewState, {})
    }
}

/**
 * Renders the unselected and selected states one above the other for comparison.
 */
@Preview
@Composable
fun Preview_TopUpValueBox() {
    val value = TopUpValue(500)
    Column {
        TopUpValueBox(value = value, isSelected = false, onClick = {})
        TopUpValueBox(value = value, isSelected = true, onClick = {})
    }
}

@Preview
@Composable
fun Preview_TransactionFailedDialog() {
    Column {
        TransactionFailedDialog({}, null)
    }
}

/**
 * Every grid preview amount comes from here, so all those boxes read 150.
 */
private fun mockValue() = TopUpValue(150)
