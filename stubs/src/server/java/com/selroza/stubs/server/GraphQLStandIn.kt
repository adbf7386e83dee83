package com.selroza.stubs.server

// Stand-in for the e-commerce GraphQL API that the app's Apollo client calls: graphql-java over the
// schema in stand-in/schema.graphqls (the fields the app's operations select), with data fetchers
// that work on the shared Store: catalogue queries with filters and paging, tokens, the checkout
// with stock checks and totals, the gift card as wallet, orders, addresses and metadata.

import com.google.gson.Gson
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.GraphqlErrorException
import graphql.execution.CoercedVariables
import graphql.execution.DataFetcherResult
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.CoercingParseLiteralException
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import java.util.Base64
import java.util.Locale
import java.util.UUID

class GraphQLStandIn(private val store: Store) {

    private val graphQL: GraphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(javaClass.getResourceAsStream("/stand-in/schema.graphqls")!!.reader()), wiring()
        )
    ).build()

    /** Runs one request body ({query, variables, operationName}) for the bearer of the given JWT header. */
    @Suppress("UNCHECKED_CAST")
    fun execute(request: Map<String, Any?>, authorization: String?): Map<String, Any?> = synchronized(store) {
        val user = store.userOfAccessToken(authorization?.removePrefix("JWT")?.trim())
        graphQL.execute(
            ExecutionInput.newExecutionInput()
                .query(request["query"] as String)
                .operationName(request["operationName"] as String?)
                .variables((request["variables"] as Map<String, Any?>?) ?: emptyMap())
                .graphQLContext(mapOf<String, Any>().let { if (user != null) mapOf("user" to user) else it })
        ).toSpecification()
    }

    // ---- helpers

    private fun DataFetchingEnvironment.user(): User? = graphQlContext.get("user")
    private fun DataFetchingEnvironment.requireUser(): User =
        user() ?: throw GraphqlErrorException.newErrorException()
            .message("You need to be authenticated to perform this action.").build()

    /** Channel the products below this field are seen in (stock, listing). */
    private fun DataFetchingEnvironment.channel(): String? = getLocalContext()
    private fun inChannel(data: Any?, channel: String?): Any =
        DataFetcherResult.newResult<Any>().data(data).localContext(channel).build()

    private fun money(amount: Double) = Money(amount, store.currency)
    /**
     * Net and gross are always the same amount and the tax is always zero here, whatever the
     * channel's tax settings, whereas the real API computes tax on these prices.
     */
    private fun taxed(amount: Double) = money(amount).let { TaxedMoney(it, it, money(0.0)) }

    private fun cursor(index: Int) = Base64.getEncoder().encodeToString("arrayconnection:$index".toByteArray())
    private fun indexOf(cursor: String?) = cursor?.let {
        runCatching { String(Base64.getDecoder().decode(it)).substringAfter(':').toInt() }.getOrNull()
    }

    /** A Relay connection page: `first` items after the `after` cursor. */
    private fun connection(all: List<Any>, first: Int?, after: String?): Map<String, Any?> {
        val start = indexOf(after)?.plus(1) ?: 0
        val page = all.drop(start).take(first ?: all.size)
        val edges = page.mapIndexed { i, node -> mapOf("node" to node, "cursor" to cursor(start + i)) }
        return mapOf(
            "edges" to edges, "totalCount" to all.size,
            "pageInfo" to mapOf(
                "hasNextPage" to (start + page.size < all.size), "hasPreviousPage" to (start > 0),
                "startCursor" to edges.firstOrNull()?.get("cursor"), "endCursor" to edges.lastOrNull()?.get("cursor")
            )
        )
    }

    /** Rich-text description as the app parses it: {"blocks":[{"type":"paragraph","data":{"text":..}}]}. */
    private fun richText(text: String?) = text?.let {
        Gson().toJson(
            mapOf("time" to 0, "version" to "2.22.2", "blocks" to listOf(mapOf("type" to "paragraph", "data" to mapOf("text" to it))))
        )
    }

    private fun metadata(map: Map<String, String>) = map.map { (k, v) -> mapOf("key" to k, "value" to v) }

    private fun error(e: PayloadError) =
        mapOf("code" to e.code, "field" to e.field, "message" to e.message, "variants" to e.variants, "lines" to null)

    private fun errors(list: List<PayloadError>) = list.map { error(it) }
    private fun error(code: String, field: String?, message: String) = listOf(error(PayloadError(code, field, message)))

    private inline fun <reified T> TypeRuntimeWiring.Builder.on(field: String, crossinline f: (T, DataFetchingEnvironment) -> Any?) =
        dataFetcher(field, DataFetcher { env -> f(env.getSource<T>()!!, env) })

    private fun TypeRuntimeWiring.Builder.root(field: String, f: (DataFetchingEnvironment) -> Any?) = dataFetcher(field, DataFetcher(f))

    private fun <T> DataFetchingEnvironment.arg(name: String): T? = getArgument<T>(name)

    private fun scalar(name: String, number: Boolean = false): GraphQLScalarType = GraphQLScalarType.newScalar().name(name)
        .coercing(object : Coercing<Any, Any> {
            override fun serialize(value: Any, context: GraphQLContext, locale: Locale): Any =
                if (number) (value as Number).toDouble() else value.toString()

            override fun parseValue(input: Any, context: GraphQLContext, locale: Locale): Any =
                if (number) (input as Number).toDouble() else input.toString()

            override fun parseLiteral(input: Value<*>, variables: CoercedVariables, context: GraphQLContext, locale: Locale): Any =
                when (input) {
                    is StringValue -> input.value
                    is IntValue -> input.value.toDouble()
                    is FloatValue -> input.value.toDouble()
                    else -> throw CoercingParseLiteralException("Unexpected literal for $name")
                }
        }).build()

    // ---- wiring

    /** Interface and union members resolve by class name: the store's classes carry the schema's type names. */
    private val byClassName get() = TypeResolver { env -> env.schema.getObjectType(env.getObject<Any>().javaClass.simpleName) }

    private fun wiring(): RuntimeWiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("UUID")).scalar(scalar("Date")).scalar(scalar("DateTime")).scalar(scalar("JSONString"))
        .scalar(scalar("PositiveDecimal", number = true))
        .type("ObjectWithMetadata") { it.typeResolver(byClassName) }
        .type("DeliveryMethod") { it.typeResolver(byClassName) }
        .type("Query") { queries(it) }
        .type("Mutation") { mutations(it) }
        .type("Category") {
            // The category description is always null here, while the real API returns the
            // category's rich-text description as it does for products.
            it.on<Category>("id") { c, _ -> gid("Category", c.key) }
                .on<Category>("backgroundImage") { c, _ -> store.imageUrl(c.image)?.let(::Image) }
                .on<Category>("children") { c, env -> connection(c.children, env.arg("first"), null) }
                .on<Category>("description") { _, _ -> null }
                .on<Category>("translation") { c, env -> c.translations[env.arg("languageCode")] }
                .on<Category>("metadata") { c, _ -> metadata(c.metadata) }
        }
        .type("CategoryTranslation") { it.on<Translation>("description") { t, _ -> richText(t.description) } }
        .type("ProductTranslation") { it.on<Translation>("description") { t, _ -> richText(t.description) } }
        .type("Product") {
            it.on<Product>("id") { p, _ -> gid("Product", p.key) }
                .on<Product>("attributes") { p, _ -> attributes(p) }
                .on<Product>("defaultVariant") { p, _ -> p.variant }
                .on<Product>("description") { p, _ -> richText(p.description) }
                .on<Product>("media") { p, _ ->
                    listOfNotNull(store.imageUrl(p.image)?.let { url -> mapOf("id" to gid("ProductMedia", p.key), "url" to url) })
                }
                .on<Product>("thumbnail") { p, _ -> store.imageUrl(p.image)?.let(::Image) }
                .on<Product>("translation") { p, env -> p.translations[env.arg("languageCode")] }
                .on<Product>("weight") { p, _ -> mapOf("unit" to "KG", "value" to p.weightKg) }
                .on<Product>("metadata") { p, _ -> metadata(p.metadata) }
        }
        .type("ProductVariant") {
            it.on<ProductVariant>("id") { v, _ -> gid("ProductVariant", v.product.key) }
                .on<ProductVariant>("pricing") { v, _ -> pricing(v.product) }
                .on<ProductVariant>("quantityAvailable") { v, env -> store.quantityAvailable(v.product, env.channel()) }
                .on<ProductVariant>("sku") { v, _ -> v.product.sku }
        }
        .type("Collection") {
            it.on<Collection>("id") { c, _ -> gid("Collection", c.key) }
                .on<Collection>("backgroundImage") { c, _ -> store.imageUrl(c.image)?.let(::Image) }
                .on<Collection>("products") { c, env ->
                    connection(store.products(env.arg("filter"), null, env.channel(), c.products), env.arg("first"), env.arg("after"))
                }
                .on<Collection>("translation") { c, env -> c.translations[env.arg("languageCode")] }
                .on<Collection>("metadata") { c, _ -> metadata(c.metadata) }
        }
        .type("Checkout") {
            // isShippingRequired is always true here, whereas the real API works it out from
            // whether the checkout's products need shipping.
            it.on<Checkout>("id") { c, _ -> gid("Checkout", c.token) }
                .on<Checkout>("availableCollectionPoints") { c, _ -> store.collectionPoints(c) }
                .on<Checkout>("availablePaymentGateways") { _, _ -> store.paymentGateways }
                .on<Checkout>("availableShippingMethods") { c, _ -> store.availableShippingMethods(c) }
                .on<Checkout>("discount") { c, _ -> money(store.discount(c)) }
                .on<Checkout>("isShippingRequired") { _, _ -> true }
                .on<Checkout>("quantity") { c, _ -> c.lines.sumOf { l -> l.quantity } }
                .on<Checkout>("shippingPrice") { c, _ -> taxed(store.shippingPrice(c)) }
                .on<Checkout>("subtotalPrice") { c, _ -> taxed(store.subtotal(c)) }
                .on<Checkout>("totalPrice") { c, _ -> taxed(store.total(c)) }
                .on<Checkout>("voucherCode") { c, _ -> c.voucher?.code }
                .on<Checkout>("metadata") { c, _ -> metadata(c.metadata) }
        }
        .type("CheckoutLine") { it.on<CheckoutLine>("id") { l, _ -> gid("CheckoutLine", l.key) } }
        .type("Address") { wiring ->
            wiring.on<Address>("id") { a, _ -> gid("Address", a.key) }
                .on<Address>("country") { a, _ -> mapOf("code" to (a.fields["country"] ?: "IQ"), "country" to "Iraq") }
                .on<Address>("phone") { a, _ -> a.fields["phone"] }
            for (field in listOf("city", "cityArea", "companyName", "countryArea", "firstName", "lastName", "streetAddress1", "streetAddress2")) {
                wiring.on<Address>(field) { a, _ -> a.fields[field] ?: "" }
            }
            wiring
        }
        .type("GiftCard") {
            // isActive is always true here, whereas the real API reports false for a gift card
            // that has been deactivated.
            it.on<GiftCard>("id") { g, _ -> gid("GiftCard", g.key) }
                .on<GiftCard>("currentBalance") { g, _ -> money(g.currentBalance) }
                .on<GiftCard>("displayCode") { g, _ -> g.code.takeLast(4) }
                .on<GiftCard>("initialBalance") { g, _ -> money(g.initialBalance) }
                .on<GiftCard>("isActive") { _, _ -> true }
        }
        .type("GiftCardEvent") {
            it.on<GiftCardEvent>("id") { e, _ -> gid("GiftCardEvent", e.key) }
                .on<GiftCardEvent>("balance") { e, _ ->
                    mapOf(
                        "currentBalance" to money(e.balance), "initialBalance" to money(e.initialBalance),
                        "oldCurrentBalance" to e.oldBalance?.let(::money), "oldInitialBalance" to e.oldBalance?.let { money(e.initialBalance) }
                    )
                }
                .on<GiftCardEvent>("expiryDate") { _, _ -> null }
                .on<GiftCardEvent>("oldExpiryDate") { _, _ -> null }
        }
        .type("Order") {
            // The order status is always UNFULFILLED and the discounts and errors lists are always
            // empty here, whereas the real API reports the order's actual fulfilment status and
            // the discounts applied to it.
            it.on<Order>("id") { o, _ -> gid("Order", o.key) }
                .on<Order>("channel") { o, _ -> mapOf("slug" to o.channel) }
                .on<Order>("discounts") { _, _ -> emptyList<Any>() }
                .on<Order>("errors") { _, _ -> emptyList<Any>() }
                .on<Order>("isPaid") { o, _ -> o.paid >= o.total }
                .on<Order>("shippingPrice") { o, _ -> taxed(o.shipping) }
                .on<Order>("status") { _, _ -> "UNFULFILLED" }
                .on<Order>("subtotal") { o, _ -> taxed(o.subtotal) }
                .on<Order>("total") { o, _ -> taxed(o.total) }
                .on<Order>("totalCaptured") { o, _ -> money(o.paid) }
                .on<Order>("metadata") { o, _ -> metadata(o.metadata) }
        }
        .type("OrderLine") {
            // quantityFulfilled is always 0 here, whereas the real API counts the units of the
            // line that have been fulfilled.
            it.on<OrderLine>("id") { l, _ -> gid("OrderLine", l.key) }
                .on<OrderLine>("quantityFulfilled") { _, _ -> 0 }
        }
        .type("Invoice") {
            it.on<Invoice>("id") { i, _ -> gid("Invoice", i.key) }
                .on<Invoice>("externalUrl") { _, _ -> null }
        }
        .type("PaymentGateway") { it.on<PaymentGateway>("config") { _, _ -> emptyList<Any>() } }
        .type("ShippingMethod") {
            it.on<ShippingMethod>("id") { s, _ -> gid("ShippingMethod", s.key) }
                .on<ShippingMethod>("maximumOrderPrice") { s, _ -> s.maximumOrder?.let(::money) }
                .on<ShippingMethod>("minimumOrderPrice") { s, _ -> s.minimumOrder?.let(::money) }
                .on<ShippingMethod>("price") { s, _ -> money(s.price) }
        }
        .type("Shop") { it.root("availableShippingMethods") { env -> store.shippingMethods(env.arg("channel")) } }
        .type("User") {
            it.on<User>("id") { u, _ -> gid("User", u.key) }
                .on<User>("isActive") { u, _ -> u.isActive }
                .on<User>("orders") { u, env ->
                    connection(store.orders.filter { o -> o.user == u }.reversed(), env.arg("first"), env.arg("after"))
                }
                .on<User>("metadata") { u, _ -> metadata(u.metadata) }
        }
        .type("Warehouse") { it.on<Warehouse>("id") { w, _ -> gid("Warehouse", w.key) } }
        .build()

    private fun pricing(p: Product): Map<String, Any?> {
        val onSale = p.undiscounted > p.price
        return mapOf(
            "onSale" to onSale, "discount" to if (onSale) taxed(p.undiscounted - p.price) else null,
            "priceUndiscounted" to taxed(p.undiscounted), "price" to taxed(p.price)
        )
    }

    /** The attributes the app reads: "promoted" (boolean) and "related-products" (references). */
    private fun attributes(p: Product) = listOf(
        mapOf("attribute" to mapOf("slug" to "promoted"), "values" to listOf(mapOf("boolean" to p.promoted, "name" to p.promoted.toString()))),
        mapOf("attribute" to mapOf("slug" to "related-products"), "values" to p.related.map { key ->
            mapOf("name" to store.products.first { it.key == key }.name, "reference" to gid("Product", key))
        })
    )

    @Suppress("UNCHECKED_CAST")
    private fun queries(q: TypeRuntimeWiring.Builder) = q
        .root("categories") { env ->
            val level = env.arg<Int>("level")
            val search = env.arg<Map<String, Any?>>("filter")?.get("search") as String?
            val list = store.categories.filter { c ->
                (level == null || c.level == level) &&
                    (search.isNullOrBlank() || store.matches(search, listOf(c.name) + c.translations.values.map { it.name }))
            }
            // The after cursor is never read here, so every request starts at the first matching
            // category, whereas the real categories connection pages with it.
            connection(list, env.arg("first"), null)
        }
        .root("checkout") { env -> store.checkout(env.arg("token"))?.let { inChannel(it, it.channel) } }
        .root("collection") { env ->
            val key = keyOf(env.arg("id"), "Collection")
            inChannel(store.collections.firstOrNull { it.key == key }, env.arg("channel"))
        }
        .root("collections") { env ->
            val list = store.collections.take(env.arg("first") ?: store.collections.size)
            // This collections result carries only edges, with no cursors, pageInfo or totalCount,
            // and it ignores any after cursor, whereas the real API returns a full paged
            // connection.
            inChannel(mapOf("edges" to list.map { mapOf("node" to it) }), env.arg("channel"))
        }
        .root("giftCard") { env -> env.user()?.giftCard?.takeIf { gid("GiftCard", it.key) == env.arg("id") } }
        .root("me") { env -> env.user() }
        .root("orderByToken") { env -> store.orders.firstOrNull { it.token == env.arg("token") }?.let { inChannel(it, it.channel) } }
        .root("product") { env ->
            val channel = env.arg<String>("channel")
            val key = keyOf(env.arg("id"), "Product")
            inChannel(store.products.firstOrNull { it.key == key && store.isListed(it, channel) }, channel)
        }
        .root("products") { env ->
            val channel = env.arg<String>("channel")
            val list = store.products(env.arg("filter"), env.arg("sortBy"), channel)
            inChannel(connection(list, env.arg("first"), env.arg("after")), channel)
        }
        .root("shop") { emptyMap<String, Any>() }

    @Suppress("UNCHECKED_CAST")
    private fun mutations(m: TypeRuntimeWiring.Builder) = m
        .root("tokenCreate") { env ->
            val user = store.users.firstOrNull { it.email.equals(env.arg<String>("email"), ignoreCase = true) }
            when {
                user == null || user.password != env.arg<String>("password") ->
                    mapOf("errors" to error("INVALID_CREDENTIALS", "email", "Please, enter valid credentials"))
                !user.isActive -> mapOf("errors" to error("INACTIVE", "email", "Account inactive."))
                else -> store.issueTokens(user).let { (access, refresh) ->
                    mapOf("token" to access, "refreshToken" to refresh, "csrfToken" to UUID.randomUUID().toString(), "user" to user, "errors" to emptyList<Any>())
                }
            }
        }
        .root("tokenRefresh") { env ->
            store.refresh(env.arg("refreshToken"))?.let { (access, user) -> mapOf("token" to access, "user" to user, "errors" to emptyList<Any>()) }
                ?: mapOf("errors" to error("JWT_INVALID_TOKEN", "refreshToken", "Invalid refresh token."))
        }
        .root("accountUpdate") { env ->
            val user = env.requireUser()
            val input = env.arg<Map<String, Any?>>("input")!!
            (input["firstName"] as String?)?.let { user.firstName = it }
            (input["lastName"] as String?)?.let { user.lastName = it }
            (input["languageCode"] as String?)?.let { user.languageCode = it }
            mapOf("user" to user, "errors" to emptyList<Any>())
        }
        .root("accountAddressCreate") { env ->
            val address = store.newAddress(env.arg("input")!!)
            env.requireUser().addresses += address
            mapOf("address" to address, "errors" to emptyList<Any>())
        }
        .root("accountAddressUpdate") { env ->
            val address = env.requireUser().addresses.firstOrNull { gid("Address", it.key) == env.arg("id") }
            if (address == null) mapOf("errors" to error("NOT_FOUND", "id", "Address not found."))
            else mapOf("address" to address.also { store.update(it, env.arg("input")!!) }, "errors" to emptyList<Any>())
        }
        .root("accountAddressDelete") { env ->
            val user = env.requireUser()
            if (user.addresses.removeIf { gid("Address", it.key) == env.arg("id") }) mapOf("user" to user, "errors" to emptyList<Any>())
            else mapOf("errors" to error("NOT_FOUND", "id", "Address not found."))
        }
        .root("checkoutCreate") { env ->
            val input = env.arg<Map<String, Any?>>("input")!!
            val channel = input["channel"] as String?
            if (store.warehouseOf(channel) == null) return@root mapOf("errors" to error("CHANNEL_INACTIVE", "channel", "Channel $channel is not active."))
            val user = env.user()
            val checkout = Checkout(UUID.randomUUID().toString(), channel!!, user, (input["email"] as String?) ?: user?.email)
            val errors = store.setLines(checkout, input["lines"] as List<Map<String, Any?>>)
            if (errors.isNotEmpty()) return@root mapOf("errors" to errors(errors))
            (input["shippingAddress"] as Map<String, Any?>?)?.let { checkout.shippingAddress = store.newAddress(it) }
            (input["billingAddress"] as Map<String, Any?>?)?.let { checkout.billingAddress = store.newAddress(it) }
            store.checkouts[checkout.token] = checkout
            mapOf("checkout" to inChannel(checkout, checkout.channel), "errors" to emptyList<Any>())
        }
        .root("checkoutLinesUpdate") { env ->
            withCheckout(env.arg("token"), "token") { c ->
                errors(store.setLines(c, (env.arg<List<Map<String, Any?>?>>("lines") ?: emptyList()).filterNotNull()))
            }
        }
        .root("checkoutShippingAddressUpdate") { env ->
            withCheckout(env.arg("token"), "token") { c -> c.shippingAddress = store.newAddress(env.arg("shippingAddress")!!); emptyList() }
        }
        .root("checkoutBillingAddressUpdate") { env ->
            withCheckout(env.arg("token"), "token") { c -> c.billingAddress = store.newAddress(env.arg("billingAddress")!!); emptyList() }
        }
        .root("checkoutDeliveryMethodUpdate") { env ->
            withCheckout(env.arg("token"), "token") { c ->
                val id = env.arg<String>("deliveryMethodId")
                val method: Any? = keyOf(id, "ShippingMethod")?.let { k -> store.shippingMethods.firstOrNull { it.key == k } }
                    ?: keyOf(id, "Warehouse")?.let { k -> store.warehouses.firstOrNull { it.key == k } }
                when {
                    method == null -> error("NOT_FOUND", "deliveryMethodId", "Delivery method $id not found.")
                    method !in store.availableShippingMethods(c) && method !in store.collectionPoints(c) ->
                        error("DELIVERY_METHOD_NOT_APPLICABLE", "deliveryMethodId", "This delivery method is not applicable.")
                    else -> { c.deliveryMethod = method; emptyList() }
                }
            }
        }
        .root("checkoutAddPromoCode") { env ->
            withCheckout(env.arg("checkoutId"), "checkoutId") { c ->
                val code = env.arg<String>("promoCode")
                store.vouchers.firstOrNull { it.code.equals(code, ignoreCase = true) }?.let { c.voucher = it; return@withCheckout emptyList() }
                val card = store.users.map { it.giftCard }.firstOrNull { it.code.equals(code, ignoreCase = true) && it.currentBalance > 0 }
                if (card == null) error("INVALID", "promoCode", "Promo code is invalid")
                else { if (card !in c.giftCards) c.giftCards += card; emptyList() }
            }
        }
        .root("checkoutRemovePromoCode") { env ->
            withCheckout(env.arg("checkoutId"), "checkoutId") { c ->
                val code = env.arg<String>("promoCode")
                if (c.voucher?.code.equals(code, ignoreCase = true)) c.voucher = null
                c.giftCards.removeIf { it.code.equals(code, ignoreCase = true) }
                emptyList()
            }
        }
        .root("checkoutPaymentCreate") { env ->
            withCheckout(env.arg("checkoutId"), "checkoutId") { c ->
                val input = env.arg<Map<String, Any?>>("input")!!
                val amount = (input["amount"] as Number?)?.toDouble() ?: store.total(c)
                when {
                    store.paymentGateways.none { it.id == input["gateway"] } ->
                        error("NOT_SUPPORTED_GATEWAY", "gateway", "The gateway ${input["gateway"]} is not available for this checkout.")
                    amount < store.total(c) -> error("PARTIAL_PAYMENT_NOT_ALLOWED", "amount", "Partial payments are not allowed.")
                    else -> { c.paymentGateway = input["gateway"] as String; c.paymentAmount = amount; emptyList() }
                }
            }
        }
        .root("checkoutComplete") { env ->
            val c = store.checkout(env.arg("checkoutId") ?: env.arg("token"))
                ?: return@root mapOf("errors" to error("NOT_FOUND", "checkoutId", "Checkout not found."))
            val (order, errors) = store.complete(c)
            mapOf("order" to order?.let { inChannel(it, it.channel) }, "errors" to errors(errors))
        }
        .root("invoiceRequest") { env ->
            val order = store.order(env.arg("orderId"))?.takeIf { it.user == env.requireUser() }
                ?: return@root mapOf("errors" to listOf(mapOf("code" to "NOT_FOUND", "field" to "orderId", "message" to "Order not found.")))
            val invoice = Invoice(store.nextKey(), "INV-${order.number}-${order.invoices.size + 1}", "${store.origin}/invoices/${order.token}")
            order.invoices += invoice
            mapOf("invoice" to invoice, "errors" to emptyList<Any>())
        }
        .root("updateMetadata") { env ->
            val id = env.arg<String>("id")
            val user = env.requireUser()
            val item: Any? = store.checkout(id)
                ?: store.order(id)?.takeIf { it.user == user }
                ?: user.takeIf { gid("User", it.key) == id }
            val metadata = when (item) {
                is Checkout -> item.metadata
                is Order -> item.metadata
                is User -> item.metadata
                else -> return@root mapOf("errors" to listOf(mapOf("code" to "NOT_FOUND", "field" to "id", "message" to "Object $id not found.")))
            }
            env.arg<List<Map<String, String>>>("input")!!.forEach { metadata[it["key"]!!] = it["value"]!! }
            mapOf("item" to item, "errors" to emptyList<Any>())
        }

    /** Payload {checkout, errors} of a checkout mutation; the checkout is left out when there are errors. */
    private fun withCheckout(idOrToken: String?, field: String, change: (Checkout) -> List<Map<String, Any?>>): Map<String, Any?> {
        val c = store.checkout(idOrToken) ?: return mapOf("errors" to error("NOT_FOUND", field, "Checkout not found."))
        val errors = change(c)
        return mapOf("checkout" to if (errors.isEmpty()) inChannel(c, c.channel) else null, "errors" to errors)
    }
}
