package co.vellezo.offerwall.data

import co.vellezo.offerwall.utils.CustomEnumDeserializer

/**
 * IMAGE is the fallback value handed to CustomEnumDeserializer.
 */
internal class BannerDisplayTypeDeserializer : CustomEnumDeserializer<BannerDisplayType>(BannerDisplayType.IMAGE)
