package co.vellezo.offerwall.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlin.random.Random

/**
 * Adds a random fraction below 1 to the server's whole-number priority, so items of equal priority
 * come in a random order while a higher priority still comes first.
 */
internal class RandomPriorityAdapter : JsonDeserializer<Float> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Float =
        json.asFloat + Random.nextFloat()
}
