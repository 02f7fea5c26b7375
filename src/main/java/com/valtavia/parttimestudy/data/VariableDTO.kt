/*
 * Declares immutable data holders for settings, user, sign-up, notice and comment records, plus
 * one fixed list of question-and-answer pairs kept in code. The classes nest in two places:
 * VariableResultDTO carries two VariableDTO values, and UserResultDTO carries one UserResponse. No
 * constructor checks its arguments, so ranges, empty strings and list sizes are whatever the
 * caller passes. Each class gets Kotlin's generated equals, hashCode, toString, copy and
 * componentN functions. The componentN functions are numbered in declaration order, so reordering
 * properties changes what positional destructuring returns.
 */
package com.valtavia.parttimestudy.data

/**
 * Holds numeric and string settings for one configuration, and VariableResultDTO nests it twice.
 * Nothing ties minPeriod to maxPeriod or to period, so a reader must not assume minPeriod is at
 * most maxPeriod. Zero or negative values pass through unchanged.
 */
data class VariableDTO (
    val cost : Int,
    val period : String,
    val completeRate : Int,
    val startTime : String,
    val endTime : String,
    val addRatePer1 : Int,
    val addRatePer01 : Int,
    val reduceCost : Int,
    val refundRate : List<Int>,
    val minPeriod : Int,
    val maxPeriod : Int
)

/**
 * Groups flags, two version strings and two VariableDTO configurations of the same shape. The
 * versions are plain strings, so any ordering or comparison between them is left to the caller.
 */
data class VariableResultDTO (
    val account_: String,
    val autoVerify: Boolean,
    val ccodeHelpOff: Boolean,
    val ccodeOff: Boolean,
    val contactVersion: String,
    val refundVersion : String,
    val deposConfig : VariableDTO,
    val stealConfig : VariableDTO,
)

/**
 * One question and its answer. FAQHardData builds every entry positionally with the question
 * first, so swapping these two properties would swap them in all entries.
 */
data class FAQData (
    val question : String,
    val answer : String
)

/**
 * Every property is non-nullable, so a notice always needs a title and content string, possibly
 * empty. The class does not fix the unit of the Long in cdate.
 */
data class noticeDTO(
    val title: String,
    val content: String,
    val cdate: Long,
)

/**
 * A top-level read-only list, initialised once with fixed Korean question-and-answer texts. Any
 * index-based lookup depends on the entries' order here. Each answer joins string literals with +,
 * and a literal holding only "\n" after a line that already ends in "\n" produces a blank line
 * between paragraphs. When editing the text, keep those newline literals wherever line breaks
 * should stay.
 */
