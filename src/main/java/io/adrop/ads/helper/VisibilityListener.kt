/*
 * What VisibilityTracker calls: onVisibilityChanged on layout, scroll or attach, and onHidden on
 * detach.
 */
package io.adrop.ads.helper

interface VisibilityListener {
    fun onVisibilityChanged()
    fun onHidden()
}
