/*
 * Defines the GetRemoteConfig GraphQL query as an Apollo Kotlin operation that sends one
 * RemoteConfigInput. Apollo gets the query text, id and name from the companion constants.
 * serializeVariables writes the input through the variables adapter. adapter() parses the reply
 * into Data.
 */
package io.adrop.adrop_ads.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.adrop.adrop_ads.graphql.adapter.GetRemoteConfigQuery_ResponseAdapter
import io.adrop.adrop_ads.graphql.adapter.GetRemoteConfigQuery_VariablesAdapter
import io.adrop.adrop_ads.graphql.selections.GetRemoteConfigQuerySelections
import io.adrop.adrop_ads.graphql.type.RemoteConfigInput

data class GetRemoteConfigQuery(val input: RemoteConfigInput) : Query<GetRemoteConfigQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "a862a4db4a5aa16fd1dbf4f8e881e07916bb484b0dd3d63ffb35bd4092c93495"
        /**
         * The escaped \$ keeps $input literal instead of Kotlin string interpolation, and the five
         * selected fields mirror GetRemoteConfig's properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetRemoteConfig(\$input: RemoteConfigInput!) { getRemoteConfig(input: \$input) { displayTag displayTagMacro active resAt playerVersion } }"

        const val OPERATION_NAME: String = "GetRemoteConfig"
    }

    override fun adapter(): Adapter<Data> = GetRemoteConfigQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Ties the generated selection tree to the schema's Query type under the "data" root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = io.adrop.adrop_ads.graphql.type.Query.type
        ).selections(GetRemoteConfigQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetRemoteConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * getRemoteConfig is null when the response carries null for that field.
     */
    data class Data(
        val getRemoteConfig: GetRemoteConfig?
    ) : Query.Data

    /**
     * Only resAt and playerVersion may be null; the other three fields are non-null.
     */
    data class GetRemoteConfig(
        val displayTag: String,
        val displayTagMacro: String,
        val active: Boolean,
        val resAt: Any?,
        val playerVersion: String?
    )
}
