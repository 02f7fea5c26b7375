/*
 * Describes the GraphQL mutation Invoke for the Apollo Kotlin runtime. It supplies the query text,
 * name and id, and writes its optional input through a generated variables adapter. A response
 * adapter reads the reply into Data, whose invoke field holds one message string.
 */
package io.adrop.adrop_ads.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.adrop.adrop_ads.graphql.adapter.InvokeMutation_ResponseAdapter
import io.adrop.adrop_ads.graphql.adapter.InvokeMutation_VariablesAdapter
import io.adrop.adrop_ads.graphql.selections.InvokeMutationSelections
import io.adrop.adrop_ads.graphql.type.InvokeInput

/**
 * Absent is Apollo's marker for a variable that was never given, as distinct from Optional.Present
 * wrapping a value.
 */
data class InvokeMutation(
  val input: Optional<InvokeInput> = Optional.Absent
) : Mutation<InvokeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = InvokeMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = InvokeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The root field is typed as the schema's Mutation root and carries the generated selection
   * tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = io.adrop.adrop_ads.graphql.type.Mutation.type
  ).selections(
      selections = InvokeMutationSelections.__root
  ).build()

  /**
   * Because invoke is nullable, a reply whose invoke field is null still yields a Data.
   */
  data class Data(
    val invoke: Invoke?
  ) : Mutation.Data

  data class Invoke(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "05f259ead165d58c33c408fe1ab925e4313946cf43887124bdc51334e506c3cd"

    /**
     * ${'$'} puts a literal dollar sign in the text, since a bare $input would be read as a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Invoke(${'$'}input: InvokeInput) { invoke(input: ${'$'}input) { message } }"

    const val OPERATION_NAME: String = "Invoke"
  }
}
