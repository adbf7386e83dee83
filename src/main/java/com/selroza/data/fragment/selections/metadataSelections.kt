/*
 * Describes, as a static Apollo selection tree, a fragment that reads an object's metadata: a
 * required list whose entries each carry a non-null key and a non-null value string. The entry
 * selections are built first and then attached under the metadata field.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.MetadataItem

public object metadataSelections {
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "key", 
        type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledField.Builder(
        name = "value", 
        type = GraphQLString.type.notNull()
        )
        .build()
  )

  /**
   * The type [MetadataItem]! means the list itself can't be null but single entries may be; each
   * entry that is present is read through __metadata.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "metadata", 
        type = MetadataItem.type.list().notNull()
        )
        .selections(__metadata)
        .build()
  )
}
