/*
 * Converts GraphQL fragment and mutation results into domain model objects through extension
 * functions named mapToPojo. Larger mappers call smaller ones: an order or checkout maps its
 * addresses, lines and variants, and each product maps its thumbnail, default variant and related
 * items. Several fields hold JSON text that Gson parses on the spot, and metadata key lists drive
 * flags, limits and statuses through getValue. Each call builds fresh objects and a fresh Gson, so
 * the functions share no state and need no call order. A final helper decodes Base64 text and
 * slices it between two markers.
 */
package com.selroza.data.util

import com.google.gson.Gson
import com.selroza.data.RefreshUserAccessTokenMutation
import com.selroza.data.fragment.CollectionInfo
import com.selroza.data.fragment.FulfillmentLine
import com.selroza.data.fragment.GiftCardEvent
import com.selroza.data.fragment.Image
import com.selroza.data.fragment.Invoice
import com.selroza.data.fragment.Metadata
import com.selroza.data.fragment.OrderError
import com.selroza.data.fragment.OrderLine
import com.selroza.data.fragment.ProductTranslations
import com.selroza.data.fragment.ShippingMethod
import com.selroza.data.fragment.WalletResponse
import com.selroza.data.type.FulfillmentStatus
import com.selroza.data.type.OrderAction
import com.selroza.data.type.WarehouseClickAndCollectOptionEnum
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.Meta
import com.selroza.domain.models.category.AvailablePaymentGateways
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.CheckoutLine
import com.selroza.domain.models.category.CollectionPoint
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.general.AvailablePaymentConfig
import com.selroza.domain.models.general.BackgroundImage
import com.selroza.domain.models.general.LanguageCode
import com.selroza.domain.models.general.OrderDetails
import com.selroza.domain.models.general.PageInfo
import com.selroza.domain.models.general.Street
import com.selroza.domain.models.general.Translation
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.general.description.ProductDescription
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.product.ProductImage
import com.selroza.domain.models.product.RelatedProduct
import com.selroza.domain.models.user.TokenRefreshResponse
import com.selroza.domain.models.wallet.GroupedWalletTransactions
import com.selroza.domain.models.wallet.WalletTransaction
import com.selroza.domain.models.wallet.WalletTransactionType
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.utils.getValue
import com.selroza.domain.utils.stringDate
import okio.ByteString.Companion.decodeBase64

/**
 * languageCode is matched against the LanguageCode entries by rawValue, so a code with no matching
 * entry gives null. Null address entries are dropped, and each remaining one goes through the
 * Address mapper below.
 */
fun com.selroza.data.fragment.User.mapToPojo(): com.selroza.domain.models.user.User {
   return com.selroza.domain.models.user.User(
        id = id,
        firstName = firstName,
        lastName = lastName,
        languageCode = LanguageCode.values().firstOrNull { it.rawValue == this.languageCode.rawValue },
        email = email,
        isActive = isActive,
        addresses = addresses?.filterNotNull()?.map { it -> it.address.mapToPojo() }
    )
}

/**
 * Two address fields carry JSON instead of plain text: streetAddress1 is parsed into a Street and
 * streetAddress2 into a Location. Each parse sits in its own try/catch, so malformed JSON leaves
 * only that field null while the rest of the address still maps.
 */
fun com.selroza.data.fragment.Address.mapToPojo(): com.selroza.domain.models.general.Address {
    val street = try {
        Gson().fromJson(this.streetAddress1, Street::class.java)
    } catch (ex: Exception) {
        null
    } as Street?
    // "NA" stands for an empty street name
    if (street != null && street.streetName == "NA") {
        street.streetName = ""
    }
    // addressName is taken from companyName, and country is rebuilt from the fragment's code and
    // country name.
    return com.selroza.domain.models.general.Address(
        id = id,
        addressName = companyName,
        firstName = firstName,
        lastName = lastName,
        location = try {
            Gson().fromJson(this.streetAddress2, Location::class.java)
        } catch (ex: Exception) {
            null
        } as Location?,
        street = street,
        country = com.selroza.domain.models.general.Address.Country(country.code, country.country),
        phoneNumber = phone
    )
}

