/*
 * Builds the app's modal dialogs. Each one comes from its own view binding, wrapped in an
 * AlertDialog with a transparent window background. Most functions go through the same steps:
 * inflate the binding, create the dialog, fill the views, make each button dismiss the dialog
 * before running the caller's callback, then show it. Several dialogs close themselves with a
 * countdown launched in a new main-thread CoroutineScope that no lifecycle owns. showLoadingDialog
 * and showQRDialog return their dialog unshown, so the caller decides when it appears.
 */
package com.selnolio.parttimestudy.util.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.data.api.NetModule
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.DialogAutoImageBinding
import com.selnolio.parttimestudy.databinding.DialogChallengeGuideBinding
import com.selnolio.parttimestudy.databinding.DialogImageSingleBinding
import com.selnolio.parttimestudy.databinding.DialogQrBinding
import com.selnolio.parttimestudy.databinding.DialogSpecialRewardBinding
import com.selnolio.parttimestudy.databinding.DialogTopImageSingleBinding
import com.selnolio.parttimestudy.databinding.FragmentEventDialogBinding
import com.selnolio.parttimestudy.databinding.LoadingDialogBinding
import com.selnolio.parttimestudy.databinding.SelectDialogBinding
import com.selnolio.parttimestudy.databinding.SingleAutoCloseDialogBinding
import com.selnolio.parttimestudy.databinding.SingleDialogBinding
import com.selnolio.parttimestudy.ui.mainChallenge.MainEventAdapter
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.getColorCompat
import com.selnolio.parttimestudy.util.getColorSpan
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.selnolio.parttimestudy.util.visibleOrGone
import com.valtavia.parttimestudy.data.BannerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no state. Each call builds a fresh binding and dialog, so dialogs share nothing, and the
 * returned Dialog (where one is returned) is the caller's only handle for closing it from outside.
 */
object DialogUtil {
    /**
     * Two-button confirm dialog. setCancelable(false) blocks back press and outside taps, so it
     * closes through its buttons or the returned Dialog. Each button dismisses first and then runs
     * its callback, so a callback that opens a new dialog opens it after this one is gone.
     * cancelListener may be null.
     */
    fun showSelectDialog(
        context: Context,
        title: String?,
        titleColor: String? = null,
        description: String? = null,
        descriptionColor: String? = null,
        buttonText: String = context.resources.getString(R.string.confirm),
        listener: () -> Unit,
        cancelButtonText: String = "닫기",
        cancelListener: (() -> Unit)? = null,
        image: Boolean = false
    ): Dialog {
        val dialogBinding = SelectDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        // titleColor is not a color but the substring to highlight; the color is always purple_50.
        // Only its first occurrence is colored, and title must then be non-null and contain it.
        // Example: title "Study 3 days" with titleColor "3 days" gives indexOf 6, so the span
        // covers 6 to 12.
        if (titleColor.isNullOrEmpty()) {
            dialogBinding.title.text = title
        } else {
            val sb = SpannableStringBuilder(title)
            val foreColorSpan = ForegroundColorSpan(context.getColor(R.color.purple_50))
            sb.setSpan(
                foreColorSpan,
                title!!.indexOf(titleColor),
                title.indexOf(titleColor) + titleColor.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            dialogBinding.title.text = sb
        }
        // The description is hidden when null or empty, so the highlighting branch below only
        // matters for a visible description.
        dialogBinding.description.visibleOrGone(!description.isNullOrEmpty())
        if (descriptionColor.isNullOrEmpty()) {
            dialogBinding.description.text = description
        } else {
            // Same first-occurrence highlighting as the title; descriptionColor must appear in a
            // non-null description.
            val sb = SpannableStringBuilder(description)
            val foreColorSpan = ForegroundColorSpan(context.getColor(R.color.purple_50))
            sb.setSpan(
                foreColorSpan,
                description?.indexOf(descriptionColor)!!,
                description.indexOf(descriptionColor) + descriptionColor.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            dialogBinding.description.text = sb
        }
        // No drawable is set here; the flag only shows or hides ImageIV.
        dialogBinding.ImageIV.visibleOrGone(image)
        dialogBinding.cancelBTN.text = cancelButtonText
        dialogBinding.cancelBTN.throttleClick {
            dialog.dismiss()
            cancelListener?.invoke()
        }
        dialogBinding.confirmBTN.text = buttonText
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener.invoke()
        }
        dialog.show()
        return dialog
    }

    /**
     * Plain variant of showSelectDialog on the same layout. It has no substring highlighting and
     * leaves ImageIV as inflated, and it calls show() before filling the texts and wiring the
     * buttons.
     */
    fun showSelectorDialog(
        context: Context,
        title: String?,
        description: String? = null,
        buttonText: String = context.resources.getString(R.string.confirm),
        cancelText: String = "닫기",
        listener: () -> Unit,
        cancelListener: (() -> Unit)? = null
    ): Dialog {
        val dialogBinding = SelectDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        dialogBinding.title.text = title
        dialogBinding.description.visibleOrGone(!description.isNullOrEmpty())
        dialogBinding.description.text = description
        dialogBinding.cancelBTN.text = cancelText
        dialogBinding.cancelBTN.throttleClick {
            dialog.dismiss()
            cancelListener?.invoke()
        }
        dialogBinding.confirmBTN.text = buttonText
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener.invoke()
        }
        return dialog
    }

