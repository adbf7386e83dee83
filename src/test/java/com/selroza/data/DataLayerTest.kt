/*
 * Checks how ECommerceService and LemuneBackendService turn JSON replies into domain models and
 * domain errors. setUp starts an HttpServer on a free loopback port. Its one handler saves the
 * path, body and Authorization header of each request and answers with whatever reply holds, so a
 * test sets reply before a call and reads the last* fields after it. MemCache receives the URLs
 * and an access token before startKoin, ECommerceService is resolved from that global Koin, and
 * tearDown stops both. The reply bodies in the companion are built from string constants, with
 * PRODUCT spliced into both order lines and checkout lines.
 */
package com.selroza.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selroza.data.datasources.MemCache
import com.selroza.data.di.serviceModule
import com.selroza.data.network.graphql.ECommerceService
import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.data.network.lemune_backend.LemuneBackendService
import com.selroza.data.type.CheckoutLineInput
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.error.LemuneBackendError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.warehouse.LatLong
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * The data layer as the app joins it: the Koin service module builds the Apollo client from the
 * URLs stored in MemCache, and a local HTTP server records each request and answers with the
 * body the test sets.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private lateinit var server: HttpServer
    /**
     * The body the handler sends back; each test replaces it before the call it checks.
     */
    private var reply = "{}"
    /**
     * Each request overwrites this field and the next two, so assertions only ever see the latest
     * call.
     */
    private var lastPath = ""
    private var lastBody = ""
    /**
     * Stays null when the request carries no Authorization header.
     */
    private var lastAuth: String? = null
    private lateinit var memCache: MemCache
    private lateinit var eCommerce: ECommerceService
    private lateinit var baseUrl: String

    private val appInfo = object : AppInfo {
        override val currentLang = LanguageCode.English
        override val OS = "35"
        override val appVersionName = "1.12.0"
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            lastPath = exchange.requestURI.path
            // The body is read in full before the reply is written, so lastBody is set by the time
            // the client gets its answer.
            lastBody = exchange.requestBody.readBytes().decodeToString()
            lastAuth = exchange.requestHeaders.getFirst("Authorization")
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is taken from the encoded bytes rather than the string, so it stays right
            // for non-ASCII replies.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The trailing slash matters, because graphql/ is appended to it and the tests expect the
        // path /graphql/.
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        val context = ApplicationProvider.getApplicationContext<Context>()
        memCache = MemCache(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // Stored before the client is built, as a launcher would do.
        memCache.setEnvironmentUrls(baseUrl, baseUrl + "graphql/")
        // The Authorization header is expected to carry this token as "JWT access-1".
        memCache.setAccessToken("access-1")
        // startKoin sets up the global context, which is why tearDown must call stopKoin before
        // the next test starts it again.
        val koin = startKoin {
            modules(serviceModule, module {
                single { memCache }
                single<AppInfo> { appInfo }
            })
        }.koin
        eCommerce = koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
    }

    @Test
    fun checkoutResponseIsSentToStoredUrlAndMappedToDomain() = runBlocking {
        reply = CHECKOUT_RESPONSE
        // toList().single() collects the whole flow and fails unless it emitted exactly one
        // result.
        val checkout = eCommerce.retrieveCheckout("tok-1", "mansour").toList().single().data!!

        assertEquals("/graphql/", lastPath)
        assertEquals("JWT access-1", lastAuth)
        // The country code IQ and language EN appear among the variables even though the call
        // passes only the token and the channel.
        assertTrue(lastBody.contains(""""variables":{"checkoutToken":"tok-1","channel":"mansour","countrycode":"IQ","languageCode":"EN"}"""))

        assertEquals("tok-1", checkout.token)
        assertEquals("WALLET1", checkout.promoCode)
        // The delivery price comes from shippingPrice gross (2000), and the tax from subtotalPrice
        // tax (250).
        assertEquals(2000f, checkout.deliveryPrice)
        assertEquals(250f, checkout.tax)
        // The null shipping method is dropped; LOCAL click-and-collect counts as available.
        assertEquals(listOf(2000.0), checkout.availableShippingMethods!!.map { it.price })
        assertEquals(5000.0, checkout.availableShippingMethods!![0].minimumOrderPrice)
        assertEquals(true, checkout.availableCollectionPoints!![0].isAvailable)
        val line = checkout.checkoutLines!!.single()
        // The line asks for 3 while the variant has 1 available, so the shortage is 3 − 1 = 2.
        assertEquals(2, line.shortage)
        assertEquals(2500f, line.variant.netAmount)
        val product = line.variant.product!!
        // The description is the text of the first block in the JSON held inside the description
        // string.
        assertEquals("Fresh milk", product.description)
        // C1 is the parent category and C2 the product's own category; their MaxAmount metadata
        // gives 10 and 4, and the product's MaxItems gives 3.
        assertEquals("C1", product.headCategoryId)
        assertEquals("C2", product.subParentId)
        assertEquals(10, product.parentCategoryRestriction)
        assertEquals(4, product.subParentCategoryRestriction)
        assertEquals(3, product.productCountRestriction)
        // promoted comes from the boolean value of the attribute whose slug is promoted.
        assertTrue(product.promoted)
        assertEquals(1.5f, product.weight)
        // Ids come from media, not from the thumbnail.
        assertEquals(listOf("M1"), product.productImages.map { it.id })
    }

    @Test
    fun missingCheckoutIsNotFoundOnlyWhileTheChannelHasProducts() = runBlocking {
        // A null checkout counts as not found while the channel still has products (totalCount 3),
        // and as an inactive channel when it has none.
        reply = """{"data":{"checkout":null,"products":{"totalCount":3}}}"""
        // assertSame holds because each error value is one shared instance.
        assertSame(SaleorError.CheckoutNotFoundError, eCommerce.retrieveCheckout("t", "c").toList().single().mError)
        reply = """{"data":{"checkout":null,"products":{"totalCount":0}}}"""
        assertSame(SaleorError.InactiveChannelError, eCommerce.retrieveCheckout("t", "c").toList().single().mError)
    }

    @Test
    fun deliveredOrderSplitsFulfilledAndMissingLines() = runBlocking {
        reply = ORDER_RESPONSE
        val order = eCommerce.getOrderDetails("order-token").toList().single().data!!

        // This order has status FULFILLED and LemuneStatus metadata Delivered.
        assertTrue(order.delivered())
        // The net total 14500 equals subtotal 12500 plus shipping 2500 minus the 500 discount.
        assertEquals(14500f, order.totalNetAmount)
        assertEquals(14000f, order.totalCapturedAmount)
        assertEquals(500f, order.discountAmount)
        // The order has one gift card entry.
        assertTrue(order.hasGiftCard)
        // The count of 3 matches the single order line's quantity, and also the two fulfilment
        // lines' 2 + 1.
        assertEquals(3, order.getItemsCount())
        // Each fulfilment line keeps the ordered quantity and its own fulfilled or missing count.
        assertEquals(listOf(Triple("P1", 3, 2)), order.getFulfilledItems().map { Triple(it.product!!.id, it.quantity, it.missingOrFulfilled) })
        // The CANCELED fulfilment's line gives one missing unit, not fulfilled.
        assertEquals(listOf(1 to false), order.getMissingItems().map { it.missingOrFulfilled to it.isFulfilled })
        assertEquals("https://files.example/inv-7.pdf", order.invoices!!.single().url)
    }

    @Test
    fun saleorErrorCodesMapToDomainErrors() = runBlocking {
        // Builds a checkoutLinesUpdate reply with a null checkout and one CheckoutError carrying
        // the given code on the quantity field.
        fun linesError(code: String) =
            """{"data":{"checkoutLinesUpdate":{"checkout":null,"errorsList":[{"__typename":"CheckoutError","code":"$code","field":"quantity","message":"Only 1 left"}]}}}"""

        reply = linesError("INSUFFICIENT_STOCK")
        val stock = eCommerce.updateCheckoutProduct("tok-1", listOf(CheckoutLineInput(5, "V1"))).toList().single()
        // Each line input is sent as an object with quantity first, then variantId.
        assertTrue(lastBody.contains(""""checkoutLineInput":[{"quantity":5,"variantId":"V1"}]"""))
        assertNull(stock.data)
        assertSame(SaleorError.InsufficientStockError, stock.mError)
        // The UI recognises a quantity shortage by this text.
        assertTrue(stock.mError!!.customMessage!!.contains("field: quantity"))

        // NOT_FOUND maps to the missing-checkout error, and a code the mapping does not know falls
        // back to GeneralSaleorError.
        reply = linesError("NOT_FOUND")
        assertSame(SaleorError.CheckoutNotFoundError, eCommerce.updateCheckoutProduct("t", emptyList()).toList().single().mError)
        reply = linesError("SOMETHING_NEW")
        assertSame(SaleorError.GeneralSaleorError, eCommerce.updateCheckoutProduct("t", emptyList()).toList().single().mError)
    }

    @Test
    fun backendErrorCodesMapToDomainErrors() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Built directly on the stored REST URL, which is the local server's base URL.
        val backend = LemuneBackendService(memCache.getLemuneUrl()!!, appInfo, context)

        // A success status with delivery minTime 20 and maxTime 35 becomes the estimate's lower
        // and upper bounds.
        reply = """{"status":"success","delivery":{"minTime":20,"maxTime":35}}"""
        val eta = backend.getEstimateEta(LatLong(44.3, 33.3)).toList().single().data!!
        assertEquals("/delivery/estimate", lastPath)
        assertEquals(20 to 35, eta.lower to eta.upper)

        // Error code 10 maps to UnsupportedLocationError, and any other code, such as 7, maps to
        // the general error with its code and message in customMessage.
        reply = """{"status":"failed","error":{"code":10,"message":"outside"}}"""
        assertTrue(backend.getEstimateEta(LatLong(0.0, 0.0)).toList().single().mError is LemuneBackendError.UnsupportedLocationError)
        reply = """{"status":"failed","error":{"code":7,"message":"down"}}"""
        val general = backend.getEstimateEta(LatLong(0.0, 0.0)).toList().single().mError
        assertSame(LemuneBackendError.GeneralLemuneBackendError, general)
        assertEquals("code: 7 message: down", general!!.customMessage)
        // The last request's body holds the location that was sent.
        assertTrue(lastBody.contains(""""longitude":0.0"""))
    }

    private companion object {
        /**
         * The description is a JSON document inside a string, and the category nests its parent,
         * which is where the C1 and C2 ids and the two MaxAmount limits come from.
         */
        const val PRODUCT = """{"__typename":"Product","id":"P1","name":"Milk",
            "description":"{\"blocks\":[{\"data\":{\"text\":\"Fresh milk\"}}]}",
            "weight":{"__typename":"Weight","unit":"KG","value":1.5},
            "thumbnail":{"__typename":"Image","url":"http://img/p1.png","description":"http://img/p1.png"},
            "defaultVariant":{"id":"V1","sku":"SKU1","quantityAvailable":1,"pricing":{"onSale":false,"discount":null,
              "priceUndiscounted":{"__typename":"TaxedMoney","net":{"currency":"IQD","amount":2500}},
              "price":{"__typename":"TaxedMoney","net":{"currency":"IQD","amount":2500}}}},
            "category":{"__typename":"Category","id":"C2","name":"Dairy","translation":null,
              "metadata":[{"key":"MaxAmount","value":"4"}],
              "parent":{"__typename":"Category","id":"C1","metadata":[{"key":"MaxAmount","value":"10"}]}},
            "translation":null,
            "attributes":[{"attribute":{"slug":"promoted"},"values":[{"boolean":true,"name":null,"reference":null}]}],
            "metadata":[{"key":"MaxItems","value":"3"}],
            "media":[{"id":"M1","url":"http://img/p1-big.png"}]}"""

        /**
         * Kept without braces so the same fields can sit in a plain order line or inside an
         * orderLine object beside its __typename.
         */
        const val ORDER_LINE_FIELDS = """"quantity":3,"quantityFulfilled":2,"variant":{"product":$PRODUCT}"""

        const val ORDER_LINE = """{$ORDER_LINE_FIELDS}"""

        /**
         * One order line of 3, fulfilled 2 in a FULFILLED fulfilment and 1 in a CANCELED one, with
         * totals and a discount that add up (12500 + 2500 − 500 = 14500).
         */
        const val ORDER_RESPONSE = """{"data":{"orderByToken":{"__typename":"Order",
            "id":"T3JkZXI6Nw==","token":"order-token","status":"FULFILLED","number":"7",
            "discounts":[{"amount":{"amount":500}}],
            "total":{"__typename":"TaxedMoney","net":{"currency":"IQD","amount":14500}},
            "subtotal":{"__typename":"TaxedMoney","net":{"currency":"IQD","amount":12500}},
            "shippingPrice":{"__typename":"TaxedMoney","net":{"currency":"IQD","amount":2500}},
            "totalCaptured":{"amount":14000},
            "fulfillments":[
              {"__typename":"Fulfillment","status":"FULFILLED","lines":[{"quantity":2,"orderLine":{"__typename":"OrderLine",$ORDER_LINE_FIELDS}}]},
              {"__typename":"Fulfillment","status":"CANCELED","lines":[{"quantity":1,"orderLine":{"__typename":"OrderLine",$ORDER_LINE_FIELDS}}]}],
            "lines":[$ORDER_LINE],
            "giftCards":[{"id":"R2lmdENhcmQ6MQ=="}],
            "invoices":[{"__typename":"Invoice","id":"I7","number":"7","url":"https://files.example/inv-7.pdf","externalUrl":null}],
            "metadata":[{"key":"LemuneStatus","value":"Delivered"}],
            "errorsList":[]}}}"""

        /**
         * The list of shipping methods ends in null, and products totalCount 5 marks the channel
         * as having products.
         */
        const val CHECKOUT_RESPONSE = """{"data":{"checkout":{"__typename":"Checkout",
            "id":"Q2hlY2tvdXQ6MQ==","token":"tok-1","isShippingRequired":true,"voucherCode":"WALLET1","quantity":3,
            "lines":[{"id":"L1","quantity":3,"variant":{"id":"V1","product":$PRODUCT,
              "pricing":{"onSale":false,"discount":null,
                "priceUndiscounted":{"__typename":"TaxedMoney","net":{"currency":"IQD","amount":2500}},
                "price":{"__typename":"TaxedMoney","net":{"currency":"IQD","amount":2500}}},
              "quantityAvailable":1}}],
            "totalPrice":{"gross":{"amount":9500,"currency":"IQD"}},
            "subtotalPrice":{"gross":{"amount":7500},"tax":{"amount":250}},
            "shippingPrice":{"gross":{"amount":2000}},
            "discount":{"amount":0},
            "availableShippingMethods":[{"__typename":"ShippingMethod","id":"S1","name":"Standard",
              "price":{"amount":2000,"currency":"IQD"},"minimumOrderPrice":{"amount":5000,"currency":"IQD"},
              "maximumOrderPrice":null},null],
            "availableCollectionPoints":[{"id":"W1","name":"Mansour","clickAndCollectOption":"LOCAL"}],
            "availablePaymentGateways":[{"id":"cash","name":"Cash","config":[]}],
            "shippingAddress":null,"metadata":[],"deliveryMethod":null},
            "products":{"totalCount":5}}}"""
    }
}