/**
 * description is the translated text when present, else the raw one, turned into a string and
 * parsed by Gson as ProductDescription. Only the first block's text is kept, so blocks with texts
 * A and B give A. This parse has no try/catch, so text Gson cannot read throws out of this mapper.
 */
fun com.selroza.data.fragment.Category.mapToPojo(): Category {
    return Category(
        id = id,
        name = translation?.name ?: name,
        description = (Gson().fromJson(
            (translation?.description ?: description).toString(),
            ProductDescription::class.java
        ) as ProductDescription?)?.blocks?.firstOrNull()?.data?.text,
        backgroundImage = backgroundImage?.image?.mapToPojo(),
    )
}

/**
 * The children list always starts with an extra tab that reuses the head category's id under
 * allTabText, followed by one entry per child edge. With 3 edges the list holds 4 entries, and a
 * null children connection leaves only the tab. Every entry starts with totalCount -1,
 * hasNextPage true and an empty endCursor, so its first page is still to be fetched.
 */
fun com.selroza.data.fragment.HeadCategory.mapToPojo(
    index: Int,
    allTabText: String,
): HeadCategory {
    // position records the caller's index unchanged, and the head name prefers the translation
    // over the raw name.
    return HeadCategory(
        name = translation?.name ?: name,
        position = index,
        headCategoryId = id,
        subcategories = mutableListOf(
            Category(
                id = id,
                name = allTabText,
                products = mutableListOf(),
                meta = Meta(
                    totalCount = -1,
                    pageInfo = PageInfo(hasNextPage = true, endCursor = "")
                )
            ),
            *children?.edges?.map {
                // Each child edge becomes a Category with its node id, and its name prefers the
                // translation when one exists.
                Category(
                    id = it.node.id,
                    name = it.node.translation?.name ?: it.node.name,
                    products = mutableListOf(),
                    meta = Meta(
                        totalCount = -1,
                        pageInfo = PageInfo(hasNextPage = true, endCursor = "")
                    )
                )
            }?.toTypedArray().orEmpty()
        )
    )
}

/**
 * url becomes imgUrl and description becomes the tooltip text, both passed through unchanged.
 */
fun Image.mapToPojo(): BackgroundImage {
    return BackgroundImage(
        imgUrl = url,
        toolTipString = description,
    )
}

/**
 * Quantity limits come from three places, and each is null when missing or not numeric.
 * parentCategoryRestriction comes from the parent category's "MaxAmount".
 * subParentCategoryRestriction comes from the product's own category "MaxAmount".
 * productCountRestriction comes from the product's "MaxItems". parentId falls back to the category
 * id when none is passed. promoted is false when
 * the "promoted" attribute or its first value is absent.
 */
fun com.selroza.data.fragment.Product.mapToPojo(mParentId: String? = null): Product {
    // Three category levels are read from the same product: subParentId is the product's own
    // category, headCategoryId is that category's parent, and parentId is the caller's id or else
    // the own category. name prefers the translation, while nameEnglish always keeps the
    // untranslated name. The weight value is converted to Float and its unit kept as the raw enum
    // value.
    return Product(
        id = id,
        name = translation?.name ?: name,
        description = (Gson().fromJson(
            description.toString(),
            ProductDescription::class.java
        ) as ProductDescription?)?.blocks?.firstOrNull()?.data?.text,
        weight = weight?.weight?.value?.toFloat(),
        weightUnit = weight?.weight?.unit?.rawValue,
        thumbnail = thumbnail?.image?.mapToPojo(),
        variant = defaultVariant?.mapToPojo(),
        parentId = mParentId ?: category?.id,
        subParentId = category?.id,
        headCategoryId = category?.parent?.id,
        promoted = attributes.firstOrNull { it.attribute.slug == "promoted" }
            ?.values?.firstOrNull()?.boolean ?: false,
        parentCategoryRestriction = category?.parent?.metadata?.metadata
            .getValue("MaxAmount")
            .toIntOrNull(),
        subParentCategoryRestriction = category?.metadata?.metadata
            .getValue("MaxAmount")
            .toIntOrNull(),
        productCountRestriction = metadata.metadata.getValue("MaxItems").toIntOrNull(),
        relatedProducts = attributes.firstOrNull { it.attribute.slug == "related-products" }
            ?.values?.map {
                // One RelatedProduct per value of the related-products attribute, with name and
                // reference copied even from a null value. Without that attribute relatedProducts
                // stays null rather than empty.
                RelatedProduct(it?.name, it?.reference)
            },
        productImages = media?.map {
            // Each media item keeps its id and url; a null media list becomes an empty list,
            // unlike relatedProducts.
            ProductImage(it.id, it.url)
        } ?: emptyList(),
        nameEnglish = name,
    )
}

