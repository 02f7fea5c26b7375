package com.selnolio.parttimestudy.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selnolio.parttimestudy.util.dialog.DialogUtil

/**
 * A fragment that inflates its view through a view binding. Once the view exists it calls setView
 * to set up the views, then observe with a loading dialog that the subclass shows and dismisses.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /** The loading dialog of the current view, dismissed with it, as the collectors that hide it stop then. */
    private var loading: Dialog? = null

    /**
     * Valid from onCreateView on. It is kept after onDestroyView, as the fragments' delayed
     * coroutines still touch it once the view is gone.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        observe(DialogUtil.showLoadingDialog(requireContext()).also { loading = it })
    }

    override fun onDestroyView() {
        loading?.dismiss()
        super.onDestroyView()
    }

    abstract fun setView()

    abstract fun observe(loading: Dialog)
}
