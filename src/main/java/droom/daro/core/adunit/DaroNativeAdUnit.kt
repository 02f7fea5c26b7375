/*
 * Native unit that also carries the binder describing the layout a native ad is drawn into.
 */
package droom.daro.core.adunit

import droom.daro.core.model.DaroNativeAdBinder

class DaroNativeAdUnit(
    key: String,
    placement: String,
    nativeAdBinder: DaroNativeAdBinder
) : DaroDefaultAdUnit(key, placement) {
    val adBinder: DaroNativeAdBinder = nativeAdBinder
}
