/*
 * Registers the Job interface type, which Invoice lists among its interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.InterfaceType

class Job {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Job").build()
  }
}
