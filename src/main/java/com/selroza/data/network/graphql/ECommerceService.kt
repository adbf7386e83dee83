/*
 * Builds Apollo GraphQL queries and mutations for catalog, checkout, account, address, metadata,
 * order and wallet operations, and turns each response into a flow of domain Response values. Each
 * request method constructs its operation from shared top-level settings: the mutable
 * LANGUAGE_CODE, the IQ country code and an image size. It then passes the call through
 * toLemuneFlow, which converts it to a Flow, applies convertError with a name taken from the call
 * stack, and maps every ApolloResponse with a mapper object for that operation. Product listing
 * and search requests share getProductFilterInput, whose three-state activeChannel flag picks
 * between warehouse-plus-minimum-quantity filtering and in-stock filtering. The minimum quantity
 * is read from remote config each time a filter is built. setApolloLanguageCode affects only
 * operations built after it runs, because the language is read when each operation object is
 * constructed.
 */
package com.selroza.data.network.graphql

import android.util.Log
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.selroza.data.AccountUpdateNameMutation
import com.selroza.data.AddCheckoutProductsMutation
import com.selroza.data.AddPromoCodeMutation
import com.selroza.data.CompleteCheckoutMutation
import com.selroza.data.CreateCheckoutMutation
import com.selroza.data.CreateCheckoutPaymentMutation
import com.selroza.data.CreateUserAccessTokenMutation
import com.selroza.data.DeleteAddressMutation
import com.selroza.data.GetActiveOrdersAndWalletMetadataQuery
import com.selroza.data.GetAllProductsByIdsAndChannelQuery
import com.selroza.data.GetAllProductsByIdsQuery
import com.selroza.data.GetCheckoutDetailsByTokenQuery
import com.selroza.data.GetCheckoutProductQuery
import com.selroza.data.GetCollectionDetailsQuery
import com.selroza.data.GetHomeCategoriesQuery
import com.selroza.data.GetMainProductCategoriesQuery
import com.selroza.data.GetOrderDetailsQuery
import com.selroza.data.GetOrderMetaQuery
import com.selroza.data.GetOrderStatusQuery
import com.selroza.data.GetPreviouslyOrderedProductsIdsQuery
import com.selroza.data.GetProductByIdQuery
import com.selroza.data.GetProductCountForChannelQuery
import com.selroza.data.GetProductsByIdsQuery
import com.selroza.data.GetProductsForSubcategoriesQuery
import com.selroza.data.GetProductsForSubcategoriesWithPromotedQuery
import com.selroza.data.GetPromotionalBannerQuery
import com.selroza.data.GetSavedAddressesQuery
import com.selroza.data.GetShippingMethodsQuery
import com.selroza.data.GetSubcategoryIdsQuery
import com.selroza.data.GetUserMetadataQuery
import com.selroza.data.GetUserOrdersMetasQuery
import com.selroza.data.GetUserOrdersQuery
import com.selroza.data.GetWalletDetailsQuery
import com.selroza.data.RefreshUserAccessTokenMutation
import com.selroza.data.RemoveCheckoutProductMutation
import com.selroza.data.RemovePromoCodeMutation
import com.selroza.data.RequestInvoiceMutation
import com.selroza.data.SaveAddressMutation
import com.selroza.data.SearchCategoriesQuery
import com.selroza.data.SearchProductsAndCategoriesQuery
import com.selroza.data.SearchProductsQuery
import com.selroza.data.ShippingMethodsFetchAllQuery
import com.selroza.data.UpdateAddressMutation
import com.selroza.data.UpdateCheckoutAddressMutation
import com.selroza.data.UpdateCheckoutProductMutation
import com.selroza.data.UpdateCheckoutShippingMethodMutation
import com.selroza.data.UpdateMetaDataMutation
import com.selroza.data.VerifyUserAccessTokenMutation
import com.selroza.data.extensions.convertError
import com.selroza.data.network.remote_config.RemoteConfigUtils
import com.selroza.data.type.AccountInput
import com.selroza.data.type.AttributeInput
import com.selroza.data.type.CheckoutCreateInput
import com.selroza.data.type.CheckoutLineInput
import com.selroza.data.type.CountryCode
import com.selroza.data.type.IntRangeInput
import com.selroza.data.type.LanguageCodeEnum
import com.selroza.data.type.MetadataInput
import com.selroza.data.type.OrderDirection
import com.selroza.data.type.PaymentInput
import com.selroza.data.type.ProductFilterInput
import com.selroza.data.type.ProductOrder
import com.selroza.data.type.ProductOrderField
import com.selroza.data.type.ProductStockFilterInput
import com.selroza.data.type.StockAvailability
import com.selroza.data.util.mapToApollo
import com.selroza.data.util.toOptional
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.CatSubCatIdPair
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.AddressInput
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.domain.models.general.Invoice
import com.selroza.domain.models.general.Metadata
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.general.OrderDetails
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.general.SearchProductsResult
import com.selroza.domain.models.general.SearchResult
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.product.ProductsListResponse
import com.selroza.domain.models.user.TokenRefreshResponse
import com.selroza.domain.models.user.User
import com.selroza.domain.models.user.UserTokens
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.utils.isNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The methods below pass the literal "GRAPH_TAG" to Log.d rather than this constant, so renaming
 * the tag means changing both this value and those literals.
 */
