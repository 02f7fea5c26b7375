/*
 * Describes the RequestAd GraphQL operation for Apollo. The companion holds its text, id and name,
 * and the overrides hand these to Apollo. The nested data classes mirror the selected response
 * fields, and serializeVariables and adapter delegate to the variables and response adapters. The
 * document, the selections and both adapters must therefore list the same fields.
 */
package io.adrop.adrop_ads.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.adrop.adrop_ads.graphql.adapter.RequestAdQuery_ResponseAdapter
import io.adrop.adrop_ads.graphql.adapter.RequestAdQuery_VariablesAdapter
import io.adrop.adrop_ads.graphql.selections.RequestAdQuerySelections
import io.adrop.adrop_ads.graphql.type.AdRequest

/**
 * Asks the server for one ad for a unit. format is the ordinal of the unit's AdUnitFormat, and
 * browserTarget 0 means the click opens in an external app.
 */
data class RequestAdQuery(val input: AdRequest) : Query<RequestAdQuery.Data> {
  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; the two change together.
     */
    const val OPERATION_ID: String =
        "2046d0df530af5d83b4f0cb9db95fa7176f560f5ada4f5f66af41b964ea3e9eb"
    /**
     * Adding or removing a field here needs the same change in RequestAd, in
     * RequestAdQuerySelections and in the response adapter's RESPONSE_NAMES and when branches.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RequestAd(\$input: AdRequest!) { requestAd(input: \$input) { id format creative creativeWidth creativeHeight browserTarget destinationURL headline body icon cover asset advertiser advertiserURL callToAction accountTag creativeTag extra { id text } profile { displayLogo displayName link } } }"

    const val OPERATION_NAME: String = "RequestAd"
  }

  /**
   * obj() wraps the Data adapter so that the response's outer object braces are read around it.
   */
  override fun adapter(): Adapter<Data> = RequestAdQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * This is the compiled form of the same selections, rooted at a field named data of the schema's
   * Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = io.adrop.adrop_ads.graphql.type.Query.type
  ).selections(RequestAdQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      RequestAdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * requestAd is null when the server answers null or leaves the field out.
   */
  data class Data(
    val requestAd: RequestAd?
  ) : Query.Data

  /**
   * Every field is nullable, so an ad that lacks any value still parses, and callers must check
   * each field.
   */
  data class RequestAd(
    val id: String?,
    val format: Int?,
    val creative: String?,
    val creativeWidth: Int?,
    val creativeHeight: Int?,
    val browserTarget: Int?,
    val destinationURL: String?,
    val headline: String?,
    val body: String?,
    val icon: String?,
    val cover: String?,
    val asset: String?,
    val advertiser: String?,
    val advertiserURL: String?,
    val callToAction: String?,
    val accountTag: String?,
    val creativeTag: String?,
    val extra: List<Extra?>?,
    val profile: Profile?
  )

  data class Extra(
    val id: String?,
    val text: String?
  )

  data class Profile(
    val displayLogo: String?,
    val displayName: String?,
    val link: String?
  )
}
