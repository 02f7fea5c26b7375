/*
 * Binds the fragment_main_challenge layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the layout without attaching it through the
 * inflater and passes the root to bind. bind finds each child by ID in a fixed order, wraps each
 * included sub-layout in its own binding class, and hands everything to the private constructor.
 * If any lookup returns null, bind stops at that ID and throws, so any instance it returns has
 * every field filled.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Immutable holder: all fields are final and set once in the constructor, so the same view objects
 * stay referenced for as long as this instance lives.
 */
public final class FragmentMainChallengeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView ScrollLayout;

  @NonNull
  public final FrameLayout adTopBanner;

  /**
   * This is a nested binding over an included banner layout, not a raw view. topViewPager has the
   * same type, but the two are separate instances bound to different subtrees.
   */
  @NonNull
  public final LayoutBannerBinding bottomViewPager;

  @NonNull
  public final LayoutChallengeCategoryAllBinding categoryAll;

  /**
   * Twelve fields, from here through comingSoonCategory, share LayoutChallengeCategoryBinding.
   * categoryAll and categoryWeekly use different binding classes, so their inner fields differ
   * from these.
   */
  @NonNull
  public final LayoutChallengeCategoryBinding categoryEnglishPhrase;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryEnglishWord;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryFree;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryInfluencer;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryMorningAndNight;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryOneDay;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryOneDay2;

  @NonNull
  public final LayoutChallengeCategoryBinding categorySelectDay;

  @NonNull
  public final LayoutChallengeCategoryBinding categorySeven;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryThree;

  @NonNull
  public final LayoutChallengeCategoryBinding categoryWakeup;

  /**
   * This is the vertical category variant, so its inner views come from
   * LayoutChallengeCategoryVerticalBinding, not the shared category binding.
   */
  @NonNull
  public final LayoutChallengeCategoryVerticalBinding categoryWeekly;

  @NonNull
  public final LayoutChallengeCategoryBinding comingSoonCategory;

  @NonNull
  public final LayoutCommerceBestBinding commerceBestLayout;

  @NonNull
  public final TextView dDayTitle;

  /**
   * The field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIV;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout missionLayout;

  @NonNull
  public final RecyclerView missionRecyclerView;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final ConstraintLayout recentLayout;

  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final TextView recommendTitle;

  /**
   * The pull-to-refresh container. bind looks it up like any other child, so it must be a
   * descendant of the root and not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIV;

  @NonNull
  public final LayoutItemStudycafeBinding studyCafeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final LayoutBannerBinding topViewPager;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, which passes the arguments by position. Many parameters share a type,
   * so swapping two category bindings would still compile but would wire each field to the wrong
   * subtree.
   */
  private FragmentMainChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView ScrollLayout, @NonNull FrameLayout adTopBanner,
      @NonNull LayoutBannerBinding bottomViewPager,
      @NonNull LayoutChallengeCategoryAllBinding categoryAll,
      @NonNull LayoutChallengeCategoryBinding categoryEnglishPhrase,
      @NonNull LayoutChallengeCategoryBinding categoryEnglishWord,
      @NonNull LayoutChallengeCategoryBinding categoryFree,
      @NonNull LayoutChallengeCategoryBinding categoryInfluencer,
      @NonNull LayoutChallengeCategoryBinding categoryMorningAndNight,
      @NonNull LayoutChallengeCategoryBinding categoryOneDay,
      @NonNull LayoutChallengeCategoryBinding categoryOneDay2,
      @NonNull LayoutChallengeCategoryBinding categorySelectDay,
      @NonNull LayoutChallengeCategoryBinding categorySeven,
      @NonNull LayoutChallengeCategoryBinding categoryThree,
      @NonNull LayoutChallengeCategoryBinding categoryWakeup,
      @NonNull LayoutChallengeCategoryVerticalBinding categoryWeekly,
      @NonNull LayoutChallengeCategoryBinding comingSoonCategory,
      @NonNull LayoutCommerceBestBinding commerceBestLayout, @NonNull TextView dDayTitle,
      @NonNull View divider, @NonNull ImageView leftIV, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout missionLayout, @NonNull RecyclerView missionRecyclerView,
      @NonNull TextView missionTitle, @NonNull ConstraintLayout recentLayout,
      @NonNull RecyclerView recentRecyclerView, @NonNull TextView recentTitle,
      @NonNull ConstraintLayout recommendLayout, @NonNull RecyclerView recommendRecyclerView,
      @NonNull TextView recommendTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView rightIV, @NonNull LayoutItemStudycafeBinding studyCafeLayout,
      @NonNull TextView title, @NonNull ConstraintLayout titleBar,
      @NonNull LayoutBannerBinding topViewPager, @NonNull WebView webView) {
    // Stores the exact objects bind found. Nothing here checks them again, because bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.ScrollLayout = ScrollLayout;
    this.adTopBanner = adTopBanner;
    this.bottomViewPager = bottomViewPager;
    this.categoryAll = categoryAll;
    this.categoryEnglishPhrase = categoryEnglishPhrase;
    this.categoryEnglishWord = categoryEnglishWord;
    this.categoryFree = categoryFree;
    this.categoryInfluencer = categoryInfluencer;
    this.categoryMorningAndNight = categoryMorningAndNight;
    this.categoryOneDay = categoryOneDay;
    this.categoryOneDay2 = categoryOneDay2;
    this.categorySelectDay = categorySelectDay;
    this.categorySeven = categorySeven;
    this.categoryThree = categoryThree;
    this.categoryWakeup = categoryWakeup;
    this.categoryWeekly = categoryWeekly;
    this.comingSoonCategory = comingSoonCategory;
    this.commerceBestLayout = commerceBestLayout;
    this.dDayTitle = dDayTitle;
    this.divider = divider;
    this.leftIV = leftIV;
    this.middleLayout = middleLayout;
    this.missionLayout = missionLayout;
    this.missionRecyclerView = missionRecyclerView;
    this.missionTitle = missionTitle;
    this.recentLayout = recentLayout;
    this.recentRecyclerView = recentRecyclerView;
    this.recentTitle = recentTitle;
    this.recommendLayout = recommendLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendTitle = recommendTitle;
    this.refreshLayout = refreshLayout;
    this.rightIV = rightIV;
    this.studyCafeLayout = studyCafeLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.topViewPager = topViewPager;
    this.webView = webView;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which is valid because bind casts
   * the root to that type before building the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. Without a parent, the inflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static FragmentMainChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it.
   */
  @NonNull
  public static FragmentMainChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. LayoutInflater
    // returns the parent, not the new view, when attachToRoot is true, and bind needs the inflated
    // root. Passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_main_challenge, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. The returned binding's root is therefore the
      // view just added to parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so the finished binding reflects a tree that may already
    // be inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every required ID. A root of
   * another type reaches the cast at the final return and throws ClassCastException.
   */
  @NonNull
  public static FragmentMainChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls to
    // the throw, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup, and that order matters. After a break it names exactly
      // the view that was missing, even though many earlier lookups reassigned it.
      id = R.id.ScrollLayout;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself. The generic result is cast to the variable's type when it is assigned.
      NestedScrollView ScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (ScrollLayout == null) {
        break missingId;
      }

      id = R.id.adTopBanner;
      FrameLayout adTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (adTopBanner == null) {
        break missingId;
      }

      id = R.id.bottomViewPager;
      // An included layout is looked up as a plain View first, because its binding class, not this
      // method, knows the views inside it.
      View bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }
      // The sub-binding is built only after the null check, so LayoutBannerBinding.bind always
      // receives a found view.
      LayoutBannerBinding binding_bottomViewPager = LayoutBannerBinding.bind(bottomViewPager);

      id = R.id.categoryAll;
      View categoryAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryAll == null) {
        break missingId;
      }
      LayoutChallengeCategoryAllBinding binding_categoryAll = LayoutChallengeCategoryAllBinding.bind(categoryAll);

      id = R.id.categoryEnglishPhrase;
      View categoryEnglishPhrase = ViewBindings.findChildViewById(rootView, id);
      if (categoryEnglishPhrase == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryEnglishPhrase = LayoutChallengeCategoryBinding.bind(categoryEnglishPhrase);

      id = R.id.categoryEnglishWord;
      View categoryEnglishWord = ViewBindings.findChildViewById(rootView, id);
      if (categoryEnglishWord == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryEnglishWord = LayoutChallengeCategoryBinding.bind(categoryEnglishWord);

      id = R.id.categoryFree;
      View categoryFree = ViewBindings.findChildViewById(rootView, id);
      if (categoryFree == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryFree = LayoutChallengeCategoryBinding.bind(categoryFree);

      id = R.id.categoryInfluencer;
      View categoryInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (categoryInfluencer == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryInfluencer = LayoutChallengeCategoryBinding.bind(categoryInfluencer);

      id = R.id.categoryMorningAndNight;
      View categoryMorningAndNight = ViewBindings.findChildViewById(rootView, id);
      if (categoryMorningAndNight == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryMorningAndNight = LayoutChallengeCategoryBinding.bind(categoryMorningAndNight);

      id = R.id.categoryOneDay;
      View categoryOneDay = ViewBindings.findChildViewById(rootView, id);
      if (categoryOneDay == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryOneDay = LayoutChallengeCategoryBinding.bind(categoryOneDay);

      id = R.id.categoryOneDay2;
      View categoryOneDay2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryOneDay2 == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryOneDay2 = LayoutChallengeCategoryBinding.bind(categoryOneDay2);

      id = R.id.categorySelectDay;
      View categorySelectDay = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectDay == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categorySelectDay = LayoutChallengeCategoryBinding.bind(categorySelectDay);

      id = R.id.categorySeven;
      View categorySeven = ViewBindings.findChildViewById(rootView, id);
      if (categorySeven == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categorySeven = LayoutChallengeCategoryBinding.bind(categorySeven);

      id = R.id.categoryThree;
      View categoryThree = ViewBindings.findChildViewById(rootView, id);
      if (categoryThree == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryThree = LayoutChallengeCategoryBinding.bind(categoryThree);

      id = R.id.categoryWakeup;
      View categoryWakeup = ViewBindings.findChildViewById(rootView, id);
      if (categoryWakeup == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_categoryWakeup = LayoutChallengeCategoryBinding.bind(categoryWakeup);

      id = R.id.categoryWeekly;
      View categoryWeekly = ViewBindings.findChildViewById(rootView, id);
      if (categoryWeekly == null) {
        break missingId;
      }
      // This wrap uses the vertical binding class, unlike the twelve category lookups that use
      // LayoutChallengeCategoryBinding.
      LayoutChallengeCategoryVerticalBinding binding_categoryWeekly = LayoutChallengeCategoryVerticalBinding.bind(categoryWeekly);

      id = R.id.comingSoonCategory;
      View comingSoonCategory = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonCategory == null) {
        break missingId;
      }
      LayoutChallengeCategoryBinding binding_comingSoonCategory = LayoutChallengeCategoryBinding.bind(comingSoonCategory);

      id = R.id.commerceBestLayout;
      View commerceBestLayout = ViewBindings.findChildViewById(rootView, id);
      if (commerceBestLayout == null) {
        break missingId;
      }
      LayoutCommerceBestBinding binding_commerceBestLayout = LayoutCommerceBestBinding.bind(commerceBestLayout);

      id = R.id.dDayTitle;
      // If the view with this ID is not a TextView, the implicit cast on assignment throws
      // ClassCastException instead of taking the missing-ID path.
      TextView dDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dDayTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftIV;
      ImageView leftIV = ViewBindings.findChildViewById(rootView, id);
      if (leftIV == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.missionLayout;
      ConstraintLayout missionLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionLayout == null) {
        break missingId;
      }

      id = R.id.missionRecyclerView;
      RecyclerView missionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (missionRecyclerView == null) {
        break missingId;
      }

      id = R.id.missionTitle;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.recentLayout;
      ConstraintLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.recentRecyclerView;
      RecyclerView recentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentTitle;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      ConstraintLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendTitle;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightIV;
      ImageView rightIV = ViewBindings.findChildViewById(rootView, id);
      if (rightIV == null) {
        break missingId;
      }

      id = R.id.studyCafeLayout;
      View studyCafeLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyCafeLayout == null) {
        break missingId;
      }
      // The study-cafe include is wrapped in the same way as the banner and category includes.
      LayoutItemStudycafeBinding binding_studyCafeLayout = LayoutItemStudycafeBinding.bind(studyCafeLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topViewPager;
      View topViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topViewPager == null) {
        break missingId;
      }
      // topViewPager gets its own LayoutBannerBinding instance, separate from the bottom one, even
      // though both use the same class.
      LayoutBannerBinding binding_topViewPager = LayoutBannerBinding.bind(topViewPager);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The argument order must match the
      // constructor's parameter order exactly.
      return new FragmentMainChallengeBinding((ConstraintLayout) rootView, ScrollLayout,
          adTopBanner, binding_bottomViewPager, binding_categoryAll, binding_categoryEnglishPhrase,
          binding_categoryEnglishWord, binding_categoryFree, binding_categoryInfluencer,
          binding_categoryMorningAndNight, binding_categoryOneDay, binding_categoryOneDay2,
          binding_categorySelectDay, binding_categorySeven, binding_categoryThree,
          binding_categoryWakeup, binding_categoryWeekly, binding_comingSoonCategory,
          binding_commerceBestLayout, dDayTitle, divider, leftIV, middleLayout, missionLayout,
          missionRecyclerView, missionTitle, recentLayout, recentRecyclerView, recentTitle,
          recommendLayout, recommendRecyclerView, recommendTitle, refreshLayout, rightIV,
          binding_studyCafeLayout, title, titleBar, binding_topViewPager, webView);
    }
    // Translates the numeric ID into its resource name. For example, if the webView lookup failed,
    // id still equals R.id.webView and the name reads like package:id/webView. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, rather
    // than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