val FAQHardData = listOf(
    FAQData(
        "파트타임 스터디는 어떤 서비스인가요?",
        "공부습관 형성을 지원하는 챌린지 형태의 서비스입니다.\n" +
                "목표 공부시간에 돈을 걸어두고, 달성 정도에 따라 (추가)환급을 받을 수 있어요.\n" +
                "\n" +
                "돈을 걸어둠으로써 목표를 달성해야만 하는 강제력과,\n" +
                "목표를 달성한 후 받을 수 있는 보상의 조합을 통해 공부습관을 형성해보세요.\n" +
                "\n" +
                "*단, 무료 챌린지는 보증금을 걸어두지 않더라도 서비스를 이용하실 수 있습니다.",
    ),    FAQData(
        "서비스는 어떻게 이용하나요?",
        "1) 기간, 목표시간, 보증금을 설정 하고 스터디를 신청해요!\n" +
                "2) 앱 내에 카메라를 이용하여 *가이드에 따라 공부하는 모습을 촬영해주세요.\n" +
                "3) 촬영된 영상은 AI가 검수 후 공부 시간을 안내드려요!\n" +
                "4) 검수 결과에 따라 목표 달성률이 정해져요.\n" +
                "5) 스터디가 종료되면 목표 달성률에 따라 환급되어요!\n" +
                "\n" +
                "*무료 챌린지는 보증금을 걸어두지 않더라도 서비스를 이용하실 수 있습니다.\n" +
                "\n" +
                "*기상인증 챌린지는 AI 없이 ‘기상인증하기’ 버튼을 통해 인증이 진행됩니다.\n" +
                "\n" +
                "*영어단어, 숙어 외우기 챌린지는 AI 없이 ‘테스트 하기’ 버튼을 통해 테스트가 진행됩니다.",
    ),
    FAQData(
        "챌린지는 중복으로 신청할 수 없나요?",
        "챌린지는 하루 일정을 기준으로 다양하게 참여하실 수 있습니다.\n" +
                "하지만 개별 챌린지에 대해 각각 달성해주셔야함을 유의해주세요!\n" +
                "\n" +
                "*하나의 챌린지에서 초과달성한 시간은 다른 챌린지의 미달한 시간에 채울 수 없어요!",
    ),
    FAQData(
        "목표시간은 하루 기준인가요?",
        "네! 맞아요 :)\n" +
                "챌린지는 새벽 2시부터 다음날 새벽 2시까지 진행되며, 그 시간안에 목표시간을 달성하셔야합니다.\n" +
                "\n" +
                "*스터디를 신청한 기간동안 총 달성해야하는 시간이 아니며, 미달된 목표시간은 다음 날 추가하여 보완될 수 없음을 참고해주세요.\n" +
                "\n" +
                "*아침에 공부하기, 밤에 공부하기 챌린지는 기준 시간이 명시되어 있으니 참고해주세요.\n",
    ),
    FAQData(
        "촬영은 어떻게 하나요?",
        "앱 내에 카메라를 통해 촬영해주시면 됩니다.\n" +
                "촬영 시, 원활한 검수를 위해 4가지는 꼭 지켜주세요.\n" +
                "1) 휴대폰을 가로로 두고 촬영해주세요.\n" +
                "2) 꼭 측면에서 촬영해주세요.\n" +
                "3) 화면 상단의 타이머가 정방향인지 확인해주세요.\n" +
                "4) 가이드 박스에 따라 몸과 팔의 비율을 맞춰주세요.\n" +
                "\n" +
                "*얼굴은 나오지 않아도 괜찮아요.\n" +
                "\n" +
                "*위 4가지 가이드를 지키지 않았을 때, 상이한 검수 결과를 받으실 수 있습니다.",
    ),
    FAQData(
        "영상은 분할하여 인증해도 괜찮나요?",
        "네! 물론입니다 :)\n" +
                "목표시간 달성을 위해 여러번 영상을 올려주셔도 괜찮습니다!\n" +
                "그럼 누적된 시간으로 안내가 된답니다.",
    ),
    FAQData(
        "일시정지를 할 수도 있나요?",
        "네, 일시정지 기능도 있습니다 :)\n" +
                "잠시 화장실을 다녀오거나, 잠깐 휴식을 취하실 때 일시정지를 활용하셔도 좋아요.",
    ),
    FAQData(
        "촬영화면이 까맣게 나오고 촬영이 안돼요",
        "해당 현상은 iOS 기기의 특정 소프트웨어 버그로, 전면 카메라 세션이 제대로 연결되지 않는 현상이랍니다.\n" +
                "이런 경우에는 휴대폰을 껐다가 재시동하시면 해결되십니다 :)",
    ),
    FAQData(
        "‘업로드 필요 영상’는 무엇인가요?",
        "인증을 위해 촬영한 영상이 네트워크 불안정으로 인해 일부 손상이 있거나 특이사항이 발생되는 경우, 기기 내부저장소에 보관을 해두게 됩니다.\n" +
                "이런 영상은 추후 네트워크가 원활한 상태에서 업로드가 가능하며, 업로드 후 AI검수에 따른 시간 반영을 받으실 수 있으세요 :)\n" +
                "단, 미업로드된 영상이 있는 상태에서 챌린지를 종료하면 해당 영상은 반영되지 않으니 주의해주세요.",
    ),
    FAQData(
        "촬영된 영상은 누가 볼 수도 있나요?",
        "촬영된 영상은 육안으로 확인할 수 없도록 암호화가 진행되며, AI만 접근합니다.\n" +
                "또한 촬영 시점으로부터 30일 이후 영상은 삭제되니 걱정하지 않으셔도 된답니다 :)",
    ),
    FAQData(
        "네트워크 불안정으로 촬영이 중지되는건 왜그런가요?",
        "디바이스에서 촬영된 영상을 서버로 전송하는 힘을 네트워크라고 생각해주시면 됩니다.\n" +
                "이 네트워크는 기본적으로 와이파이 혹은 셀룰러 데이터의 힘을 기반으로 하고 있어요.\n" +
                "때문에 와이파이나 셀룰러가 약하다면 해당 팝업이 발생될 수 있으며, 약하지 않더라도 타 앱들을 백그라운드에 두게 된다면 타 앱들도 네트워크와 통신을 하다보니 저희 앱에 써야하는 네트워크 힘이 약해져서 팝업이 발생될 수 있답니다.\n" +
                "때문에 와이파이, 혹은 데이터 중 보다 원활한 하나만 사용하시는 것을 권장하며, 백그라운드에 용량을 많이 쓰고 있는 앱을 종료 혹은 정리해주시면 좀 더 원활한 서비스 이용이 되실 것 같아요.",
    ),
    FAQData(
        "업로드를 하지 않고 앱을 종료하면 어떻게 되나요?",
        "업로드를 하지 않고 종료된 영상은 ‘임시 서버’에 안전하게 보관됩니다 :)\n" +
                "임시 서버에 있는 영상은 스터디가 종료되는 새벽 2시에 본 서버로 전달되어 일괄적으로 처리가 된답니다!\n" +
                "\n" +
                "하지만 좀 더 빠른 처리를 원하신다면,\n" +
                "1) 다시 스터디 시작 버튼을 눌러주세요.\n" +
                "2) ‘앗, 비정상적으로 처리된 영상이 있어요!’ 라는 팝업이 뜬다면\n" +
                "3) ‘확인’을 눌러주세요!\n" +
                "그럼 해당 영상은 정상서버로 전달되어 AI 검수 후 안내가 될 거예요.",
    ),
    FAQData(
        "미업로드 영상은 무엇인가요?",
        "챌린지 인증을 위해 공부영상을 촬영 중, 기기의 네트워크 환경이 원활하지 않으면 서버와 통신이 어려워요.\n" +
                "이런 경우 잠시 통신을 멈추고 앱 내에 영상을 보관하였다가, 이 후 원활한 네트워크 환경에서 다시 서버에 영상을 업로드할 수 있도록 하였답니다.\n" +
                "때문에 챌린지 종료 시, 미업로드 영상을 재업로드 하지 않으면 반영이 되지 않으니 꼭 참고해주세요.",
    ),
    FAQData(
        "AI 검수의 기준은 어떻게 진행되나요?",
        "검수는 파트타임 스터디의 AI가 담당해요. 검수의 기준은 다음과 같아요.\n" +
                "1) 기본적으로 공부 행위 이외의 시간은 차감됩니다.\n" +
                "2) 일정시간 이상 움직임이 감지되지 않는 경우 차감됩니다.\n" +
                "3) 자리에서 이탈하면 차감됩니다.\n" +
                "4) 졸거나 자는 시간은 차감됩니다.",
    ),
    FAQData(
        "인증 영상이 갑자기 0분으로 처리되었어요",
        "파트타임 스터디는 공부의지와 성취감을 제공하고자 100% 달성 시 ‘보상’을 제공하고 있습니다. 그러나 저희들의 좋은 취지에도 ‘보상’을 부정수급하고자 직접 공부하지 않고 온라인상 혹은 녹화된 공부영상(사진)을 대체 촬영하는 경우가 간혹 있습니다.\n" +
                "이를 방지하고자 해상도를 판별하며, 행동의 패턴을 파악하는 AI 시스템을 도입하였습니다.\n" +
                "부정행위 판단의 AI는 공부시간 판별의 AI와는 독립적으로 실행되며, 모든 영상을 랜덤하게 체크하고 있습니다. 이 과정에서 부정행위로 판단된 영상은 이미 지난 일정이라하더라도 0분으로 *무효처리 되고 있습니다.\n" +
                "부정행위는 최초에는 경고메세지와 함께 영상의 무효화, 상금의 소멸 등의 조치가 이뤄지며, 한번 더 적발시에는 경고없이 계정이 삭제조치되니 주의를 부탁드립니다.",
    ),
    FAQData(
        "환급의 기준은 어떻게 되나요?",
        "환급은 신청하신 스터디의 평균달성률에 따릅니다.\n" +
                "평균달성률이\n" +
                "- 90% 이상이라면 보증금 전액을 돌려받으실 수 있으며,\n" +
                "- 100%라면 보증금 전액은 물론 상금까지 제공해드려요 :)\n" +
                "- 90% 미만일 경우 달성률만큼 환급이 된답니다!\n" +
                "예를 들어, 월, 수, 금 10시간을 목표로 설정 후\n" +
                "- 월 : 11시간 달성 (100%)\n" +
                "- 수 : 10시간 달성 (100%)\n" +
                "- 금 : 7시간 달성 (70%) 인 경우\n" +
                "평균 90% 달성으로 처리되며 보증금 전액을 돌려받으시게 됩니다.\n" +
                "\n" +
                "*기상인증 챌린지는 평균 80% 달성률이 전액 환급의 기준이며\n" +
                "\n" +
                "*영어단어, 숙어 챌린지는 테스트 결과 90점 이상이 전액 환급의 기준입니다.",
    ),
    FAQData(
        "환급은 어떻게 진행되나요?",
        "기본환급과 추가환급으로 나눠져요!\n" +
                "1) 기본환급\n" +
                ": 결제하신 보증금에 대한 환급이에요.\n" +
                "보증금으로 제공되며, 다음 챌린지 신청 시 활용할 수 있고 출금도 가능해요!\n" +
                "\n" +
                "*마이페이지 > 보증금을 확인해주세요 :)\n" +
                "\n" +
                "2) 추가환급\n" +
                ": 목표를 100% 달성했을 때, 저희가 제공하는 상금이에요.\n" +
                "상금으로 제공되며, 다음 챌린지 신청 시 활용할 수 있고 출금도 가능해요!\n" +
                "\n" +
                "*마이페이지 > 보증금을 확인해주세요 :)",
    ),
    FAQData(
        "챌린지를 완료했는데 언제 환급이 되나요?",
        "챌린지가 완료된 경우 ‘환급받고 종료하기’ 버튼을 눌러주시면 즉시 환급처리가 진행됩니다.\n" +
                "보증금은 보증금 섹션으로, 상금은 상금 섹션으로 즉시 환급이 진행되어요!",
    ),
    FAQData(
        "보증금은 어떻게 쓰나요?",
        "보유한 보증금은\n" +
                "1) 다음 챌린지를 신청할 때 보증금으로 활용이 가능해요.\n" +
                "2) 출금할 수 있어요.\n" +
                "\n" +
                "*출금 시에는 출금한 금액만큼 결제취소가 이뤄져요.",
    ),
    FAQData(
        "보증금 출금은 얼마나 걸리나요?",
        "출금 신청한 금액은 결제취소가 진행되어요! 저희는 결제취소를 담당하고, 실제 환불은 카드사가 담당하는만큼 카드사의 업무처리 속도에 따라 다르만 보통 1~5일 소요되어요.\n" +
                "출금 시, 결제취소는 정상처리되니 걱정 덜어주시되 구체적인 환불일정은 카드사에 문의하신다면 안내받으실 수 있어요!",
    ),
    FAQData(
        "상금은 어떻게 쓰나요?",
        "보유한 상금은\n" +
                "1) 다음 챌린지를 신청할 때 보증금으로 활용이 가능해요\n" +
                "2) 1주일에 최대 50,000원까지 출금할 수 있어요.\n" +
                "3) 스토어에서 기프티콘을 비롯한 상품을 구매할 때 사용하실 수 있어요.\n" +
                "\n" +
                "*출금 시에는 출금 신청 후 영업일을 기준으로 24시간 이내에 입력한 계좌로 입금됩니다.",
    ),
    FAQData(
        "일정, 목표시간, 보증금액을 변경할 수 있나요?",
        "파트타임 스터디는 챌린지 기반의 스터디를 제공하다보니, 챌린지가 시작된 후에는 일정과 목표시간 및 보증금액의 변경이 불가한 것이 원칙입니다.\n" +
                "일정, 목표시간, 보증금액은 신청한 챌린지가 종료된 후, 챌린지를 새롭게 신청하실 때 변경이 가능합니다.\n" +
                "\n" +
                "*하지만 챌린지 참여가 어려운 갑작스러운 불가피한 상황이 있을 경우 고객센터(카카오톡@예시채널)로 증빙(진료확인서 등)을 해주신다면 최대한 배려를 드리고 있답니다!\n" +
                "\n" +
                "*또한 배려를 드리는 대신, 해당 챌린지는 100% 달성을 하여도 상금의 지급은 없으니 참고해주세요.",
    ),
    FAQData(
        "환불 규정은 어떻게 되나요?",
        "챌린지 시작 전 날까지는 ‘마이페이지 – 신청내역’ 에서 신청 취소가 가능해요.\n" +
                "다만 스터디가 시작된 이후에는 취소가 어려우니, 참고해주세요.",
    ),
    FAQData(
        "스터디그룹 기능은 없나요?",
        "스터디그룹은 각 챌린지의 ‘참여자 인증현황’으로 대체됩니다. \n" +
                "‘참여자 인증현황’에서 해당 챌린지에 참여 중인 유저들의 랭킹은 물론이며, 각자의 목표시간, 달성시간, 목표 달성률 등을 확인할 수 있습니다.\n" +
                "단, 다른 참여자가 촬영한 영상은 확인할 수 없으니 참고해주세요.",
    ),
    FAQData(
        "추천인 코드는 어디서 보나요?",
        "추천인 코드 (내 아이디 번호)는 마이페이지 > 친구관리 > 친구추가하기 에서 확인하실 수 있어요!",
    ),
    FAQData(
        "탈퇴가 안되는 경우도 있나요?",
        "신청된 챌린지가 있거나, 상금을 보유하고 있는 경우 앱내의 탈퇴를 방지하고 있어요!\n" +
                "이런 경우 고객센터로 연락주시면 최대한 빠르게 도움드릴게요.",
    ),
)

