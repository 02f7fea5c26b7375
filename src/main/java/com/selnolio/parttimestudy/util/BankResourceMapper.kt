/*
 * Turns a Bank value into the two things shown for it: a logo drawable and a Korean display name.
 * Both functions switch on bank.mapped() rather than on bank itself, and both list the same 22
 * cases. A bank added to one function but not the other would show a logo without a name, or a
 * name without a logo.
 */
package com.selnolio.parttimestudy.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.entity.Bank

object BankResourceMapper {
    /**
     * Any mapped value not listed here returns null, so callers must handle a missing logo.
     * ContextCompat.getDrawable looks up the resource through the given context.
     */
    fun getBankDrawable(context: Context, bank: Bank): Drawable? {
        // The else branch covers every Bank constant returned by mapped() that is not among the 22
        // listed.
        return when (bank.mapped()) {
            Bank.KYONGNAMBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_kyongnam_bank)
            Bank.GWANGJUBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_kwangju_bank)
            Bank.BUSANBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_busan_bank)
            Bank.SAEMAUL -> ContextCompat.getDrawable(context, R.drawable.image_bank_kfcc)
            Bank.SHINHAN -> ContextCompat.getDrawable(context, R.drawable.image_bank_shinhan_bank)
            Bank.CITI -> ContextCompat.getDrawable(context, R.drawable.image_bank_citi_bank_korea)
            Bank.WOORI -> ContextCompat.getDrawable(context, R.drawable.image_bank_woori_bank)
            Bank.POST -> ContextCompat.getDrawable(context, R.drawable.image_bank_korea_post_office)
            Bank.JEONBUKBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_jeonbuk_bank)
            Bank.JEJUBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_jeju_bank)
            Bank.KAKAOBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_kakao_bank)
            Bank.KBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_k_bank)
            Bank.TOSSBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_toss_bank)
            Bank.HANA -> ContextCompat.getDrawable(context, R.drawable.image_bank_keb_hana_bank)
            Bank.IBK -> ContextCompat.getDrawable(context, R.drawable.image_bank_industrial_bank_of_korea)
            Bank.KOOKMIN -> ContextCompat.getDrawable(context, R.drawable.image_bank_kookmin_bank)
            Bank.DAEGUBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_daegu_bank)
            Bank.KDBBANK -> ContextCompat.getDrawable(context, R.drawable.image_bank_korea_development_bank)
            Bank.NONGHYEOP -> ContextCompat.getDrawable(context, R.drawable.image_bank_nonghyup_bank)
            Bank.SC -> ContextCompat.getDrawable(context, R.drawable.image_bank_sc_first_bank_korea)
            Bank.SUHYEOP -> ContextCompat.getDrawable(context, R.drawable.image_bank_suhyup_bank)
            Bank.SHINHYUP -> ContextCompat.getDrawable(context, R.drawable.image_bank_nacufok)
            else -> null
        }
    }

    /**
     * No Context is needed because the names are string literals, not resources, so they do not
     * change with the device locale. An unlisted mapped value returns an empty string, not null.
     */
    fun getBankName(bank: Bank): String {
        return when (bank.mapped()) {
            Bank.KYONGNAMBANK -> "경남은행"
            Bank.GWANGJUBANK -> "광주은행"
            Bank.BUSANBANK -> "부산은행"
            Bank.SAEMAUL -> "새마을금고"
            Bank.SHINHAN -> "신한은행"
            Bank.CITI -> "씨티은행"
            Bank.WOORI -> "우리은행"
            Bank.POST -> "우체국"
            Bank.JEONBUKBANK -> "전북은행"
            Bank.JEJUBANK -> "제주은행"
            Bank.KAKAOBANK -> "카카오뱅크"
            Bank.KBANK -> "케이뱅크"
            Bank.TOSSBANK -> "토스뱅크"
            Bank.HANA -> "하나은행"
            Bank.IBK -> "IBK기업은행"
            Bank.KOOKMIN -> "KB국민은행"
            Bank.DAEGUBANK -> "DGB대구은행"
            Bank.KDBBANK -> "KDB산업은행"
            Bank.NONGHYEOP -> "NH농협은행"
            Bank.SC -> "SC제일은행"
            Bank.SUHYEOP -> "Sh수협은행"
            Bank.SHINHYUP -> "신협은행"
            else -> ""
        }
    }

}
