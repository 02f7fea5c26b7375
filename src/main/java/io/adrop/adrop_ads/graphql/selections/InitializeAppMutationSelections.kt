/*
 * Declares, as Apollo compiled selections, every field the initializeApp mutation requests. The
 * tree has one root field that takes the input variable and returns a profile object and an
 * account object, and both of those nest lists of gift boxes. Leaf lists are built first and
 * handed to their parents through selections(), so the whole tree is put together bottom-up when
 * the object is first used. Only __root is public; the private lists exist only to be embedded in
 * it. No field is wrapped in a non-null type, so each one is described as nullable.
 */
package io.adrop.adrop_ads.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import io.adrop.adrop_ads.graphql.type.Account
import io.adrop.adrop_ads.graphql.type.AllType
import io.adrop.adrop_ads.graphql.type.GiftBox
import io.adrop.adrop_ads.graphql.type.GraphQLBoolean
import io.adrop.adrop_ads.graphql.type.GraphQLInt
import io.adrop.adrop_ads.graphql.type.GraphQLString
import io.adrop.adrop_ads.graphql.type.Long
import io.adrop.adrop_ads.graphql.type.Profile
import io.adrop.adrop_ads.graphql.type.ProfileState

/**
 * Kotlin runs these property initializers in source order, so each list must be declared above any
 * list that embeds it.
 */
object InitializeAppMutationSelections {
  /**
   * Subfields of each gift box under profile.state.giftBoxes. Long here is the imported schema
   * type, not kotlin.Long, so Long.type names the schema scalar of that name.
   */
  private val __giftBoxes = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "openedAt",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "point",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "appId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "auid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canOpenTimestamp",
      type = Long.type
    ).build(),
  )

  /**
   * Subfields of profile.state; its giftBoxes entry is a list of GiftBox objects whose own fields
   * come from __giftBoxes above.
   */
  private val __state = listOf(
    CompiledField.Builder(
      name = "auth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "invalidated",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "giftBoxes",
      type = GiftBox.type.list()
    ).selections(__giftBoxes).build(),
  )

  /**
   * Subfields of profile; state is the only nested object and pulls in __state.
   */
  private val _allField_profile = listOf(
    CompiledField.Builder(
      name = "appToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "appTokenExpire",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ProfileState.type
    ).selections(__state).build(),
    CompiledField.Builder(
      name = "connected",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Long.type
    ).build(),
  )

  /**
   * The same eight fields as __giftBoxes, kept as a separate list for account.giftBoxes; editing
   * one list does not change the other, so a field added to only one is selected only on that
   * path.
   */
  private val __giftBoxes2 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "openedAt",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "point",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "appId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "auid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canOpenTimestamp",
      type = Long.type
    ).build(),
  )

  /**
   * Subfields of account; it repeats createdAt and point from other levels, and its giftBoxes uses
   * __giftBoxes2.
   */
  private val _allField_account = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "wallet",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "point",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "giftBoxes",
      type = GiftBox.type.list()
    ).selections(__giftBoxes2).build(),
  )

  /**
   * Fields of the object that initializeApp returns: profile and account side by side.
   */
  private val _allField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(_allField_profile).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(_allField_account).build(),
  )

  /**
   * The input argument is bound to CompiledVariable("input"), so its value is not fixed here but
   * is looked up by that name among the operation's variables at execution time; the name must
   * match the declared variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initializeApp",
      type = AllType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(_allField).build(),
  )
}