const val GRAPH_TAG = "GRAPH_TAG"

/**
 * Page and result limits. The requests below pass matching literal values instead of these names
 * (for example first = 20, productsFirst = 30, maxProducts = 12), so editing a constant here does
 * not change those requests.
 */
const val PRODUCTS_COUNT = 30
const val PRODUCT_SEARCH_COUNT = 12
const val SUBCATEGORIES_COUNT = 100
const val CATEGORY_SEARCH_COUNT = 5
const val BANNERS_COUNT = 100
const val MORE_PRODUCTS_COUNT = 20
const val ORDERS_COUNT = 20

/**
 * Values for the operations' size argument. IMAGE_SIZE is Optional.Absent, so most requests send
 * no size at all. Product detail, subcategory listing, related products, order details and
 * checkout address calls pass LARGE_IMAGE_SIZE instead, which asks for 1080.
 */
val SMALL_IMAGE_SIZE = 100.toOptional()
val MEDIUM_IMAGE_SIZE = 200.toOptional()
val LARGE_IMAGE_SIZE = 1080.toOptional()
val ABSENT_IMAGE_SIZE = Optional.Absent
val IMAGE_SIZE = ABSENT_IMAGE_SIZE

/**
 * Process-wide language shared by every instance, written by setApolloLanguageCode and read as
 * each operation is constructed. A flow that was already built keeps the language it was built
 * with, even if this changes before it is collected.
 */
var LANGUAGE_CODE = LanguageCodeEnum.EN

/**
 * Country code for every operation that takes one; a few generated operations declare it optional,
 * and those call sites wrap it with toOptional.
 */
val IQ = CountryCode.IQ

/**
 * Holds only the Apollo client. Language, country and image size come from the top-level values
 * above, so separate instances always send the same settings.
 */
class ECommerceService(private val apolloClient: ApolloClient) {

    /**
     * Maps English to EN, Arabic to AR_IQ and Kurdish to KU. The when is an exhaustive expression
     * over the enum, so adding a LanguageCode value fails to compile until it is mapped here.
     */
    fun setApolloLanguageCode(languageCode: LanguageCode) {
        LANGUAGE_CODE = when (languageCode) {
            LanguageCode.English -> LanguageCodeEnum.EN
            LanguageCode.Arabic -> LanguageCodeEnum.AR_IQ
            LanguageCode.Kurdish -> LanguageCodeEnum.KU
        }
    }

    /**
     * allTabText is not part of the request; it is only handed to the GetCategoriesMapper
     * instance, whose result pairs the head categories with a nullable user.
     */
    fun getCategories(first: Int, allTabText: String): Flow<Response<Pair<List<HeadCategory>, User?>>> {
        Log.d("GRAPH_TAG", methodName() + "($first $allTabText)")
        return apolloClient.query(
            GetMainProductCategoriesQuery(
                first,
                IMAGE_SIZE,
                LANGUAGE_CODE
            )
        )
            .toLemuneFlow(GetCategoriesMapper(allTabText))
    }

    /**
     * Same request shape as getCategories but against the home-categories query, using a shared
     * mapper object instead of a new instance per call.
     */
    fun getHomeCategories(first: Int): Flow<Response<Pair<List<Category>, User?>>> {
        Log.d("GRAPH_TAG", methodName() + "($first)")
        return apolloClient.query(
            GetHomeCategoriesQuery(
                first,
                IMAGE_SIZE,
                LANGUAGE_CODE
            )
        )
            .toLemuneFlow(GetHomeCategoriesMapper)
    }

    /**
     * Sorts listings by product name ascending, so every page of a subcategory listing requested
     * with a cursor uses the same order.
     */
    private fun getProductOrderFilter() = ProductOrder(
        direction = OrderDirection.ASC,
        field = ProductOrderField.NAME.toOptional()
    )

    /**
     * Three-state activeChannel: true keeps the warehouse id, drops the quantity floor and adds
     * IN_STOCK; false sends an empty warehouse list with quantity at least minQuantityToShow();
     * null, the default, sends the warehouse id plus that floor and no availability filter. For
     * example, true with warehouse "w1" gives warehouseIds [w1], quantity Absent, IN_STOCK. A null
     * promoted leaves attributes Absent; otherwise the filter matches the "promoted" attribute
     * against that boolean.
     */
    private fun getProductFilterInput(
        subcategories: List<String>?,
        warehouseId: String,
        searchQuery: String? = null,
        promoted: Boolean? = null,
        activeChannel: Boolean? = null
    ) = ProductFilterInput(
        attributes = if (promoted.isNull()) Optional.Absent else listOf(
            AttributeInput(
                slug = "promoted",
                boolean = promoted.toOptional()
            )
        ).toOptional(),
        categories = subcategories.toOptional(),
        stocks = ProductStockFilterInput(
            warehouseIds = if (activeChannel == false) emptyList<String>().toOptional() else listOf(
                warehouseId
            ).toOptional(),
            quantity = if (activeChannel == true) Optional.Absent else IntRangeInput(
                gte = minQuantityToShow().toOptional(),
                lte = Optional.Absent
            ).toOptional()
        ).toOptional(),
        search = searchQuery.toOptional(),
        stockAvailability = if (activeChannel == true) StockAvailability.IN_STOCK.toOptional() else Optional.Absent
    )