/**
 * Prices come from the net amounts converted to Float, so a missing pricing block leaves them
 * null. product is left null here, while the Checkout variant mapper below fills it.
 */
fun com.selroza.data.fragment.Product.DefaultVariant.mapToPojo(): Variant {
    return Variant(
        id = id,
        currency = pricing?.price?.price?.net?.currency,
        netAmount = pricing?.price?.price?.net?.amount?.toFloat(),
        isOnSale = pricing?.onSale,
        discountNetAmount = pricing?.discount?.price?.net?.amount?.toFloat(),
        priceUndiscountedNetAmount = pricing?.priceUndiscounted?.price?.net?.amount?.toFloat(),
        availableQuantity = quantityAvailable,
        product = null,
        sku = sku
    )
}

/**
 * Uses the same description parsing as the category mapper: only the first block's text, with no
 * guard against unparseable JSON.
 */
fun ProductTranslations.ArabicTranslation.mapToPojo(): Translation {
    return Translation(
        name = name,
        description = (Gson().fromJson(
            description.toString(),
            ProductDescription::class.java
        ) as ProductDescription?)?.blocks?.firstOrNull()?.data?.text,
    )
}

/**
 * Same body as the Arabic translation mapper; the two fragment types differ, so each needs its own
 * extension.
 */
fun ProductTranslations.KurdishTranslation.mapToPojo(): Translation {
    return Translation(
        name = name,
        description = (Gson().fromJson(
            description.toString(),
            ProductDescription::class.java
        ) as ProductDescription?)?.blocks?.firstOrNull()?.data?.text,
    )
}

/**
 * isCategory, isUpsell and isTopBrand are always false for this fragment. totalCount stays null
 * when products is null, while productsCount falls back to 0.
 */
fun com.selroza.data.fragment.Collection.mapToPojo(): com.selroza.domain.models.collection.Collection {
    return com.selroza.domain.models.collection.Collection(
        id,
        name = translation?.name ?: name,
        backgroundImage = backgroundImage?.image?.mapToPojo(),
        slug = slug,
        products = products?.edges?.map {
            // Products are mapped with no parent id, so each one's parentId falls back to its own
            // category id.
            it.node.product.mapToPojo()
        },
        productsCount = products?.totalCount ?: 0,
        isCategory = false,
        isUpsell = false,
        isTopBrand = false,
        imgBrand = (metadata?.mapToPojo() ?: emptyList()).getValue("imgBrand"),
        meta = Meta(
            totalCount = products?.totalCount,
            pageInfo = products?.pageInfo?.pageInfo?.mapToPojo()
        )
    )
}

/**
 * The three flags come from metadata, and only the exact text "true" sets one, so "True" or "1"
 * leave it false. totalCount falls back to 0 here.
 */
fun CollectionInfo.mapToPojo(): com.selroza.domain.models.collection.Collection {
    // metadata is mapped again for each of the four lookups, and isTopBrand reads the isBrand key.
    return com.selroza.domain.models.collection.Collection(
        id,
        name = translation?.name ?: name,
        backgroundImage = backgroundImage?.image?.mapToPojo(),
        slug = slug,
        products = products?.edges?.map {
            it.node.product.mapToPojo()
        },
        productsCount = products?.totalCount ?: 0,
        isCategory = (metadata?.mapToPojo() ?: emptyList()).getValue("isCategory") == "true",
        isUpsell = (metadata?.mapToPojo() ?: emptyList()).getValue("isUpsell") == "true",
        isTopBrand = (metadata?.mapToPojo() ?: emptyList()).getValue("isBrand") == "true",
        imgBrand = (metadata?.mapToPojo() ?: emptyList()).getValue("imgBrand"),
        meta = Meta(
            totalCount = products?.totalCount ?: 0,
            pageInfo = products?.pageInfo?.pageInfo?.mapToPojo()
        )
    )
}

