/*
 * Connects the deposit screen's view model events to fragment actions. Each launched coroutine
 * collects one event flow and calls the matching fragment method, dialog or binding change. The
 * coroutines run side by side in the caller's scope, so they stay active until that scope is
 * cancelled, and a flow that completes ends only its own collector. The loading dialog passed in
 * is dismissed only by the step6 handler, while step20 calls the fragment's own hideLoading.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Starts one collector per view model event flow of the deposit screen. */
suspend fun CoroutineScope.observeBlock(f: ChallengeApplyDepositFragment, loading:Dialog) {
    // Hides the keyboard, then resets both payment options to unchecked and enabled.
    launch {
        f.vmChallenge.step1Event.collect {
            f.hideInputMethod()
            f.mBinding.tvUseRefundPoint.uncheck()
            f.mBinding.tvUseCoupon.uncheck()
            f.mBinding.tvUseRefundPoint.isEnabled = true
            f.mBinding.tvUseCoupon.isEnabled=true
        }
    }

    launch {
        f.vmChallenge.step2Event.collect {
            f.goStep3()
        }
    }

    launch {
        f.vmChallenge.step3Event.collect {
            // The fragment itself is passed as the dialog's callback, so it must be of the
            // SelectBankInterface type.
            SelectBankDialog(SelectBankInterface = f).show(f.parentFragmentManager, null)
        }
    }

    launch {
        f.vmChallenge.step4Event.collect {
            f.goStep4()
        }
    }

    launch {
        f.vmChallenge.step5Event.collect {
            f.showRules()
        }
    }
    launch {
        f.vmChallenge.step6Event.collect {
            loading.dismiss()
            f.agreeRules()
        }
    }
    launch {
        // The empty catch swallows any exception from the upstream flow, which ends this collector
        // quietly instead of failing the scope. Steps 10, 15, 16, 18 and 22 use the same pattern.
        f.vmChallenge.step7Event.catch {

        }.collect {
            f.makeErrorDialog(it, null)
        }
    }

    launch {
        f.vmChallenge.step8Event.collect {
            // makeFinishMsg may return null, and in that case nothing is shown.
            f.makeFinishMsg()?.show(f.parentFragmentManager, null)
        }
    }
    launch {
        f.vmChallenge.step9Event.collect {
            f.showResultDialog(false)
        }
    }

    launch {
        f.vmChallenge.step10Event.catch {

        }.collect {
            f.makeErrorDialog(it, null)
        }
    }

    launch {
        f.vmChallenge.step11Event.collect {
            f.alertForInit(it)
        }
    }

    launch {
        f.vmChallenge.step12Event.collect {
            f.goStep12()
        }
    }

    launch {
        f.vmChallenge.step13Event.collect {
            f.showResultDialog(true)
            // Besides showing the result, records in the shared CouponManager that a coupon is
            // held and disables suseButton.
            CouponManager.hasCoupon = true
            f.mBinding.suseButton.isEnabled = false
        }
    }

    launch {
        f.vmChallenge.step14Event.collect {
            f.goStep13or14()
        }
    }

    launch {
        f.vmChallenge.step15Event.catch {

        }.collect {
            f.alertForInit(msg = it)
        }
    }

    launch {
        f.vmChallenge.step16Event.catch {

        }.collect {
            f.alertForInit(msg = it)
        }
    }

    launch {
        f.vmChallenge.step17Event.collect {
            f.alertForSuccess(msg = "계좌 등록이 완료되었습니다.")
        }
    }

    launch {
        f.vmChallenge.step18Event.catch {

        }.collect {
            f.alertForInit(msg = it)
        }
    }

    launch {
        f.vmChallenge.step20Event.collect {
            f.hideLoading()
        }
    }

    launch {
        f.vmChallenge.step21Event.collect {
            f.alertForSuccess(msg = "성공")
        }
    }

    launch {
        f.vmChallenge.step22Event.catch {

        }.collect {
            f.alertForInit(msg = it)
        }
    }


    launch {
        f.vmChallenge.step2Event.catch {

        }
    }
}
