package co.vellezo.offerwall.api

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal abstract class AbstractApi {
    /**
     * Requests run on the io scheduler and their results arrive on the main thread.
     */
    fun <T> transformerIoMainThread(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
