/*
 * Carries the full List<FavoriteOrder> type to Gson, so parsed elements are FavoriteOrder.
 */
package com.selroza.data.network.graphql

import com.google.gson.reflect.TypeToken
import com.selroza.domain.models.general.FavoriteOrder

class FavoriteOrdersTypeToken : TypeToken<List<FavoriteOrder>>()