    //공부 종료 대화상자
    fun showRecordFinishDialog(context: Context, listener: (() -> Unit)? = null, timer : Boolean = false): Dialog {
        // End-of-study dialog with a fixed image and title and the description hidden; listener
        // runs either from the confirm button or from the timed close.
        val dialogBinding = DialogImageSingleBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        dialogBinding.image.setImageResource(R.drawable.ic_record_ending)
        dialogBinding.title.text = "수고했어요! 공부 기록과\n촬영 영상을 확인해보세요!"
        dialogBinding.description.gone()
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener?.invoke()
        }

        // 버튼을 비활성화하고 2초 뒤에 자동으로 닫기
        if (timer) {
            // With timer set, the button is disabled and grayed, so only the coroutine closes the
            // dialog. It shows "2초" then "1초" across two 1000 ms delays, then dismisses and
            // invokes listener. Dispatchers.Main keeps these view changes on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                dialogBinding.confirmBTN.isEnabled = false
                dialogBinding.confirmBTN.backgroundTintList = ContextCompat.getColorStateList(context, R.color.gray10)
                dialogBinding.confirmBTN.setTextColor(ContextCompat.getColor(context, R.color.gray40))
                dialogBinding.confirmBTN.text = "2초 뒤에 사라져요"
                delay(1000)
                dialogBinding.confirmBTN.text = "1초 뒤에 사라져요"
                delay(1000)

                dialog.dismiss()
                listener?.invoke()
            }
        }
        dialog.show()
        return dialog
    }


    /**
     * Single-button dialog where only the title, the description and the confirm action are set in
     * code; the image and visibility come from the layout as inflated.
     */
    fun showTopImageDialog(context: Context, title: String, description:String, listener: (() -> Unit)? = null): Dialog {
        val dialogBinding = DialogTopImageSingleBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialogBinding.title.text = title
        dialogBinding.description.text = description
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener?.invoke()
        }
        dialog.show()
        return dialog
    }


    /**
     * Returns nothing, so the caller cannot close it from outside; it closes only through the
     * confirm button. Only the exact category "wakeup" picks the wake-up content; null or any
     * other value falls to the journey-start content with the description hidden.
     */
    fun showImageDialog(context: Context, category: String? = null, listener: (() -> Unit)? = null) {
        val dialogBinding = DialogImageSingleBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        if(category == "wakeup"){
            dialogBinding.image.setImageResource(R.drawable.ic_wakeup_sun)
            dialogBinding.title.text = "기상인증 완료!"
            dialogBinding.description.visible()
            dialogBinding.description.text = "멋져요 :) 성취로 시작한 하루만큼\n더욱 가치있기를 응원해요!"
        }else{
            dialogBinding.image.setImageResource(R.drawable.ic_d_day)
            dialogBinding.title.text = "좋아요! 우리 함께\n가치있는 여정을 시작해봐요!"
            dialogBinding.description.gone()
        }
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener?.invoke()
        }
    }

    /**
     * colorTile names the part of title to highlight; getColorSpan receives purple_50, title and
     * colorTile. description is hidden when null or empty.
     */
    fun showSingleColorDialog(
        context: Context,
        title: String,
        colorTile: String,
        description: String? = null,
        buttonText: String = context.resources.getString(R.string.confirm),
        listener: (() -> Unit)? = null
    ): Dialog {
        val dialogBinding = SingleDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialogBinding.title.text = getColorSpan(context.getColorCompat(R.color.purple_50), title, colorTile)
        dialogBinding.description.visibleOrGone(!description.isNullOrEmpty())
        dialogBinding.description.text = description
        dialogBinding.confirmBTN.text = buttonText
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener?.invoke()
        }
        dialog.show()
        return dialog
    }

    /**
     * single button
     * @param listener confirm button click action
     * @return Dialog
     */
    fun showSingleDialog(
        context: Context,
        title: String?,
        titleColor: String? = null,
        description: String? = null,
        descriptionColor: String? = null,
        buttonText: String = context.resources.getString(R.string.confirm),
        listener: (() -> Unit)? = null,
        image: Boolean = false
    ): Dialog {
        // Single-button counterpart of showSelectDialog. It uses the same highlighting rules
        // (first occurrence of titleColor or descriptionColor, which must be present) and the same
        // ImageIV toggle, and its confirm button is the only way to close it from inside.
        val dialogBinding = SingleDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        if (titleColor.isNullOrEmpty()) {
            dialogBinding.title.text = title
        } else {
            val sb = SpannableStringBuilder(title)
            val foreColorSpan = ForegroundColorSpan(context.getColor(R.color.purple_50))
            sb.setSpan(
                foreColorSpan,
                title!!.indexOf(titleColor),
                title.indexOf(titleColor) + titleColor.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            dialogBinding.title.text = sb
        }
        dialogBinding.description.visibleOrGone(!description.isNullOrEmpty())
        if (descriptionColor.isNullOrEmpty()) {
            dialogBinding.description.text = description
        } else {
            val sb = SpannableStringBuilder(description)
            val foreColorSpan = ForegroundColorSpan(context.getColor(R.color.purple_50))
            sb.setSpan(
                foreColorSpan,
                description?.indexOf(descriptionColor)!!,
                description.indexOf(descriptionColor) + descriptionColor.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            dialogBinding.description.text = sb
        }
        dialogBinding.ImageIV.visibleOrGone(image)
        dialogBinding.confirmBTN.text = buttonText
        dialogBinding.confirmBTN.throttleClick {
            dialog.dismiss()
            listener?.invoke()
        }
        dialog.show()
        return dialog
    }


    // 한 버튼
    fun showSingleAutoCloseDialog(
        context: Context,
        title: String,
        description: String = "",
        count: Int = 2,
        listener: (() -> Unit)? = null
    ): Dialog {
        // Closes itself after count seconds. The confirm button serves only as a countdown label
        // and gets no click handler.
        val dialogBinding = SingleAutoCloseDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        dialogBinding.title.text = title
        dialogBinding.description.visibleOrGone(description.isNotEmpty())
        dialogBinding.description.text = description
        // time holds the seconds left. Example with count 2: it shows "2초" and waits, time becomes
        // 1, it shows "1초" and waits, time becomes 0, the loop exits, and the dialog is dismissed
        // and listener runs, about 2 s in all. With count 0 or less the loop is skipped and the
        // dialog closes at once.
        var time = count
        CoroutineScope(Dispatchers.Main).launch {
            while (time > 0) {
                dialogBinding.confirmBTN.text = "${time}초 뒤에 사라져요"
                delay(1000)
                // After each delay the coroutine stops if the dialog's view is no longer attached,
                // for example after a dismiss through the returned Dialog. In that case listener
                // is not called.
                if (!dialogBinding.root.isAttachedToWindow) return@launch
                time--
            }
            dialog.dismiss()
            listener?.invoke()
        }
        dialog.show()
        return dialog
    }


    //이벤트 띄우기
    fun showEventDialog(context: Context, imageURL: List<BannerData>,
                        listener: (BannerData) -> Unit ,cancelListener : () -> Unit): Dialog {
        // Paged banner popup. Tapping a banner, through the adapter callback, dismisses the dialog
        // and passes that BannerData to listener. closeBTN only dismisses, while dayCloseBTN
        // dismisses and then calls cancelListener.
        val dialogBinding = FragmentEventDialogBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        // 무한 루프 스크롤 설정
        val imageAdapter = MainEventAdapter(dataList = imageURL, realItemCount = imageURL.size) {
            dialog.dismiss()
            listener.invoke(it)
        }
        dialogBinding.imageViewPager.adapter = imageAdapter
        // Keeps two pages on each side of the current one laid out, so the neighbours are ready
        // when an arrow scrolls to them.
        dialogBinding.imageViewPager.offscreenPageLimit = 2
        // Used only to place the start position in the middle of the Int range, far from 0 in both
        // directions; the position count comes from MainEventAdapter.
        val virtualMaxItems = Int.MAX_VALUE
        // A first jump to position 1 gives the counter a value before the real start position is
        // set below.
        dialogBinding.imageViewPager.setCurrentItem(1, false)
        // This first label uses the raw remainder; with 3 banners it reads "1 / 3".
        dialogBinding.viewPagerNumTV.text = "${(dialogBinding.imageViewPager.currentItem % imageAdapter.realItemCount)} / ${imageAdapter.realItemCount}"

        dialogBinding.imageViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps the virtual position to a 1-based label, where remainder 0 means the last
                // banner. Example with 3 banners: positions 1073741824, 1073741825 and 1073741826
                // give remainders 1, 2 and 0, so the labels are 1, 2 and 3.
                val realPosition = position % imageAdapter.realItemCount
                dialogBinding.viewPagerNumTV.text =
                    "${if(realPosition == 0) imageAdapter.realItemCount else realPosition}" +
                            " / ${imageAdapter.realItemCount}"
            }
        })
        // Each arrow press moves one page from the page currently shown, so right
        // then left returns to the same page. imageURL must not be empty: "% 0" throws
        // ArithmeticException. (Int.MAX_VALUE / 2) rounded down to a multiple of the list size,
        // plus 1, gives a position whose remainder is always 1, so paging starts on "1 / n".
        // Example with 3 banners: 1073741823 is already a multiple of 3, so the start is
        // 1073741824, which leaves remainder 1.
        val startPosition = virtualMaxItems / 2 + 1 - (virtualMaxItems/2)%imageURL.size

        // The jump has no animation, so the move away from position 1 is never shown as a scroll.
        dialogBinding.imageViewPager.setCurrentItem(startPosition, false)
        dialogBinding.leftIV.throttleClick {
            dialogBinding.imageViewPager.setCurrentItem(dialogBinding.imageViewPager.currentItem - 1, true)
        }
        dialogBinding.rightIV.throttleClick {
            dialogBinding.imageViewPager.setCurrentItem(dialogBinding.imageViewPager.currentItem + 1, true)
        }

        dialogBinding.closeBTN.throttleClick {
            dialog.dismiss()
        }
        dialogBinding.dayCloseBTN.throttleClick {
            dialog.dismiss()
            cancelListener.invoke()
        }
        dialog.show()
        return dialog
    }


    // 로딩 대화상자
    fun showLoadingDialog(context: Context): Dialog {
        // Only builds the dialog: the caller must call show() and later dismiss(). The
        // full_screen_dialog style is passed as the builder theme.
        val dialogBinding = LoadingDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context, R.style.full_screen_dialog)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        return dialog
    }

    // 이미지 다이얼로그
    fun showSpecialReward(context: Context, imageUrl: String, timer: Boolean) {
        // Returns nothing and is cancelable, so back press, an outside tap or a tap on the content
        // closes it.
        val dialogBinding = DialogSpecialRewardBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()
        // With an empty imageUrl no load starts and rewardIV stays as inflated. Otherwise the path
        // is appended to NetModule.BASE_URL_ASSET and loaded with a center crop.
        if(imageUrl.isNotEmpty()) {
            GlideUtil.glide(context, NetModule.BASE_URL_ASSET + imageUrl, dialogBinding.rewardIV, RequestOptions().transform(CenterCrop()))
        }
        if(timer) {
            // Only the timed path clears the "apply_special" preference, after 3000 ms, and then
            // dismisses. Closing by a tap or back press leaves the preference unchanged.
            CoroutineScope(Dispatchers.Main).launch {
                delay(3000)
                SharedPreferenceModule(context).setBoolean("apply_special" , false)
                dialog.dismiss()
            }
        }
        dialogBinding.root.throttleClick {
            dialog.dismiss()
        }
    }

    fun showAutoImageDialog(context: Context, title : String , colorText : String , listener: (() -> Unit)? = null): Dialog {
        val dialogBinding = DialogAutoImageBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        // The span colors the first colorText.length characters of title rather than searching for
        // colorText, so colorText is expected to be a prefix of title and no longer than it.
        // Example: title "Goal met! Keep going" with colorText "Goal met!" colors indices 0 to 9.
        dialogBinding.titleTV.text = SpannableStringBuilder(title).apply {
           setSpan(
               ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple_50)),
               0,
               colorText.length,
               Spannable.SPAN_EXCLUSIVE_INCLUSIVE
           )
        }
        // Fixed 2-second countdown on the button label. Unlike showSingleAutoCloseDialog there is
        // no attachment check, so dismiss and listener run once both delays finish.
        var time = 2
        CoroutineScope(Dispatchers.Main).launch {
            while (time > 0) {
                dialogBinding.confirmBTN.text = "${time}초 뒤에 사라져요"
                delay(1000)
                time--
            }
            dialog.dismiss()
            listener?.invoke()
        }
        dialog.show()
        return dialog
    }

    /**
     * Full-screen guide that any tap on the content, a back press or an outside tap closes. Only
     * "WITHOUT_DEPOSIT" picks the no-deposit image; null or any other type shows the deposit
     * image.
     */
    fun showChallengeGuide(context: Context, challengeType : String?) {
        val dialogBinding = DialogChallengeGuideBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context, R.style.full_screen_guide_dialog)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()
        dialog.window?.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        if(challengeType == "WITHOUT_DEPOSIT")dialogBinding.image.setImageResource(R.drawable.ic_challenge_guide_deposit_false)
        else dialogBinding.image.setImageResource(R.drawable.ic_challenge_guide_deposit_true)
        dialogBinding.root.throttleClick {
            dialog.dismiss()
        }
    }

    @Throws(WriterException::class)
    fun showQRDialog(context: Context, code:String?): Dialog {
        val dialogBinding = DialogQrBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        val writer = QRCodeWriter()
        val bitMatrix = writer.encode(code, BarcodeFormat.QR_CODE, 1000, 1000)
        // The bitmap size is read back from the matrix rather than taken from the requested size.
        val width = bitMatrix.width
        val height = bitMatrix.height
        // RGB_565 has no alpha channel, which is enough for black and white. Each of the width x
        // height pixels is set one at a time: a set matrix bit becomes black and a clear one
        // white.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        dialogBinding.qrImage.setImageBitmap(bmp)
        // A tap anywhere on the content closes it; setCancelable(true) also lets back press and
        // outside taps close it.
        dialogBinding.root.throttleClick {
            dialog.dismiss()
        }
        return dialog
    }
}
