/*
 * Holds one server banner, with its own Gson adapters for the display type and the priority.
 */
package co.vellezo.offerwall.data

import co.vellezo.offerwall.VellezoInternal
import com.google.gson.annotations.JsonAdapter

internal data class Banner(
  val id: Int,
  val backgroundColor: String,
  @JsonAdapter(BannerDisplayTypeDeserializer::class)
  val bannerDisplayTypeId: BannerDisplayType,
  val bannerImage: String?,
  val bannerImageAlt: String?,
  val campaignId: Int?,
  val landingUrl: String,
  @JsonAdapter(RandomPriorityAdapter::class)
  val priority: Float,
  val showStatus: ShowStatus
) {
  /**
   * Visible to everyone for ALL and only to testers for TESTER; any other status hides it.
   */
  val isVisible: Boolean
    get() = showStatus == ShowStatus.ALL || (showStatus == ShowStatus.TESTER && VellezoInternal.isTester)
}
