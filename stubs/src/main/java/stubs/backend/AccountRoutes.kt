// Backend stand-in: sign-up, login, tokens, phone codes and the user's own account.
package stubs.backend

private fun message(text: String) = mapOf("message" to text)

fun State.userInfo(u: User) = mapOf(
    "id" to u.id, "key" to "U%06d".format(u.id), "email" to u.email, "name" to u.name, "nickname" to u.nickname,
    "phone" to u.phone, "gender" to u.gender, "birth" to u.birth.ifEmpty { null }, "remainDeposit" to u.remainDeposit,
    "remainPrize" to u.remainPrize, "goals" to u.goals, "socialType" to u.socialType, "createdAt" to u.createdAt.iso(),
)

/** The phone a valid phone token stands for; [consume] spends it. */
private fun State.phoneOf(token: String?, consume: Boolean = false): String =
    (if (consume) phoneTokens.remove(token) else phoneTokens[token]) ?: fail("휴대폰 인증을 다시 해주세요.", "INVALID_PHONE_TOKEN")

private fun State.newUser(email: String, pw: String, name: String, birth: String, gender: String, phone: String,
                          nickname: String, goal: String, socialType: String, kakaoToken: String?): User {
    val id = nextId()
    val u = User(id, email, pw, name, nickname, phone, gender, birth, goal, socialType, kakaoToken,
        followCode = "F%07d".format(id))
    users[id] = u
    return u
}

