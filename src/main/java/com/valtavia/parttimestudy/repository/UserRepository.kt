/*
 * Declares the user's account calls: profile read, withdrawal, nickname, email, password and phone
 * changes, FCM registration, goal, D-Day and third-party settings, and lookups by user code and
 * referrer. Every call is suspend and delivers a BaseResource through a Flow; thirteen of the
 * sixteen take a request body, and seven answer with MessageData.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.EmailChangeBody
import com.valtavia.parttimestudy.data.FcmBody
import com.valtavia.parttimestudy.data.FindEmailBody
import com.valtavia.parttimestudy.data.MessageData
import com.valtavia.parttimestudy.data.MessagesData
import com.valtavia.parttimestudy.data.MyDDayData
import com.valtavia.parttimestudy.data.NicknameChangeBody
import com.valtavia.parttimestudy.data.PasswordChangeBody
import com.valtavia.parttimestudy.data.PasswordResetBody
import com.valtavia.parttimestudy.data.PasswordResetCheckBody
import com.valtavia.parttimestudy.data.PhoneNumChangeBody
import com.valtavia.parttimestudy.data.ReferrerUserIdxData
import com.valtavia.parttimestudy.data.StudyOfGoalChangeData
import com.valtavia.parttimestudy.data.UserInfo
import com.valtavia.parttimestudy.data.UserInfoData
import com.valtavia.parttimestudy.data.UserListData
import com.valtavia.parttimestudy.data.UserThirdPartyData
import com.valtavia.parttimestudy.data.UserWithdrawBody
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun userInformation(): Flow<BaseResource<UserInfoData>>

    /**
     * Answers with MessagesData, a different type from the MessageData of the nickname, email and
     * password changes.
     */
    suspend fun userWithdraw(body: UserWithdrawBody): Flow<BaseResource<MessagesData>>

    suspend fun nicknameChange(body: NicknameChangeBody): Flow<BaseResource<MessageData>>

    /**
     * Takes a body and answers with UserInfo, not the UserInfoData that userInformation gives.
     */
    suspend fun findEmail(body: FindEmailBody): Flow<BaseResource<UserInfo>>

    suspend fun registerFCM(body: FcmBody): Flow<BaseResource<MessageData>>

    suspend fun emailChange(body: EmailChangeBody): Flow<BaseResource<MessageData>>

    suspend fun passwordChange(body: PasswordChangeBody): Flow<BaseResource<MessageData>>

    suspend fun passwordReset(body: PasswordResetBody): Flow<BaseResource<MessageData>>

    suspend fun passwordUserCheck(body: PasswordResetCheckBody): Flow<BaseResource<MessageData>>

    /**
     * The phone change answers with UserInfoData rather than a message.
     */
    suspend fun phoneNumChange(body: PhoneNumChangeBody): Flow<BaseResource<UserInfoData>>

    suspend fun studyOfGoalChange(body: StudyOfGoalChangeData): Flow<BaseResource<MessageData>>

    suspend fun userByUserCode(userCode: String): Flow<BaseResource<UserListData>>

    /**
     * Sends and receives the same ReferrerUserIdxData type.
     */
    suspend fun userRecommend(body: ReferrerUserIdxData): Flow<BaseResource<ReferrerUserIdxData>>

    suspend fun myDDay(): Flow<BaseResource<MyDDayData>>

    /**
     * Takes and returns MyDDayData, the same type myDDay reads, so a value read there can be
     * edited and sent back.
     */
    suspend fun myDDaySetting(body: MyDDayData): Flow<BaseResource<MyDDayData>>

    suspend fun userThirdParty(body: UserThirdPartyData): Flow<BaseResource<String>>
}
