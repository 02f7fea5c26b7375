/*
 * Collects the update-check flow into a CheckUpdateCollector for as long as collection runs.
 */
package com.selnolio.parttimestudy.ui

internal suspend fun MainActivity.observeCheckUpdate() {
    viewModel.checkUpdate.collect(CheckUpdateCollector(this))
}
