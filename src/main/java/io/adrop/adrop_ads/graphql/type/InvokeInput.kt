package io.adrop.adrop_ads.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * One call of the invoke mutation for a user: either a named event with its JSON parameters, or
 * the user's whole property JSON. Fields left Absent are not sent.
 */
data class InvokeInput(
  val uid: String,
  val name: Optional<String> = Optional.Absent,
  val params: Optional<String> = Optional.Absent,
  val properties: Optional<String> = Optional.Absent,
)
