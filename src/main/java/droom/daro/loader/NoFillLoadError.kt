/*
 * Wraps another load error as a no-fill, keeping only its message.
 */
package droom.daro.loader

import droom.daro.core.model.DaroAdLoadError

class NoFillLoadError(err: DaroAdLoadError) : DaroAdLoadError(err.message)
