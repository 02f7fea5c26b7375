/*
 * Declares the field tree that the requestAd query asks for, as Apollo compiled selections. The
 * root requestAd field binds its input argument to the operation variable "input", then selects
 * the scalar fields of the ad and two nested objects: extra, which is a list, and profile. Each
 * list is built from the lists declared above it while the object initializes. Declaration order
 * therefore matters: a list that refers to one declared below it would see that one before it is
 * assigned.
 */
package io.adrop.adrop_ads.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import io.adrop.adrop_ads.graphql.type.AdExtra
import io.adrop.adrop_ads.graphql.type.AdProfile
import io.adrop.adrop_ads.graphql.type.GraphQLInt
import io.adrop.adrop_ads.graphql.type.GraphQLString
import io.adrop.adrop_ads.graphql.type.RequestAdResult

object RequestAdQuerySelections {
  /**
   * Subfields selected for each element of the extra list: two strings, id and text.
   */
  private val __extra = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "text", type = GraphQLString.type).build(),
  )

  /**
   * Subfields of the single profile object: a logo, a display name and a link, all strings.
   */
  private val __profile = listOf(
    CompiledField.Builder(name = "displayLogo", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "displayName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "link", type = GraphQLString.type).build(),
  )

  /**
   * Fields of the returned ad. format, creativeWidth, creativeHeight and browserTarget are Int;
   * every other scalar is String. AdropApi.requestAd compares format with the ordinal of the
   * requested AdUnitFormat and drops the ad when they differ.
   */
  private val __requestAd = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "format", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "creative", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "creativeWidth", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "creativeHeight", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "browserTarget", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "destinationURL", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "headline", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "body", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "icon", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "cover", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "asset", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "advertiser", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "advertiserURL", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "callToAction", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "accountTag", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "creativeTag", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "extra", type = AdExtra.type.list()).selections(__extra).build(),
    CompiledField.Builder(name = "profile", type = AdProfile.type).selections(__profile).build(),
  )

  /**
   * The only top-level selection. The input argument is a CompiledVariable, not a literal, so its
   * value is taken from the operation's variables when the request is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "requestAd", type = RequestAdResult.type)
      .arguments(listOf(CompiledArgument.Builder(name = "input", value = CompiledVariable("input")).build()))
      .selections(__requestAd).build(),
  )
}
