package co.vellezo.offerwall.ui.base.list

/**
 * Ordinals serve as RecyclerView view types in VellezoOfwBannerAdapter.
 */
internal enum class BannerType {
  IMAGE,
  AD
}
