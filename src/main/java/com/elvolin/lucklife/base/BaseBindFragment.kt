package com.elvolin.lucklife.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.elvolin.core.base.BaseActivity
import com.elvolin.core.base.BaseFragment

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindFragment<Binding : ViewDataBinding> : BaseFragment(), BaseViewBinding<Binding> {
    override val baseActivity: BaseActivity? = null
    // Inflates the binding through the static inflate(LayoutInflater) of the generic argument's class
    override val binding: Binding by lazy {
        // Requires the direct superclass to be parameterized with the binding class as its first
        // argument; a ClassCastException is thrown otherwise.
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val clazz = type as Class<*>
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
        )
        method.invoke(clazz, layoutInflater) as Binding
    }
    override val pageState: BaseViewBinding.PageState by lazy {
        BaseViewBinding.PageState(this, Int.MAX_VALUE, 1)
    }
    override val baseFragment: BaseFragment?
        get() = this
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so routed arguments are set first.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated on first access and the lazy value is kept for the whole
        // fragment instance.
        return binding.root
    }

    @CallSuper
    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        if (isInit) {
            pageState.currentPage = pageState.initPage
        }
    }

    // The view comes back with the same binding after its view was destroyed (the fragment on the
    // back stack), so the binding is unbound only when the fragment itself ends.
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

}
