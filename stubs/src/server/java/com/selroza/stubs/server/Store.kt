/*
 * Keeps every backend's data in plain in-memory collections that are reseeded from the catalogue
 * on each start and lost at close, unlike the real backends. The store has no locking of its own;
 * the shown callers wrap each access in synchronized(store). Seeding builds categories, then
 * products, collections and users in that order, because each step looks up its references by key
 * in the earlier ones and throws on a missing key.
 */
package com.selroza.stubs.server

// Stand-in for the data of the app's backends (the e-commerce GraphQL API, the REST backend and the
// search index): one in-memory store seeded from stand-in/catalogue.json and shared by the three
// stand-in servers, so that a user created by the OTP stand-in signs in through tokenCreate and a
// wallet top-up credits the gift card that giftCard(id) reports.

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Global ID in the Relay form the app hard-codes: base64 of "Type:key". */
fun gid(type: String, key: String): String = Base64.getEncoder().encodeToString("$type:$key".toByteArray())

/** Key of a global ID of the given type, or null. */
fun keyOf(id: String?, type: String): String? {
    val raw = id?.let { runCatching { String(Base64.getDecoder().decode(it)) }.getOrNull() } ?: return null
    return if (raw.startsWith("$type:")) raw.substringAfter(':') else null
}

fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

class Money(val amount: Double, val currency: String)
class TaxedMoney(val gross: Money, val net: Money, val tax: Money)
class Image(val url: String)
class Translation(val name: String?, val description: String?)

class Warehouse(
    val key: String, val name: String, val channel: String, val latitude: Double, val longitude: Double,
    val radiusKm: Double, val pickup: Boolean, val openingHours: String?, val address: String?
) {
    // Only LOCAL or DISABLED comes out here. The real API's ALL option, which opens pickup at
    // every warehouse, never appears.
    val clickAndCollectOption get() = if (pickup) "LOCAL" else "DISABLED"
}

class Category(
    val key: String, val name: String, val image: String?, val translations: Map<String, Translation>,
    val parent: Category?, val metadata: MutableMap<String, String>
) {
    val children = mutableListOf<Category>()
    /**
     * Depth is only ever 0 or 1, which fits the two-level seed. The real API reports the true
     * depth of deeper trees.
     */
    val level get() = if (parent == null) 0 else 1
}

class Product(
    val key: String, val name: String, val description: String?, val category: Category, val sku: String,
    val price: Double, val undiscounted: Double, val weightKg: Double, val stock: MutableMap<String, Int>,
    val promoted: Boolean, val image: String?, val translations: Map<String, Translation>,
    val metadata: MutableMap<String, String>, val related: List<String>
) {
    val variant = ProductVariant(this)
}

class ProductVariant(val product: Product)

class Collection(
    val key: String, val name: String, val slug: String, val image: String?, val translations: Map<String, Translation>,
    val products: List<Product>, val metadata: MutableMap<String, String>
)

class ShippingMethod(
    val key: String, val name: String, val price: Double, val minimumOrder: Double?, val maximumOrder: Double?,
    val channels: List<String>
) {
    fun applies(subtotal: Double) =
        (minimumOrder == null || subtotal >= minimumOrder) && (maximumOrder == null || subtotal <= maximumOrder)
}

class PaymentGateway(val id: String, val name: String)

/** A promo code taking a fixed amount off the subtotal. */
class Voucher(val code: String, val discount: Double)

class Address(val key: String) {
    val fields = mutableMapOf<String, String?>()
}

class GiftCardEvent(
    val key: String, val type: String, val date: String, val message: String?,
    val oldBalance: Double?, val balance: Double, val initialBalance: Double
)

class GiftCard(val key: String, val code: String, var initialBalance: Double, var currentBalance: Double) {
    val expiryDate: String = LocalDate.now().plusYears(5).toString()
    val events = mutableListOf<GiftCardEvent>()
}