/**
 * totalItems sums line quantities with null lines counted as 0, while totalUniqueItems counts
 * every entry. For example, lines [2, null, 3] give totalItems 5 and totalUniqueItems 3.
 * progressStatus is read from the "LemuneStatus" metadata key.
 */
fun com.selroza.data.fragment.Order.mapToPojo(): com.selroza.domain.models.general.Order {
    // orderNumber and longDate are the string forms of number and created. Each order error goes
    // through the OrderError mapper, and metadata is kept as a list with null entries dropped,
    // beside progressStatus read from one key of it.
    return com.selroza.domain.models.general.Order(
        id = id,
        orderNumber = number.toString(),
        status = status.rawValue,
        longDate = created.toString(),
        isPaid = isPaid,
        progressStatus = OrderStatus.safeValueOf(
            metadata?.metadata.getValue("LemuneStatus")
        ),
        trackingClientId = trackingClientId,
        shippingMethodName = shippingMethodName,
        collectionPointName = collectionPointName,
        billingAddress = billingAddress?.address?.mapToPojo(),
        shippingAddress = shippingAddress?.address?.mapToPojo(),
        errors = errors.map { it.orderError.mapToPojo() },
        totalItems = lines.sumOf { it?.quantity ?: 0 },
        totalUniqueItems = lines.size,
        token = token,
        metadata = metadata?.mapToPojo(),
        channel = channel.slug
    )
}


/**
 * isPickup uses Kotlin's String?.toBoolean, which accepts true in any letter case and gives false
 * for null, so unlike the CollectionInfo flags, TRUE also counts. totalItems uses the same
 * null-as-0 sum as the Order mapper.
 */
fun com.selroza.data.fragment.OrderMeta.mapToPojo(): com.selroza.domain.models.general.OrderMeta {
    return com.selroza.domain.models.general.OrderMeta(
        id = id,
        progressStatus = OrderStatus.safeValueOf(
            metadata?.metadata.getValue("LemuneStatus")
        ),
        totalItems = lines.sumOf { it?.quantity ?: 0 },
        token = token,
        isPickup = metadata?.mapToPojo()?.getValue("isPickup").toBoolean(),
        customerLocation = metadata?.mapToPojo()?.getValue("DeliveryLocation")?.let {
            // DeliveryLocation holds JSON for a LatLong; when the lookup gives no value the let
            // block is skipped, and a parse error becomes null instead of failing the whole
            // mapping.
            try {
                Gson().fromJson(it, LatLong::class.java)
            } catch (ex: Exception) {
                null
            }
        }
    )
}

/**
 * Fulfillments are split by status. Only FULFILLED ones feed fulfilledLines, and every other
 * status feeds unfulfilledLines. Each of those lines keeps the order line's quantity in
 * quantity and the fulfillment's own count in missingOrFulfilled. So an order line of 5
 * with 3 in a fulfillment maps to quantity 5 and missingOrFulfilled 3. A null discounts
 * list gives a discount of 0.
 */
