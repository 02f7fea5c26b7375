/*
 * Load error that carries whatever message the caller passes.
 */
package droom.daro.loader

import droom.daro.core.model.DaroAdLoadError

class InvalidAdLoadError(msg: String) : DaroAdLoadError(msg)
