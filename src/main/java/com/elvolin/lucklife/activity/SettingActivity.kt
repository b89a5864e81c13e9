/*
 * Drives the settings screen. Tapping the title counts taps toward a hidden diagnostics panel. The
 * version row calls Beta.checkUpgrade, and the logout row asks for confirmation before clearing
 * the session. A bottom-sheet image dialog opens the camera or gallery with a square,
 * circular-masked crop and compression. The picker answers through onActivityResult, keyed by the
 * same PictureConfig request codes, where the compressed file path is stored in UserInfo.face.
 */
package com.elvolin.lucklife.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvolin.core.extension.copyToClipboard
import com.elvolin.lucklife.R
import com.elvolin.lucklife.base.BaseBindActivity
import com.elvolin.lucklife.databinding.ActivitySettingBinding
import com.elvolin.lucklife.manager.DialogManager
import com.elvolin.lucklife.manager.UserInfo
import com.elvolin.lucklife.utils.DeviceUtil
import com.elvolin.lucklife.view.CustomDialogFragment
import com.elvolin.lucklife.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.bugly.beta.Beta
import com.umeng.analytics.AnalyticsConfig
import com.ut.device.UTDevice
import java.io.File

@Route(path = "/activity/setting")
class SettingActivity : BaseBindActivity<ActivitySettingBinding>(true), View.OnClickListener {

    /**
     * Only ever increases; setGodInfo reacts when it equals exactly 5.
     */
    private var clickInfoCount = 0

    override fun initView() {
    }

    override fun initListener() {
        // Uses a plain click listener, unlike the other rows, so quick repeated taps each count
        // toward the five.
        binding.includeTitleBar.tvTitle.setOnClickListener { setGodInfo() }
        binding.llVersion.setNoDoubleClickListener { Beta.checkUpgrade() }
        binding.llLoginOut.setNoDoubleClickListener { showLogoutDialog() }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {

    }

    private fun showSelectImgDialog() {
        val instance = CustomDialogFragment.newInstance(R.layout.dialog_select_img)
        // The lambda receives the dialog and its inflated root view, so each button is wired after
        // inflation.
        instance.showBottomDialogFragment(supportFragmentManager, true) { dialogFragment, rootView ->
            rootView.findViewById<View>(R.id.tv_camera).setNoDoubleClickListener {
                // Camera capture is forced to a 1:1 crop with compression, so the file path is
                // read later from compressPath; the result returns under REQUEST_CAMERA.
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .isEnableCrop(true)
                    .isCompress(true)
                    .withAspectRatio(1, 1)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .forResult(PictureConfig.REQUEST_CAMERA)
                // Dismissing right after launch is fine because the picker reports back to the
                // activity, not the dialog.
                dialogFragment.dismiss()
            }
            rootView.findViewById<View>(R.id.tv_photo).setNoDoubleClickListener {
                // The gallery is limited to one image so that result[0] is the only pick; the
                // result returns under CHOOSE_REQUEST.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .isEnableCrop(true)
                    .isCompress(true)
                    .withAspectRatio(1, 1)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
                dialogFragment.dismiss()
            }
            rootView.findViewById<View>(R.id.tv_cancel).setNoDoubleClickListener {
                dialogFragment.dismiss()
            }
        }
    }

    private fun showLogoutDialog() {
        // When not logged in, tapping logout does nothing.
        if (UserInfo.isLogin.get()) {
            DialogManager.showExitDialog(this, "真的要退出登录吗？", "退出登录后不会删除任何数据\n下次登录仍可以使用本账号", "退出登录", "不退出了", {
                // Only a true answer from the dialog logs out; any other answer leaves the session
                // as it is.
                if (it) {
                    UserInfo.logout()
                    // Closes settings once the session has been cleared.
                    finish()
                }
            })
        }
    }

    private fun sendImgRequest(file: File) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed picks are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.REQUEST_CAMERA -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // An empty result list returns early, so result[0] below is always present.
                    if (result.isEmpty()) return
                    // The compressed output is used because both launches request compression.
                    val file = File(result[0].compressPath)
                    // If the compressed file is missing, nothing is sent and the avatar path stays
                    // unchanged.
                    if (file.exists()) {
                        sendImgRequest(file)
                        // Stores the local compressed file path.
                        UserInfo.face.set(result[0].compressPath)
                    }
                }
                // Handled the same way as the camera branch.
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result.isEmpty()) return
                    val file = File(result[0].compressPath)
                    if (file.exists()) {
                        sendImgRequest(file)
                        UserInfo.face.set(result[0].compressPath)
                    }
                }
            }
        }
    }

    // Tapping the title five times reveals device and channel diagnostics
    private fun setGodInfo() {
        clickInfoCount++
        if (clickInfoCount == 5) {
            // The panel is built inside the OAID callback, so it appears only after the OAID is
            // delivered, passed in as it.
            DeviceUtil.getOaid(this) {
                var info = ""
                // A fixed marker string compiled into the code.
                info += "\n编译时间:11251957\n"
                // The initial channel and the current package channel come from different sources
                // and are shown side by side for comparison.
                info += "初始渠道:${DeviceUtil.getChannel(this)}\n"
                info += "当前包渠道:${AnalyticsConfig.getChannel(this)}\n"
                info += "用户Id:${UserInfo.userId.get()}\n"
                info += "OAID:$it\n"
                info += "IMEI:${DeviceUtil.getImei(this)}\n"
                info += "AndroidId:${DeviceUtil.getAndroidId(this)}\n"
                info += "UTDID:${UTDevice.getUtdid(this)}\n"
                binding.tvGodInfo.text = info
                binding.tvGodInfo.visibility = View.VISIBLE
                // A long press copies the whole text; returning false leaves the long click
                // unconsumed.
                binding.tvGodInfo.setOnLongClickListener { _ ->
                    val isSuccess = info.copyToClipboard(this)
                    if (isSuccess) {
                        Toast.makeText(this, "信息已复制到剪切板", Toast.LENGTH_SHORT).show()
                    }
                    return@setOnLongClickListener false
                }
            }
        }
    }
}
