/*
 * Load error for an ad load tried before SDK initialisation.
 */
package droom.daro.loader

import droom.daro.core.model.DaroAdLoadError

class InitNotCalledLoadError : DaroAdLoadError("Daro.initAsync must be called before loading ads")
