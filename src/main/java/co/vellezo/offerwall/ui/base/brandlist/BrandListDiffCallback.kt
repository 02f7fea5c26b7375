/*
 * Tells the ListAdapter which old and new BrandItemType entries are the same row and whether a
 * kept row needs rebinding. areItemsTheSame decides identity per subtype, and areContentsTheSame
 * is then asked only for pairs judged the same. Entries of different subtypes never match. Both
 * when expressions have no else branch, so each new BrandItemType subtype must get a branch in
 * both.
 */
package co.vellezo.offerwall.ui.base.brandlist

import androidx.recyclerview.widget.DiffUtil
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.BrandItemType

internal object BrandListDiffCallback : DiffUtil.ItemCallback<BrandItemType>() {

    /**
     * Banners match on title and mainImage, toolboxes on rewards, the three ad row types on ad.id,
     * and any footer or empty entry matches another of its type. For example, a FeedType whose ad
     * keeps its id but changes reward is the same row, so it is rebound in place rather than
     * removed and inserted.
     */
    override fun areItemsTheSame(oldItem: BrandItemType, newItem: BrandItemType): Boolean {
        return when (oldItem) {
            is BrandItemType.BrandBanner -> {
                if (newItem is BrandItemType.BrandBanner) {
                    oldItem.brandBannerEntity.title == newItem.brandBannerEntity.title &&
                            oldItem.brandBannerEntity.mainImage == newItem.brandBannerEntity.mainImage
                } else {
                    false
                }
            }

            is BrandItemType.Toolbox -> {
                // Since identity is rewards, a change in rewards makes DiffUtil treat the toolbox
                // as a removal plus an insertion, not an update.
                newItem is BrandItemType.Toolbox && oldItem.rewards == newItem.rewards
            }

            is BrandItemType.FeedType -> {
                newItem is BrandItemType.FeedType && oldItem.ad.id == newItem.ad.id
            }

            is BrandItemType.ListType -> {
                newItem is BrandItemType.ListType && oldItem.ad.id == newItem.ad.id
            }

            is BrandItemType.BrandList -> {
                newItem is BrandItemType.BrandList && oldItem.ad.id == newItem.ad.id
            }

            is BrandItemType.Footer -> {
                newItem is BrandItemType.Footer
            }

            is BrandItemType.Empty -> {
                newItem is BrandItemType.Empty
            }
        }
    }

    /**
     * Banners also compare iconImage and description here. Ad rows compare only the fields in
     * isSameAdContents, so a change to any other Ad field does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: BrandItemType, newItem: BrandItemType): Boolean {
        return when (oldItem) {
            is BrandItemType.BrandBanner -> {
                if (newItem is BrandItemType.BrandBanner) {
                    oldItem.brandBannerEntity.title == newItem.brandBannerEntity.title &&
                            oldItem.brandBannerEntity.mainImage == newItem.brandBannerEntity.mainImage &&
                            oldItem.brandBannerEntity.iconImage == newItem.brandBannerEntity.iconImage &&
                            oldItem.brandBannerEntity.description == newItem.brandBannerEntity.description

                } else {
                    false
                }
            }

            is BrandItemType.Toolbox -> {
                newItem is BrandItemType.Toolbox && oldItem.rewards == newItem.rewards
            }

            is BrandItemType.FeedType -> {
                newItem is BrandItemType.FeedType &&
                        isSameAdContents(oldItem.ad, newItem.ad)
            }

            is BrandItemType.ListType -> {
                newItem is BrandItemType.ListType &&
                        isSameAdContents(oldItem.ad, newItem.ad)
            }

            is BrandItemType.BrandList -> {
                newItem is BrandItemType.BrandList &&
                        isSameAdContents(oldItem.ad, newItem.ad)
            }

            is BrandItemType.Footer -> {
                newItem is BrandItemType.Footer
            }

            is BrandItemType.Empty -> {
                newItem is BrandItemType.Empty
            }
        }
    }

    /**
     * Compares with ==, so fields such as viewItemsInfo are compared by their own equals.
     */
    private fun isSameAdContents(oldAd: Ad, newAd: Ad): Boolean {
        return oldAd.id == newAd.id &&
                oldAd.adStatus == newAd.adStatus &&
                oldAd.viewUrl == newAd.viewUrl &&
                oldAd.reward == newAd.reward &&
                oldAd.priority == newAd.priority &&
                oldAd.viewItemsInfo == newAd.viewItemsInfo &&
                oldAd.isCompleted == newAd.isCompleted &&
                oldAd.showStatus == newAd.showStatus &&
                oldAd.callToActionEnabled == newAd.callToActionEnabled
    }
}