class User(val key: String, val email: String, val phone: String, var password: String) {
    var firstName = ""
    var lastName = ""
    var isActive = true
    var languageCode = "EN"
    val addresses = mutableListOf<Address>()
    val metadata = linkedMapOf<String, String>()
    lateinit var giftCard: GiftCard
}

class CheckoutLine(val key: String, var quantity: Int, val variant: ProductVariant)

class Checkout(val token: String, val channel: String, val user: User?, val email: String?) {
    val lines = mutableListOf<CheckoutLine>()
    var shippingAddress: Address? = null
    var billingAddress: Address? = null
    /** A ShippingMethod (delivery) or a Warehouse (pickup). */
    var deliveryMethod: Any? = null
    val giftCards = mutableListOf<GiftCard>()
    var voucher: Voucher? = null
    val metadata = linkedMapOf<String, String>()
    var paymentGateway: String? = null
    var paymentAmount: Double? = null
}

class OrderLine(val key: String, val quantity: Int, val variant: ProductVariant, val unitPrice: Double)

class Invoice(val key: String, val number: String, val url: String)

/** Lines handed over (FULFILLED) or not (e.g. CANCELED: missing items) in one fulfillment of an order. */
class Fulfillment(val status: String, val lines: List<FulfillmentLine>)
class FulfillmentLine(val orderLine: OrderLine, val quantity: Int)

class Order(val key: String, val number: String, val token: String, val channel: String, val user: User?) {
    val created = now()
    val trackingClientId = UUID.randomUUID().toString().substring(0, 8)
    val lines = mutableListOf<OrderLine>()
    var shippingAddress: Address? = null
    var billingAddress: Address? = null
    var shippingMethodName: String? = null
    var collectionPointName: String? = null
    var warehouse: Warehouse? = null
    var subtotal = 0.0
    var shipping = 0.0
    var giftCardAmount = 0.0
    var total = 0.0
    var paid = 0.0
    val giftCards = mutableListOf<GiftCard>()
    val invoices = mutableListOf<Invoice>()
    val fulfillments = mutableListOf<Fulfillment>()
    val metadata = linkedMapOf<String, String>()
}

class TopUp(val id: String, val user: User, val amount: Int, val lang: String) {
    val createdAt = now()
    var paid = false
    var credited = false
}

/** An error of a mutation payload (its `errors` list), with the code the app maps. */
class PayloadError(val code: String, val field: String?, val message: String, val variants: List<String>? = null)

