package co.vellezo.offerwall.data.source.local

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.Banner
import co.vellezo.offerwall.data.BannerDisplayType
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.PopupEntity

/**
 * Turns the server's banners and popups into what the screens draw: the visible ones, highest
 * priority first. One drawn from an ad takes that ad's texts and images, and is left out when the
 * ad is not in the list.
 */
internal class LocalBannerDataSourceImpl {

    fun toBannerEntities(banners: List<Banner>, ads: List<Ad>): List<BannerEntity> = visible(banners).mapNotNull { banner ->
        when (banner.bannerDisplayTypeId) {
            BannerDisplayType.IMAGE -> BannerEntity.Image(banner.id, banner.landingUrl, banner.priority, banner.bannerImage, banner.backgroundColor)
            BannerDisplayType.AD -> ads.firstOrNull { it.id == banner.campaignId }?.let { ad ->
                BannerEntity.Ad(banner.id, banner.landingUrl, banner.priority, ad.iconImage, ad.title, ad.subtitle.orEmpty(), banner.backgroundColor)
            }
        }
    }

    fun toPopupEntities(popups: List<Banner>, ads: List<Ad>): List<PopupEntity> = visible(popups).mapNotNull { popup ->
        when (popup.bannerDisplayTypeId) {
            BannerDisplayType.IMAGE -> PopupEntity.Image(popup.id, popup.landingUrl, popup.priority, popup.bannerImage)
            BannerDisplayType.AD -> ads.firstOrNull { it.id == popup.campaignId }?.let { ad ->
                PopupEntity.Ad(popup.id, popup.landingUrl, popup.priority, ad.thumbImage, ad.title, ad.subtitle.orEmpty(), ad.callToAction)
            }
        }
    }

    private fun visible(banners: List<Banner>) = banners.filter { it.isVisible }.sortedByDescending { it.priority }
}
