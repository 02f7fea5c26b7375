/*
 * Immutable value describing one filming record of a challenger, with timing, analysis status and
 * validity fields.
 */
package com.valtavia.parttimestudy.data

/**
 * As a data class, equals and copy use every constructor field; times stay as raw strings and
 * seconds are unchecked Int values.
 */
data class ChallengeRecordData (
    val filmingId: Int,                         // id
    val challengerId: Int,                      // 挑战参加者ID
    val challengeType: String,                  // 挑战类型
    val dailySequenceNumber: Int,               // 当天第几次记录
    val startedAt: String,                      // 开始时间
    val finishedAt: String?,                    // 结束时间
    val filmingSeconds: Int,                    // 记录秒数
    val filmingTimeAnalysisSeconds: Int,        // 记录分析时间
    val filmingStatus: String,                  // 记录状态
    val filmingTimeAnalysisStatus: String?,     // 时间分析状态
    val filmingTimeAnalysisAlgorithm: String?,  // 时间分析算法
    val reanalysisCount: Int,                   // 时间分析重试次数
    val isEffect: Boolean,                      // 有效性
    val deviceId: String?,                      // デバイスID
    val lastUpdatedAt: String?,                 // 最終更新日時
    val challengeName: String,
)