    /**
     * Loads one page of 20 products for a single subcategory. isALlTab, subcategory and
     * activeChannel also go to the mapper instance, which builds the ProductsListResponse.
     */
    fun getMoreProductsForSubcategory(
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        channel: String,
        activeChannel: Boolean,
        cursor: String
    ): Flow<Response<ProductsListResponse>> {
        Log.d("GRAPH_TAG", methodName() + "($subcategory $channel)")
        // An inactive channel is queried as "all" while specificChannel keeps the real slug. For
        // example, activeChannel false with channel "c1" sends channel "all", specificChannel
        // "c1", and a filter with an empty warehouse list plus the quantity floor. An empty cursor
        // becomes null before toOptional, so "" and no cursor are treated alike.
        return apolloClient.query(
            GetProductsForSubcategoriesQuery(
                first = 20,
                channel = if (activeChannel) channel else "all",
                specificChannel = channel,
                filter = getProductFilterInput(listOf(subcategory),activeChannel= activeChannel, warehouseId = warehouseId),
                sortBy = getProductOrderFilter(),
                countrycode = IQ,
                size = LARGE_IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                after = cursor.ifEmpty { null }.toOptional()
            )
        )
            .toLemuneFlow(
                GetMoreProductsForSubcategoryMapper(
                    isALlTab,
                    subcategory,
                    activeChannel
                )
            )
    }

    /**
     * Same paging and channel switching as getMoreProductsForSubcategory, but the query carries
     * two filters built from identical inputs. promotedFilter differs only by also matching the
     * "promoted" attribute set to true, and ProductsWithPromotedMapper receives both result sets
     * in one response.
     */
    fun loadPromotedAndOtherProducts(
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        channel: String,
        activeChannel: Boolean,
        cursor: String
    ): Flow<Response<ProductsListResponse>> {
        // The ${"$"} inserts a literal dollar sign, so subcategory "abc" with an inactive channel
        // logs "(abc $all)".
        Log.d("GRAPH_TAG", methodName() + "($subcategory ${"$"}${ if (activeChannel) channel else "all"})")
        return apolloClient.query(
            GetProductsForSubcategoriesWithPromotedQuery(
                first = 20,
                channel =  if (activeChannel) channel else "all",
                specificChannel = channel,
                filter = getProductFilterInput(listOf(subcategory), activeChannel= activeChannel, warehouseId = warehouseId),
                promotedFilter = getProductFilterInput(listOf(subcategory), activeChannel= activeChannel, warehouseId = warehouseId, promoted = true),
                sortBy = getProductOrderFilter(),
                countrycode = IQ,
                size = LARGE_IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                after = cursor.ifEmpty { null }.toOptional()
            )
        )
            .toLemuneFlow(
                ProductsWithPromotedMapper(
                    isALlTab,
                    subcategory,
                    activeChannel
                )
            )
    }

    /**
     * Uses the collection query with the same channel switching as the subcategory listings, and a
     * filter with no category restriction, at 30 products per page. Unlike the subcategory
     * listings, after is passed straight to toOptional, so an empty string is not turned into null
     * here.
     */
    fun getCollectionProducts(
        collectionId: String,
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        channel: String,
        activeChannel: Boolean,
        after: String?,
    ): Flow<Response<ProductsListResponse>> {
        Log.d(
            "GRAPH_TAG",
            methodName() + "($collectionId, $warehouseId, ${if (activeChannel) channel else "all"}, $isALlTab)"
        )
        return apolloClient.query(
            GetCollectionDetailsQuery(
                collectionId = collectionId,
                productsFirst = 30,
                filter = getProductFilterInput(null, activeChannel = activeChannel, warehouseId = warehouseId),
                channel = if (activeChannel) channel else "all",
                specificChannel = channel,
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                after = after.toOptional()
            )
        ).toLemuneFlow(
            GetCollectionProductsMapper(
                isALlTab,
                subcategory,
                activeChannel
            )
        )
    }

