package com.valtavia.parttimestudy.usecase

/**
 * Handed to the ad screen's view model, which calls nothing on it yet.
 */
class ADropUseCase
