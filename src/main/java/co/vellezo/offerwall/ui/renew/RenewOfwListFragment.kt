/*
 * Renders the offerwall ad list in one of three layouts picked from
 * VellezoInternal.config.listType: a header row with tag chips, a sort spinner and a total reward,
 * then ad rows, then a footer with a top button. The fragment owns a SupervisorJob-backed
 * main-thread scope created in onAttach. Item holders launch one countdown coroutine per row in
 * that scope; onStop cancels those children and onDestroy cancels the job itself. Row clicks are
 * pushed to openDetailButtonSubject, and tag, sort and scroll events go to listener objects that
 * receive the fragment. Header and row content are read from presenter state whenever views are
 * created or bound.
 */
package co.vellezo.offerwall.ui.renew

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ListType
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.Ad.AdStatus
import co.vellezo.offerwall.data.HighlightBadge
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.ui.base.list.DefaultOfwListFragment
import co.vellezo.offerwall.utils.ImageLoader
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.createTypeface

import com.nbt.oss.barista.tabs.ANTagItem
import com.nbt.oss.barista.tabs.ANTagListView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RenewOfwListFragment : DefaultOfwListFragment() {

    /**
     * Main-dispatched scope shared by every row's countdown. It is null until onAttach, so holders
     * launch through ?.launch and start no timer without it.
     */
    private var listLifecycleScope: CoroutineScope? = null
    private var listJob: Job? = null

    /**
     * Built lazily, once per fragment instance, so the same object added in onViewCreated can be
     * found and removed in onDestroyView. Its first access needs an attached context.
     */
    private val listTypeDecoration by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // If the drawable lookup returns null, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.vellezo_ofw_list_item_divider)?.let {
                setDrawable(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listJob = null
        listLifecycleScope = null

        // A SupervisorJob lets one row's countdown fail without cancelling its siblings. A new job
        // is built on each attach because onDestroy cancels the old one, and a cancelled job
        // cannot start new children.
        listJob = SupervisorJob()
        listLifecycleScope = CoroutineScope(Dispatchers.Main + listJob!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Relies on the base class inflating the layout; the !! throws if it returns null.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        adListView = view.findViewById(R.id.adListView)
        // Replaces the base adapter with the subclass below so header, footer and per-layout rows
        // are created here.
        ofwListAdapter = RenewOfwListAdapter()
        adListView.adapter = ofwListAdapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (VellezoInternal.config.listType == ListType.List) {
            adListView.addItemDecoration(listTypeDecoration)
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops every running countdown while the fragment is hidden but keeps the job active.
        // Timers start again only when rows are bound again.
        listJob?.cancelChildren()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the add in onViewCreated, so a re-created view never ends up with the divider
        // twice.
        adListView.removeItemDecoration(listTypeDecoration)
    }

    override fun onDestroy() {
        super.onDestroy()

        // After this, launches on listLifecycleScope do nothing until the next onAttach builds a
        // new job.
        listJob?.cancel()
    }

    /**
     * Positions below headerItemCount are the header, the last footerItemCount positions are the
     * footer, and the rest map to dataSet offset by headerItemCount. tagListView keeps the most
     * recently inflated header's tag view.
     */
    private inner class RenewOfwListAdapter : OfwListAdapter() {
        var tagListView: ANTagListView? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == TYPE_HEADER) {
                val headerView = inflater.inflate(R.layout.vellezo_ofw_view_list_header, parent, false)
                tagListView = headerView.findViewById(R.id.tagListView)

                val sortSpinner: Spinner? = headerView.findViewById(R.id.btn_sort)

                tagListView?.apply {
                    setWrapper(headerView.findViewById(R.id.tagListWrapper))
                    addOnTagSelectedListener(TagSelectedListener(this@RenewOfwListFragment))
                    viewTreeObserver.addOnScrollChangedListener(TagListScrollListener(this@RenewOfwListFragment, this))
                }

                // Sums accumulableReward over ads that are not completed, have status NONE or
                // NORMAL, and have an enabled call to action; the result is null when the
                // presenter list is null. Example: ads worth 100, 200 and 300 where the 300 one is
                // completed give 300.
                val totalReward = presenter.filterSortedAdList
                    ?.filter { !it.isCompleted && (it.adStatus == AdStatus.NONE || it.adStatus == AdStatus.NORMAL) && it.callToActionEnabled }
                    ?.sumOf { it.accumulableReward }
                RewardTypeManager.getTopPriorityRewardType()?.let {
                    // The reward name and a space are prefixed only when the unit differs from the
                    // name, and %,d groups thousands. Example: name "Point", unit "P", total 12345
                    // gives "Point 12,345P"; name and unit both "P" give "12,345P".
                    val rewardText = String.format(
                        "${if (it.unit == it.name) "" else "${it.name} "}%,d${it.unit}",
                        totalReward
                    )
                    headerView.findViewById<TextView>(R.id.totalRewardLabel).text = rewardText
                }

                sortSpinner?.apply {
                    adapter = ArrayAdapter(
                        headerView.context,
                        R.layout.vellezo_spinner,
                        Ad.SortType.values().map { it.parsedName }
                    ).apply {
                        setDropDownViewResource(R.layout.adsion_spinner_dropdown_item)
                    }
                    onItemSelectedListener = SortSelectedListener(this@RenewOfwListFragment)
                    // presenter.selectedSortType.value is used directly as the spinner position.
                    // It must line up with the order of Ad.SortType.values() used to build the
                    // entries above.
                    setSelection(presenter.selectedSortType.value)
                }
                return HeaderViewHolder(headerView)
            } else if (viewType == TYPE_FOOTER) {
                val footerView = inflater.inflate(R.layout.renew_ofw_list_footer, parent, false)
                // The top button is wired once, at creation; FooterViewHolder holds no state and
                // is never bound.
                footerView.findViewById<ImageButton>(R.id.btn_top)
                    ?.setOnClickListener { onFooterClick() }
                return FooterViewHolder(footerView)
            } else {

                // Feed uses renew_ofw_list_item, List uses vellezo_ofw_list_item, and the else
                // branch (FeedWithCta) uses the opt layout.
                val view = when (VellezoInternal.config.listType) {
                    ListType.Feed -> {
                        inflater.inflate(
                            R.layout.renew_ofw_list_item,
                            parent, false
                        )
                    }
                    ListType.List ->
                        inflater.inflate(
                            R.layout.vellezo_ofw_list_item,
                            parent, false
                        )
                    else -> {
                        inflater.inflate(
                            R.layout.renew_ofw_list_item_opt,
                            parent, false
                        )
                    }
                }

                // List mode gets AOListViewHolder with the shared scope, and its click is wired
                // here. The position is read at click time and the click is dropped when the
                // holder has no adapter position. Other modes use ItemViewHolder, which sets its
                // own click in bind.
                return if (VellezoInternal.config.listType == ListType.List) {
                    return AOListViewHolder(view, listLifecycleScope).also {viewHolder ->
                        viewHolder.itemView.setOnClickListener {
                            val position = viewHolder.adapterPosition
                            if (position != RecyclerView.NO_POSITION) {
                                getItemData(position)?.let {
                                    openDetailButtonSubject.onNext(it)
                                }
                            }
                        }
                    }
                } else {
                    ItemViewHolder(view)
                }
            }
        }

        fun getItemData(position: Int): Ad? {
            // Subtracts the header offset: with one header, adapter position 3 reads dataSet index
            // 2. getOrNull returns null for indexes outside the data, such as the footer.
            val coreIndex = position - headerItemCount
            return dataSet?.getOrNull(coreIndex)
        }

        /**
         * One header row and one footer row surround the ads; getItemData and onBindViewHolder
         * both depend on these counts.
         */
        override var headerItemCount: Int = 1

        override var footerItemCount: Int = 1

        /**
         * Header positions rebind the tag chips; positions before itemCount - footerItemCount bind
         * an ad. Footer positions are skipped.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position < headerItemCount) {
                val headerViewHolder = holder as? HeaderViewHolder
                headerViewHolder?.bind(tagList)
            } else if (position < itemCount - footerItemCount) {
                getItemData(position)?.let {
                    when (holder) {
                        is ItemViewHolder -> {
                            holder.bind(it)
                        }
                        is AOListViewHolder -> {
                            holder.bind(it)
                        }
                    }
                }
            }
        }

        /**
         * Cancels a recycled row's countdown so it stops writing time text into a view that may
         * next show another ad.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if (holder is ItemViewHolder) {
                holder.clear()
            }
            if (holder is AOListViewHolder) {
                holder.clear()
            }
        }
    }

    /**
     * Binds one Ad into whichever row layout was inflated. Every view is nullable because each
     * layout holds only some of these ids, so each write uses ?. and is skipped when the view is
     * absent.
     */
    private inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var ad: Ad? = null

        /**
         * At most one countdown per holder: clear() cancels it at the start of every bind and on
         * recycle.
         */
        private var nextParticipateTimeJob: Job? = null
        private val lilTitle: TextView? = view.findViewById(R.id.lbl_title)
        private val lblSubTitle: TextView? = view.findViewById(R.id.lbl_subtitle)
        private val lblRewardName: TextView? = view.findViewById(R.id.lbl_reward_name)
        private val lblReward: TextView? = view.findViewById(R.id.lbl_reward)
        private val markNew: ImageView? = view.findViewById(R.id.iv_mark_new)
        private val infoWrapper: View? = view.findViewById(R.id.info_wrapper)
        private val bottomView: View? = view.findViewById(R.id.bottom_view)
        private val infoImage: ImageView? = view.findViewById(R.id.info_image)
        private val infoTitle: TextView? = view.findViewById(R.id.info_title)
        private val btnCallToAction: Button? = view.findViewById(R.id.btn_call_to_action)
        private val imageThumb: ImageView? = view.findViewById(R.id.image_thumb)
        private val imageIcon: ImageView? = view.findViewById(R.id.image_icon)
        private val feedHighlightBadge: AppCompatTextView? =
            view.findViewById(co.vellezo.offerwall.R.id.ao_feed_highlight_badge)

        fun bind(ad: Ad?) {
            // Stops the previous ad's countdown before this ad's fields are written.
            clear()

            ad?.let {
                this.ad = it

                itemView.setOnClickListener { _ ->
                    openDetailButtonSubject.onNext(it)
                }

                // fromHtml parses markup and toString drops the spans, so the title shows as plain
                // text.
                lilTitle?.text = Html.fromHtml(it.title)
                    .toString()
                lilTitle?.apply {
                    if (it.isNew) showNewMark() else hideNewMark()
                }
                // A null or empty subtitle2 falls back to the fixed default text.
                lblSubTitle?.text = Html.fromHtml(
                    (it.subtitle2?.takeIf { s ->
                        s.isNotEmpty()
                    } ?: "이벤트 참여하면")
                ).toString()

                // In Feed mode a reward text starting with the top reward name is split into two
                // labels. Example: name "Point" and text "Point 500" give a name label "Point" and
                // a reward "500". Otherwise the name label is hidden and the trimmed
                // parsedRewardText is shown. Other modes strip the "name " prefix into a single
                // label.
                it.rewardText?.let { text ->
                    val topPriorityRewardType = RewardTypeManager.getTopPriorityRewardType()
                    val rewardName = topPriorityRewardType?.name ?: ""

                    if (VellezoInternal.config.listType == ListType.Feed) {
                        if (text.startsWith(rewardName)) {
                            lblRewardName?.text = rewardName
                            lblRewardName?.visibility = View.VISIBLE
                            lblReward?.text = text.removePrefix("$rewardName ")
                            lblReward?.textSize = 13f
                        } else {
                            lblRewardName?.visibility = View.GONE
                            lblReward?.text = "${it.parsedRewardText?.trim()}"
                            lblReward?.textSize = 13f
                        }
                    } else {
                        lblRewardName?.visibility = View.GONE
                        lblReward?.text = text.removePrefix("$rewardName ")
                        lblReward?.textSize = 13f
                    }
                } ?: run {
                    lblRewardName?.visibility = View.GONE
                    lblReward?.text = ""
                }

                setHighlightBadge(it.highlightBadge)

                val callToAction = it.callToAction ?: ""
                // A countdown runs only when the timestamp is nonzero and the call-to-action text
                // contains the matching placeholder. With nextParticipateAt of 0, a
                // "{NEXT_PARTICIPATE_TIME}" placeholder stays as static text.
                val isUsingNextParticipateMacro =
                    it.nextParticipateAt != 0L && callToAction.contains("{NEXT_PARTICIPATE_TIME}")
                val isUsingDelayCompleteMacro =
                    it.delayCompleteAt != 0L && callToAction.contains("{DELAY_COMPLETE_TIME}")

                when (VellezoInternal.config.listType) {
                    ListType.Feed, ListType.List -> {
                        // A disabled call to action shows the info strip on the disabled
                        // background, with a clock icon while the ad is not completed and a check
                        // icon once it is.
                        if (!it.callToActionEnabled) { // 참여 비가능인 경우 => 카운트다운 표출
                            infoWrapper?.visibility = View.VISIBLE
                            bottomView?.setBackgroundColor(resources.getColor(co.vellezo.offerwall.R.color.colorVellezoButtonDisabled))

                            if (!it.isCompleted) { //전체 완료인 경우 카운트 다운 표출 x
                                infoImage?.setImageResource(R.drawable.renew_ic_common_ico_time)
                            } else {
                                infoImage?.setImageResource(R.drawable.renew_ic_common_ico_select)
                            }

                            // Static bold text is written only without a macro. With a macro, the
                            // countdown fills infoTitle every second instead.
                            if (!isUsingNextParticipateMacro && !isUsingDelayCompleteMacro) {
                                infoTitle?.apply {
                                    val message = SpannableString(callToAction).apply {
                                        // Bolds the whole text; the exclusive-inclusive flag
                                        // extends the span to text appended at the end.
                                        setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                    text = message
                                }
                            }
                        } else {
                            bottomView?.setBackgroundColor(resources.getColor(co.vellezo.offerwall.R.color.colorVellezoListItemBackground))
                            infoWrapper?.visibility = View.GONE
                        }
                    }

                    // FeedWithCta hides the info strip and shows state on the button instead: the
                    // same text rule as above, with a background and text color matching enabled
                    // or disabled.
                    ListType.FeedWithCta -> {
                        infoWrapper?.visibility = View.GONE
                        btnCallToAction?.apply {
                            if (!isUsingNextParticipateMacro && !isUsingDelayCompleteMacro) {
                                text = it.callToAction
                            }
                            if (!it.callToActionEnabled) {
                                background =
                                    this@RenewOfwListFragment.resources.getDrawable(co.vellezo.offerwall.R.drawable.vellezo_ofw_list_call_to_action_button_disable)
                                setTextColor(
                                    this@RenewOfwListFragment.resources.getColor(
                                        co.vellezo.offerwall.R.color.colorVellezoListItemCtaButtonDisableText
                                    )
                                )
                            } else {
                                background =
                                    this@RenewOfwListFragment.resources.getDrawable(co.vellezo.offerwall.R.drawable.vellezo_ofw_list_call_to_action_button_enable)
                                setTextColor(
                                    this@RenewOfwListFragment.resources.getColor(
                                        co.vellezo.offerwall.R.color.colorVellezoListItemCtaButtonEnableText
                                    )
                                )
                            }
                        }
                    }
                }

                // Launched in the shared fragment scope, so onStop and onDestroy also stop it. A
                // null scope leaves the job null and no countdown runs.
                if (isUsingNextParticipateMacro || isUsingDelayCompleteMacro) {
                    val listLifecycleScope = listLifecycleScope

                    nextParticipateTimeJob = listLifecycleScope?.launch {
                        delayNextParticipateUpdater(it)
                    }
                }

                imageThumb?.let { img ->
                    ImageLoader.downloadFileAsync(it.thumbImage, img)
                }

                imageIcon?.let { img ->
                    ImageLoader.downloadFileAsync(it.iconImage, img)
                }
            }
        }

        /**
         * Layouts without the badge view return at once. Color.parseColor throws
         * IllegalArgumentException if data.color is not a color string it recognizes; "#FF5722",
         * for example, parses.
         */
        private fun setHighlightBadge(data: HighlightBadge?) {
            feedHighlightBadge ?: return
            if (data == null) {
                feedHighlightBadge.visibility = View.GONE
            } else {
                val color = Color.parseColor(data.color)
                feedHighlightBadge.let {
                    it.visibility = View.VISIBLE
                    it.text = data.text
                    it.backgroundTintList = ColorStateList.valueOf(color)
                    it.createTypeface(600)
                }
            }
        }

        /**
         * Updates at once, then every 1000 ms. Cancellation ends the loop either through isActive
         * turning false or through delay throwing CancellationException.
         */
        private suspend fun delayNextParticipateUpdater(ad: Ad) {
            coroutineScope {
                while (isActive) {
                    updateNextParticipateText(ad)
                    delay(1000L)
                }
            }
        }

        private fun showNewMark() {
            markNew?.visibility = View.VISIBLE
        }

        private fun hideNewMark() {
            markNew?.visibility = View.GONE
        }

        fun clear() {
            nextParticipateTimeJob?.cancel()
        }

        /**
         * Writes the macro-replaced text into infoTitle for List and Feed, or into the button for
         * FeedWithCta. applyTextStyle gets 18 and 14 for Feed and 13 and 11 for the other types.
         */
        private fun updateNextParticipateText(ad: Ad) {

            val nextParticipateText = replaceTimeMacro(ad)
            val listType = VellezoInternal.config.listType
            val targetView = when (listType) {
                ListType.List, ListType.Feed -> infoTitle
                ListType.FeedWithCta -> btnCallToAction
            }

            val applyText =
                nextParticipateText.applyTextStyle(if (listType == ListType.Feed) 18 else 13, if (listType == ListType.Feed) 14 else 11)

            targetView?.text = applyText
        }
    }

    /**
     * Rebuilds the tag chips on every bind and restores the selection, scroll position and toggle
     * state from the presenter. The tag list's parent is hidden only for a non-null empty list; a
     * null list keeps it visible.
     */
    inner class HeaderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(tagList: List<Tag>?) {
            view.findViewById<ANTagListView>(R.id.tagListView)?.run {
                with(parent as View) {
                    visibility = if (tagList != null && tagList.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                // Clearing first keeps a rebind from appending duplicate chips.
                removeAllTabBarItems()
                tagList?.forEach { tag ->
                    ANTagItem(title = "#${tag.name}", id = tag.slug).also {
                        // Selection is matched by slug, so a tag whose slug equals
                        // presenter.selectedTagSlug is shown selected.
                        if (presenter.selectedTagSlug == tag.slug) {
                            setSelectedItem(it)
                        }
                        addTabBarItem(it)
                    }
                }
                setSelectedIdPos(presenter.tagListViewScrollX)
                toggleButton?.also {
                    it.isChecked = presenter.tagListIsOpen
                }
                requestLayout()
            }

            // Same filter and format as in onCreateViewHolder, repeated here so the total reflects
            // the current list on each rebind, not only when the header is first created.
            val totalReward = presenter.filterSortedAdList
                ?.filter { !it.isCompleted && (it.adStatus == AdStatus.NONE || it.adStatus == AdStatus.NORMAL) && it.callToActionEnabled }
                ?.sumOf { it.accumulableReward }
            RewardTypeManager.getTopPriorityRewardType()?.let {
                val rewardText = String.format(
                    "${if (it.unit == it.name) "" else "${it.name} "}%,d${it.unit}",
                    totalReward
                )
                itemView.findViewById<TextView>(R.id.totalRewardLabel)?.text = rewardText
            }
        }
    }

    private inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
