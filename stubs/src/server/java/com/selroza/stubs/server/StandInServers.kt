package com.selroza.stubs.server

// Starts the stand-ins for the servers the app talks to, in-process on 127.0.0.1 with free ports:
// the e-commerce GraphQL API (also serving placeholder images and invoices), the REST backend and
// the search index, over one Store seeded from stand-in/catalogue.json. Used by the tests and the
// start command.

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

internal fun HttpExchange.bodyText() = requestBody.readBytes().toString(Charsets.UTF_8)

internal fun HttpExchange.query(): Map<String, String> =
    requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    } ?: emptyMap()

internal fun HttpExchange.respond(status: Int, body: ByteArray, type: String) {
    responseHeaders.add("Content-Type", type)
    // One exchange per connection: responses on reused connections stalled under parallel requests.
    responseHeaders.add("Connection", "close")
    sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    responseBody.use { it.write(body) }
}

internal fun HttpExchange.json(status: Int, value: Any?) =
    respond(status, gson.toJson(value).toByteArray(), "application/json; charset=utf-8")

class StandInServers private constructor(
    private val servers: List<HttpServer>, private val executor: ExecutorService, val store: Store
) : Closeable {

    /** GraphQL endpoint for the app's Apollo client, e.g. http://127.0.0.1:41234/graphql/ */
    val graphqlUrl = "${origin(servers[0])}/graphql/"

    /** Base URL of the REST backend for LemuneBackendService (ends with "/"). */
    val restUrl = "${origin(servers[1])}/"

    /** Origin of the search index endpoint (POST /1/indexes/prod_lemune/query). */
    val searchUrl = origin(servers[2])

    /** The OTP code last issued to the phone number (the sign-in stand-in's own record). */
    fun otpCode(phone: String): String? = synchronized(store) { store.otpCodes[phone] }

    /** Marks a wallet top-up transaction paid: billing answers unpaid until a test calls this. */
    fun setPaid(transactionId: String) = synchronized(store) { store.topUps.getValue(transactionId).paid = true }

    override fun close() {
        servers.forEach { it.stop(0) }
        executor.shutdownNow()
    }

    companion object {
        private fun origin(server: HttpServer) = "http://127.0.0.1:${server.address.port}"

        @JvmStatic
        fun start(): StandInServers {
            val servers = List(3) { HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0) }
            val store = Store(origin(servers[0]))
            val graphQL = GraphQLStandIn(store)
            val rest = RestStandIn(store)
            val search = SearchStandIn(store)
            servers[0].createContext("/") { exchange -> serve(exchange) { graphQLOrMedia(exchange, graphQL, store) } }
            servers[1].createContext("/") { exchange -> serve(exchange) { rest.handle(exchange) } }
            servers[2].createContext("/") { exchange -> serve(exchange) { search.handle(exchange) } }
            val executor = Executors.newFixedThreadPool(6) { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            servers.forEach { it.executor = executor; it.start() }
            return StandInServers(servers, executor, store)
        }

        private fun serve(exchange: HttpExchange, handler: () -> Unit) {
            try {
                handler()
            } catch (e: Exception) {
                exchange.json(500, mapOf("status" to "failed", "error" to mapOf("code" to 500, "message" to e.toString())))
            } finally {
                exchange.close()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun graphQLOrMedia(exchange: HttpExchange, graphQL: GraphQLStandIn, store: Store) {
            val path = exchange.requestURI.path
            when {
                path.trimEnd('/') == "/graphql" && exchange.requestMethod == "POST" -> {
                    val request = gson.fromJson(exchange.bodyText(), Map::class.java) as Map<String, Any?>
                    exchange.json(200, graphQL.execute(request, exchange.requestHeaders.getFirst("Authorization")))
                }
                path.startsWith("/media/") && path.endsWith(".png") -> exchange.respond(200, placeholder(path), "image/png")
                path.startsWith("/invoices/") -> {
                    val order = synchronized(store) { store.orders.firstOrNull { it.token == path.substringAfterLast('/') } }
                        ?: return exchange.json(404, mapOf("message" to "Not found"))
                    val text = "Invoice for order #${order.number}\n" +
                        order.lines.joinToString("") { "${it.quantity} x ${it.variant.product.name}: ${it.quantity * it.unitPrice}\n" } +
                        "Delivery: ${order.shipping}\nTotal: ${order.total} ${store.currency}\n"
                    exchange.respond(200, text.toByteArray(), "text/plain; charset=utf-8")
                }
                else -> exchange.json(404, mapOf("message" to "Not found"))
            }
        }

        /** A small solid square whose colour follows the image name, so pictures tell apart. */
        private fun placeholder(path: String): ByteArray {
            val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
            val hue = (path.hashCode() and 0xffff) / 65535f
            val g = image.createGraphics()
            g.color = Color.getHSBColor(hue, 0.45f, 0.85f)
            g.fillRect(0, 0, 96, 96)
            g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
