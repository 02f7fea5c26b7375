package com.selnolio.parttimestudy.ui

import com.valtavia.parttimestudy.data.TutorialData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.FlowCollector

// FlowCollectorに対する拡張関数
private suspend fun FlowCollector<BaseResource<TutorialData>>.onStartTutorial() {
}
