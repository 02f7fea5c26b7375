package co.vellezo.offerwall

/**
 * How the navigation bar's help button shows: as its icon or as a text label.
 */
enum class ButtonType {
    Icon,
    Text
}
