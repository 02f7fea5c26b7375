/*
 * Login entry screen that offers Kakao sign-in, a link to email login and a link into the study
 * cafe flow, along with clickable policy links and highlighted text. A Kakao button tap hands work
 * to the view model, and observe reacts to its flows. A successful registerKaKaoCheck opens the
 * nickname screen with the Kakao token. A DUPLICATED_USER error there calls loginKaKao instead,
 * and that result stores tokens and opens MainActivity. The "login_method" preference written on
 * that success is read back in setView to show a hint on the next visit.
 */
package com.selnolio.parttimestudy.ui.account.login

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.kakao.sdk.user.UserApiClient
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule
import com.selnolio.parttimestudy.databinding.FragmentSocialLoginBinding
import com.selnolio.parttimestudy.ui.MainActivity
import com.selnolio.parttimestudy.ui.mypage.terms.TermsOfService
import com.selnolio.parttimestudy.ui.webView.WebActivity
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.NotiflyEvent
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.RegisterEmailBody
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The class extends the generated Hilt_SocialLoginFragment, which in turn extends the BaseFragment
 * named in the annotation and receives the binding inflater.
 */
@AndroidEntryPoint(BaseFragment::class)
class SocialLoginFragment : Hilt_SocialLoginFragment<FragmentSocialLoginBinding>(FragmentSocialLoginBinding::inflate){