fun OrderLine.mapToPojo(): OrderDetails {
    // discountAmount sums every discount amount before converting to Float, so discounts of 1.5
    // and 2.0 give 3.5. The money fields use net prices except totalCaptured, and hasGiftCard is
    // true only for a non-empty gift card list. Null invoice entries, or ones without invoice
    // data, are dropped.
    return OrderDetails(
        id = id,
        token = token,
        orderNumber = number.toString(),
        lemuneStatus = OrderStatus.safeValueOf(
            metadata?.metadata.getValue("LemuneStatus")
        ),
        currency = total.price.net.currency,
        discountAmount = discounts?.sumOf { it.amount.amount }?.toFloat() ?: 0f,
        totalNetAmount = total.price.net.amount.toFloat(),
        totalCapturedAmount = totalCaptured.amount.toFloat(),
        deliveryNetAmount = shippingPrice.price.net.amount.toFloat(),
        subtotalNetAmount = subtotal.price.net.amount.toFloat(),
        hasGiftCard = !giftCards.isNullOrEmpty(),
        invoices = invoices?.mapNotNull { it?.invoice?.mapToPojo() },
        fulfilledLines = fulfillments
            .filter { it?.fulfillment?.status == FulfillmentStatus.FULFILLED }.flatMap {
                // A fulfillment line whose order line has no fulfillmentLine fragment is dropped,
                // and a fulfillment with no line list adds nothing.
                it?.fulfillment?.lines?.mapNotNull { item ->
                    item?.orderLine?.fulfillmentLine?.mapToPojo(
                        status = true,
                        missingOrFulfilled = item.quantity
                    )
                } ?: emptyList()
            },
        unfulfilledLines = fulfillments
            .filter { it?.fulfillment?.status != FulfillmentStatus.FULFILLED }.flatMap {
                // A null fulfillment entry passes this filter, since its status is not FULFILLED,
                // but its lines fall back to an empty list, so it adds no lines.
                it?.fulfillment?.lines?.mapNotNull { item ->
                    item?.orderLine?.fulfillmentLine?.mapToPojo(
                        status = false,
                        missingOrFulfilled = item.quantity
                    )
                } ?: emptyList()
            },
        products = lines.map {
            // Plain lines have no fulfillment count, so the ordered quantity fills both quantity
            // fields and isFulfilled is true. A null line maps to quantity 0 with no product.
            com.selroza.domain.models.general.OrderLine(
                product = it?.variant?.product?.product?.mapToPojo(),
                quantity = it?.quantity ?: 0,
                missingOrFulfilled = it?.quantity ?: 0,
                isFulfilled = true
            )
        }.toMutableList()
    )
}

/**
 * Copies the four invoice fields one to one.
 */
fun Invoice.mapToPojo(): com.selroza.domain.models.general.Invoice {
    return com.selroza.domain.models.general.Invoice(
        id = id,
        number = number,
        url = url,
        externalUrl = externalUrl
    )
}

/**
 * Builds entries for both fulfillment lists; quantity is the order line's own count, and the
 * product is mapped through its variant when present.
 */
private fun FulfillmentLine.mapToPojo(
    status: Boolean,
    missingOrFulfilled: Int,
): com.selroza.domain.models.general.OrderLine {
    return com.selroza.domain.models.general.OrderLine(
        product = variant?.product?.product?.mapToPojo(),
        quantity = quantity,
        missingOrFulfilled = missingOrFulfilled,
        isFulfilled = status
    )
}

/**
 * code is turned into its string form, while message and field pass through.
 */
fun OrderError.mapToPojo(): com.selroza.domain.models.general.Error {
    return com.selroza.domain.models.general.Error(
        code = code.toString(),
        message = message,
        field = field
    )
}

/**
 * tax is read from the subtotal's tax, and discount is truncated to a whole number. Shipping
 * methods that come back null are dropped.
 */
fun com.selroza.data.fragment.Checkout.mapToPojo(): com.selroza.domain.models.category.Checkout {
    // Subtotal, total and delivery prices use gross amounts, and currency comes from the total
    // price alone. Null checkout lines are dropped, while a null lines list stays null. The
    // discount truncation turns 4.99 into 4.
    return com.selroza.domain.models.category.Checkout(
        id = id,
        token = token.toString(),
        checkoutLines = lines?.filterNotNull()?.map { it.mapToPojo() },
        subtotalPrice = subtotalPrice?.gross?.amount?.toFloat(),
        totalPrice = totalPrice?.gross?.amount?.toFloat(),
        tax = subtotalPrice?.tax?.amount?.toFloat(),
        deliveryPrice = shippingPrice?.gross?.amount?.toFloat(),
        currency = totalPrice?.gross?.currency,
        availableShippingMethods = availableShippingMethods.mapNotNull {
            it?.shippingMethod?.mapToPojo()
        },
        availableCollectionPoints = availableCollectionPoints.map { it.mapToPojo() },
        availablePaymentGateways = availablePaymentGateways.map { it.mapToPojo() },
        promoCode = voucherCode,
        quantity = quantity,
        discount = discount?.amount?.toInt(),
        deliveryMethod = deliveryMethod?.mapToPojo(),
        shippingAddress = shippingAddress?.address?.mapToPojo(),
    )
}

