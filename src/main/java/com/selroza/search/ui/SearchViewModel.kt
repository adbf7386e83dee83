/*
 * Runs product search for a search screen, taking text from the UI and exposing product lists,
 * recent searches and the last searched label as state flows. setTextSearch pushes text and an
 * optional channel into a shared flow; the init collector debounces it, may run a repository
 * search for products and categories, then resets paging and starts an index search. That index
 * search replaces or extends the product list and, on a first page, updates the recent searches
 * stored in the repository. nextPage reuses the text and channel slug that the collector last
 * stored, so it needs a settled search first.
 */
package com.selroza.search.ui

import androidx.lifecycle.viewModelScope
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.dsl.filters
import com.algolia.search.helper.deserialize
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.general.SearchProductsResult
import com.selroza.domain.models.general.SearchResult
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.repos.DataRepository
import com.selroza.search.model.AlgoliaProduct
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

class SearchViewModel(private val dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Page sent with the next index query: the collector and both clear methods set it to 0, and
     * nextPage increments it.
     */
    private var currentPage = 0
    private var productCursor: String? = null
    /**
     * Index search in flight; invokeSearch cancels it before starting another, so an older request
     * cannot write its hits after a newer one.
     */
    private var searchJob: Job? = null
    /**
     * Channel slug of the last settled search, reused by nextPage.
     */
    private var currentChannel: String? = null

    /**
     * nextPage does nothing while this is empty.
     */
    var searchedText = ""
    var needRefresh = false
    var backFromDetails = false

    val searchResult = StateFlowObj<SearchResult>()
    private val productSearchResult = StateFlowObj<SearchProductsResult>()

    private val searchTextFlow = MutableSharedFlow<Pair<String, Channel?>>()

    private val _productState = MutableStateFlow<List<AlgoliaProduct>>(emptyList())
    val productsState: StateFlow<List<AlgoliaProduct>> = _productState

    private val _recentSearches = MutableStateFlow<List<String>>(emptyList())
    val recentSearches: StateFlow<List<String>> = _recentSearches

    private val _mostPopular = MutableStateFlow<List<AlgoliaProduct>>(emptyList())
    val mostPopular = _mostPopular.asStateFlow()

    private val _labelSearchText = MutableStateFlow("")
    val labelSearchText = _labelSearchText.asStateFlow()

    // Algolia Attributes
    private val client = dataRepository.getSearchUrl()?.let { searchClient(it) }
        ?: ClientSearch(ApplicationID("YOUR_APP_ID"), APIKey("YOUR_SEARCH_API_KEY"))
    /**
     * The client comes from the repository's search URL when one is stored, otherwise from the
     * default host configuration; both indexes share it, and onCleared closes it.
     */
    private val index = client.initIndex(IndexName("prod_lemune"))
    private val suggestionIndex = client.initIndex(IndexName("prod_lemune_query_suggestions"))
    val searchBoxState = SearchBoxState()
    lateinit var filters: Filters

    init {
        // Start the flow collection immediately
        viewModelScope.launch {
            // Only text left unchanged for one second reaches the body: typing "s", "sh", "shoe"
            // in quick succession searches only "shoe". invokeSearch launches its own job, so
            // collectLatest cancelling this body does not stop a search already started.
            searchTextFlow.debounce(1000L).collectLatest { pair ->
                pair.second?.run {
                    // This repository search runs only when a channel is given; without one, only
                    // the index search below runs.
                    searchProductsAndCategories(pair.first, channelSlug, warehouse.warehouseId)
                }
                searchedText = pair.first
                currentChannel = pair.second?.channelSlug
                // Page 0 makes invokeSearch replace the product list rather than append to it.
                currentPage = 0
                invokeSearch(pair.first, pair.second?.channelSlug)
            }
        }
    }

    /**
     * A client for the stored search host: the client calls its hosts on https:443, so each request
     * is sent on to the URL's own scheme and port.
     */
    private fun searchClient(url: String): ClientSearch {
        // toHttpUrl throws on a malformed URL, so a bad stored URL fails construction of the view
        // model.
        val target = url.toHttpUrl()
        val engine = OkHttp.create {
            addInterceptor { chain ->
                val request = chain.request()
                // Only the scheme and port are replaced; the path and query built by the search
                // library are kept.
                chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(target.scheme).port(target.port).build()).build())
            }
        }
        return ClientSearch(
            ConfigurationSearch(ApplicationID("YOUR_APP_ID"), APIKey("YOUR_SEARCH_API_KEY"), hosts = listOf(RetryableHost(target.host)), engine = engine)
        )
    }

    fun getRecentSearches() {
        updateRecentSearches()
    }

    /**
     * Repository errors are swallowed, so the list keeps its previous value; reversing puts the
     * newest entry first, since saving appends it at the end.
     */
    private fun updateRecentSearches() {
        try {
            _recentSearches.update {
                dataRepository.getRecentSearches().reversed()
            }
        } catch (e: Exception) {
        }
    }

    private fun searchProductsAndCategories(
        searchText: String,
        channel: String,
        warehouseId: String
    ) {
        searchedText = searchText
        // searchedText is already set, so a blank query still clears it, but the repository is not
        // called.
        if (searchText.isBlank()) {
            searchResult.mutableState.value = UiModelState.Success(SearchResult.emptyResult())
            return
        }
        flowWrapper(
            dataRepository.searchProductsAndCategories(
                searchText,
                channel,
                warehouseId
            ), searchResult
        )
    }

    private fun invokeSearch(searchText: String, channel: String?) {

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Any failure ends the coroutine quietly, leaving the product list and label
            // unchanged.
            val response = try { index.search(query = Query(query = searchText).apply {
                // The in-stock filter and page size are set only when a channel slug is given.
                // Without one, the query carries just the text and the page number.
                channel?.let { channel ->
                    filters {
                        and {
                            comparison("inStock.$channel",
                                Greater,
                                0
                            )
                        }
                    }
                    hitsPerPage = 20
                }
                page = currentPage
            }) } catch (e: Exception) { return@launch }
            val hit = response.hits.deserialize(AlgoliaProduct.serializer())
            // The first page's hits start a new list, and each later page's hits are appended to
            // the list already shown.
            _productState.update {
                val products = productsState.value.toMutableList()
                // With 20 hits per page, page 0 gives 20 products and the next page appends 20
                // more for 40.
                if (currentPage == 0) {
                    hit
                } else {
                    products.addAll(hit)
                    products.toList()
                }
            }

            // save Recent Searches if this first search request
            if (searchText.isNotEmpty() && currentPage == 0) {
                // keep the last 5 saved searches and move this one to the end
                val recentSearchesList =
                    (dataRepository.getRecentSearches()).takeLast(5).toMutableList().apply {
                        // Stored [a,b,c,d,e,f] searched with "c" becomes [b,d,e,f,c]; searched
                        // with "g" it becomes [b,c,d,e,f,g], so six entries can be saved.
                        remove(searchText)
                        add(searchText)
                    }
                dataRepository.saveSearches(recentSearchesList)
                // update UI
                updateRecentSearches()
            }

            // save last search text value
            _labelSearchText.update { searchText }
        }
    }

    fun nextPage() {
        if (searchedText.isEmpty()) {
            return
        }
        // The incremented page is read by invokeSearch when its coroutine runs, and the new hits
        // are appended.
        ++currentPage
        viewModelScope.launch {
            invokeSearch(searchedText, currentChannel)
        }
    }

    fun getMostPopular(channel: String) {

        // This stops any pending text search, but its own coroutine is not stored in searchJob, so
        // a later invokeSearch cannot cancel it.
        searchJob?.cancel()
        viewModelScope.launch {
            // The query has no text, only the in-stock filter, and uses the index's default page
            // size.
            val response = try { index.search(query = Query().apply {

                filters {
                    and {
                        comparison("inStock.$channel",
                            Greater,
                            0
                        )
                    }
                }
            }) } catch (e: Exception) { return@launch }
            val products = response.hits.deserialize(AlgoliaProduct.serializer())
            _mostPopular.update { products }
        }
    }

    fun setTextSearch(query: String, channel: Channel?) {
        viewModelScope.launch {
            // emit suspends until the collector has received the pair, so it is launched rather
            // than called directly.
            searchTextFlow.emit(Pair(query, channel))
        }
    }

    /**
     * Paging and text are reset, but the product list and label stay as they are.
     */
    fun clearRecentSearches() {
        currentPage = 0
        searchedText = ""
        with(dataRepository) {
            saveSearches(emptyList())
            updateRecentSearches()
        }
    }

    /**
     * Resets everything the screen shows: paging, text, label, products and the repository result.
     */
    fun clearSearchScreen() {
        currentPage = 0
        searchedText = ""
        _labelSearchText.update { "" }
        _productState.update { emptyList<AlgoliaProduct>() }
        searchResult.mutableState.value = UiModelState.None
        searchResult.reset()
    }

    override fun onCleared() {
        // Flow collector is automatically cancelled when viewModelScope is cancelled
        client.close()
        // The engine is closed after the client so the OkHttp resources created in searchClient
        // are released as well.
        client.engine?.close()
        super.onCleared()
    }
}
