/*
 * Lists each bank twice, once under newer constant names and once under older ones, pairing each
 * of the 22 older constants with exactly one newer one. mapped() and toLegacy() are inverse tables
 * over those pairs. Each converts a constant to its counterpart in the other group and returns a
 * constant already in its target group unchanged, so calling either twice gives the same result as
 * calling it once.
 */
package com.valtavia.parttimestudy.entity

enum class Bank {
    // ---- 영문 상수들 (신형) ----
    TOSSBANK,
    KAKAOBANK,
    HANA,
    WOORI,
    SHINHAN,
    KOOKMIN,
    IBK,
    KDBBANK,
    KBANK,
    SC,
    NONGHYEOP,
    SUHYEOP,
    CITI,
    SAEMAUL,
    POST,
    SHINHYUP,
    BUSANBANK,
    DAEGUBANK,
    JEJUBANK,
    GWANGJUBANK,
    KYONGNAMBANK,
    JEONBUKBANK,

    // ---- 기존 상수들 (구형) ----
    TOSS_BANK,
    KAKAO_BANK,
    NONGHYUP_BANK,
    WOORI_BANK,
    SHINHAN_BANK,
    KOOKMIN_BANK,
    KEB_HANA_BANK,
    CITI_BANK_KOREA,
    K_BANK,
    INDUSTRIAL_BANK_OF_KOREA,
    KFCC,
    BUSAN_BANK,
    KYONGNAM_BANK,
    KWANGJU_BANK,
    JEONBUK_BANK,
    SC_FIRST_BANK_KOREA,
    KOREA_DEVELOPMENT_BANK,
    SUHYUP_BANK,
    KOREA_POST_OFFICE,
    DAEGU_BANK,
    NACUFOK,
    JEJU_BANK;

    /** 신형 표준으로 매핑 (구형 → 신형) */
    fun mapped(): Bank = when (this) {
        // For example, KAKAO_BANK.mapped() gives KAKAOBANK, and KAKAOBANK.mapped() falls to else
        // and returns KAKAOBANK itself.
        TOSS_BANK              -> TOSSBANK
        KAKAO_BANK             -> KAKAOBANK
        KEB_HANA_BANK          -> HANA
        WOORI_BANK             -> WOORI
        SHINHAN_BANK           -> SHINHAN
        KOOKMIN_BANK           -> KOOKMIN
        INDUSTRIAL_BANK_OF_KOREA -> IBK
        KOREA_DEVELOPMENT_BANK -> KDBBANK
        K_BANK                 -> KBANK
        SC_FIRST_BANK_KOREA    -> SC
        NONGHYUP_BANK          -> NONGHYEOP
        SUHYUP_BANK            -> SUHYEOP
        CITI_BANK_KOREA        -> CITI
        NACUFOK                -> SAEMAUL
        KOREA_POST_OFFICE      -> POST
        KFCC                   -> SHINHYUP
        BUSAN_BANK             -> BUSANBANK
        DAEGU_BANK             -> DAEGUBANK
        JEJU_BANK              -> JEJUBANK
        KWANGJU_BANK           -> GWANGJUBANK
        KYONGNAM_BANK          -> KYONGNAMBANK
        JEONBUK_BANK           -> JEONBUKBANK
        else                   -> this
    }

    /** 구형 상수명으로 변환 (신형 → 구형) */
    fun toLegacy(): Bank = when (this) {
        // Mirrors mapped() pair for pair, so for any legacy constant b, b.mapped().toLegacy() ==
        // b. A legacy receiver reaches else and is returned as is.
        TOSSBANK       -> TOSS_BANK
        KAKAOBANK      -> KAKAO_BANK
        HANA           -> KEB_HANA_BANK
        WOORI          -> WOORI_BANK
        SHINHAN        -> SHINHAN_BANK
        KOOKMIN        -> KOOKMIN_BANK
        IBK            -> INDUSTRIAL_BANK_OF_KOREA
        KDBBANK        -> KOREA_DEVELOPMENT_BANK
        KBANK          -> K_BANK
        SC             -> SC_FIRST_BANK_KOREA
        NONGHYEOP      -> NONGHYUP_BANK
        SUHYEOP        -> SUHYUP_BANK
        CITI           -> CITI_BANK_KOREA
        SAEMAUL        -> NACUFOK
        POST           -> KOREA_POST_OFFICE
        SHINHYUP       -> KFCC
        BUSANBANK      -> BUSAN_BANK
        DAEGUBANK      -> DAEGU_BANK
        JEJUBANK       -> JEJU_BANK
        GWANGJUBANK    -> KWANGJU_BANK
        KYONGNAMBANK   -> KYONGNAM_BANK
        JEONBUKBANK    -> JEONBUK_BANK
        else           -> this
    }
}
