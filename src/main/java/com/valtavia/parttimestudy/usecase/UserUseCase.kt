/*
 * Forwards every account call of UserRepository under the same or a shorter name, with arguments
 * and results unchanged: profile, withdrawal, third-party setting, nickname, email, password and
 * phone changes, FCM registration, goal, referrer and D-Day calls. The class holds only the
 * repository.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.EmailChangeBody
import com.valtavia.parttimestudy.data.FcmBody
import com.valtavia.parttimestudy.data.FindEmailBody
import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.data.NicknameChangeBody
import com.valtavia.parttimestudy.data.PasswordChangeBody
import com.valtavia.parttimestudy.data.PasswordResetBody
import com.valtavia.parttimestudy.data.PasswordResetCheckBody
import com.valtavia.parttimestudy.data.PhoneNumChangeBody
import com.valtavia.parttimestudy.data.ReferrerUserIdxData
import com.valtavia.parttimestudy.data.StudyOfGoalChangeData
import com.valtavia.parttimestudy.data.UserThirdPartyData
import com.valtavia.parttimestudy.data.UserWithdrawBody
import com.valtavia.parttimestudy.repository.UserRepository

class UserUseCase(private val repository: UserRepository) {

    suspend fun information() = repository.userInformation()

    suspend fun withdraw(body: UserWithdrawBody) = repository.userWithdraw(body)

    /**
     * Exposes userThirdParty under the shorter name thirdParty.
     */
    suspend fun thirdParty(body: UserThirdPartyData) = repository.userThirdParty(body)

    suspend fun nicknameChange(body: NicknameChangeBody) = repository.nicknameChange(body)

    suspend fun findEmail(body: FindEmailBody) = repository.findEmail(body)

    suspend fun registerFCM(body: FcmBody) = repository.registerFCM(body)

    suspend fun emailChange(body: EmailChangeBody) = repository.emailChange(body)

    suspend fun passwordChange(body: PasswordChangeBody) = repository.passwordChange(body)

    /**
     * Password reset and the user check below take separate bodies, PasswordResetBody and
     * PasswordResetCheckBody.
     */
    suspend fun passwordReset(body: PasswordResetBody) = repository.passwordReset(body)

    suspend fun passwordUserCheck(body: PasswordResetCheckBody) = repository.passwordUserCheck(body)

    suspend fun phoneNumChange(body: PhoneNumChangeBody) = repository.phoneNumChange(body)

    suspend fun studyOfGoalChange(body: StudyOfGoalChangeData) = repository.studyOfGoalChange(body)

    /**
     * The only method here that takes a plain string instead of a body.
     */
    suspend fun userByUserCode(userCode: String) = repository.userByUserCode(userCode)

    suspend fun userRecommend(body: ReferrerUserIdxData) = repository.userRecommend(body)

    suspend fun myDDay() = repository.myDDay()

    suspend fun myDDaySetting(body: MyDDayData) = repository.myDDaySetting(body)
}