fun Routes.accountRoutes() {
    get("app/version") { mapOf("deviceType" to "ANDROID", "version" to state.seed.appVersion) }

    post("auth/phone/code") {
        val phone = need("phone")
        val code = "%06d".format((0..999999).random())
        state.phoneCodes[phone] = code
        // The code goes nowhere but standard output and state.phoneCodes, where a test can read it
        // back through BackendServer.phoneCode. The real system texts it instead. Because the code
        // is random, a test must read it back rather than guess it.
        println("Backend stand-in: SMS code for $phone is $code")
        "OK"
    }
    post("auth/phone/verify") {
        val phone = need("phone")
        if (state.phoneCodes[phone] == null || state.phoneCodes[phone] != str("secretNumber"))
            fail("인증번호가 일치하지 않습니다.", "INVALID_CODE")
        state.phoneCodes.remove(phone)
        val token = java.util.UUID.randomUUID().toString()
        state.phoneTokens[token] = phone
        mapOf("phoneToken" to token)
    }
    post("auth/register/check-user") {
        val phone = state.phoneOf(str("phoneToken"))
        if (state.users.values.any { it.phone == phone }) fail("이미 가입된 회원입니다.", "DUPLICATED_USER")
        message("가입할 수 있습니다.")
    }
    post("auth/register/check-email") {
        val email = need("email")
        if (state.users.values.any { it.email.equals(email, true) }) fail("이미 사용 중인 이메일입니다.", "DUPLICATED_EMAIL")
        message("사용할 수 있는 이메일입니다.")
    }
    post("auth/register/email") {
        val email = need("email")
        if (state.users.values.any { it.email.equals(email, true) }) fail("이미 사용 중인 이메일입니다.", "DUPLICATED_EMAIL")
        val phone = state.phoneOf(str("phoneToken"), consume = true)
        if (state.users.values.any { it.phone == phone }) fail("이미 가입된 회원입니다.", "DUPLICATED_USER")
        state.newUser(email, need("pw"), need("name"), need("birth"), need("gender"), phone, need("nickname"),
            str("goal").orEmpty(), "PART_TIME_STUDY", null)
        message("회원가입이 완료되었습니다.")
    }
    post("auth/login/email") {
        val u = state.users.values.firstOrNull { it.email.equals(str("loginId"), true) && it.pw == str("password") }
            ?: fail("이메일 또는 비밀번호가 일치하지 않습니다.", "LOGIN_FAILED")
        state.issueTokens(u)
    }
    post("auth/token/refresh") {
        val userId = state.refreshTokens.remove(str("refreshToken")) ?: fail("다시 로그인해주세요.", "401", 401)
        state.issueTokens(state.user(userId))
    }
    post("auth/logout") {
        body.entrySet().forEach { (_, v) -> if (v.isJsonPrimitive) state.refreshTokens.remove(v.asString) }
        state.accessTokens.remove(token)
        "OK"
    }
    post("auth/register/check-kakao") {
        val token = need("kakaoToken")
        if (state.users.values.any { it.kakaoToken == token }) fail("이미 가입된 회원입니다.", "DUPLICATED_USER")
        message("가입할 수 있습니다.")
    }
    post("auth/register/kakao") {
        val token = need("kakaoToken")
        if (state.users.values.any { it.kakaoToken == token }) fail("이미 가입된 회원입니다.", "DUPLICATED_USER")
        state.newUser("", "", "", "", "", "", need("nickname"), str("goal").orEmpty(), "KAKAO", token)
        message("회원가입이 완료되었습니다.")
    }
    post("auth/login/kakao") {
        val u = state.users.values.firstOrNull { it.kakaoToken == str("kakaoToken") }
            ?: fail("가입되지 않은 회원입니다.", "NOT_FOUND_USER", 404)
        state.issueTokens(u)
    }

    get("users/me") { state.userInfo(user) }
    post("users/me/withdraw") {
        val live = state.challengersOf(user.id).any { state.status(it) != "RETURNED" }
        if (live) fail("진행 중인 챌린지가 있어 탈퇴할 수 없습니다.", "CHALLENGER_EXISTS")
        if (user.remainPrize > 0) fail("남은 상금을 출금한 뒤 탈퇴할 수 있습니다.", "PRIZE_EXISTS")
        state.users.remove(user.id)
        state.accessTokens.values.removeAll { it == user.id }
        state.refreshTokens.values.removeAll { it == user.id }
        mapOf("message" to "탈퇴가 완료되었습니다.", "subMessage" to "그동안 이용해주셔서 감사합니다.")
    }
    patch("users/me/nickname") { user.nickname = need("nickname"); message("닉네임이 변경되었습니다.") }
    post("users/find-email") {
        val u = state.users.values.firstOrNull { it.name == str("name") && it.phone == str("phone") }
            ?: fail("가입된 정보가 없습니다.", "NOT_FOUND_USER", 404)
        mapOf("name" to u.name, "birth" to u.birth, "email" to u.email)
    }
    put("users/me/fcm-token") { user.fcmToken = need("fcmToken"); message("OK") }
    patch("users/me/email") {
        val email = need("email")
        if (state.users.values.any { it.email.equals(email, true) && it !== user }) fail("이미 사용 중인 이메일입니다.", "DUPLICATED_EMAIL")
        user.email = email
        message("이메일이 변경되었습니다.")
    }
    patch("users/me/password") {
        if (user.pw != str("pw")) fail("현재 비밀번호가 일치하지 않습니다.", "INVALID_PASSWORD")
        user.pw = need("newPw")
        message("비밀번호가 변경되었습니다.")
    }
    post("users/password/check") {
        val phone = state.phoneOf(str("phoneToken"))
        state.users.values.firstOrNull { it.email == str("email") && it.name == str("name") && it.birth == str("birth") && it.phone == phone }
            ?: fail("일치하는 회원 정보가 없습니다.", "NOT_FOUND_USER", 404)
        message("본인 확인이 완료되었습니다.")
    }
    post("users/password/reset") {
        val phone = state.phoneOf(str("phoneToken"), consume = true)
        val u = state.users.values.firstOrNull { it.email == str("email") && it.name == str("name") && it.birth == str("birth") && it.phone == phone }
            ?: fail("일치하는 회원 정보가 없습니다.", "NOT_FOUND_USER", 404)
        u.pw = need("newPw")
        message("비밀번호가 변경되었습니다.")
    }
    patch("users/me/phone") {
        val phone = state.phoneOf(str("phoneToken"), consume = true)
        if (state.users.values.any { it.phone == phone && it !== user }) fail("이미 가입된 번호입니다.", "DUPLICATED_USER")
        user.phone = phone
        state.userInfo(user)
    }
    patch("users/me/goal") { user.goals = need("goalOfStudy"); message("목표가 변경되었습니다.") }
    get("users/by-code/{userCode}") {
        mapOf("summaries" to state.users.values.filter { it.followCode == path("userCode") }
            .map { mapOf("userIdx" to it.id, "nickname" to it.nickname) })
    }
    post("users/me/referrer") {
        val id = int("referrerUserIdx")
        if (id == user.id || state.users[id] == null) fail("추천인을 찾을 수 없습니다.", "NOT_FOUND_USER", 404)
        user.referrer = id
        mapOf("referrerUserIdx" to id)
    }
    get("users/me/d-day") {
        val (name, date) = user.dDay ?: fail("D-day가 없습니다.", "NOT_FOUND", 404)
        mapOf("name" to name, "date" to date)
    }
    put("users/me/d-day") {
        user.dDay = need("name") to need("date")
        mapOf("name" to user.dDay!!.first, "date" to user.dDay!!.second)
    }
    post("users/me/third-party") {
        user.thirdParty = body.entrySet().associate { (k, v) -> k to v.asString }
        "OK"
    }
}
