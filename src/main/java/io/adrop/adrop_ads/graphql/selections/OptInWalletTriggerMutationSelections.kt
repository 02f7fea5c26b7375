/*
 * Declares, as Apollo compiled selections, the fields the optInWalletTrigger mutation requests.
 * The tree has one root field that takes the input variable and returns profile and account, each
 * ending in lists of gift boxes. Inner lists are defined first and embedded in their parents with
 * selections(), so the tree is assembled bottom-up on first access to the object. Only __root is
 * exposed. No type is wrapped as non-null, so every field is described as nullable.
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
 * Property initializers run top to bottom, so a list has to appear before any list that refers to
 * it.
 */
object OptInWalletTriggerMutationSelections {
  /**
   * Gift box fields reached through profile.state.giftBoxes; Long refers to the imported schema
   * type rather than kotlin.Long.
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
   * Fields of profile.state: auth, the invalidated flag, and a list of GiftBox objects using
   * __giftBoxes.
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
   * Fields of profile; only state has a nested selection.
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
   * Identical in content to __giftBoxes but used for account.giftBoxes; the two lists are
   * independent, so a change to one does not reach the other path.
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
   * Fields of account, ending in its own gift box list built from __giftBoxes2.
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
   * The two objects returned by optInWalletTrigger, profile and account, each with its own
   * subtree.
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
   * The argument value is a CompiledVariable named input, taken from the operation's variables
   * when the mutation runs; renaming either side without the other breaks the binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "optInWalletTrigger",
      type = AllType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(_allField).build(),
  )
}
