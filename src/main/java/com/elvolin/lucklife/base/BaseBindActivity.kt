/*
 * Builds an activity's view from the data-binding class given as its generic argument, then sets
 * up the status bar, routing-argument injection, screen orientation and analytics reporting.
 * onCreate adds the instance to PageManager.activitys and onDestroy removes it, so that list
 * tracks created activities that are not yet destroyed. The binding is inflated lazily on its
 * first access, which at the latest happens at setContentView in onCreate.
 */
package com.elvolin.lucklife.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.elvolin.core.base.BaseActivity
import com.elvolin.core.base.BaseFragment
import com.elvolin.lucklife.extension.tryCatchLog
import com.elvolin.lucklife.manager.PageManager
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindActivity<Binding : ViewDataBinding>(
    private val transparentStatusBar: Boolean,//是否全屏幕
    private var portraitScreen: Boolean = true,//是否肖像屏幕
) : BaseActivity(), BaseViewBinding<Binding> {
    override val baseFragment: BaseFragment? = null
    // Inflates the binding through the static inflate(LayoutInflater) of the generic argument's class
    override val binding: Binding by lazy {
        // Works only when the concrete subclass directly extends BaseBindActivity with a concrete
        // binding class, because otherwise genericSuperclass is not a ParameterizedType or the
        // argument is not a Class.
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
    override val baseActivity: BaseActivity?
        get() = this

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        PageManager.activitys.add(this)
        if (transparentStatusBar) {
            ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        }
        // Injection runs before super.onCreate, so routed fields are already set when
        // BaseActivity's onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        if (portraitScreen) {
            tryCatchLog {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // This is typically where the lazy binding is first read and inflated.
        setContentView(binding.root)
        PushAgent.getInstance(this).onAppStart()//推送统计与日活
    }

    @CallSuper
    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        // On an initial load, paging restarts from initPage, for example going back to page 1
        // after a refresh.
        if (isInit) {
            pageState.currentPage = pageState.initPage
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        PageManager.activitys.remove(this)
        // Unbinding here detaches the binding once the activity is destroyed.
        binding.unbind()
    }
}
