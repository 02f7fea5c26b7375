/*
 * Lists the two kinds of popup entry: image and ad.
 */
package co.vellezo.offerwall.ui.popup

enum class PopupType {
    IMAGE,
    AD,
}