class Store(val origin: String) {
    val media = "$origin/media"
    private val data: JsonObject = javaClass.getResourceAsStream("/stand-in/catalogue.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    val currency: String = data["currency"].asString
    val delivery: JsonObject = data["delivery"].asJsonObject
    val driver: JsonObject = data["driver"].asJsonObject
    val warehouses = data["warehouses"].asJsonArray.map { it.asJsonObject }.map {
        Warehouse(
            it.str("key")!!, it.str("name")!!, it.str("channel")!!, it["latitude"].asDouble,
            it["longitude"].asDouble, it["radiusKm"].asDouble, it["pickup"].asBoolean, it.str("openingHours"),
            it.str("address")
        )
    }
    val categories = mutableListOf<Category>()
    val products: List<Product>
    val collections: List<Collection>
    val shippingMethods: List<ShippingMethod>
    val paymentGateways: List<PaymentGateway>
    val vouchers: List<Voucher>
    val homeSections: List<Map<String, Any?>>
    val users = mutableListOf<User>()
    val checkouts = linkedMapOf<String, Checkout>()
    val orders = mutableListOf<Order>()
    val feedback = mutableListOf<Map<*, *>>()
    val otpCodes = mutableMapOf<String, String>()
    val topUps = linkedMapOf<String, TopUp>()
    private val accessTokens = mutableMapOf<String, User>()
    private val refreshTokens = mutableMapOf<String, User>()
    private var sequence = 1000

    init {
        for (head in data["categories"].asJsonArray.map { it.asJsonObject }) {
            val parent = category(head, null)
            head["children"]?.asJsonArray?.forEach { parent.children += category(it.asJsonObject, parent) }
        }
        products = data["products"].asJsonArray.map { it.asJsonObject }.map { p ->
            Product(
                p.str("key")!!, p.str("name")!!, p.str("description"),
                categories.first { it.key == p.str("category") }, p.str("sku")!!, p["price"].asDouble,
                (p["undiscounted"] ?: p["price"]).asDouble, p["weightKg"].asDouble,
                p["stock"].asJsonObject.entrySet()
                    .associateTo(mutableMapOf()) { (slug, n) -> warehouseOf(slug)!!.key to n.asInt },
                p["promoted"]?.asBoolean ?: false, p.str("image"), translations(p), metadata(p),
                p["related"]?.asJsonArray?.map { it.asString } ?: emptyList()
            )
        }
        collections = data["collections"].asJsonArray.map { it.asJsonObject }.map { c ->
            Collection(
                c.str("key")!!, c.str("name")!!, c.str("slug")!!, c.str("image"), translations(c),
                c["products"].asJsonArray.map { id -> products.first { it.key == id.asString } }, metadata(c)
            )
        }
        shippingMethods = data["shippingMethods"].asJsonArray.map { it.asJsonObject }.map { s ->
            ShippingMethod(
                s.str("key")!!, s.str("name")!!, s["price"].asDouble, s["minimumOrder"]?.asDouble,
                s["maximumOrder"]?.asDouble, s["channels"].asJsonArray.map { it.asString }
            )
        }
        paymentGateways = data["paymentGateways"].asJsonArray.map { it.asJsonObject }
            .map { PaymentGateway(it.str("id")!!, it.str("name")!!) }
        vouchers = data["vouchers"].asJsonArray.map { it.asJsonObject }.map { Voucher(it.str("code")!!, it["discount"].asDouble) }
        homeSections = data["homeSections"].asJsonArray.map { it.asJsonObject }.map { s ->
            mapOf(
                "order" to s["order"].asInt, "type" to s.str("type"), "visible" to s["visible"].asBoolean,
                "id" to s.str("collection")?.let { gid("Collection", it) }, "backgroundColor" to s.str("backgroundColor")
            )
        }
        for (u in data["users"].asJsonArray.map { it.asJsonObject }) {
            val user = createUser(u.str("phone")!!, u.str("password")!!, u["walletBalance"]?.asDouble ?: 0.0)
            user.firstName = u.str("firstName") ?: ""
            user.lastName = u.str("lastName") ?: ""
            u["addresses"]?.asJsonArray?.forEach { a ->
                user.addresses += newAddress(Gson().fromJson<Map<String, Any?>>(a, Map::class.java))
            }
        }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun translations(o: JsonObject): Map<String, Translation> =
        o["translations"]?.asJsonObject?.entrySet()?.associate { (language, t) ->
            language to if (t.isJsonPrimitive) Translation(t.asString, null)
            else Translation(t.asJsonObject.str("name"), t.asJsonObject.str("description"))
        } ?: emptyMap()

    private fun metadata(o: JsonObject): MutableMap<String, String> =
        o["metadata"]?.asJsonObject?.entrySet()
            ?.associateTo(linkedMapOf()) { (k, v) -> k to v.asString.replace("{media}", media) } ?: linkedMapOf()

    private fun category(o: JsonObject, parent: Category?) =
        Category(o.str("key")!!, o.str("name")!!, o.str("image"), translations(o), parent, metadata(o))
            .also { categories += it }

    fun nextKey() = (++sequence).toString()

    fun imageUrl(name: String?) = name?.let { "$media/$it.png" }

    fun warehouseOf(channel: String?) = warehouses.firstOrNull { it.channel == channel }

    // ---- users and tokens

    fun emailOf(phone: String) = "$phone@shop.example"

    fun createUser(phone: String, password: String, walletBalance: Double = 0.0): User {
        val user = User(nextKey(), emailOf(phone), phone, password)
        val card = GiftCard(nextKey(), UUID.randomUUID().toString().replace("-", "").substring(0, 12).uppercase(), walletBalance, walletBalance)
        card.events += GiftCardEvent(nextKey(), "ISSUED", now(), null, null, walletBalance, walletBalance)
        user.giftCard = card
        user.metadata["wallet_id"] = gid("GiftCard", card.key)
        user.metadata["wallet_code"] = card.code
        users += user
        return user
    }

    fun userByPhone(phone: String) = users.firstOrNull { it.phone == phone }

    /**
     * Tokens are random strings held in memory that never expire and are not signed. The real
     * API's JWTs carry an expiry and can be checked without the store.
     */
    fun issueTokens(user: User): Pair<String, String> {
        val access = "access-" + UUID.randomUUID()
        val refresh = "refresh-" + UUID.randomUUID()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        return access to refresh
    }

    fun userOfAccessToken(token: String?) = token?.let { accessTokens[it] }

    fun refresh(refreshToken: String?): Pair<String, User>? {
        val user = refreshToken?.let { refreshTokens[it] } ?: return null
        val access = "access-" + UUID.randomUUID()
        accessTokens[access] = user
        return access to user
    }

    fun newAddress(input: Map<String, Any?>): Address = Address(nextKey()).also { update(it, input) }

    fun update(address: Address, input: Map<String, Any?>) {
        input.forEach { (k, v) -> address.fields[k] = v?.toString() }
    }

    // ---- catalogue

    fun isListed(product: Product, channel: String?): Boolean =
        channel == null || channel == "all" || warehouseOf(channel)?.let { product.stock.containsKey(it.key) } == true

    /** Stock of the channel's warehouse; every warehouse for no channel or "all". */
    fun quantityAvailable(product: Product, channel: String?): Int =
        if (channel == null || channel == "all") product.stock.values.sum()
        else warehouseOf(channel)?.let { product.stock[it.key] } ?: 0

    /** products(filter, sortBy, channel): the ProductFilterInput fields the app sends. */
    @Suppress("UNCHECKED_CAST")
    fun products(filter: Map<String, Any?>?, sortBy: Map<String, Any?>?, channel: String?, from: List<Product> = products): List<Product> {
        var list = from.filter { isListed(it, channel) }
        val f = filter ?: emptyMap()
        (f["channel"] as String?)?.let { c -> list = list.filter { isListed(it, c) } }
        (f["ids"] as List<String>?)?.let { ids ->
            val keys = ids.mapNotNull { keyOf(it, "Product") }.toSet()
            list = list.filter { it.key in keys }
        }
        (f["categories"] as List<String?>?)?.let { ids ->
            val keys = ids.mapNotNull { keyOf(it, "Category") }.toSet()
            list = list.filter { it.category.key in keys || it.category.parent?.key in keys }
        }
        (f["search"] as String?)?.takeIf { it.isNotBlank() }?.let { text ->
            list = list.filter { matches(text, listOf(it.name, it.description, it.sku) + it.translations.values.map { t -> t.name }) }
        }
        (f["attributes"] as List<Map<String, Any?>>?)?.forEach { attribute ->
            list = when (attribute["slug"]) {
                "promoted" -> list.filter { it.promoted == (attribute["boolean"] ?: true) }
                else -> emptyList()
            }
        }
        (f["stocks"] as Map<String, Any?>?)?.let { stocks ->
            val warehouseKeys = (stocks["warehouseIds"] as List<String>?)?.mapNotNull { keyOf(it, "Warehouse") }
            val range = stocks["quantity"] as Map<String, Any?>?
            val gte = (range?.get("gte") as Number?)?.toInt() ?: Int.MIN_VALUE
            val lte = (range?.get("lte") as Number?)?.toInt() ?: Int.MAX_VALUE
            list = list.filter { p ->
                p.stock.any { (wh, n) -> (warehouseKeys.isNullOrEmpty() || wh in warehouseKeys) && n in gte..lte }
            }
        }
        when (f["stockAvailability"]) {
            "IN_STOCK" -> list = list.filter { quantityAvailable(it, channel) > 0 }
            "OUT_OF_STOCK" -> list = list.filter { quantityAvailable(it, channel) == 0 }
        }
        // Only NAME sorting takes effect; any other field, such as PRICE, leaves catalogue order.
        // The real API sorts by that field.
        if (sortBy?.get("field") == "NAME") {
            list = list.sortedBy { it.name.lowercase() }
            if (sortBy["direction"] == "DESC") list = list.reversed()
        }
        return list
    }

    /** Every word of the text occurs in one of the fields (case-insensitive). */
    fun matches(text: String, fields: List<String?>): Boolean {
        val haystack = fields.filterNotNull().joinToString(" ").lowercase()
        return text.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }.all { haystack.contains(it) }
    }

    fun productOfVariant(id: String?) = keyOf(id, "ProductVariant")?.let { k -> products.firstOrNull { it.key == k } }

    // ---- checkout

    fun checkout(idOrToken: String?): Checkout? =
        idOrToken?.let { checkouts[it] ?: keyOf(it, "Checkout")?.let { token -> checkouts[token] } }

    fun subtotal(c: Checkout) = c.lines.sumOf { it.quantity * it.variant.product.price }

    fun shippingPrice(c: Checkout) = (c.deliveryMethod as? ShippingMethod)?.price ?: 0.0

    fun discount(c: Checkout) = c.voucher?.let { min(it.discount, subtotal(c)) } ?: 0.0

    /** Part of subtotal and shipping, less the discount, paid by the gift cards (the wallet). */
    fun giftCardAmount(c: Checkout) = min(c.giftCards.sumOf { it.currentBalance }, subtotal(c) + shippingPrice(c) - discount(c))

    fun total(c: Checkout) = subtotal(c) + shippingPrice(c) - discount(c) - giftCardAmount(c)

    fun shippingMethods(channel: String?) = shippingMethods.filter { channel == null || channel in it.channels }

    fun availableShippingMethods(c: Checkout) = shippingMethods(c.channel).filter { it.applies(subtotal(c)) }

    fun collectionPoints(c: Checkout) = listOfNotNull(warehouseOf(c.channel)?.takeIf { it.pickup })

    /** Sets the absolute quantity of each variant (0 removes its line); nothing changes on an error. */
    fun setLines(c: Checkout, lines: List<Map<String, Any?>>): List<PayloadError> {
        val wanted = linkedMapOf<Product, Int>()
        val errors = mutableListOf<PayloadError>()
        for (line in lines) {
            val id = line["variantId"] as String?
            val product = productOfVariant(id)
            val quantity = (line["quantity"] as Number).toInt()
            when {
                product == null -> errors += PayloadError("NOT_FOUND", "variantId", "Couldn't resolve to a variant: $id", listOfNotNull(id))
                quantity < 0 -> errors += PayloadError("ZERO_QUANTITY", "quantity", "The quantity should be higher or equal to zero.", listOf(id!!))
                !isListed(product, c.channel) -> errors += PayloadError(
                    "UNAVAILABLE_VARIANT_IN_CHANNEL", "lines", "${product.name} is not available in ${c.channel}.", listOf(id!!)
                )
                else -> wanted[product] = quantity
            }
        }
        errors += stockErrors(c.channel, wanted)
        if (errors.isNotEmpty()) return errors
        for ((product, quantity) in wanted) {
            val line = c.lines.firstOrNull { it.variant.product == product }
            when {
                quantity == 0 -> c.lines.remove(line)
                line == null -> c.lines += CheckoutLine(nextKey(), quantity, product.variant)
                else -> line.quantity = quantity
            }
        }
        (c.deliveryMethod as? ShippingMethod)?.let { if (!it.applies(subtotal(c))) c.deliveryMethod = null }
        return errors
    }

    private fun stockErrors(channel: String, wanted: Map<Product, Int>) = wanted.mapNotNull { (product, quantity) ->
        val left = quantityAvailable(product, channel)
        if (quantity > left) PayloadError(
            "INSUFFICIENT_STOCK", "quantity", "Could not add items ${product.name}. Only $left remaining in stock.",
            listOf(gid("ProductVariant", product.key))
        ) else null
    }

    /** checkoutComplete: checks delivery, payment and stock, then stores the order. */
    fun complete(c: Checkout): Pair<Order?, List<PayloadError>> {
        val method = c.deliveryMethod
        val error = when {
            c.lines.isEmpty() -> PayloadError("INVALID", "lines", "Cannot create an order without any products.")
            method == null -> PayloadError("SHIPPING_METHOD_NOT_SET", "shippingMethod", "Delivery method is not set.")
            method is ShippingMethod && c.shippingAddress == null ->
                PayloadError("SHIPPING_ADDRESS_NOT_SET", "shippingAddress", "Shipping address is not set.")
            (c.paymentAmount ?: 0.0) < total(c) ->
                PayloadError("CHECKOUT_NOT_FULLY_PAID", null, "Provided payment methods can not cover the checkout's total amount.")
            else -> null
        }
        val errors = listOfNotNull(error) + stockErrors(c.channel, c.lines.associate { it.variant.product to it.quantity })
        if (errors.isNotEmpty()) return null to errors
        val order = Order(nextKey(), (orders.size + 1).toString(), UUID.randomUUID().toString(), c.channel, c.user)
        val warehouse = warehouseOf(c.channel)!!
        for (line in c.lines) {
            order.lines += OrderLine(nextKey(), line.quantity, line.variant, line.variant.product.price)
            // Stock falls as soon as the order is stored, and nothing is allocated. The real API
            // records an allocation for the order and lowers the quantity on fulfilment.
            line.variant.product.stock.merge(warehouse.key, -line.quantity, Int::plus)
        }
        order.shippingAddress = c.shippingAddress
        order.billingAddress = c.billingAddress
        order.warehouse = (method as? Warehouse) ?: warehouse
        order.shippingMethodName = (method as? ShippingMethod)?.name
        order.collectionPointName = (method as? Warehouse)?.name
        order.subtotal = subtotal(c)
        order.shipping = shippingPrice(c)
        order.giftCardAmount = giftCardAmount(c)
        order.total = total(c)
        order.paid = c.paymentAmount ?: 0.0
        var toCharge = order.giftCardAmount
        for (card in c.giftCards) {
            val used = min(card.currentBalance, toCharge)
            if (used <= 0.0) continue
            toCharge -= used
            card.events += GiftCardEvent(
                nextKey(), "USED_IN_ORDER", now(), "Order #${order.number}", card.currentBalance,
                card.currentBalance - used, card.initialBalance
            )
            card.currentBalance -= used
            order.giftCards += card
        }
        order.metadata.putAll(c.metadata)
        orders += order
        checkouts.remove(c.token)
        return order to emptyList()
    }

    fun order(id: String?) = keyOf(id, "Order")?.let { k -> orders.firstOrNull { it.key == k } }

    // ---- delivery (REST)

    /** Great-circle distance in km. */
    fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.toRadians(1.0)
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    fun nearestWarehouse(latitude: Double, longitude: Double): Pair<Warehouse, Double> =
        warehouses.map { it to distanceKm(latitude, longitude, it.latitude, it.longitude) }.minBy { it.second }

    /** Minutes from a warehouse to a point: preparation plus travel, and the upper bound of the range. */
    fun etaMinutes(km: Double): Pair<Int, Int> {
        val min = delivery["prepMinutes"].asInt + (km / delivery["speedKmh"].asDouble * 60).toInt()
        return min to min + delivery["spreadMinutes"].asInt
    }

    // ---- wallet top-up (billing stand-in: unpaid unless a test sets paid)

    fun creditTopUp(topUp: TopUp): Boolean {
        if (!topUp.paid) return false
        if (!topUp.credited) {
            val card = topUp.user.giftCard
            val old = card.currentBalance
            card.currentBalance += topUp.amount
            card.events += GiftCardEvent(nextKey(), "BALANCE_RESET", now(), "Top-up ${topUp.id}", old, card.currentBalance, card.initialBalance)
            topUp.credited = true
        }
        return true
    }
}
