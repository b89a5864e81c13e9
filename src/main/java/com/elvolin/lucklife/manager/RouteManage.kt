/*
 * Routes a url string by its form: links containing "taobao.com" open through PageManager's Alibc
 * page with the result callback, app-scheme links either post a main-tab change event or navigate
 * with ARouter, and http links open a web page. An empty url shows a toast and stops, and a url
 * matching no branch does nothing.
 */
package com.elvolin.lucklife.manager

import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.elvolin.lucklife.R
import com.elvolin.lucklife.utils.Constant
import com.jeremyliao.liveeventbus.LiveEventBus

object RouteManage {
    /**
     * 跳转路由封装 接口
     *  @param activity: 跳转开始位置页面 对象
     *  @param url: 路由地址
     *  @param title: 网页标题
     *  @param result: 打开淘宝页面时的回调函数
     */
    fun openUrlPathPage(activity: AppCompatActivity?, url: String, title: String = "", result: ((Boolean) -> Unit)? = null) {
        if (url.isEmpty()) {
            activity?.run {
                Toast.makeText(this, "路径错误", Toast.LENGTH_SHORT).show()
            }
            return
        }
        when {
            // Checked first, so an http or app-scheme url containing "taobao.com" also goes here;
            // with a null activity nothing opens and result is never called.
            url.contains("taobao.com") -> {
                activity?.run {
                    PageManager.openAlibcPage(this, url, result)
                }
            }

            url.startsWith("lucklife://") -> {
                url.replace("lucklife:/", "").run {
                    if (startsWith("/fragment/main")) {
                        LiveEventBus.get(Constant.EVENT_CHANGE_HOME_TAB, Constant.MainTab::class.java).post(Constant.MainTab.getMainTab(this))
                    } else {
                        val uri = Uri.parse(this)
                        ARouter.getInstance().build(uri)
                            .withTransition(R.anim.activity_page_in, R.anim.activity_page_out)
                            .navigation(PageManager.activitys.lastOrNull())
                    }
                }
            }

            // The "http" prefix also matches https urls.
            url.startsWith("http") -> {
                PageManager.openWebPage(url, title)
            }
        }
    }
}
