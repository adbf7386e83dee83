package com.selroza.data.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.selroza.data.datasources.MemCache
import com.selroza.data.interceptors.LemuneInterceptor
import com.selroza.data.network.graphql.ECommerceService
import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.data.network.lemune_backend.HeaderInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.dsl.module

import java.util.concurrent.TimeUnit

val serviceModule = module {
    single {
        // BODY logs full request and response bodies and headers for every call.
        HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.BODY }
    }
    single {
        // Connect, read and write each time out after 60 seconds.
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .apply {
                // Application interceptors run in the order added, so LemuneInterceptor sees each
                // request before HeaderInterceptor.
                interceptors().apply {
                    add(LemuneInterceptor(get<MemCache>()))
                    add(HeaderInterceptor(get<AppInfo>()))
                }
            }
            .build()
    }
    single {
        // With NetworkOnly, every query goes to the server. The normalized cache is still filled
        // with the responses but is not read by default.
        // The GraphQL URL stored by the environment switch wins over the literal default.
        ApolloClient.Builder()
            .serverUrl(get<MemCache>().getSaleorUrl() ?: "https://api-prod.shop.example/graphql/")
            .webSocketIdleTimeoutMillis(1000L)
            .okHttpClient(get<OkHttpClient>())
            // 10 MB in-memory normalized cache
            .normalizedCache(MemoryCacheFactory(10485760))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .build()
    }
    single { ECommerceService(get()) }
}