    private val viewModel: SocialLoginViewModel by viewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. The callback only shows a toast for the user's choice.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            Toast.makeText(requireContext(), "알림이 허용되었습니다.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "알림이 차단되었습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks only when the permission is not already granted, and only on API 33 or higher, so older
     * devices see no prompt and no toast.
     */
    private fun requestNotificationPermission(){
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
             if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
             }
        }
    }

    /**
     * Turns two substrings of login_description into gray, underlined links that open the privacy
     * and service terms in WebActivity. Both the privacy and the terms strings must occur inside
     * the description. Otherwise indexOf returns -1 and setSpan throws for the negative start.
     */
    private fun setPolicy(){
         val clickableSpan_1: ClickableSpan = object : ClickableSpan() {
             // Replaces the default link styling so the link text keeps the same gray as the rest
             // of the policy text.
             override fun updateDrawState(ds: TextPaint) {
                 ds.color = Color.parseColor("#C7C7CC")
                 ds.isUnderlineText = true
             }

            override fun onClick(view: View) {
                  val uri = TermsOfService.Privacy
                  startActivity(
                      WebActivity.getIntent(
                          requireContext(),
                          url = uri.URL,
                          title = uri.title
                      )
                  )
            }
        }

        val clickableSpan_2: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#C7C7CC")
                ds.isUnderlineText = true
            }

            override fun onClick(view: View) {
                val uri = TermsOfService.Service
                startActivity(
                    WebActivity.getIntent(
                        requireContext(),
                        url = uri.URL,
                        title = uri.title
                    )
                )
            }
        }

        val str = getString(R.string.login_description)
        val startIndex_1 = str.indexOf(getString(R.string.login_privacy))
        val startIndex_2 = str.indexOf(getString(R.string.login_terms))
        // Copies the string into a mutable Spannable so that spans can be attached to it.
        val spannable = Spannable.Factory.getInstance().newSpannable(str)
        spannable.setSpan(
            clickableSpan_1,
            startIndex_1,
            startIndex_1 + getString(R.string.login_privacy).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            clickableSpan_2,
            startIndex_2,
            startIndex_2 + getString(R.string.login_terms).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.policy.text = spannable
        binding.policy.setTextColor(Color.parseColor("#C7C7CC"))
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and onClick would never fire.
        binding.policy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from WebActivity logs the screen view again.
        AnalyticsEvent.analyticsScreenEvent(requireContext(), "social_login_view")
    }

    override fun setView() {
        setPolicy()

        val preference = SharedPreferenceModule(requireContext())
        // The default "ID_PW" means a first-time user never sees the hint. "KAKAO" is stored only
        // after a successful Kakao login in observe.
        if(
            preference.getString("login_method", "ID_PW") == "KAKAO"
        ){
            binding.loginHintIV.visible()
        }
        binding.titleTV.text = SpannableStringBuilder("당신을 바꿔줄 47개의 챌린지가\n도전을 기다리고 있어요!").apply {
           // The range 8..16 covers characters 8 to 15, "47개의 챌린지". "당신을 바꿔줄 " takes indices 0–7,
           // and the end index is exclusive. Changing the text requires updating these offsets.
           setSpan(StyleSpan(Typeface.BOLD), 8, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
           setSpan(ForegroundColorSpan(requireContext().getColor(R.color.purple_50)), 8, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        binding.emailLoginBTN.underline()
        binding.kakaoLogin.throttleClick {
            viewModel.loginWithKakao(requireContext())
        }
        binding.emailLoginBTN.throttleClick {
            NavigationUtil.safeNavigate(findNavController(),SocialLoginFragmentDirections.actionSocialLoginFragmentToLoginFragment())
        }

        binding.studyCafeBTN.setText(
            SpannableStringBuilder("샘플 스터디카페에 방문하셨나요? 입장하기").apply {
                // indexOf finds the word at index 18. Adding its length of 4 gives 22, the
                // string's end, so only the trailing word is colored and bolded.
                val startIdx = "샘플 스터디카페에 방문하셨나요? 입장하기".indexOf("입장하기")
                val endIdx = "샘플 스터디카페에 방문하셨나요? 입장하기".indexOf("입장하기") +4
                setSpan(ForegroundColorSpan(requireContext().getColor(R.color.purple_50)), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        )

        binding.studyCafeBTN.throttleClick {
            NavigationUtil.safeNavigate(findNavController(),SocialLoginFragmentDirections.actionSocialLoginFragmentToUserLoginFragment())
        }

        // Runs at the end of setView, so the permission prompt appears after the screen's views
        // are set up.
        requestNotificationPermission()
    }

    /**
     * All four collectors run only while the view is at least STARTED. They are cancelled on stop
     * and relaunched on the next start. The loading dialog passed in is shown and hidden by the
     * last collector.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.registerKaKaoCheck.collectLatest {
                       when(it){
                           is BaseResource.Success -> {
                               // Navigation happens inside the me callback. If that call fails,
                               // user is null and the nickname field is passed as null. Of the
                               // RegisterEmailBody arguments, only the fourth (the stored token)
                               // and the seventh (the nickname) are filled.
                               UserApiClient.instance.me { user, error ->
                                   NavigationUtil.safeNavigate(
                                       findNavController(),
                                       SocialLoginFragmentDirections.actionSocialLoginFragmentToNicknameFragment(
                                           "kakao",
                                           RegisterEmailBody(
                                               null,
                                               null,
                                               null,
                                               viewModel.kakaoToken.value,
                                               null,
                                               null,
                                               user?.kakaoAccount?.profile?.nickname,
                                               null
                                           )
                                       )
                                   )
                               }
                               // This line does not wait for the me callback, so the event may be
                               // sent before the navigation happens.
                               NotiflyEvent.notiEvent(requireContext(), "sign_in", segmentationEventParamKeys = listOf("time"))
                           }
                           is BaseResource.Error -> {
                               // DUPLICATED_USER switches to the login path. Its result arrives
                               // through the loginKaKao collector below, not here.
                               if(it.error?.code == "DUPLICATED_USER"){
                                   viewModel.loginKaKao()
                               } else {
                                   DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                               }
                           }
                           else -> {}
                       }
                    }
                }

                launch {
                    viewModel.loginKaKao.collectLatest {
                        when(it){
                            is BaseResource.Success -> {
                                // Both tokens and the login method are saved before MainActivity
                                // starts, so the next screen can read them. Calling finish removes
                                // this activity from the back stack.
                                SharedPreferenceModule(requireContext()).setString("ACCESS_TOKEN", it.success!!.accessToken)
                                SharedPreferenceModule(requireContext()).setString("REFRESH_TOKEN", it.success!!.refreshToken)
                                SharedPreferenceModule(requireContext()).setString("login_method", "KAKAO")
                                startActivity(Intent(requireContext(), MainActivity::class.java))
                                requireActivity().finish()
                            }
                            is BaseResource.Error -> {
                                DialogUtil.showSingleDialog(requireContext(), it.error?.message)
                            }

                            else -> {}
                        }
                    }
                }

                launch {
                    viewModel.kakaoError.collect {
                        println(it)
                        if(it.isNotEmpty()){
                            // Clears the stored error before showing the dialog. Because of the
                            // isNotEmpty check, the empty value emitted by the reset is ignored
                            // and does not open a second dialog.
                            viewModel.setKakaoError("")
                            DialogUtil.showSingleDialog(
                                requireContext(),
                                "네트워크 연결이 원활하지 않습니다.",
                                description = "연결 상태를 확인하고 다시 시도해주세요.",
                                listener = {}
                            )
                        }
                    }
                }

                launch {
                    // Mirrors the view model's loading flag: true shows the dialog and false
                    // dismisses it.
                    viewModel.loading.collect {
                        if(it){
                            loading.show()
                        } else{
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }

}