/**
 * Only the DISABLED option marks a point unavailable; every other click-and-collect option counts
 * as available.
 */
fun com.selroza.data.fragment.Checkout.AvailableCollectionPoint.mapToPojo(): CollectionPoint {
    return CollectionPoint(
        id = id,
        name = name,
        isAvailable = clickAndCollectOption != WarehouseClickAndCollectOptionEnum.DISABLED
    )
}

/**
 * Stock that isn't known counts as 0, so shortage = quantity - available can go negative. For
 * example, 5 requested with 3 in stock gives 2, and 2 requested with 3 in stock gives -1, meaning
 * room remains.
 */
fun com.selroza.data.fragment.Checkout.Line.mapToPojo(): CheckoutLine {
    return CheckoutLine(
        id = id,
        quantity = quantity,
        variant = variant.mapToPojo(),
        quantityAvailable = variant.quantityAvailable ?: 0,
        shortage = quantity - (variant.quantityAvailable ?: 0)
    )
}

/**
 * sku comes from the product's default variant rather than this variant, and product goes through
 * the Product mapper with no parent id, so its parentId is its own category.
 */
fun com.selroza.data.fragment.Checkout.Variant.mapToPojo(): Variant {
    return Variant(
        id = id,
        currency = pricing?.price?.price?.net?.currency,
        netAmount = pricing?.price?.price?.net?.amount?.toFloat(),
        isOnSale = pricing?.onSale,
        discountNetAmount = pricing?.discount?.price?.net?.amount?.toFloat(),
        priceUndiscountedNetAmount = pricing?.priceUndiscounted?.price?.net?.amount?.toFloat(),
        product = product.product.mapToPojo(),
        sku = product.product.defaultVariant?.sku
    )
}

/**
 * Amounts keep their fragment type here, unlike the Float prices elsewhere, and a missing price
 * leaves both price and currency null.
 */
fun ShippingMethod.mapToPojo(): com.selroza.domain.models.category.ShippingMethod {
    return com.selroza.domain.models.category.ShippingMethod(
        id = id,
        name = name,
        price = price?.amount,
        currency = price?.currency,
        minimumOrderPrice = minimumOrderPrice?.amount,
        maximumOrderPrice = maximumOrderPrice?.amount
    )
}

/**
 * name is the GraphQL __typename, so it names the kind of delivery method, not a display name.
 */
fun com.selroza.data.fragment.Checkout.DeliveryMethod.mapToPojo(): com.selroza.domain.models.category.DeliveryMethod {
    return com.selroza.domain.models.category.DeliveryMethod(
        name = __typename,
        shippingMethod = shippingMethod?.mapToPojo(),
    )
}

/**
 * Each config entry is mapped one to one through the Config mapper below.
 */
fun com.selroza.data.fragment.Checkout.AvailablePaymentGateway.mapToPojo(): AvailablePaymentGateways {
    return AvailablePaymentGateways(
        id = id,
        name = name,
        configAvailable = config.map { it.mapToPojo() }
    )
}

fun com.selroza.data.fragment.Checkout.Config.mapToPojo(): AvailablePaymentConfig {
    return AvailablePaymentConfig(
        field = field,
        value = value
    )
}

/**
 * created and modified are kept as their string forms, and the order goes through the full Order
 * mapper. possibleActions drops null entries and keeps each action's raw value.
 */
fun com.selroza.data.fragment.Payment.mapToPojo(): com.selroza.domain.models.general.Payment {
    return com.selroza.domain.models.general.Payment(
        id = id,
        token = token,
        isActive = isActive,
        created = created.toString(),
        modified = modified.toString(),
        order = order?.order?.mapToPojo(),
        chargeStatus = chargeStatus.rawValue,
        paymentMethodType = paymentMethodType,
        captureAmount = capturedAmount?.amount?.toFloat(),
        possibleActions = possibleActions.filterNotNull().map(OrderAction::rawValue)
    )
}

