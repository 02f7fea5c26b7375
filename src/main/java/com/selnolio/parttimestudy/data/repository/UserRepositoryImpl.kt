/*
 * Adapts UserService to the UserRepository interface by routing every call through safeApiCall,
 * which is inherited from BaseRepo. Each override passes safeApiCall a lambda that calls the
 * service method of the same name with its argument unchanged. It then returns the Flow of
 * BaseResource that safeApiCall builds from that lambda. The class keeps no state of its own
 * beyond the injected service.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.UserService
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
import com.valtavia.parttimestudy.repository.UserRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * The service arrives through the constructor, so callers choose which UserService backs this
 * repository. UserRepository fixes the signatures below, and BaseRepo supplies safeApiCall.
 */
class UserRepositoryImpl constructor(private val service: UserService) : BaseRepo(),
    UserRepository {
    /**
     * Takes no argument. Its result type, UserInfoData, is the same one that phoneNumChange yields
     * further down.
     */
    override suspend fun userInformation(): Flow<BaseResource<UserInfoData>> =
        safeApiCall {
            service.userInformation()
        }

    /**
     * Unlike the other body-taking calls that report a message, this one is typed with
     * MessagesData rather than MessageData, so callers must read that wrapper instead.
     */
    override suspend fun userWithdraw(body: UserWithdrawBody): Flow<BaseResource<MessagesData>> =
        safeApiCall {
            service.userWithdraw(body)

        }

    override suspend fun nicknameChange(body: NicknameChangeBody): Flow<BaseResource<MessageData>> =
        safeApiCall {
            service.nicknameChange(body)
        }

    override suspend fun findEmail(body: FindEmailBody): Flow<BaseResource<UserInfo>> =
        safeApiCall {
            service.findEmail(body)
        }

    override suspend fun registerFCM(body: FcmBody): Flow<BaseResource<MessageData>> =
        safeApiCall {
            service.registerFCM(body)
        }

    override suspend fun emailChange(body: EmailChangeBody): Flow<BaseResource<MessageData>> =
        safeApiCall {
            service.emailChange(body)
        }

    override suspend fun passwordChange(body: PasswordChangeBody): Flow<BaseResource<MessageData>> =
        safeApiCall {
            service.passwordChange(body)
        }

    override suspend fun passwordReset(body: PasswordResetBody): Flow<BaseResource<MessageData>> =
        safeApiCall {
            service.passwordReset(body)
        }

    override suspend fun passwordUserCheck(body: PasswordResetCheckBody): Flow<BaseResource<MessageData>> =
        safeApiCall {
            service.passwordUserCheck(body)
        }

    override suspend fun phoneNumChange(body: PhoneNumChangeBody): Flow<BaseResource<UserInfoData>> =
        safeApiCall {
            service.phoneNumChange(body)
        }

    override suspend fun studyOfGoalChange(body: StudyOfGoalChangeData): Flow<BaseResource<MessageData>> =
        safeApiCall {
            service.studyOfGoalChange(body)
        }

    /**
     * Takes a bare user code string instead of a body object and hands it to the service as is.
     * The result is typed as UserListData.
     */
    override suspend fun userByUserCode(userCode: String): Flow<BaseResource<UserListData>> =
        safeApiCall {
            service.userByUserCode(userCode)
        }

    /**
     * The same ReferrerUserIdxData type serves as both the request body and the result payload.
     */
    override suspend fun userRecommend(body: ReferrerUserIdxData): Flow<BaseResource<ReferrerUserIdxData>> =
        safeApiCall {
            service.userRecommend(body)
        }

    override suspend fun myDDay(): Flow<BaseResource<MyDDayData>> =
        safeApiCall {
            service.myDDay()
        }

    /**
     * Sends a MyDDayData and is typed to get a MyDDayData back, the same payload type the
     * argument-free myDDay call above returns.
     */
    override suspend fun myDDaySetting(body: MyDDayData): Flow<BaseResource<MyDDayData>> =
        safeApiCall {
            service.myDDaySetting(body)
        }

    /**
     * The only method whose payload type is a plain String, so callers receive this result as text
     * rather than as a data class.
     */
    override suspend fun userThirdParty(body: UserThirdPartyData): Flow<BaseResource<String>> =
        safeApiCall {
            service.userThirdParty(body)
        }

}
