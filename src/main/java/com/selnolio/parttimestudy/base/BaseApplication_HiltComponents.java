/*
 * Declares the application's dependency-injection component tree with Dagger and Hilt annotations.
 * A singleton root component holds nested subcomponents for the activity-retained, activity,
 * view-model, fragment, view and service scopes. Each parent installs a small builder module that
 * names its child subcomponent and binds the child's Builder to a library builder interface, and
 * Hilt's component managers use that interface to create children at runtime. Activities,
 * fragments and the application get members injection because their components extend per-class
 * injector interfaces. View models are wired through paired key and binds modules split across two
 * levels. Nothing here holds state or runs logic; Dagger implements the abstract classes from
 * these declarations.
 */
package com.selnolio.parttimestudy.base;

import com.selnolio.parttimestudy.data.api.NetModule;
import com.selnolio.parttimestudy.data.util.SharedPreferenceModule;
import com.selnolio.parttimestudy.di.ADropModule;
import com.selnolio.parttimestudy.di.ApplyModule;
import com.selnolio.parttimestudy.di.AssetModule;
import com.selnolio.parttimestudy.di.AuthenticationModule;
import com.selnolio.parttimestudy.di.ChallengeModule;
import com.selnolio.parttimestudy.di.ChallengerModule;
import com.selnolio.parttimestudy.di.CommerceModule;
import com.selnolio.parttimestudy.di.CouponModule;
import com.selnolio.parttimestudy.di.DepositModule;
import com.selnolio.parttimestudy.di.FollowModule;
import com.selnolio.parttimestudy.di.MissionModule;
import com.selnolio.parttimestudy.di.NotificationModule;
import com.selnolio.parttimestudy.di.PrepareModule;
import com.selnolio.parttimestudy.di.RankModule;
import com.selnolio.parttimestudy.di.RefundModule;
import com.selnolio.parttimestudy.di.ReportModule;
import com.selnolio.parttimestudy.di.RewardModule;
import com.selnolio.parttimestudy.di.StudyCafeModule;
import com.selnolio.parttimestudy.di.UserModule;
import com.selnolio.parttimestudy.di.VariableModule;
import com.selnolio.parttimestudy.di.VideoModule;
import com.selnolio.parttimestudy.ui.MainActivity_GeneratedInjector;
import com.selnolio.parttimestudy.ui.MainViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.SplashActivity_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.SplashFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.SplashViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.login.LoginFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.login.LoginViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.login.SocialLoginFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.login.SocialLoginViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.setting.FindEmailFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.setting.FindEmailResultFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.setting.FindEmailViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.setting.FindPasswordChangeFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.setting.FindPasswordFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.setting.FindPasswordViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.signup.SignUpAccountFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.signup.SignUpAccountViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.signup.SignUpCompleteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.signup.SignUpInformationFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.signup.SignUpInformationViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.account.signup.SignUpNicknameFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.account.signup.SignUpNicknameViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.ad.AdFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.authenticationList.AuthenticationListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.authenticationList.AuthenticationListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyCompleteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyCompleteViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyDateTimeFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyDateTimeViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyDepositFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeApply.ChallengeApplyDepositViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeDetailBefore.ChallengeDetailBeforeFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeDetailBefore.ChallengeDetailBeforeViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeDetailBest.ChallengeDetailBestFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeDetailBest.ChallengeDetailBestViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeDetailPilot.ChallengeDetailPilotFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeDetailPilot.ChallengeDetailPilotViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeDetailRecommend.ChallengeDetailRecommendFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeDetailRecommend.ChallengeDetailRecommendViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeRefund.ChallengeRefundFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeRefund.ChallengeRefundViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeRefund.RefundCompleteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeRefund.RefundCompleteViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeWordExam.exam.WordExamCompleteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeWordExam.exam.WordExamCompleteViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeWordExam.exam.WordExamFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeWordExam.exam.WordExamViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeWordExam.examResult.WordExamResultFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeWordExam.examResult.WordExamResultViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.challengeWordExam.examSetting.WordNoteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.challengeWordExam.examSetting.WordNoteViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.character.CharacterFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.apply.ProductApplyFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.apply.ProductApplyViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.commerce.apply.ProductApplyWebViewFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.apply.ProductApplyWebViewViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.commerce.detail.ProductDetailFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.detail.ProductDetailViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.commerce.main.CommerceFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.main.CommerceViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.commerce.more.MoreBrandFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.more.MoreBrandViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.commerce.more.MoreCategoryFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.more.MoreCategoryViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.commerce.storageBox.DigitalFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.storageBox.StorageBoxFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.storageBox.StorageBoxViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.commerce.storageDetail.StorageDetailFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.commerce.storageDetail.StorageDetailViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.customerService.CustomerServiceFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.customerService.CustomerServiceViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.filming.FilmingFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.filming.FilmingRetryViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.filming.FilmingViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.hooking.HookingFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mainChallenge.ADViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mainChallenge.MainChallengeFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mainChallenge.MainChallengeViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mainChallenge.challengeList.ChallengeListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mainChallenge.challengeList.ChallengeListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mainChallenge.dDay.DDaySettingFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mainChallenge.dDay.DDayViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mainChallenge.search.ChallengeSearchFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mainChallenge.search.ChallengeSearchViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mission.luckyNumber.LuckyNumberAcquireFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mission.luckyNumber.LuckyNumberAcquireViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mission.luckyNumber.LuckyNumberFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mission.luckyNumber.LuckyNumberViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mission.luckyNumber.LuckyNumberWinningFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mission.luckyNumber.LuckyNumberWinningViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mission.quiz.QuizFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mission.quiz.QuizViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.myChallenge.MyChallengerFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.myChallenge.MyChallengerViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.myChallenge.detail.circle.ChallengerDetailCircleFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.myChallenge.detail.circle.ChallengerDetailCircleViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.myChallenge.detail.list.ChallengerDetailListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.myChallenge.detail.list.ChallengerDetailListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.myChallenge.dictation.DictationCompleteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.myChallenge.dictation.DictationFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.myChallenge.dictation.DictationViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.myChallenge.rank.ChallengeRankFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.myChallenge.rank.ChallengeRankViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.myChallenge.rank.detail.ChallengeRankDetailFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.myChallenge.rank.detail.ChallengeRankDetailViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.MyPageFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.MyPageViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.ChangeInfoFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.ChangeInfoViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.email.ChangeEmailFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.email.ChangeEmailViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.nickanme.ChangeNicknameFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.nickanme.ChangeNicknameViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.password.ChangePasswordFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.password.ChangePasswordViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.phoneNum.ChangePhoneNumViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.phoneNum.ChangePhoneNumberFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.studyOfGoal.ChangeStudyGoalFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.studyOfGoal.ChangeStudyOfGaolViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw.WithdrawReasonFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw.WithdrawReasonViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw.WithdrawSuggestionFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.changeInformation.withdraw.WithdrawSuggestionViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.coupon.CouponListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.coupon.CouponListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositWithdrawCompleteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositWithdrawCompleteViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositWithdrawFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositWithdrawListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositWithdrawListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.deposit.DepositWithdrawViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.event.EventListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.event.EventListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.follow.FriendListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.follow.FriendListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.follow.invite.IdNumInviteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.follow.invite.IdNumInviteViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.follow.invite.PhoneNumInviteFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.follow.invite.PhoneNumInviteViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.follow.profile.FriendProfileFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.follow.profile.FriendProfileViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.history.HistoryApplyFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.history.HistoryApplyViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.history.HistoryFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.history.HistoryRefundFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.history.HistoryRefundViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.reward.RewardListFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.reward.RewardListViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.reward.RewardWithdrawFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.mypage.reward.RewardWithdrawViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.mypage.terms.TermsOfServiceFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.notification.NotificationFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.notification.NotificationSettingFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.notification.NotificationsViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.report.RecordFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.report.RecordViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.report.dailyReport.DailyReportFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.report.dailyReport.DailyReportViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.scheduleNotification.ScheduleNotificationFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.scheduleNotification.ScheduleNotificationSetFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.scheduleNotification.ScheduleNotificationSetViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.scheduleNotification.ScheduleNotificationViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.studyCafe.StudyCafeMainFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.studyCafe.StudyCafeMainViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.studyCafe.detail.StudyCafeDetailFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.studyCafe.detail.StudyCafeDetailViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.studyCafe.more.StudyCafeMoreFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.studyCafe.more.StudyCafeMoreViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.webView.WebActivity_GeneratedInjector;
import com.selnolio.parttimestudy.ui.webView.WebApplyFragment_GeneratedInjector;
import com.selnolio.parttimestudy.ui.webView.WebApplyViewModel_HiltModules;
import com.selnolio.parttimestudy.ui.webView.WebViewFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Namespace for the nested component types, whose parent links come only from the builder modules
 * installed in each component's annotation. The resulting tree: SingletonC holds ActivityRetainedC
 * and ServiceC; ActivityRetainedC holds ActivityC and ViewModelC; ActivityC holds FragmentC and
 * ViewC; FragmentC holds ViewWithFragmentC. A binding installed in a component is visible to all
 * of its descendants but never to its ancestors or siblings. Moving a module to a different
 * component therefore changes which classes can inject what it provides.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Every member is a static nested type, so no instance is ever needed, and the private
   * constructor keeps one from being made.
   */
  private BaseApplication_HiltComponents() {}

  /**
   * Child of FragmentC, because FragmentC is the only component that installs
   * ViewWithFragmentCBuilderModule. It can resolve fragment, activity, activity-retained and
   * singleton bindings. It installs no modules and extends no injector interfaces, so it exposes
   * only what it inherits. A view class that needs its own injection here must have its injector
   * interface added to this class's supertypes.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Empty because the setter and build methods come from the library
     * ViewWithFragmentComponentBuilder it extends; Dagger supplies the implementation.
     * ViewWithFragmentCBuilderModule aliases this Builder to that library type, so library code
     * can request it without naming this class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, which installs FragmentCBuilderModule, so fragments can use activity-level
   * bindings as well as activity-retained and singleton ones. Each *_GeneratedInjector supertype
   * contributes the inject method for one fragment class. A fragment whose injector is not in this
   * list cannot be members-injected by this component, so a new injected fragment must be added
   * here. FragmentEntryPoint hands fragments the default view-model factory pieces.
   * ViewWithFragmentComponentBuilderEntryPoint lets views inflated under a fragment reach
   * ViewWithFragmentC's builder, which exists because this component installs
   * ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements SplashFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      SocialLoginFragment_GeneratedInjector,
      FindEmailFragment_GeneratedInjector,
      FindEmailResultFragment_GeneratedInjector,
      FindPasswordChangeFragment_GeneratedInjector,
      FindPasswordFragment_GeneratedInjector,
      SignUpAccountFragment_GeneratedInjector,
      SignUpCompleteFragment_GeneratedInjector,
      SignUpInformationFragment_GeneratedInjector,
      SignUpNicknameFragment_GeneratedInjector,
      AdFragment_GeneratedInjector,
      AuthenticationListFragment_GeneratedInjector,
      ChallengeApplyCompleteFragment_GeneratedInjector,
      ChallengeApplyDateTimeFragment_GeneratedInjector,
      ChallengeApplyDepositFragment_GeneratedInjector,
      ChallengeDetailBeforeFragment_GeneratedInjector,
      ChallengeDetailBestFragment_GeneratedInjector,
      ChallengeDetailPilotFragment_GeneratedInjector,
      ChallengeDetailRecommendFragment_GeneratedInjector,
      ChallengeRefundFragment_GeneratedInjector,
      RefundCompleteFragment_GeneratedInjector,
      WordExamCompleteFragment_GeneratedInjector,
      WordExamFragment_GeneratedInjector,
      WordExamResultFragment_GeneratedInjector,
      WordNoteFragment_GeneratedInjector,
      CharacterFragment_GeneratedInjector,
      ProductApplyFragment_GeneratedInjector,
      ProductApplyWebViewFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      CommerceFragment_GeneratedInjector,
      MoreBrandFragment_GeneratedInjector,
      MoreCategoryFragment_GeneratedInjector,
      DigitalFragment_GeneratedInjector,
      StorageBoxFragment_GeneratedInjector,
      StorageDetailFragment_GeneratedInjector,
      CustomerServiceFragment_GeneratedInjector,
      FilmingFragment_GeneratedInjector,
      HookingFragment_GeneratedInjector,
      MainChallengeFragment_GeneratedInjector,
      ChallengeListFragment_GeneratedInjector,
      DDaySettingFragment_GeneratedInjector,
      ChallengeSearchFragment_GeneratedInjector,
      LuckyNumberAcquireFragment_GeneratedInjector,
      LuckyNumberFragment_GeneratedInjector,
      LuckyNumberWinningFragment_GeneratedInjector,
      QuizFragment_GeneratedInjector,
      MyChallengerFragment_GeneratedInjector,
      ChallengerDetailCircleFragment_GeneratedInjector,
      ChallengerDetailListFragment_GeneratedInjector,
      DictationCompleteFragment_GeneratedInjector,
      DictationFragment_GeneratedInjector,
      ChallengeRankFragment_GeneratedInjector,
      ChallengeRankDetailFragment_GeneratedInjector,
      MyPageFragment_GeneratedInjector,
      ChangeInfoFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangeNicknameFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangePhoneNumberFragment_GeneratedInjector,
      ChangeStudyGoalFragment_GeneratedInjector,
      WithdrawReasonFragment_GeneratedInjector,
      WithdrawSuggestionFragment_GeneratedInjector,
      CouponListFragment_GeneratedInjector,
      DepositListFragment_GeneratedInjector,
      DepositWithdrawCompleteFragment_GeneratedInjector,
      DepositWithdrawFragment_GeneratedInjector,
      DepositWithdrawListFragment_GeneratedInjector,
      EventListFragment_GeneratedInjector,
      FriendListFragment_GeneratedInjector,
      IdNumInviteFragment_GeneratedInjector,
      PhoneNumInviteFragment_GeneratedInjector,
      FriendProfileFragment_GeneratedInjector,
      HistoryApplyFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      HistoryRefundFragment_GeneratedInjector,
      RewardListFragment_GeneratedInjector,
      RewardWithdrawFragment_GeneratedInjector,
      TermsOfServiceFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      RecordFragment_GeneratedInjector,
      DailyReportFragment_GeneratedInjector,
      ScheduleNotificationFragment_GeneratedInjector,
      ScheduleNotificationSetFragment_GeneratedInjector,
      StudyCafeMainFragment_GeneratedInjector,
      StudyCafeDetailFragment_GeneratedInjector,
      StudyCafeMoreFragment_GeneratedInjector,
      WebApplyFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through the FragmentComponentBuilder alias in FragmentCBuilderModule, which is
    // installed in ActivityC. Because of that, a fragment component is always built from an
    // activity component. It takes the fragment instance through the methods inherited from the
    // library builder interface. The body stays empty because nothing beyond those inherited
    // methods is needed.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule. It sits beside FragmentC, not inside it, so
   * bindings installed in FragmentC are out of its reach, unlike ViewWithFragmentC. It installs no
   * modules and declares no injectors, so views using it see only activity, activity-retained and
   * singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through the ViewComponentBuilder alias in ViewCBuilderModule. ActivityC exposes it
     * through ViewComponentBuilderEntryPoint. The view instance and build call come from the
     * inherited library interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Contributes one BindsModule per view model and the library view-model factory module. The
   * parent is ActivityRetainedC, where ViewModelCBuilderModule is installed, not ActivityC.
   * Dependencies of these view models can therefore come from singleton and activity-retained
   * bindings only. Asking for an activity- or fragment-level type here fails Dagger's validation.
   * Each view model listed here also has its KeyModule in ActivityRetainedC, and the two lists
   * name the same view models. Keep them paired: adding or removing a view model means editing
   * both annotations.
   */
  @Subcomponent(
      modules = {
          ADViewModel_HiltModules.BindsModule.class,
          AuthenticationListViewModel_HiltModules.BindsModule.class,
          ChallengeApplyCompleteViewModel_HiltModules.BindsModule.class,
          ChallengeApplyDateTimeViewModel_HiltModules.BindsModule.class,
          ChallengeApplyDepositViewModel_HiltModules.BindsModule.class,
          ChallengeDetailBeforeViewModel_HiltModules.BindsModule.class,
          ChallengeDetailBestViewModel_HiltModules.BindsModule.class,
          ChallengeDetailPilotViewModel_HiltModules.BindsModule.class,
          ChallengeDetailRecommendViewModel_HiltModules.BindsModule.class,
          ChallengeListViewModel_HiltModules.BindsModule.class,
          ChallengeRankDetailViewModel_HiltModules.BindsModule.class,
          ChallengeRankViewModel_HiltModules.BindsModule.class,
          ChallengeRefundViewModel_HiltModules.BindsModule.class,
          ChallengeSearchViewModel_HiltModules.BindsModule.class,
          ChallengerDetailCircleViewModel_HiltModules.BindsModule.class,
          ChallengerDetailListViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangeInfoViewModel_HiltModules.BindsModule.class,
          ChangeNicknameViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangePhoneNumViewModel_HiltModules.BindsModule.class,
          ChangeStudyOfGaolViewModel_HiltModules.BindsModule.class,
          CommerceViewModel_HiltModules.BindsModule.class,
          CouponListViewModel_HiltModules.BindsModule.class,
          CustomerServiceViewModel_HiltModules.BindsModule.class,
          DDayViewModel_HiltModules.BindsModule.class,
          DailyReportViewModel_HiltModules.BindsModule.class,
          DepositListViewModel_HiltModules.BindsModule.class,
          DepositWithdrawCompleteViewModel_HiltModules.BindsModule.class,
          DepositWithdrawListViewModel_HiltModules.BindsModule.class,
          DepositWithdrawViewModel_HiltModules.BindsModule.class,
          DictationViewModel_HiltModules.BindsModule.class,
          EventListViewModel_HiltModules.BindsModule.class,
          FilmingRetryViewModel_HiltModules.BindsModule.class,
          FilmingViewModel_HiltModules.BindsModule.class,
          FindEmailViewModel_HiltModules.BindsModule.class,
          FindPasswordViewModel_HiltModules.BindsModule.class,
          FriendListViewModel_HiltModules.BindsModule.class,
          FriendProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryApplyViewModel_HiltModules.BindsModule.class,
          HistoryRefundViewModel_HiltModules.BindsModule.class,
          IdNumInviteViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LuckyNumberAcquireViewModel_HiltModules.BindsModule.class,
          LuckyNumberViewModel_HiltModules.BindsModule.class,
          LuckyNumberWinningViewModel_HiltModules.BindsModule.class,
          MainChallengeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoreBrandViewModel_HiltModules.BindsModule.class,
          MoreCategoryViewModel_HiltModules.BindsModule.class,
          MyChallengerViewModel_HiltModules.BindsModule.class,
          MyPageViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PhoneNumInviteViewModel_HiltModules.BindsModule.class,
          ProductApplyViewModel_HiltModules.BindsModule.class,
          ProductApplyWebViewViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          QuizViewModel_HiltModules.BindsModule.class,
          RecordViewModel_HiltModules.BindsModule.class,
          RefundCompleteViewModel_HiltModules.BindsModule.class,
          RewardListViewModel_HiltModules.BindsModule.class,
          RewardWithdrawViewModel_HiltModules.BindsModule.class,
          ScheduleNotificationSetViewModel_HiltModules.BindsModule.class,
          ScheduleNotificationViewModel_HiltModules.BindsModule.class,
          SignUpAccountViewModel_HiltModules.BindsModule.class,
          SignUpInformationViewModel_HiltModules.BindsModule.class,
          SignUpNicknameViewModel_HiltModules.BindsModule.class,
          SocialLoginViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StorageBoxViewModel_HiltModules.BindsModule.class,
          StorageDetailViewModel_HiltModules.BindsModule.class,
          StudyCafeDetailViewModel_HiltModules.BindsModule.class,
          StudyCafeMainViewModel_HiltModules.BindsModule.class,
          StudyCafeMoreViewModel_HiltModules.BindsModule.class,
          WebApplyViewModel_HiltModules.BindsModule.class,
          WithdrawReasonViewModel_HiltModules.BindsModule.class,
          WithdrawSuggestionViewModel_HiltModules.BindsModule.class,
          WordExamCompleteViewModel_HiltModules.BindsModule.class,
          WordExamResultViewModel_HiltModules.BindsModule.class,
          WordExamViewModel_HiltModules.BindsModule.class,
          WordNoteViewModel_HiltModules.BindsModule.class,
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The library builder interface declares the per-creation inputs, such as the
    // SavedStateHandle, that each ViewModelC receives. HiltViewModelFactory builds a ViewModelC
    // through this builder when it creates a view model and reads the provider map through the
    // ViewModelFactoriesEntryPoint supertype. The builder itself is bound in
    // ViewModelCBuilderModule, one level up in ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. It installs FragmentCBuilderModule and ViewCBuilderModule, which
   * makes FragmentC and ViewC its children, plus the library activity modules. The three
   * *_GeneratedInjector supertypes give members injection to MainActivity, SplashActivity and
   * WebActivity. Any other activity needs its injector added here.
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint let the component
   * managers pull child builders out of an activity component. ActivityEntryPoint and
   * ActivityCreatorEntryPoint expose the view-model factory inputs, including the ViewModelC
   * builder inherited from the parent.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      WebActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound under the library ActivityComponentBuilder type by ActivityCBuilderModule, which
    // ActivityRetainedC installs. ActivityRetainedC's ActivityComponentBuilderEntryPoint hands it
    // to the activity component manager. Every activity component is built from an
    // activity-retained one. The activity instance is passed through the inherited builder method.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC. It installs ActivityCBuilderModule and ViewModelCBuilderModule, so
   * ActivityC and ViewModelC share this parent. In Hilt this component lives across configuration
   * changes, which is why view models hang from it rather than from ActivityC. The KeyModule for
   * each view model sits here, one level above ViewModelC, and is visible to ActivityC and
   * FragmentC through inheritance. That visibility is how the activity and fragment factory entry
   * points know which view models this tree handles. The lifecycle and saved-state-handle modules
   * also sit here, where ViewModelC can reach them.
   */
  @Subcomponent(
      modules = {
          ADViewModel_HiltModules.KeyModule.class,
          AuthenticationListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChallengeApplyCompleteViewModel_HiltModules.KeyModule.class,
          ChallengeApplyDateTimeViewModel_HiltModules.KeyModule.class,
          ChallengeApplyDepositViewModel_HiltModules.KeyModule.class,
          ChallengeDetailBeforeViewModel_HiltModules.KeyModule.class,
          ChallengeDetailBestViewModel_HiltModules.KeyModule.class,
          ChallengeDetailPilotViewModel_HiltModules.KeyModule.class,
          ChallengeDetailRecommendViewModel_HiltModules.KeyModule.class,
          ChallengeListViewModel_HiltModules.KeyModule.class,
          ChallengeRankDetailViewModel_HiltModules.KeyModule.class,
          ChallengeRankViewModel_HiltModules.KeyModule.class,
          ChallengeRefundViewModel_HiltModules.KeyModule.class,
          ChallengeSearchViewModel_HiltModules.KeyModule.class,
          ChallengerDetailCircleViewModel_HiltModules.KeyModule.class,
          ChallengerDetailListViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangeInfoViewModel_HiltModules.KeyModule.class,
          ChangeNicknameViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangePhoneNumViewModel_HiltModules.KeyModule.class,
          ChangeStudyOfGaolViewModel_HiltModules.KeyModule.class,
          CommerceViewModel_HiltModules.KeyModule.class,
          CouponListViewModel_HiltModules.KeyModule.class,
          CustomerServiceViewModel_HiltModules.KeyModule.class,
          DDayViewModel_HiltModules.KeyModule.class,
          DailyReportViewModel_HiltModules.KeyModule.class,
          DepositListViewModel_HiltModules.KeyModule.class,
          DepositWithdrawCompleteViewModel_HiltModules.KeyModule.class,
          DepositWithdrawListViewModel_HiltModules.KeyModule.class,
          DepositWithdrawViewModel_HiltModules.KeyModule.class,
          DictationViewModel_HiltModules.KeyModule.class,
          EventListViewModel_HiltModules.KeyModule.class,
          FilmingRetryViewModel_HiltModules.KeyModule.class,
          FilmingViewModel_HiltModules.KeyModule.class,
          FindEmailViewModel_HiltModules.KeyModule.class,
          FindPasswordViewModel_HiltModules.KeyModule.class,
          FriendListViewModel_HiltModules.KeyModule.class,
          FriendProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryApplyViewModel_HiltModules.KeyModule.class,
          HistoryRefundViewModel_HiltModules.KeyModule.class,
          IdNumInviteViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LuckyNumberAcquireViewModel_HiltModules.KeyModule.class,
          LuckyNumberViewModel_HiltModules.KeyModule.class,
          LuckyNumberWinningViewModel_HiltModules.KeyModule.class,
          MainChallengeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoreBrandViewModel_HiltModules.KeyModule.class,
          MoreCategoryViewModel_HiltModules.KeyModule.class,
          MyChallengerViewModel_HiltModules.KeyModule.class,
          MyPageViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PhoneNumInviteViewModel_HiltModules.KeyModule.class,
          ProductApplyViewModel_HiltModules.KeyModule.class,
          ProductApplyWebViewViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          QuizViewModel_HiltModules.KeyModule.class,
          RecordViewModel_HiltModules.KeyModule.class,
          RefundCompleteViewModel_HiltModules.KeyModule.class,
          RewardListViewModel_HiltModules.KeyModule.class,
          RewardWithdrawViewModel_HiltModules.KeyModule.class,
          ScheduleNotificationSetViewModel_HiltModules.KeyModule.class,
          ScheduleNotificationViewModel_HiltModules.KeyModule.class,
          SignUpAccountViewModel_HiltModules.KeyModule.class,
          SignUpInformationViewModel_HiltModules.KeyModule.class,
          SignUpNicknameViewModel_HiltModules.KeyModule.class,
          SocialLoginViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StorageBoxViewModel_HiltModules.KeyModule.class,
          StorageDetailViewModel_HiltModules.KeyModule.class,
          StudyCafeDetailViewModel_HiltModules.KeyModule.class,
          StudyCafeMainViewModel_HiltModules.KeyModule.class,
          StudyCafeMoreViewModel_HiltModules.KeyModule.class,
          WebApplyViewModel_HiltModules.KeyModule.class,
          WithdrawReasonViewModel_HiltModules.KeyModule.class,
          WithdrawSuggestionViewModel_HiltModules.KeyModule.class,
          WordExamCompleteViewModel_HiltModules.KeyModule.class,
          WordExamResultViewModel_HiltModules.KeyModule.class,
          WordExamViewModel_HiltModules.KeyModule.class,
          WordNoteViewModel_HiltModules.KeyModule.class,
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to the library ActivityRetainedComponentBuilder type by
    // ActivityRetainedCBuilderModule, which SingletonC installs. SingletonC exposes it through
    // ActivityRetainedComponentBuilderEntryPoint, so the retained component manager can create one
    // without naming this class. ActivityRetainedLifecycleEntryPoint on this component then lets
    // that manager reach the lifecycle provided by the installed lifecycle module.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, so services see only singleton bindings
   * plus anything this component later installs. It extends only ServiceComponent and
   * GeneratedComponent, so no service class gets members injection from it. An injected service
   * requires its injector interface to be added to these supertypes.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Aliased to the library ServiceComponentBuilder by ServiceCBuilderModule. SingletonC's
     * ServiceComponentBuilderEntryPoint lets the service component manager obtain it. The service
     * instance comes in through the inherited builder method.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ADropModule.class,
          ApplicationContextModule.class,
          ApplyModule.class,
          AssetModule.class,
          AuthenticationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ChallengeModule.class,
          ChallengerModule.class,
          CommerceModule.class,
          CouponModule.class,
          DepositModule.class,
          FollowModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MissionModule.class,
          NetModule.class,
          NotificationModule.class,
          PrepareModule.class,
          RankModule.class,
          RefundModule.class,
          ReportModule.class,
          RewardModule.class,
          SharedPreferenceModule.class,
          StudyCafeModule.class,
          UserModule.class,
          VariableModule.class,
          VideoModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module. Only FragmentC does, so views built through it can see fragment bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each FragmentC is a child of an activity component and
   * inherits its bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Lets the fragment component manager ask for the library FragmentComponentBuilder, reached
     * through ActivityC's FragmentComponentBuilderEntryPoint, and receive FragmentC.Builder
     * without knowing the app's fragment injectors.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which places ViewC under the activity and beside FragmentC.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Resolves the library ViewComponentBuilder requested through ActivityC's
     * ViewComponentBuilderEntryPoint to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, which fixes ViewModelC's parent and limits what view
   * models can inject to activity-retained and singleton bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Gives the view-model factory a ViewModelComponentBuilder backed by ViewModelC.Builder.
     * ActivityC can expose this to the factory through its creator entry point because a child
     * inherits its parent's bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so activity components are created from, and share
   * lifetime boundaries with, the retained component above them.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Maps the library ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint returns it to the activity component manager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, making the activity-retained component a direct child of the
   * application root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the library ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, served
     * through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so service components sit directly under the root and see
   * app-wide bindings only.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Aliases the library ServiceComponentBuilder to ServiceC.Builder, served through SingletonC's
     * ServiceComponentBuilderEntryPoint to the service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
