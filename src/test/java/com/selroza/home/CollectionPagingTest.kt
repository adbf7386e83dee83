/*
 * A handler parses each request's GraphQL variables, records its after cursor, and picks the reply
 * from it. A request without a cursor gets a page ending at c30 with a next page, and any other
 * request gets a last page ending at c40. The view model fetches through a StandInRepository built
 * on the server's origin. The test checks that the second fetch sends the first page's end cursor
 * and that a third fetch sends no request at all.
 */
package com.selroza.home

import com.google.gson.JsonParser
import com.selroza.StandInRepository
import com.selroza.awaitResult
import com.selroza.common.models.UiModelState
import com.selroza.home.ui.product.CollectionProductsViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Paging of a collection's products (a collection category's or a banner's): a local GraphQL
 * endpoint serves two pages and records the cursor each request asks for.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionPagingTest {

    private lateinit var server: HttpServer
    private lateinit var standIn: StandInRepository
    /**
     * The after values of all requests in order, null for the first page; the handler runs on a
     * server thread, so access is synchronized.
     */
    private val cursors = mutableListOf<String?>()

    /**
     * Edges are empty and totalCount is 40; only hasNextPage and endCursor change between pages.
     */
    private fun page(hasNext: Boolean, endCursor: String) = """{"data": {
        "collection": {"__typename": "Collection", "id": "Q29sbGVjdGlvbjox", "name": "Weekly offers",
          "translation": null, "backgroundImage": null, "slug": "weekly-offers", "metadata": [],
          "products": {"edges": [], "totalCount": 40, "pageInfo": {"__typename": "PageInfo",
            "hasNextPage": $hasNext, "hasPreviousPage": false, "startCursor": null, "endCursor": "$endCursor"}}},
        "channelProducts": {"totalCount": 40}}}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val variables = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString())
                .asJsonObject["variables"].asJsonObject
            // An absent after and a JSON null both count as no cursor.
            val after = variables["after"]?.takeUnless { it.isJsonNull }?.asString
            // Recording the cursor and picking the page happen under one lock.
            val body = synchronized(cursors) {
                cursors += after
                if (after == null) page(true, "c30") else page(false, "c40")
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val origin = "http://127.0.0.1:${server.address.port}/"
        // REST and GraphQL use the same server, with GraphQL under graphql/.
        standIn = StandInRepository(origin, origin + "graphql/")
    }

    @After
    fun tearDown() {
        standIn.close()
        server.stop(0)
    }

    @Test
    fun firstPageThenTheNextFromItsEndCursorAndNoneAfterTheLast() {
        // collectionId must be set before the first fetch.
        val viewModel = CollectionProductsViewModel(standIn.repository).apply { collectionId = "Q29sbGVjdGlvbjox" }
        viewModel.getCollectionProducts("warehouse-1", "mansour")
        val first = viewModel.collection.awaitResult()
        assertEquals(true, (first as UiModelState.Success).meta!!.pageInfo!!.hasNextPage)
        viewModel.getCollectionProducts("warehouse-1", "mansour")
        val last = viewModel.collection.awaitResult(first)
        // The first request had no cursor, and the second used the first page's c30.
        assertEquals(listOf(null, "c30"), cursors)
        // The last page reports no next one, so a further scroll asks for nothing.
        viewModel.getCollectionProducts("warehouse-1", "mansour")
        // The state object is the same one, so the third call changed nothing.
        assertSame(last, viewModel.collection.state.value)
        assertEquals(2, cursors.size)
    }
}
