package com.valtavia.parttimestudy.entity

/**
 * A challenger's status as the server names it.
 */
enum class ChallengeStatus {
    READY,
    IN_PROGRESS,
    WAIT_RETURNED,
    RETURNED
}
