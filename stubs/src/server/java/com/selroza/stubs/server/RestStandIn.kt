/*
 * handle holds the store's lock, splits the path on slashes and dispatches on its segments;
 * unknown paths get a 404 JSON body, and the other failures come back as status 200 with "failed"
 * in the body, except a missing top-up on the pay page, which gets a 404. A valid phone of 8 to 15
 * digits gets a random code padded to four digits, so 42 becomes "0042"; a matching code is
 * removed and sets a fresh password on the existing or newly created user. Delivery answers come
 * from the nearest warehouse and fail when it lies beyond that warehouse's radius. Top-ups are
 * kept in store.topUps under a random id, and the callback reports success only when
 * store.creditTopUp returns true.
 */
package com.selroza.stubs.server

// Stand-in for the app's REST backend (LemuneBackendService): OTP sign-in, nearest warehouse and
// delivery estimate by distance, order tracking, feedback, the home screen sections, and the wallet
// top-up with its pay page and callback. Sign-in and billing are plain stand-ins: a code issued per
// phone is read by a test through StandInServers.otpCode, and a top-up stays unpaid unless a test
// calls StandInServers.setPaid.

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import kotlin.random.Random

class RestStandIn(private val store: Store) {

    @Suppress("UNCHECKED_CAST")
    fun handle(exchange: HttpExchange): Unit = synchronized(store) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.query()
        when {
            path.size == 3 && path[0] == "otp" && path[1] == "gen" -> exchange.json(200, generateOtp(path[2]))
            path.size == 4 && path[0] == "otp" && path[1] == "val" -> exchange.json(200, validateOtp(path[2], path[3]))
            path == listOf("delivery", "nearest") -> {
                val points = gson.fromJson(exchange.bodyText(), List::class.java) as List<Map<String, Number>>
                val results = points.map { channelResult(it, estimate = false) }
                val failed = results.firstOrNull { it["status"] != "success" }
                exchange.json(200, mapOf("data" to results, "status" to if (failed == null) "success" else "failed", "error" to failed?.get("error")))
            }
            path == listOf("delivery", "estimate") ->
                exchange.json(200, channelResult(gson.fromJson(exchange.bodyText(), Map::class.java) as Map<String, Number>, estimate = true))
            path.size == 3 && path[0] == "delivery" && path[1] == "estimate" -> exchange.json(200, tracking(path[2]))
            path == listOf("feedback", "add") -> exchange.json(200, feedback(gson.fromJson(exchange.bodyText(), Map::class.java)))
            path == listOf("screens", "home") -> exchange.json(200, store.homeSections)
            path.size == 2 && path[1] == "transactionId" -> exchange.json(200, topUp(query))
            path.size == 3 && path[1] == "transaction" && path[2] == "pay" -> payPage(exchange, query["id"])
            path.size == 2 && path[1] == "callback" -> {
                val topUp = store.topUps[query["id"]]
                exchange.json(
                    200,
                    if (topUp != null && store.creditTopUp(topUp)) mapOf("status" to "success", "message" to "Wallet topped up")
                    else mapOf("status" to "failed", "message" to "The transaction was not paid")
                )
            }
            else -> exchange.json(404, mapOf("status" to "failed", "error" to mapOf("code" to 404, "message" to "Not found")))
        }
    }

    private fun generateOtp(phone: String): Map<String, Any?> {
        if (!phone.matches(Regex("\\d{8,15}"))) return mapOf("status" to "failed", "message" to "Invalid phone number")
        store.otpCodes[phone] = Random.nextInt(10000).toString().padStart(4, '0')
        return mapOf("status" to "success")
    }

    /** The right code (used once) gives the account's new password; the account is created on first sign-in. */
    private fun validateOtp(phone: String, code: String): Map<String, Any?> {
        if (store.otpCodes[phone] != code) return mapOf("status" to "failed", "message" to "Wrong code")
        store.otpCodes.remove(phone)
        val password = UUID.randomUUID().toString()
        val user = store.userByPhone(phone) ?: store.createUser(phone, password)
        user.password = password
        return mapOf("status" to "success", "phoneNumber" to phone, "password" to password)
    }

    private fun error(code: Int, message: String) = mapOf("code" to code, "message" to message)

    /** The nearest warehouse and its channel; with `estimate`, the delivery time from the distance. */
    private fun channelResult(point: Map<String, Number>, estimate: Boolean): Map<String, Any?> {
        val latitude = point["latitude"]!!.toDouble()
        val longitude = point["longitude"]!!.toDouble()
        val (warehouse, km) = store.nearestWarehouse(latitude, longitude)
        if (km > warehouse.radiusKm) return mapOf("status" to "failed", "error" to error(10, "We don't deliver to this location yet"))
        val (min, max) = store.etaMinutes(km)
        val fee = store.shippingMethods(warehouse.channel).firstOrNull()?.price ?: 0.0
        return mapOf(
            "status" to "success", "warehouse_id" to gid("Warehouse", warehouse.key), "warehouse_name" to warehouse.name,
            "channel_id" to gid("Channel", warehouse.channel), "channel_name" to warehouse.name, "channel_slug" to warehouse.channel,
            "opening_hours" to warehouse.openingHours, "location" to warehouse.name, "Address_details" to warehouse.address,
            "latitude" to warehouse.latitude.toString(), "longitude" to warehouse.longitude.toString(),
            "eta" to if (estimate) min else null,
            "delivery" to if (!estimate) null else mapOf(
                "pickUp" to mapOf("time" to store.delivery["prepMinutes"].asInt),
                "steps" to listOf(
                    mapOf(
                        "distance" to km, "time" to (min - store.delivery["prepMinutes"].asInt).toDouble(),
                        "start" to mapOf("longitude" to warehouse.longitude, "latitude" to warehouse.latitude),
                        "finish" to mapOf("longitude" to longitude, "latitude" to latitude)
                    )
                ),
                "totalDistance" to km, "totalFee" to fee.toInt().toString(), "totalTime" to min.toDouble(),
                "minTime" to min.toDouble(), "maxTime" to max.toDouble()
            )
        )
    }

    /** Tracking of an order (by its id): the distance from its warehouse to the delivery location the app stored. */
    private fun tracking(orderId: String): Map<String, Any?> {
        val order = store.order(orderId) ?: return mapOf("status" to "failed", "error" to error(404, "Order not found"))
        val location = order.metadata.entries.firstOrNull { it.key.equals("DeliveryLocation", true) }
            ?.let { gson.fromJson(it.value, Map::class.java) }
        val warehouse = order.warehouse!!
        val km = if (location == null) 0.0 else store.distanceKm(
            warehouse.latitude, warehouse.longitude, (location["latitude"] as Number).toDouble(), (location["longitude"] as Number).toDouble()
        )
        val (min, max) = store.etaMinutes(km)
        return mapOf(
            "status" to "success",
            "data" to mapOf(
                "data" to mapOf(
                    "estimation" to mapOf("totalDistance" to km, "totalTime" to min.toDouble(), "minTime" to min.toDouble(), "maxTime" to max.toDouble()),
                    "trackingCode" to order.trackingClientId,
                    "user" to mapOf("fullName" to store.driver["fullName"].asString, "image" to store.driver["image"].asString)
                )
            )
        )
    }

    private fun feedback(body: Map<*, *>): Map<String, Any?> {
        val rating = (body["rating"] as Number?)?.toInt()
        if (rating == null || rating !in 1..5) return mapOf("status" to "failed")
        store.feedback += body
        return mapOf("status" to "success")
    }

    /** A top-up transaction for the user of the phone number sent as order_id. */
    private fun topUp(query: Map<String, String>): Map<String, Any?> {
        val amount = query["order_amount"]?.toIntOrNull()
        val user = query["order_id"]?.let { store.userByPhone(it.removePrefix("+")) }
        if (amount == null || amount <= 0 || user == null) return mapOf("status" to "failed")
        val topUp = TopUp(UUID.randomUUID().toString(), user, amount, query["lang"] ?: "en")
        store.topUps[topUp.id] = topUp
        return mapOf(
            "status" to "success",
            "params" to mapOf(
                "amount" to amount.toString(), "createdAt" to topUp.createdAt, "credit" to true, "id" to topUp.id,
                "lang" to topUp.lang, "orderId" to user.phone, "redirectUrl" to "callback", "referenceNumber" to topUp.id.take(8),
                "reversed" to false, "serviceType" to "top-up", "source" to "android", "status" to "pending", "to" to user.phone,
                "type" to "top-up", "updatedAt" to topUp.createdAt
            )
        )
    }

    /** The pay page: it only links on to the callback, which answers unpaid unless a test has set paid. */
    private fun payPage(exchange: HttpExchange, id: String?) {
        val topUp = store.topUps[id] ?: return exchange.json(404, mapOf("status" to "failed"))
        val page = "<html><body><p>Top-up of ${topUp.amount} ${store.currency}</p><a href=\"../callback?id=${topUp.id}\">Pay</a></body></html>"
        exchange.respond(200, page.toByteArray(), "text/html; charset=utf-8")
    }
}
