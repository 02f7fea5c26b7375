/*
 * Runs a timed multiple-choice word exam on a ViewPager2, one question per page. Each page
 * selection reaches updateStart through ExamPageChangeCallback, which stores the page's number,
 * answer id and item binding in the view model and starts a countdown. examCheck, fired by the
 * view model's timeOut flow, locks the choices and plays either the correct chain (correctLT, then
 * particleLT) or the wrong animation with the choices marked. The end of either chain calls
 * updateEnd, which logs the finish event on the last page and advances the pager. setAnimation
 * must have attached its listeners before a check happens, and observe re-registers the page
 * callback on each type emission.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import android.animation.Animator
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentWordExamBinding
import com.selnolio.parttimestudy.databinding.ItemWordExamBinding
import com.selnolio.parttimestudy.util.AnalyticsEvent
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class WordExamFragment : Hilt_WordExamFragment<FragmentWordExamBinding>(
    FragmentWordExamBinding::inflate
) {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: WordExamAdapter
    val viewModel: WordExamViewModel by viewModels()

    // Back navigation is swallowed while the exam is running
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Held so a later type emission can unregister the previous callback first; otherwise
     * callbacks would stack and updateStart would run several times per page.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onStart() {
        super.onStart()
        // Paired with onStop to log when this screen moves between foreground and background.
        AnalyticsEvent.analyticsEvent(requireContext(), "foreground_app")
    }

    override fun onStop() {
        super.onStop()
        AnalyticsEvent.analyticsEvent(requireContext(), "background_app")
    }

    override fun setView() {
        // Tied to this fragment's lifecycle, so the dispatcher routes back presses here only while
        // the fragment is started and drops the callback when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Each call attaches another set of listeners, so it runs once; a second set would make every
     * result call updateEnd twice and skip a page.
     */
    fun setAnimation() {
        binding.wrongLT.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                // The one-second delay keeps the marks from updateFail on screen before the pager
                // moves on.
                Handler(Looper.getMainLooper()).postDelayed({ updateEnd() }, 1000)
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })

        binding.correctLT.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                binding.particleLT.visible()
                binding.particleLT.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })

        binding.particleLT.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                updateEnd()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    // ViewPager2 keeps its pages in an internal RecyclerView as first child
    private fun getBindingAtPosition(
        viewPager: ViewPager2,
        position: Int
    ): ItemWordExamBinding? {
        // Returns null when the page's holder is not bound yet or the first child is not a
        // RecyclerView; updateStart then skips all view-model updates for that page.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        val viewHolder =
            recyclerView?.findViewHolderForAdapterPosition(position) as? WordExamAdapter.ExamViewHolder
        return viewHolder?.binding
    }

    /**
     * position is zero-based and cIndex is the shown question number, so position 0 gives label
     * 1/20 for an English word type.
     */
    fun updateStart(position: Int) {
        val cIndex = position + 1
        getBindingAtPosition(binding.examViewPager, position)
            ?.let {
                viewModel.setExamNum(cIndex)
                // The title's tag holds an Int id that updateFail later matches against the option
                // tags to mark the correct choice.
                viewModel.setSuccessExam(it.wordExamTitle.tag as Int)
                // Stored so updateConfirm, updateSuccess and updateFail reach this page's views
                // without looking the page up again.
                viewModel.setAdapterView(it)

                AnalyticsEvent.analyticsEvent(requireContext(), "exam_word_start") { event ->
                    event.putString("word_num", cIndex.toString())
                    event.putString("word_id", (it.wordExamTitle.tag as Int).toString())
                }
            }

        // English word types have 20 questions and the rest 10; these counts must match the last
        // indexes 19 and 9 in updateEnd.
        val examMaxSize =
            if (ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(viewModel.type.value))) 20 else 10
        binding.confirmBTN.text = "확인 ($cIndex/$examMaxSize)"

        // Hides the timer and the result animations left over from the previous question.
        binding.timerTV.gone()
        binding.wrongLT.gone()
        binding.correctLT.gone()
        binding.particleLT.gone()

        // The first question gets 15000 ms and later ones 12000 ms; the timer starts even when the
        // binding lookup returned null.
        viewModel.startTimer(if (position == 0) 15000L else 12000L)
    }

    private fun updateEnd() {
        // currentItem is zero-based, so index 19 or 9 is the final question of a 20- or
        // 10-question exam.
        val isLast =
            binding.examViewPager.currentItem == if (ChallengeGroups.englishWordTypes.contains(
                    ChallengeType.valueOf(viewModel.type.value)
                )
            ) 19 else 9

        if (isLast) {
            viewModel.examComplete()
            AnalyticsEvent.analyticsEvent(requireContext(), "exam_finish") { event ->
                event.putString(
                    "word_total_id_list",
                    viewModel.takeExamWordIds.value.toString()
                )
                event.putString(
                    "word_failed_id_list",
                    viewModel.examFailWordIds.value.toString()
                )
                event.putString("exam_score", viewModel.score.value.toInt().toString())
                // Seconds between the start datetime held in the view model and the current server
                // time.
                event.putString(
                    "exam_time", Duration.between(
                        DateTimeUtil.convertLongDateTime(viewModel.startDatetime.value),
                        DateTimeUtil.serverDateTime()
                    ).seconds.toInt().toString()
                )
            }
        }
        // Clears the selected answer before the next question starts.
        viewModel.setUserExam(0)
        // Selecting the next page fires onPageSelected, which starts the next round through
        // updateStart.
        binding.examViewPager.setCurrentItem(binding.examViewPager.currentItem + 1, true)
    }

    private fun updateConfirm() {
        val view = viewModel.adapterView.value

        // Cancelling first stops a running countdown from also triggering timeOut and a second
        // examCheck for the same question.
        viewModel.timer?.cancel()

        binding.confirmBTN.isEnabled = false
        view?.wordExamLayout1?.isEnabled = false
        view?.wordExamLayout2?.isEnabled = false
        view?.wordExamLayout3?.isEnabled = false
    }

    /**
     * correctLT's end chains into the particle animation and then updateEnd; the page's progress
     * bar refills from 0 to 100 over 200 ms.
     */
    private fun updateSuccess() {
        val view = viewModel.adapterView.value

        binding.correctLT.visible()
        binding.correctLT.playAnimation()
        view?.circleProgressBar?.let {
            it.progress = 0F
            it.setProgressWithAnimation(
                100F,
                200
            )
        }
    }

    /**
     * Each option's tag is compared with the answer id (purple tint) and with the selected id (red
     * stroke); if userExam still holds 0 and no option tag equals it, only the answer is marked.
     */
    private fun updateFail() {
        val view = viewModel.adapterView.value
        val successExam = viewModel.successExam.value
        val userExam = viewModel.userExam.value

        binding.wrongLT.visible()
        binding.wrongLT.playAnimation()

        if (view?.wordExamTV1?.tag == successExam) view!!.wordExamLayout1.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.purple_20)
        if (view?.wordExamTV2?.tag == successExam) view!!.wordExamLayout2.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.purple_20)
        if (view?.wordExamTV3?.tag == successExam) view!!.wordExamLayout3.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.purple_20)

        if (view?.wordExamTV1?.tag == userExam) view!!.wordExamLayout1.setBackgroundResource(R.drawable.dr_radius12_stroke_red50)
        if (view?.wordExamTV2?.tag == userExam) view!!.wordExamLayout2.setBackgroundResource(R.drawable.dr_radius12_stroke_red50)
        if (view?.wordExamTV3?.tag == userExam) view!!.wordExamLayout3.setBackgroundResource(R.drawable.dr_radius12_stroke_red50)
    }

    fun examCheck() {
        // Input is locked and the timer stopped before the view model judges the answer, so the
        // selection cannot change between judging and the result display.
        updateConfirm()
        if (viewModel.examCheck()) updateSuccess() else updateFail()

        AnalyticsEvent.analyticsEvent(requireContext(), "exam_word_finish") { event ->
            event.putString("word_num", viewModel.examNum.value.toString())
            event.putString("word_id", viewModel.successExam.value.toInt().toString())
            event.putString("word_select_id", viewModel.userExam.value.toInt().toString())
            event.putString("word_time", viewModel.time.value.toInt().toString())
        }
    }

    /**
     * The collectors run only while the view is at least STARTED and are relaunched each time it
     * returns to that state.
     */
    override fun observe(loading: Dialog) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.type.collect {
                        loading.dismiss()
                        // Removing the old callback keeps updateStart from running once per
                        // registration when type emits again or collection restarts.
                        pageChangeCallback?.let { binding.examViewPager.unregisterOnPageChangeCallback(it) }
                        pageChangeCallback = ExamPageChangeCallback(this@WordExamFragment)
                        binding.examViewPager.registerOnPageChangeCallback(
                            pageChangeCallback!!
                        )
                    }
                }
                launch { viewModel.wordExam.collect(WordExamCollector(this@WordExamFragment)) }
                launch { viewModel.phraseExam.collect(PhraseExamCollector(this@WordExamFragment)) }
                launch { viewModel.examComplete.collect(WordExamCompleteCollector(this@WordExamFragment)) }
                // A timeout is judged the same way as a confirmation, using whatever userExam
                // holds at that moment.
                launch { viewModel.timeOut.collect { examCheck() } }
            }
        }
    }
}