/**
 * Login input holding the auto-login flag and the credentials as plain strings. The generated
 * toString lists every property, pw included, so printing or logging the object shows that value.
 */
data class AuthData(
    val isAutoLogin : Boolean,
    val id : String,
    val pw : String,
)

/**
 * Sign-up data in which accountAgree, marketingAgree and phoneVerified are independent booleans.
 * No rule here links them or requires refCode to be non-empty. As with AuthData, the generated
 * toString includes pwd alongside the other fields.
 */
data class SignUpDTO(
    val uid: String,
    val regId: String,
    val os: String,
    val encryptedPwdBy: String,
    val name: String,
    val phone: String,
    val email: String,
    val pwd: String,
    val accountAgree: Boolean,
    val marketingAgree: Boolean,
    val refCode: String,
    val phoneVerified: Boolean,
)

/**
 * Pairs a sign-up result string with the user details in UserResponse. The class gives no default
 * values, so callers must supply both.
 */
data class UserResultDTO(
    val signUpResult : String,
    val info : UserResponse,
)

/**
 * User details with point, twin, cost and timePoint typed as Int. UserDataDTO carries point and
 * twin as String, so code that moves values between the two classes must convert them, and a
 * non-numeric string would fail at that conversion.
 */
data class UserResponse(
    val point: Int,
    val code: String,
    val regId: String,
    val os: String,
    val name: String,
    val phone: String,
    val accountAgree: Boolean,
    val marketingAgree: Boolean,
    val auth: Boolean,
    val role: String,
    val twin: Int,
    val cost: Int,
    val level: String,
    val timePoint: Int,
)

/**
 * The same-named fields here, such as cash, twin and point, are Strings, so any arithmetic or
 * numeric comparison needs a parse first. aiAuth is the only boolean field.
 */
data class UserDataDTO (
    val code: String,
    val subCode: String,
    val uid: String,
    val name : String,
    val cash : String,
    val aiAuth : Boolean,
    val role : String,
    val level : String,
    val twin : String,
    val point: String,
)

/**
 * A comment, its reply and a Long cdate. Because reply is not nullable, a missing reply still has
 * to be passed as a String.
 */
data class CommentDTO (
    val comment: String,
    val reply: String,
    val cdate: Long
)
