/*
 * Same private delegate to Daro.initAsync, visible only within this file.
 */
package droom.daro.core.init

import android.app.Application
import droom.daro.Daro

private suspend fun daroInitAsyncLambda(app: Application, isDebug: Boolean) {
    Daro.initAsync(app, isDebug)
}
