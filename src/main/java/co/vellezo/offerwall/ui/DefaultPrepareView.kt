/*
 * Shows a reward-preparation overlay that plays the configured drawable, counts up to the reward
 * amount, and then fades itself out. Attaching to a window drives the flow: onAttachedToWindow
 * works out the display time from the drawable's frames, schedules the auto-hide on the main
 * looper, and then starts the image via startAnim. The timer and a tap on the inflated layout both
 * call hide, which ends by setting the view GONE and invoking onPrepareViewHide.
 */
package co.vellezo.offerwall.ui

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.R
import co.vellezo.offerwall.utils.CountAnimationTextView
import java.text.DecimalFormat

class DefaultPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): PrepareView(context, attrs, defStyleAttr) {
    /**
     * Fallback display time in milliseconds. It is replaced on attach when the drawable is an
     * AnimationDrawable.
     */
    var duration: Long = 1800L
    var textAnimationDuration: Long = 1000L
    /**
     * Read once from the shared config when the view is built, so later config changes do not
     * reach an existing view.
     */
    var drawable: Drawable? = VellezoInternal.config.prepareViewDrawable

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_prepare, null)
        addView(view)
        view.setOnClickListener { hide() }
    }

    override fun setAvailableReward(originalRewardName: String?, originalRewardUnit: String?, reward: Int) {
        val rewardName = originalRewardName
        val tvTitle = findViewById<TextView>(R.id.lbl_title)
        rewardName?.let {
            tvTitle.text = "지금 받을 수 있는 ${rewardName}!"
        }
        // When the configured text is set, it overwrites the reward-name title. With both null,
        // the layout's own title text stays.
        VellezoInternal.config.prepareViewText?.let {
            tvTitle.text = VellezoInternal.config.prepareViewText
        }
        val tvCounter = findViewById<CountAnimationTextView>(R.id.lbl_counter)
        tvCounter.animationDuration = this.textAnimationDuration
        tvCounter.decimalFormat = DecimalFormat("#,###")
        // Counts from 0 up to reward over textAnimationDuration. The pattern groups thousands, so
        // 12345 shows as 12,345.
        tvCounter.countAnimation(0, reward)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        try {
            drawable?.let {
                if (drawable is AnimationDrawable) {
                    val ad = drawable as AnimationDrawable
                    var totalDuration = 0
                    // This is the last frame index, so the inclusive range below sums every frame.
                    // With zero frames the range is empty and only the padding remains.
                    val nFrames = ad.numberOfFrames - 1
                    for (i in 0..nFrames)
                        totalDuration += ad.getDuration(i)
                    // Adds 500 ms after the last frame, so three 100 ms frames give 800 ms. This
                    // must run before the delayed hide below reads duration.
                    duration = totalDuration.toLong() + 500
                }
            }
        } catch (e: Exception) {

        }

        // 애니메이션 시간이 지나면 자동으로 숨김
        try {
            Thread {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Skips the fade when the view is already gone, for example after a tap
                    // dismissed it.
                    if(visibility == View.GONE) return@postDelayed
                    hide()
                }, duration)
            }.start()
        } catch (ignore: java.lang.Exception) {}

        startAnim()
    }

    fun startAnim() {
        Thread {
            val img_reward = findViewById<ImageView>(R.id.view_counter_anim)
            try {
                if (drawable is AnimationDrawable) {
                    drawable.let {
                        (it as AnimationDrawable).isOneShot = true
                        // The lookup runs off the main thread, but the drawable is applied through
                        // post so the view is changed on its own thread.
                        img_reward.post {
                            img_reward.background = it
                            it.start()
                        }
                    }
                } else {
                    drawable?.let { d -> img_reward.post { img_reward.setImageDrawable(d) } }
                }
            } catch (ignore: OutOfMemoryError) {

            } catch (e: Exception) {

            }
        }.start()
    }

    fun hide() {
        val img_reward = findViewById<ImageView>(R.id.view_counter_anim)
        try{
            // When the image has no animation, the null access throws and is swallowed, so the
            // fade still runs.
            img_reward.animation.cancel()
        } catch (e: Exception) {

        }
        animate()
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(200)
            .withEndAction {
                this.visibility = GONE
                onPrepareViewHide?.invoke()
            }
    }
}