/**
 * accessToken comes from the token field; the user goes through the User mapper and stays null
 * when absent.
 */
fun RefreshUserAccessTokenMutation.TokenRefresh.mapToPojo(): TokenRefreshResponse {
    return TokenRefreshResponse(
        user = user?.user?.mapToPojo(),
        accessToken = token
    )
}

/**
 * userId takes the fragment's id, and the name and email fields copy through.
 */
fun com.selroza.data.fragment.UserData.mapToPojo(): com.selroza.domain.models.user.UserData {
    return com.selroza.domain.models.user.UserData(
        userId = id,
        firstName = firstName,
        lastName = lastName,
        email = email
    )
}

/**
 * Turns a metadata fragment into key-value pairs, dropping null entries; the collection and order
 * mappers read their flags and statuses from this list.
 */
fun Metadata.mapToPojo() = metadata.mapNotNull {
    it?.mapToPojo()
}

fun Metadata.Metadatum.mapToPojo(): com.selroza.domain.models.general.Metadata {
    return com.selroza.domain.models.general.Metadata(
        key = key,
        value = value
    )
}

/**
 * Copies all four paging fields, unlike the PageInfo built for head categories, which sets only
 * hasNextPage and endCursor.
 */
fun com.selroza.data.fragment.PageInfo.mapToPojo(): PageInfo {
    return PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startCursor = startCursor,
        endCursor = endCursor
    )
}

/**
 * initialBalance and currentBalance are truncated to Int, so 12.9 becomes 12, and a missing
 * balance gives 0.
 * Transactions are grouped by their formatted date in first-seen order. Within each day only types
 * whose include flag is set remain, and days left empty are dropped.
 */
fun WalletResponse.mapToPojo(): com.selroza.domain.models.wallet.Wallet {
    // For example, two events on one day whose types are included and one event on another day
    // whose type is not give a single group holding the first day's two events.
    return com.selroza.domain.models.wallet.Wallet(
        id = id,
        last4Chars = displayCode,
        expiryDate = expiryDate.toString(),
        initialBalance = initialBalance?.amount?.toInt() ?: 0,
        currentBalance = currentBalance?.amount?.toInt() ?: 0,
        isActive = isActive,
        transactions = events.map { it.giftCardEvent.mapToPojo() }
            .groupBy { it.eventDate }
            .map { (key, value) ->
                GroupedWalletTransactions(key, value.filter { it.transactionType.include })
            }.filter { it.transactions.isNotEmpty() },
    )
}

/**
 * The same date feeds eventDate as month-day-year text and eventTime as 12-hour time, and
 * eventDate is the grouping key in the Wallet mapper. A missing type becomes the text null before
 * safeValueOf, and each balance is truncated to Int, with 0 when absent.
 */
fun GiftCardEvent.mapToPojo(): WalletTransaction {
    return WalletTransaction(
        id = id,
        eventDate = date.toString().stringDate("MMM dd,yyyy"),
        eventTime = date.toString().stringDate("hh:mm aa"),
        transactionType = WalletTransactionType.safeValueOf(
            type?.rawValue.toString()
        ),
        message = message,
        expiryDate = expiryDate.toString().stringDate("yyyy-MM-dd"),
        oldExpiryDate = oldExpiryDate.toString().stringDate("yyyy-MM-dd"),
        initialBalance = balance?.initialBalance?.amount?.toInt() ?: 0,
        currentBalance = balance?.currentBalance?.amount?.toInt() ?: 0,
        oldInitialBalance = balance?.oldInitialBalance?.amount?.toInt() ?: 0,
        oldCurrentBalance = balance?.oldCurrentBalance?.amount?.toInt() ?: 0,
    )
}

// Decodes the Base64 text and returns the part between [after] and [before]
fun String?.decode64After(
    after: String,
    before: String,
) = this?.decodeBase64().toString().substringAfter(after).substringBefore(before)
