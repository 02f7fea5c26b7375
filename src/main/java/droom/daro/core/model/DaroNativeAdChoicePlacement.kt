/*
 * Four corners, listed clockwise from top left, for placing a native ad's choice marker.
 */
package droom.daro.core.model

enum class DaroNativeAdChoicePlacement { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }
