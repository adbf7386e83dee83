/*
 * Carries the full List<FavoriteOrder> type so Gson keeps the element type.
 */
package com.selroza.data.network.graphql

import com.google.gson.reflect.TypeToken
import com.selroza.domain.models.general.FavoriteOrder

internal class FavoriteOrdersType : TypeToken<List<FavoriteOrder>>()