    /**
     * Fetches up to 100 banner collections with their products; prodCounts overrides the product
     * count for each collection and defaults to 30. The filter uses the default activeChannel
     * (null), so the warehouse and minimum-quantity rules apply. The channel is sent as given,
     * with no "all" fallback.
     */
    fun getPromotionalBanners(
        channel: String,
        warehouseId: String,
        prodCounts: Int? = null
    ): Flow<Response<List<Collection>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        val filter = getProductFilterInput(null, warehouseId = warehouseId)
        return apolloClient.query(
            GetPromotionalBannerQuery(
                first = 100,
                firstProducts = prodCounts ?: 30,
                filter = filter,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                channel = channel,
                countrycode = IQ
            )
        )
            .toLemuneFlow(GetPromotionalBannersMapper)
    }

    /**
     * Sends the same query as getCollectionProducts, but GetCollectionMapper yields the Collection
     * itself rather than a product list.
     */
    fun getCollection(
        collectionId: String,
        warehouseId: String,
        channel: String,
        after: String?,
        count: Int? = null
    ): Flow<Response<Collection>> {
        Log.d(
            "GRAPH_TAG",
            methodName() + "($collectionId, $warehouseId, $channel)"
        )
        // channel is always the given channel here, with no "all" fallback. The filter uses
        // the default activeChannel (null), so the warehouse and minimum-quantity rules both
        // apply. count defaults to 30 products per page.
        return apolloClient.query(
            GetCollectionDetailsQuery(
                collectionId = collectionId,
                productsFirst = count ?: 30,
                filter = getProductFilterInput(null, warehouseId = warehouseId),
                channel = channel,
                specificChannel = channel,
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                after = after.toOptional()
            )
        )
            .toLemuneFlow(GetCollectionMapper)
    }

    /**
     * Logs in with email and password; only the email reaches the log line. The mapper yields the
     * tokens paired with the user.
     */
    fun createUserAccessToken(
        email: String,
        password: String
    ): Flow<Response<Pair<UserTokens, User>>> {
        Log.d("GRAPH_TAG", methodName() + "($email)")
        return apolloClient.mutation(CreateUserAccessTokenMutation(email, password))
            .toLemuneFlow(CreateUserAccessTokenMapper)
    }

    /**
     * Sent as a mutation; the result pairs the token's validity with a user that may be null.
     */
    fun verifyAccessToken(
        token: String
    ): Flow<Response<Pair<Boolean, User?>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.mutation(VerifyUserAccessTokenMutation(token))
            .toLemuneFlow(VerifyAccessTokenMapper)
    }

    /**
     * The same optional address is mapped twice, once for shipping and once for billing. A null
     * addressInput therefore gives null for both before toOptional, and email is always left
     * Absent.
     */
    fun createCheckout(
        checkoutLineInputs: List<CheckoutLineInput>,
        addressInput: AddressInput? = null,
        channelSlug: String
    ): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName())
        return apolloClient.mutation(
            CreateCheckoutMutation(
                CheckoutCreateInput(
                    channel = channelSlug.toOptional(),
                    email = Optional.Absent,
                    lines = checkoutLineInputs,
                    shippingAddress = addressInput?.mapToApollo(true).toOptional(),
                    billingAddress = addressInput?.mapToApollo(true).toOptional(),
                ),
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(CreateCheckoutMapper)
    }

    /**
     * Takes the checkout ID; CompleteCheckoutMapper turns the response into the resulting Order.
     */
    fun completeCheckout(
        checkoutID: String
    ): Flow<Response<Order>> {
        Log.d("GRAPH_TAG", methodName() + "($checkoutID)")
        return apolloClient.mutation(CompleteCheckoutMutation(checkoutID))
            .toLemuneFlow(CompleteCheckoutMapper)
    }

    /**
     * Looks up the checkout's lines as products by token alone, with no channel argument.
     */
    fun getCheckoutProducts(token: String): Flow<Response<List<Product>>> {
        Log.d("GRAPH_TAG", methodName() + "($token)")
        return apolloClient.query(
            GetCheckoutProductQuery(
                token = token, countrycode = IQ, size = IMAGE_SIZE, languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(GetCheckoutProductsMapper)
    }

    /**
     * Adds lines to the checkout identified by token. This call, updateCheckoutProduct and
     * removeCheckoutProduct all yield the whole updated Checkout rather than only the changed
     * lines.
     */
    fun addCheckoutProducts(
        checkoutToken: String,
        checkoutLineInput: List<CheckoutLineInput>
    ): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($checkoutToken)")
        return apolloClient.mutation(
            AddCheckoutProductsMutation(
                checkoutToken = checkoutToken,
                checkoutLineInput = checkoutLineInput,
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(AddCheckoutProductsMapper)
    }

    /**
     * Same inputs as addCheckoutProducts against the lines-update mutation.
     * UpdateCheckoutProductMapper reports only the first checkout error.
     */
    fun updateCheckoutProduct(
        checkoutToken: String,
        checkoutLineInput: List<CheckoutLineInput>
    ): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($checkoutToken)")
        return apolloClient.mutation(
            UpdateCheckoutProductMutation(
                checkoutToken = checkoutToken,
                checkoutLineInput = checkoutLineInput,
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(UpdateCheckoutProductMapper)
    }

    /**
     * Removes one line by its line id, which is the checkout line's own id rather than a product
     * id.
     */
    fun removeCheckoutProduct(
        checkoutToken: String,
        lineId: String
    ): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($checkoutToken, $lineId)")
        return apolloClient.mutation(
            RemoveCheckoutProductMutation(
                checkoutToken = checkoutToken,
                lineId = lineId,
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(RemoveCheckoutProductMapper)
    }

    /**
     * Reloads a checkout by token; unlike the line mutations, this query also needs the channel
     * slug.
     */
    fun retrieveCheckout(checkoutToken: String, channelSlug: String): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($checkoutToken)")
        return apolloClient.query(
            GetCheckoutDetailsByTokenQuery(
                checkoutToken = checkoutToken,
                channel = channelSlug,
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(RetrieveCheckoutMapper)
    }

    /**
     * Fetches one product with 1080 images and no warehouse or stock filter, unlike
     * getAvailableProductById.
     */
    fun getProductById(
        productID: String,
        channel: String
    ): Flow<Response<Product>> {
        Log.d("GRAPH_TAG", methodName() + "($productID)")
        return apolloClient.query(
            GetProductByIdQuery(
                productId = productID.toOptional(),
                countrycode = IQ,
                size = LARGE_IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                channel = channel
            )
        )
            .toLemuneFlow(GetProductByIdMapper)
    }

    /**
     * Only the two names are set; both default addresses are explicitly Optional.Absent, so the
     * input carries no address fields.
     */
    fun accountUpdateName(firstName: String, lastName: String): Flow<Response<User>> {
        Log.d("GRAPH_TAG", methodName() + "($firstName, $lastName)")
        return apolloClient.mutation(
            AccountUpdateNameMutation(
                input = AccountInput(
                    firstName = firstName.toOptional(),
                    lastName = lastName.toOptional(),
                    defaultBillingAddress = Optional.Absent,
                    defaultShippingAddress = Optional.Absent,
                )
            )
        )
            .toLemuneFlow(AccountUpdateNameMapper)
    }

    /**
     * Requests the user's orders 20 at a time, passing after unchanged with a default of null.
     */
    fun getUserOrders(after: String? = null): Flow<Response<List<Order>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.query(GetUserOrdersQuery(after = after.toOptional(), first = 20))
            .toLemuneFlow(UserOrdersMapper)
    }

    /**
     * Paged product search, 12 per page. The text goes into the filter's search field, and
     * getProductFilterInput applies its null-activeChannel rules, so matches must also reach the
     * minimum quantity in that warehouse.
     */
    fun searchProducts(
        searchText: String,
        after: String?,
        channel: String,
        warehouseId: String
    ): Flow<Response<SearchProductsResult>> {
        Log.d("GRAPH_TAG", methodName() + "($searchText)")
        return apolloClient.query(
            SearchProductsQuery(
                first = 12,
                channel = channel,
                after = after.toOptional(),
                filter = getProductFilterInput(null, searchQuery = searchText, warehouseId = warehouseId),
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        ).toLemuneFlow(SearchProductsResponseMapper)
    }

    /**
     * Category search sends the text as its own query variable; the caller sets the result count.
     */
    fun searchCategories(
        maxResults: Int,
        searchText: String
    ): Flow<Response<List<Category>>> {
        Log.d("GRAPH_TAG", methodName() + "($maxResults, $searchText)")
        return apolloClient.query(
            SearchCategoriesQuery(
                first = maxResults,
                searchQuery = searchText,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        ).toLemuneFlow(SearchCategoriesResponseMapper)
    }

    /**
     * Combined search capped at 12 products and 5 categories. The text is sent twice: inside the
     * product filter, and again as searchQuery.
     */
    fun searchProductsAndCategories(
        searchText: String,
        channel: String,
        warehouseId: String
    ): Flow<Response<SearchResult>> {
        Log.d("GRAPH_TAG", methodName() + "($searchText)")
        return apolloClient.query(
            SearchProductsAndCategoriesQuery(
                maxProducts = 12,
                maxCategories = 5,
                channel = channel,
                filter = getProductFilterInput(null, searchQuery = searchText, warehouseId = warehouseId),
                searchQuery = searchText,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                countrycode = IQ
            )
        ).toLemuneFlow(SearchProductsAndCategoriesResponseMapper)
    }

    /**
     * Takes no variables; the mapper yields pairs of category and subcategory ids.
     */
    fun getSubcategoryIds(): Flow<Response<List<CatSubCatIdPair>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.query(GetSubcategoryIdsQuery()).toLemuneFlow(SubcategoryIdsMapper)
    }

    /**
     * The filter holds ids only, with no channel, warehouse or stock conditions, so stock never
     * narrows the result here.
     */
    fun getAllProductsByIds(
        productIds: List<String>
    ): Flow<Response<List<Product>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        val filter = ProductFilterInput(
            ids = productIds.toOptional()
        )
        return apolloClient.query(GetAllProductsByIdsQuery(filter, IQ, IMAGE_SIZE, LANGUAGE_CODE))
            .toLemuneFlow(GetAllProductsByIdsMapper)
    }

    /**
     * Writes no log line, unlike the other request methods, and passes 30 as the query's only
     * argument.
     */
    fun getRebuyProductsIds(): Flow<Response<List<String>>> {
        return apolloClient.query(GetPreviouslyOrderedProductsIdsQuery(30))
            .toLemuneFlow(RebuyProductsIdsMapper)
    }

    /**
     * Builds its own filter instead of using getProductFilterInput: IN_STOCK plus the warehouse
     * plus the quantity floor, all together. getProductFilterInput never produces that
     * combination, since only activeChannel true adds IN_STOCK, and that case drops the floor.
     * Delegates to getProducts, so images use IMAGE_SIZE.
     */
    fun getAvailableProductsByIds(
        productIds: List<String>,
        channel: String,
        warehouseId: String
    ): Flow<Response<List<Product>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        val filter = ProductFilterInput(
            stockAvailability = StockAvailability.IN_STOCK.toOptional(),
            stocks = ProductStockFilterInput(
                warehouseIds = listOf(warehouseId).toOptional(),
                quantity = IntRangeInput(
                    gte = minQuantityToShow().toOptional(),
                    lte = Optional.Absent
                ).toOptional(),
            ).toOptional(),
            ids = productIds.toOptional()
        )
        return getProducts(filter, channel)
    }

    /**
     * Same stock filter as getAvailableProductsByIds for a single id, but it queries directly with
     * 1080 images. A product that fails the stock rules is excluded by the filter before
     * GetAvailableProductByIdMapper sees the response.
     */
    fun getAvailableProductById(
        productId: String,
        channel: String,
        warehouseId: String
    ): Flow<Response<Product>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        val filter = ProductFilterInput(
            stockAvailability = StockAvailability.IN_STOCK.toOptional(),
            stocks = ProductStockFilterInput(
                warehouseIds = listOf(warehouseId).toOptional(),
                quantity = IntRangeInput(
                    gte = minQuantityToShow().toOptional(),
                    lte = Optional.Absent
                ).toOptional()
            ).toOptional(),
            ids = listOf(productId).toOptional()
        )
        return apolloClient.query(
            GetProductsByIdsQuery(
                filter = filter,
                countrycode = IQ,
                size = LARGE_IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                channel = channel
            )
        )
            .toLemuneFlow(GetAvailableProductByIdMapper)
    }

    /**
     * Identical filter to getAvailableProductsByIds, but with 1080 images and
     * RelatedProductsMapper.
     */
    fun getRelatedProducts(
        productsIds: List<String>,
        channel: String,
        warehouseId: String
    ): Flow<Response<List<Product>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        val filter = ProductFilterInput(
            stockAvailability = StockAvailability.IN_STOCK.toOptional(),
            stocks = ProductStockFilterInput(
                warehouseIds = listOf(warehouseId).toOptional(),
                quantity = IntRangeInput(
                    gte = minQuantityToShow().toOptional(),
                    lte = Optional.Absent
                ).toOptional()
            ).toOptional(),
            ids = productsIds.toOptional()
        )
        return apolloClient.query(
            GetProductsByIdsQuery(
                filter = filter,
                countrycode = IQ,
                size = LARGE_IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                channel = channel
            )
        )
            .toLemuneFlow(RelatedProductsMapper)
    }

    /**
     * Runs the by-ids query with whatever filter the caller built, using IMAGE_SIZE and
     * GetProductsMapper.
     */
    private fun getProducts(
        filter: ProductFilterInput,
        channel: String,
    ): Flow<Response<List<Product>>> {
        Log.d("GRAPH_TAG", methodName() + "($channel)")
        return apolloClient.query(
            GetProductsByIdsQuery(
                filter = filter,
                countrycode = IQ,
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE,
                channel = channel
            )
        )
            .toLemuneFlow(GetProductsMapper)
    }

    /**
     * Returns the shipping methods for one checkout token, whereas fetchAllShippingMethods queries
     * by channel.
     */
    fun retrieveShippingMethods(token: String): Flow<Response<List<ShippingMethod>>> {
        Log.d("GRAPH_TAG", methodName() + "($token)")
        return apolloClient.query(GetShippingMethodsQuery(token))
            .toLemuneFlow(RetrieveShippingMethodsMapper)
    }

    fun fetchAllShippingMethods(channel: String): Flow<Response<List<ShippingMethod>>> {
        Log.d("GRAPH_TAG", methodName() + "($channel)")
        return apolloClient.query(ShippingMethodsFetchAllQuery(channel))
            .toLemuneFlow(FetchAllShippingMethodsMapper)
    }

    /**
     * Sets the checkout's shipping method and yields the updated Checkout. This mutation takes the
     * country code as Optional, hence IQ.toOptional().
     */
    fun addShippingMethodToCheckout(
        token: String,
        shippingMethodId: String
    ): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($token, $shippingMethodId)")
        return apolloClient.mutation(
            UpdateCheckoutShippingMethodMutation(
                checkoutToken = token,
                shippingMethodId = shippingMethodId.toOptional(),
                countrycode = IQ.toOptional(),
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        ).toLemuneFlow(AddShippingMethodToCheckoutMapper)
    }

    /**
     * checkoutID picks the checkout, while token travels inside PaymentInput for the gateway; all
     * three values appear in the log line.
     */
    fun createCheckoutPayment(
        token: String,
        checkoutID: String,
        gateway: String
    ): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($token, $checkoutID, $gateway)")
        // Only gateway and token are set; amount, return URL and metadata are
        // left absent.
        return apolloClient.mutation(
            CreateCheckoutPaymentMutation(
                paymentInput = PaymentInput(
                    gateway = gateway,
                    token = token.toOptional(),
                    amount = Optional.Absent,
                    returnUrl = Optional.Absent,
                    metadata = Optional.Absent
                ),
                checkoutId = checkoutID,
                countrycode = IQ.toOptional(),
                size = IMAGE_SIZE,
                languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(CreateCheckoutPaymentMapper)
    }

    /**
     * Calls mapToApollo() with its default argument, whereas the checkout calls pass true.
     */
    fun saveAddress(
        addressInput: AddressInput
    ): Flow<Response<Address>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.mutation(
            SaveAddressMutation(addressInput.mapToApollo())
        ).toLemuneFlow(SaveAddressResponseMapper)
    }

    /**
     * Sends the saved address's id with the newly mapped fields, again using mapToApollo's default
     * argument.
     */
    fun updateAddress(
        id: String, address: AddressInput
    ): Flow<Response<Address>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.mutation(
            UpdateAddressMutation(id, address.mapToApollo())
        ).toLemuneFlow(UpdateAddressResponseMapper)
    }

    fun getSavedAddresses(): Flow<Response<List<Address>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.query(GetSavedAddressesQuery())
            .toLemuneFlow(SavedAddressesMapper)
    }

    /**
     * Yields a list of addresses, not the deleted one.
     */
    fun deleteAddress(addressId: String): Flow<Response<List<Address>>> {
        Log.d("GRAPH_TAG", methodName() + "($addressId)")
        return apolloClient.mutation(DeleteAddressMutation(addressId))
            .toLemuneFlow(DeleteAddressMapper)
    }

    /**
     * mapNotNull drops entries whose value is null, so keys a = "1" and b = null send only a. The
     * result is the item's full metadata list as returned by the mutation.
     */
    fun updateMetadata(
        id: String,
        metadata: List<Metadata>
    ): Flow<Response<List<Metadata>>> {
        Log.d("GRAPH_TAG", methodName() + "($id)")
        return apolloClient.mutation(
            UpdateMetaDataMutation(
                id,
                metadata.mapNotNull { it.value?.let { it1 -> MetadataInput(it.key, it1) } }
            )
        )
            .toLemuneFlow(UpdateMetadataMapper)
    }

    /**
     * newFavsMetadata.value must be non-null: the !! throws when this method is called, before any
     * flow exists. The key must be "Favorites" for UpdateFavoritesMapper to find the updated list
     * in the response.
     */
    fun updateFavorites(
        id: String,
        newFavsMetadata: Metadata,
        gsonConverter: Gson
    ): Flow<Response<List<String>>> {
        Log.d("GRAPH_TAG", methodName() + "($id)")
        return apolloClient.mutation(
            UpdateMetaDataMutation(
                id,
                listOf(MetadataInput(newFavsMetadata.key, newFavsMetadata.value!!))
            )
        )
            .toLemuneFlow(UpdateFavoritesMapper(gsonConverter))
    }

    /**
     * Reads all user metadata and lets GetFavoritesMapper pick out the favourites.
     * getFavoriteOrders and getWalletMetadata send this same query with different mappers.
     */
    fun getFavorites(gsonConverter: Gson): Flow<Response<List<String>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.query(GetUserMetadataQuery())
            .toLemuneFlow(GetFavoritesMapper(gsonConverter))
    }

    fun getFavoriteOrders(gsonConverter: Gson): Flow<Response<List<FavoriteOrder>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.query(GetUserMetadataQuery())
            .toLemuneFlow(GetFavoriteOrdersMapper(gsonConverter))
    }

    /**
     * Same precondition on value as updateFavorites, but the mapper reads the "Favorites_Orders"
     * key, so newFavsMetadata.key must match it for the orders to come back.
     */
    fun updateFavoriteOrders(
        id: String,
        newFavsMetadata: Metadata,
        gsonConverter: Gson
    ): Flow<Response<List<FavoriteOrder>>> {
        Log.d("GRAPH_TAG", methodName() + "($id)")
        return apolloClient.mutation(
            UpdateMetaDataMutation(
                id,
                listOf(MetadataInput(newFavsMetadata.key, newFavsMetadata.value!!))
            )
        )
            .toLemuneFlow(UpdateFavoriteOrdersMapper(gsonConverter))
    }

    /**
     * checkoutId is sent as the token variable. The address is mapped with mapToApollo(true), as
     * in createCheckout, and the response asks for 1080 images.
     */
    fun updateCheckoutAddress(
        addressInput: AddressInput,
        checkoutId: String
    ): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($checkoutId)")
        return apolloClient.mutation(
            UpdateCheckoutAddressMutation(
                address = addressInput.mapToApollo(true),
                token = checkoutId.toOptional(),
                size = LARGE_IMAGE_SIZE,
                countrycode = IQ.toOptional(),
                languageCode = LANGUAGE_CODE
            )
        )
            .toLemuneFlow(UpdateCheckoutAddressResponseMapper)
    }

    /**
     * Positional arguments in order: code, checkout id, country, image size, language.
     * removePromoCode passes the same order.
     */
    fun addPromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($promoCode $checkoutId)")
        return apolloClient.mutation(
            AddPromoCodeMutation(promoCode, checkoutId.toOptional(), IQ, IMAGE_SIZE, LANGUAGE_CODE)
        )
            .toLemuneFlow(AddPromoCodeMapper)
    }

    fun removePromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> {
        Log.d("GRAPH_TAG", methodName() + "($promoCode $checkoutId)")
        return apolloClient.mutation(
            RemovePromoCodeMutation(
                promoCode,
                checkoutId.toOptional(),
                IQ,
                IMAGE_SIZE,
                LANGUAGE_CODE
            )
        )
            .toLemuneFlow(RemovePromoCodeMapper)
    }

    /**
     * Fetches order details by id with 1080 images.
     */
    fun getOrderDetails(orderId: String): Flow<Response<OrderDetails>> {
        Log.d("GRAPH_TAG", methodName() + "($orderId)")
        return apolloClient.query(GetOrderDetailsQuery(orderId, IQ, LARGE_IMAGE_SIZE, LANGUAGE_CODE))
            .toLemuneFlow(GetOrderDetailsMapper)
    }

    /**
     * Looked up by order token rather than id, as is getOrderStatus.
     */
    fun getOrderMeta(orderToken: String): Flow<Response<OrderMeta>> {
        Log.d("GRAPH_TAG", methodName() + "($orderToken)")
        return apolloClient.query(GetOrderMetaQuery(orderToken)).toLemuneFlow(GetOrderMetaMapper)
    }

    /**
     * GetActiveOrderCountMapper reduces the order-metas response to a single Int.
     */
    fun getActiveOrderCount(): Flow<Response<Int>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.query(GetUserOrdersMetasQuery(100)).toLemuneFlow(GetActiveOrderCountMapper)
    }

    /**
     * The refresh token is sent but never logged.
     */
    fun refreshUserToken(refreshToken: String): Flow<Response<TokenRefreshResponse>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        return apolloClient.mutation(RefreshUserAccessTokenMutation(refreshToken.toOptional())).toLemuneFlow(RefreshUserTokenMapper)
    }

    fun getOrderStatus(orderToken: String): Flow<Response<OrderStatus>> {
        Log.d("GRAPH_TAG", methodName() + "($orderToken)")
        return apolloClient.query(GetOrderStatusQuery(orderToken)).toLemuneFlow(GetOrderStatusMapper)
    }

    /**
     * Passes 1 and the channel to the product-count query; ChannelActiveStateMapper turns the
     * response into the Boolean.
     */
    fun checkChannelActiveState(channel: String): Flow<Response<Boolean>> {
        Log.d("GRAPH_TAG", methodName() + "($channel)")
        return apolloClient.query(
            GetProductCountForChannelQuery(
                1,
                channel
            )
        ).toLemuneFlow(ChannelActiveStateMapper)
    }

    /**
     * Read from RemoteConfigUtils every time a filter is built, so a changed remote value applies
     * to the next request built.
     */
    private fun minQuantityToShow(): Int {
        return RemoteConfigUtils.getMinimumQuantityToShow()
    }

    /**
     * Picks a fixed stack frame index, so the name it returns depends on how many calls sit
     * between it and the method of interest. Calling it from a different nesting depth reports a
     * different frame.
     */
    fun methodName(): String {
        return Thread.currentThread().stackTrace[4].methodName
    }

    /**
     * Shared last step of every request. toFlow runs the call when the flow is collected, then
     * convertError is applied with a name, and transform maps each ApolloResponse. Here methodName
     * runs one call level deeper than in the request methods' log lines, so with its fixed index
     * the name given to convertError comes from a different frame than the logged one.
     */
    private fun <D : Operation.Data, R> ApolloCall<D>.toLemuneFlow(transform: (response: ApolloResponse<D>) -> R): Flow<R> {
        return toFlow().convertError(methodName())
            .map(transform)
    }

    /**
     * Fetches wallet details by id.
     */
    fun getWalletDetails(id: String): Flow<Response<Wallet>> {
        Log.d("GRAPH_TAG", methodName() + "($id)")
        return apolloClient.query(GetWalletDetailsQuery(id)).toLemuneFlow(WalletDetailsMapper)
    }

    /**
     * Reuses the user-metadata query; WalletMetadataMapper reduces it to a pair of strings.
     */
    fun getWalletMetadata(): Flow<Response<Pair<String, String>>> {
        Log.d("GRAPH_TAG", methodName())
        return apolloClient.query(GetUserMetadataQuery())
            .toLemuneFlow(WalletMetadataMapper)
    }

    /**
     * One request that yields what getActiveOrderCount and getWalletMetadata give separately: an
     * Int paired with the same String pair.
     */
    fun getActiveOrdersAndWalletMetadata(): Flow<Response<Pair<Int, Pair<String, String>>>> {
        Log.d("GRAPH_TAG", methodName())
        return apolloClient.query(GetActiveOrdersAndWalletMetadataQuery(20))
            .toLemuneFlow(GetActiveOrdersAndWalletMetadataMapper)
    }

    /**
     * Asks for an invoice for the order; RequestInvoiceMapper yields the Invoice.
     */
    fun requestInvoice(orderId: String): Flow<Response<Invoice>> {
        Log.d("GRAPH_TAG", methodName())
        return apolloClient.mutation(RequestInvoiceMutation(orderId))
            .toLemuneFlow(RequestInvoiceMapper)
    }

    /**
     * The channel is set both in the filter and as a query variable; the mapper yields a pair of
     * product lists.
     */
    fun getAllProductsByIdsWithAvailable(
        productIds: List<String>,
        channel: String
    ): Flow<Response<Pair<List<Product>, List<Product>>>> {
        Log.d("GRAPH_TAG", methodName() + "()")
        val filter = ProductFilterInput(
            ids = productIds.toOptional(),
            channel = channel.toOptional()
        )
        return apolloClient.query(GetAllProductsByIdsAndChannelQuery(filter, IQ, IMAGE_SIZE, LANGUAGE_CODE,channel))
            .toLemuneFlow(GetAllProductsByIdsWithAvailableMapper)
    }
}
