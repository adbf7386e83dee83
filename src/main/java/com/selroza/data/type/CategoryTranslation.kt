/*
 * Holds the Apollo ObjectType descriptor for GraphQL type CategoryTranslation, declaring Node as
 * its single interface.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a category translation object. 
 */
public class CategoryTranslation  {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CategoryTranslation")
        .interfaces(listOf(Node.type))
        .build()
  }
}
