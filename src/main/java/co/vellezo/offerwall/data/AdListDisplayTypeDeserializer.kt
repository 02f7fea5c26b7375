/*
 * Plugs AdListDisplayType into CustomEnumDeserializer, handing it NORMAL as its constructor value.
 */
package co.vellezo.offerwall.data

import co.vellezo.offerwall.utils.CustomEnumDeserializer

internal class AdListDisplayTypeDeserializer : CustomEnumDeserializer<AdListDisplayType>(AdListDisplayType.NORMAL)
