/*
 * Runs DataRepositoryImpl over real HTTP against StandInServers, wired the way the app wires it.
 * setUp stores the servers' REST and GraphQL URLs in a MemCache before the Koin serviceModule
 * builds its client. It then gives the repository that client, a LemuneBackendService on the same
 * REST URL, fixed English settings and RemoteConfigUtils. Each test works only through the
 * repository's flows and checks the domain data or error each one emits, against the catalogue,
 * stock, OTP codes and warehouses the servers hold.
 */
package com.selroza.data

import android.content.Context
import com.selroza.data.datasources.MemCache
import com.selroza.data.di.serviceModule
import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.data.network.lemune_backend.LemuneBackendService
import com.selroza.data.network.remote_config.RemoteConfigUtils
import com.selroza.data.repos.DataRepositoryImpl
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.error.LemuneBackendError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.repos.SettingsRepository
import com.selroza.stubs.server.StandInServers
import com.selroza.stubs.server.gid
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer (repository, Apollo and REST services) against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class DataLayerServersTest {

    private lateinit var servers: StandInServers
    private lateinit var memCache: MemCache
    private lateinit var repository: DataRepositoryImpl
    private lateinit var koin: KoinApplication

    @Before
    fun setUp() {
        // Each test starts its own servers, so its cart, stock and OTP codes begin from the seeded
        // state that the assertions count on.
        servers = StandInServers.start()
        val context: Context = RuntimeEnvironment.getApplication()
        memCache = MemCache(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // The environment URLs the app stores point it at the stand-ins.
        memCache.setEnvironmentUrls(servers.restUrl, servers.graphqlUrl)
        val appInfo = object : AppInfo {
            override val currentLang = LanguageCode.English
            override val OS = "35"
            override val appVersionName = "1.12.0"
        }
        // setLanguageCode does nothing, so the repository sees English in every test here.
        val settings = object : SettingsRepository {
            override fun getLanguageCode() = LanguageCode.English
            override suspend fun setLanguageCode(languageCode: LanguageCode) = Unit
        }
        // koinApplication builds a Koin of its own instead of the global one. The URLs are already
        // stored by now, so the client built from serviceModule points at the servers, and
        // tearDown has to close this instance.
        koin = koinApplication {
            modules(module { single { memCache }; single<AppInfo> { appInfo } }, serviceModule)
        }
        // The stored REST URL is non-null here because setEnvironmentUrls ran above.
        val backend = LemuneBackendService(memCache.getLemuneUrl()!!, appInfo, context)
        repository = DataRepositoryImpl(settings, koin.koin.get(), memCache, backend, RemoteConfigUtils)
    }

    @After
    fun tearDown() {
        koin.close()
        servers.close()
    }

    // Flows are read with single(): first() aborts the upstream, which convertError reports as a
    // failed call.
    private fun variant(productKey: String) = gid("ProductVariant", productKey)

    /** Sets a variant's quantity in the cart the way the app does, caching a new checkout's token. */
    private fun setQuantity(productKey: String, quantity: Int): Pair<Checkout?, Any?> = runBlocking {
        // The channel is always mansour, the warehouse whose stock the tests count.
        val response = repository.updateCheckoutProduct(variant(productKey), quantity, "mansour").single()
        // The token is cached only when a checkout came back, so a refused update keeps the stored
        // token and the next call still reaches the same cart.
        response.data?.let { repository.setCheckoutToken(it.token) }
        // A refused update gives a null checkout, with its error beside it.
        response.data to response.mError
    }

    @Test
    fun checkoutTotalFollowsItsLines() {
        // Seeded prices: bananas 1500, eggs 6000.
        assertEquals(3000f, setQuantity("101", 2).first!!.totalPrice)
        // One egg (6000) added to two bananas (2 × 1500 = 3000) gives 9000 over three items.
        val both = setQuantity("221", 1).first!!
        assertEquals(9000f, both.totalPrice)
        assertEquals(3, both.quantity)
        // Quantity 0 drops the banana line, leaving a single line and the egg's 6000.
        val eggsOnly = setQuantity("101", 0).first!!
        assertEquals(6000f, eggsOnly.totalPrice)
        assertEquals(listOf(variant("221")), eggsOnly.checkoutLines!!.map { it.variant.id })
    }

    @Test
    fun stockShortfallGivesInsufficientStockErrorAndLeavesTheCart() {
        // One banana (1500) goes in first, so the refused update is checked against a cart that
        // already has a line.
        setQuantity("101", 1)
        // Oranges: 3 in stock at the Mansour warehouse.
        val (checkout, error) = setQuantity("103", 4)
        assertNull(checkout)
        assertEquals(SaleorError.InsufficientStockError, error)
        // Reading the cart back shows only the banana, so the refused update changed nothing.
        val cart = runBlocking { repository.retrieveCheckout("mansour").single() }.data!!
        assertEquals(1500f, cart.totalPrice)
        // Two oranges fit the stock of 3, and 5500 − 1500 = 4000 puts each one at 2000.
        assertEquals(5500f, setQuantity("103", 2).first!!.totalPrice)
    }

    @Test
    fun wrongOtpIsRefusedAndTheIssuedOneSignsIn() = runBlocking {
        val phone = "9647712345678"
        assertEquals("success", repository.generateOtp(phone).single().data!!.status)
        // Reads the code the server issued for this phone, which exists only after generateOtp
        // above.
        val issued = servers.otpCode(phone)!!
        // One more than the issued code, wrapped to four digits: 0420 gives 0421 and 9999 gives
        // 0000, so it can never match.
        val wrong = ((issued.toInt() + 1) % 10000).toString().padStart(4, '0')
        val refused = repository.validateOtp(phone, wrong).single().data!!
        assertNotEquals("success", refused.status)
        assertNull(refused.password)

        // Only the accepted validation carries the password that createUserAccessToken takes next,
        // with an email built from the phone.
        val accepted = repository.validateOtp(phone, issued).single().data!!
        assertEquals("success", accepted.status)
        val signedIn = repository.createUserAccessToken("$phone@shop.example", accepted.password!!).single()
        assertTrue(signedIn.data!!.first.accessToken!!.isNotBlank())
        val badPassword = repository.createUserAccessToken("$phone@shop.example", "not-it").single()
        assertEquals(SaleorError.InvalidCredentials, badPassword.mError)
    }

    @Test
    fun nearestWarehouseIsTheNearerOne() = runBlocking {
        // Seeded warehouses: Mansour (33.3253, 44.3497) and Karrada (33.3000, 44.4250), 6 km each.
        val nearKarrada = repository.getChannel(LatLong(44.4100, 33.3050)).single().data!!
        // The point's 33.3050 and 44.4100 are off Karrada by 0.005 and 0.015 and off Mansour by
        // 0.0203 and 0.0603, so Karrada's slug and warehouse come back.
        assertEquals("karrada", nearKarrada.channelSlug)
        assertEquals(gid("Warehouse", "5b0c1b0e-4a44-4a1e-9a55-2f6f0d8e3c11"), nearKarrada.warehouse.warehouseId)
        // Here 33.3200 and 44.3600 are off Mansour by 0.0053 and 0.0103, against 0.0200 and 0.0650
        // for Karrada.
        assertEquals("mansour", repository.getChannel(LatLong(44.3600, 33.3200)).single().data!!.channelSlug)

        // This point is about 0.3 degrees of latitude, some 33 km, from both warehouses and far
        // past the 6 km above, so no channel is found.
        val far = repository.getChannel(LatLong(44.0, 33.0)).single()
        assertNull(far.data)
        // as? turns any other error type into null, which fails this assertion.
        assertNotNull(far.mError as? LemuneBackendError.UnsupportedLocationError)
    }
}
