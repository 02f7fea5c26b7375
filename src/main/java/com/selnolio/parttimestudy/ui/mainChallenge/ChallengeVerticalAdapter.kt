/*
 * Builds vertical list rows for challenge types, each with a title, a rounded thumbnail, an
 * optional bold refund label and a row of short tags chosen by the challenge type string. Items
 * arrive through ListAdapter's submitList, and the diff callback picks the rows that changed. bind
 * fills each row and hands the tapped item's id to the listener. A when over challengeType
 * produces the tags: some types show fixed labels, while dated types count the days from a
 * server-based today to a start date. The tags then go to a fresh nested ChallengeTagAdapter for
 * each row.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemChallengeVerticalBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData
import java.time.temporal.ChronoUnit

/**
 * imageSize is handed to GlideUtil.glideResize for every thumbnail and defaults to 160 by 104. It
 * must be non-null by the time any row binds, because bind dereferences it with !!.
 */
class ChallengeVerticalAdapter(
    private val imageSize: Pair<Int, Int>? = Pair(160, 104),
    private val listener: (Int) -> Unit // ChallengeTypeId
) : ListAdapter<ChallengeTypeData, ChallengeVerticalAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by name rather than by id, so two types with the same name count as one
         * item. A matched row is rebound only when the two objects differ by equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengeTypeData>() {
            override fun areItemsTheSame(
                oldItem: ChallengeTypeData,
                newItem: ChallengeTypeData
            ): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: ChallengeTypeData,
                newItem: ChallengeTypeData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemChallengeVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    inner class ViewHolder(
        private val binding: ItemChallengeVerticalBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * with(binding) lets view names such as challengeTitleTV resolve on the binding. Each view
         * this method touches is set again on every bind, and the refund label is either shown or
         * hidden on each path, so nothing carries over from the item a reused row held before.
         */
        fun bind(data: ChallengeTypeData) = with(binding) {
            challengeTitleTV.text = data.name
            val context = itemView.context
            // GranularRoundedCorners takes the top-left, top-right, bottom-right and bottom-left
            // radii, here 32 pixels each, so all four corners round equally.
            GlideUtil.glideResize(
                context,
                data.thumbnailImageUrl,
                challengeIV,
                imageSize!!,
                RequestOptions.bitmapTransform(GranularRoundedCorners(32f, 32f, 32f, 32f))
            )
            // The listener gets only the type's id, not the whole item, so a caller that needs
            // more must look the item up by that id.
            root.throttleClick { listener(data.id) }
            // The refund label is shown only above 100 percent; at 100.0 or less it is hidden. The
            // Double prints with its decimal: 150.0 becomes "최대 150.0% 환급", with "150.0%" in bold.
            if (data.maxReturnPercentage > 100.0) {
                challengeRefundTV.visible()
                challengeRefundTV.text =
                    getBoldSpan("최대 ${data.maxReturnPercentage}% 환급", "${data.maxReturnPercentage}%")
            } else {
                challengeRefundTV.gone()
            }
            // Tag labels collect here. Every branch of the when below, else included, adds at
            // least one label, so the tag row is never empty.
            val list = mutableListOf<String>()
            // Server time shifted back two hours
            val today = DateTimeUtil.serverDateTime().minusHours(2.toLong()).toLocalDate()

            // The exact type string picks the branch, so matching is case-sensitive. INFLUENCER
            // counts days to startedAt. Every branch that reads availableDate counts days to that
            // date. The rest show fixed labels about choosing a start date and how long the run
            // lasts.
            when (data.challengeType) {
                "INFLUENCER" -> {
                    // INFLUENCER rows hide the refund label even when the percentage check above
                    // has just shown it. That check must stay before this branch for the hide to
                    // win.
                    challengeRefundTV.gone()
                    // hours holds a count of calendar days, from the shifted server date to the
                    // date part of startedAt. It reads the clock again instead of reusing today,
                    // so the two dates come from separate clock reads.
                    val hours = ChronoUnit.DAYS.between(
                        DateTimeUtil.serverDateTime().minusHours(2.toLong()).toLocalDate(),
                        DateTimeUtil.convertDateTime(data.startedAt).toLocalDate()
                    )
                    // A positive count shows as that many days until the start: today the 10th and
                    // startedAt the 13th gives 3 and "3일 뒤 시작". Zero, or a start date already
                    // past, gives "오늘 바로 시작".
                    list.add(if (hours > 0) "${hours}일 뒤 시작" else "오늘 바로 시작")
                }
                "WANT_DAY" -> {
                    // Fixed labels with no date math: "시작일 선택" (choose a start date) plus "최대 1주일"
                    // (up to one week). WANT_DAY_DIFFICULT, WAKE_UP, WITHOUT_DEPOSIT and
                    // WAKE_UP_HARD show the same pair.
                    list.add("시작일 선택")
                    list.add("최대 1주일")
                }
                "WEEKEND_10H" -> {
                    // Every branch that reads availableDate follows this pattern. The shifted
                    // server date is the start point, and availableDate, after
                    // DateTimeUtil.convertDate, is the end point.
                    val date = today
                    // ChronoUnit.DAYS.between counts whole days from date to the available date
                    // and turns negative when that date is earlier. Today the 10th and
                    // availableDate the 8th gives -2.
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    // Only a count above zero names a number of days. An available date of today
                    // and any earlier date both read "오늘 바로 시작".
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "WEEKEND_20H" -> {
                    // The WEEKEND_ branches (5H, 10H, 20H and 30H) all use this same availableDate
                    // countdown; the hour figure in the type string does not change the tag.
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")

                }
                "WANT_DAY_DIFFICULT" -> {
                    list.add("시작일 선택")
                    list.add("최대 1주일")
                }
                "WEEKEND_30H" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")

                }
                "WAKE_UP" -> {
                    list.add("시작일 선택")
                    list.add("최대 1주일")
                }
                "ONE_DAY_ONE_HOUR_TUE" -> {
                    // Each ONE_DAY_ type shows the same availableDate countdown, whether it is an
                    // hour, English-word or English-phrase form. Only the type string differs
                    // among these branches.
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "SEVEN_DAY_20H" -> {
                    // The SEVEN_DAY_ types pair "시작일 선택" with "7일 연속" (seven days in a row).
                    // SEVEN_DAY_70H, SEVEN_DAY_100H and SEVEN_DAY_40H repeat this pair.
                    list.add("시작일 선택")
                    list.add("7일 연속")
                }
                "ONE_DAY_TWO_HOUR_THUR" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "SEVEN_DAY_70H" -> {
                    list.add("시작일 선택")
                    list.add("7일 연속")
                }
                "ONE_DAY_ONE_HOUR_FRI" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "THREE_DAY_10H" -> {
                    // The THREE_DAY_ types pair "시작일 선택" with "3일 연속" (three days in a row).
                    // THREE_DAY_50H, THREE_DAY_30H and THREE_DAY_20H repeat this pair.
                    list.add("시작일 선택")
                    list.add("3일 연속")
                }
                "ONE_DAY_ONE_HOUR_MON" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_WORD_FRI" -> { // 영단어
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_TWO_HOUR_MON" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "WITHOUT_DEPOSIT" -> {
                    list.add("시작일 선택")
                    list.add("최대 1주일")
                }
                "ONE_DAY_TWO_HOUR_WED" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "THREE_DAY_50H" -> {
                    list.add("시작일 선택")
                    list.add("3일 연속")
                }
                "THREE_DAY_30H" -> {
                    list.add("시작일 선택")
                    list.add("3일 연속")
                }
                "ONE_DAY_ENGLISH_PHRASE_MON" -> { // 영문장
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ONE_HOUR_THUR" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "WAKE_UP_HARD" -> {
                    list.add("시작일 선택")
                    list.add("최대 1주일")
                }
                "THREE_DAY_20H" -> {
                    list.add("시작일 선택")
                    list.add("3일 연속")
                }
                "ONE_DAY_ENGLISH_WORD_SUN" -> { // 영단어
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ONE_HOUR_WED" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_TWO_HOUR_TUE" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_WORD_TUE" -> { // 영단어
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_PHRASE_THUR" -> { // 영문장
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "SEVEN_DAY_100H" -> {
                    list.add("시작일 선택")
                    list.add("7일 연속")
                }
                "ONE_DAY_ENGLISH_PHRASE_WED" -> { // 영문장
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_PHRASE_FRI" -> { // 영문장
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_PHRASE_TUE" -> { // 영문장
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "WEEKEND_5H" -> {
                    // WEEKEND_5H sits far from the other WEEKEND_ branches, but branch order does
                    // not matter here. Each type string appears exactly once in this when, so only
                    // one branch can match.
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_WORD_THUR" -> { // 영단어
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_PHRASE_SUN" -> { // 영문장
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_TWO_HOUR_SAT" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ONE_HOUR_SAT" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_WORD_MON" -> { // 영단어
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "SEVEN_DAY_40H" -> {
                    list.add("시작일 선택")
                    list.add("7일 연속")
                }
                "ONE_DAY_ONE_HOUR_SUN" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_TWO_HOUR_FRI" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_PHRASE_SAT" -> { // 영문장
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_TWO_HOUR_SUN" -> {
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_WORD_SAT" -> { // 영단어
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                "ONE_DAY_ENGLISH_WORD_WED" -> { // 영단어
                    val date = today
                    val days = ChronoUnit.DAYS.between(
                        date,
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    list.add(if (days > 0) "${days}일 뒤 시작" else "오늘 바로 시작")
                }
                else -> list.add("오픈 예정")
            }
            // A new ChallengeTagAdapter is made on every bind instead of reusing one, so a
            // recycled row never shows the tags of the item it held before.
            val adapter = ChallengeTagAdapter()
            // For a fresh ListAdapter the first submitList takes effect at once, so the tags are
            // already in place when the adapter is attached on the next line.
            adapter.submitList(list)
            tagRecyclerView.adapter = adapter
        }
    }
}
