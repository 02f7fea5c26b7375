/*
 * Gson deserializer that maps a JSON string to the enum constant whose @SerializedName value
 * equals it. It returns a fixed fallback constant when nothing matches or the target type is not
 * an enum class, and subclasses only supply that fallback.
 */
package co.vellezo.offerwall.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * CustomEnumDeserializer general custom deserializer for enums with custom field name
 */
internal abstract class CustomEnumDeserializer<T : Enum<T>>(private val fallbackEnumValue: T) :
    JsonDeserializer<T> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {

        val jsonValue = json?.asString
        if (typeOfT !is Class<*> || !typeOfT.isEnum) {
            return fallbackEnumValue
        }
        typeOfT.enumConstants?.forEach {
            // Reads the annotation from the constant's public field, so constants without
            // @SerializedName never match.
            val serialized = (it as Enum<*>).javaClass.getField(it.name).getAnnotation(SerializedName::class.java)?.value
            if (serialized != null && serialized == jsonValue) {
                @Suppress("UNCHECKED_CAST")
                return it as T
            }
        }
        return fallbackEnumValue
    }
}
