/*
 * Base for view-binding fragments. The subclass passes an inflate function, and onCreateView
 * builds the binding and stores the context. onViewCreated then runs initData, initView and
 * handleEvent in that order. Each resume logs a screen_view event to Firebase Analytics, named
 * after the concrete class.
 */
package com.cyrivia.donttouchmyphone.ui.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment<VB: ViewBinding> (private val bindingInflater: (LayoutInflater)->VB) : Fragment() {

    private var _binding: VB? = null
    /**
     * Valid only once onCreateView has assigned _binding.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB

    var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        _binding = bindingInflater(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached last, after data and views are set up.
        initData()
        initView()
        handleEvent()
    }
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // Both parameters use the runtime subclass name, so a subclass named SoundFragment logs
        // SoundFragment for each.
        bundle.putString("screen_name", javaClass.simpleName)
        bundle.putString("screen_class", javaClass.simpleName)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle)
    }
    abstract fun handleEvent()

    open fun initData() {}

    abstract fun initView()



}
