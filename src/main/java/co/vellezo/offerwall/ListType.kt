package co.vellezo.offerwall

/**
 * Layout of the ad rows: image feed, compact list, or feed with a call-to-action button.
 */
enum class ListType {
    Feed,
    List,
    FeedWithCta
}
