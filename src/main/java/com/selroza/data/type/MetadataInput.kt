/*
 * One required key and value pair, written by MetadataInput_InputAdapter.
 */
package com.selroza.data.type

data class MetadataInput(
  val key: String,
  val `value`: String,
)
