// Stand-in for the Google Mobile Ads request configuration (not served).
package com.google.android.gms.ads

class RequestConfiguration private constructor(
    val tagForChildDirectedTreatment: Int,
    val publisherPrivacyPersonalizationState: PublisherPrivacyPersonalizationState,
) {
    enum class PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    fun toBuilder(): Builder = Builder()
        .setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
        .setPublisherPrivacyPersonalizationState(publisherPrivacyPersonalizationState)

    class Builder {
        private var tagForChildDirectedTreatment = -1
        private var personalizationState = PublisherPrivacyPersonalizationState.DEFAULT

        fun setTagForChildDirectedTreatment(tag: Int) = apply { tagForChildDirectedTreatment = tag }

        fun setPublisherPrivacyPersonalizationState(state: PublisherPrivacyPersonalizationState) =
            apply { personalizationState = state }

        fun build() = RequestConfiguration(tagForChildDirectedTreatment, personalizationState)
    }
}
