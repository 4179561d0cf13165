/*
 * A Fragment base that inflates its layout through data binding, taking the layout id from
 * ViewBinder.getModelId(this), and ties the binding to the view lifecycle. Subclasses do their
 * setup in onCreatedAfterContextAccess, which runs from onViewCreated once the binding exists.
 */
package app.drarilin.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.layout.ViewBinder
import lib.core.binding.layout.ViewModelFactory

/**
 * Fragment基类：布局来自@ModelId，以DataBinding绑定
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), ViewModelFactory {

    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewDataBind: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBind = DataBindingUtil.inflate(inflater, ViewBinder.getModelId(this), container, false)
        // Because the binding uses the view lifecycle, LiveData observed by the layout stops when
        // the view is destroyed, even if the fragment itself stays.
        mViewDataBind.lifecycleOwner = viewLifecycleOwner
        return mViewDataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreatedAfterContextAccess(view, savedInstanceState)
    }

    open fun onCreatedAfterContextAccess(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * The model is scoped to the host activity, so fragments of the same activity share one
     * instance per class.
     */
    override fun <T : ViewModel> getViewModelAtActivity(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)
}
