/*
 * Describes the selection for fetching one gift card: the giftCard field takes its id argument
 * from the giftCardId variable, and its body is __typename plus the wallet response fragment. The
 * child list is declared first because object properties initialize in order and __root embeds it.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.walletResponseSelections
import com.selroza.data.type.GiftCard
import com.selroza.data.type.GraphQLString

internal object GetWalletDetailsQuerySelections {
  private val __giftCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GiftCard", 
      possibleTypes = listOf("GiftCard")
    ).selections(
      selections = walletResponseSelections.__root
    ).build()
  )

  /**
   * The variable is named giftCardId while the schema argument is id, so callers must supply a
   * variable called giftCardId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "giftCard", 
      type = `GiftCard`.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable("giftCardId")
        ).build()
      )
    ).selections(
      selections = __giftCard
    ).build()
  )
}
