/*
 * Rebuilds one record per product for each query under the store lock, filters them, then cuts out
 * the page. Unlike the hosted index, matching here is substring containment of every query word,
 * with no typo tolerance or ranking, so hits keep catalogue order.
 */
package com.selroza.stubs.server

// Stand-in for the hosted search index that the app's search client (SearchViewModel) queries:
// POST /1/indexes/prod_lemune/query with {query, filters, hitsPerPage, page}. Text match over the
// shared catalogue, numeric filters such as "inStock.<channel>" > 0, paging, and hits shaped like
// search/model/AlgoliaProduct with _highlightResult.

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class SearchStandIn(private val store: Store) {

    private val index = "prod_lemune"

    @Suppress("UNCHECKED_CAST")
    fun handle(exchange: HttpExchange): Unit = synchronized(store) {
        val path = exchange.requestURI.path.trim('/').split('/')
        if (exchange.requestMethod != "POST" || path.size != 4 || path[0] != "1" || path[1] != "indexes" || path[3] != "query") {
            return exchange.json(404, mapOf("message" to "Not found", "status" to 404))
        }
        if (path[2] != index) return exchange.json(404, mapOf("message" to "Index does not exist", "status" to 404))
        val body = (gson.fromJson(exchange.bodyText().ifBlank { "{}" }, Map::class.java) as Map<String, Any?>).toMutableMap()
        (body["params"] as String?)?.split('&')?.forEach {
            body[it.substringBefore('=')] = URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        val text = body["query"]?.toString() ?: ""
        val filters = body["filters"]?.toString()
        val hitsPerPage = body["hitsPerPage"]?.toString()?.toDouble()?.toInt() ?: 20
        val page = body["page"]?.toString()?.toDouble()?.toInt() ?: 0
        val records = store.products.map { record(it) }
            .filter { text.isBlank() || store.matches(text, searchable(it)) }
            .filter { filters.isNullOrBlank() || passes(it, filters) }
        val hits = records.drop(page * hitsPerPage).take(hitsPerPage).map { it + ("_highlightResult" to highlight(it, text)) }
        exchange.json(
            200,
            mapOf(
                "hits" to hits, "nbHits" to records.size, "page" to page, "hitsPerPage" to hitsPerPage,
                "nbPages" to (records.size + hitsPerPage - 1) / hitsPerPage, "processingTimeMS" to 1,
                "exhaustiveNbHits" to true, "query" to text, "params" to ""
            )
        )
    }

    private fun searchable(record: Map<String, Any?>) =
        listOf("name", "description", "name_ar", "category_1", "category_2").map { record[it] as String? }

    /** One index record per product, with prices and stock per channel slug. */
    private fun record(p: Product): Map<String, Any?> {
        val channels = store.warehouses.filter { p.stock.containsKey(it.key) }.map { it.channel }
        val head = p.category.parent ?: p.category
        return mapOf(
            "objectID" to gid("Product", p.key), "sku" to p.sku, "variantId" to gid("ProductVariant", p.key),
            "metadata" to p.metadata, "name" to p.name, "description" to (p.description ?: ""),
            "name_ar" to p.translations["AR_IQ"]?.name, "description_ar" to p.translations["AR_IQ"]?.description,
            "category_1" to head.name, "category_1_id" to gid("Category", head.key),
            "category_2" to p.category.name, "category_2_id" to gid("Category", p.category.key),
            "thumbnail" to store.imageUrl(p.image), "promoted" to p.promoted,
            "price" to channels.associateWith { p.price },
            "priceUndiscounted" to channels.associateWith { p.undiscounted },
            "discount" to channels.associateWith { p.undiscounted - p.price },
            "inStock" to channels.associateWith { store.quantityAvailable(p, it) },
            "channelListings" to channels.associateWith { true }
        )
    }

    /** Conditions `"attribute" op number` joined by AND, over nested attributes such as inStock.mansour. */
    private fun passes(record: Map<String, Any?>, filters: String): Boolean =
        filters.split(Regex("\\s+AND\\s+", RegexOption.IGNORE_CASE)).all { condition ->
            val m = Regex("""^\(*\s*"?([\w.\-]+)"?\s*(>=|<=|!=|>|<|=)\s*(-?[\d.]+)\s*\)*$""").find(condition.trim())
                ?: return@all false
            // Facet filters, OR and NOT do not fit this pattern, so a query using them gets no
            // hits. The hosted index supports those forms and answers bad syntax with an error.
            val (attribute, op, number) = m.destructured
            var value: Any? = record
            for (part in attribute.split('.')) value = (value as? Map<*, *>)?.get(part)
            val v = (value as? Number)?.toDouble() ?: return@all false
            val n = number.toDouble()
            when (op) {
                ">" -> v > n
                ">=" -> v >= n
                "<" -> v < n
                "<=" -> v <= n
                "=" -> v == n
                else -> v != n
            }
        }

    private fun highlight(record: Map<String, Any?>, text: String): Map<String, Any?> {
        val words = text.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return listOf("name", "description").associateWith { attribute ->
            val value = record[attribute] as String
            val matched = words.filter { value.lowercase().contains(it) }
            val marked = if (matched.isEmpty()) value
            else value.replace(Regex(matched.joinToString("|") { Regex.escape(it) }, RegexOption.IGNORE_CASE)) { "<em>${it.value}</em>" }
            mapOf(
                "value" to marked, "matchedWords" to matched,
                "matchLevel" to when { matched.isEmpty() -> "none"; matched.size == words.size -> "full"; else -> "partial" }
            )
        }
    }
}
