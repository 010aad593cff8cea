/*
 * Screen-recording screen: the record button asks for storage and audio permissions, then either
 * stops a running recording or starts the projection service and the media recorder. The
 * projection result comes back through onActivityResult into luping, which shows the recording UI,
 * creates the virtual display, starts the recorder and starts the chronometer from zero. When the
 * recorder reports a finished file, the file is copied into the app's video folder, the gallery is
 * refreshed and the temporary file is deleted. The isRecording flag is shared by the button
 * handlers, the result path, the recorder callback and onDestroy.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast

import com.doris.media.picker.utils.MediaUtils
import com.mask.mediaprojection.interfaces.MediaRecorderCallback
import com.mask.mediaprojection.utils.MediaProjectionHelper
import com.zenreria.zdzq.App
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityLupinBinding
import com.zenreria.zdzq.service.NotificationHelper
import com.zenreria.zdzq.util.FileUtils
import com.zenreria.zdzq.util.ImageUtils
import com.zenreria.zdzq.util.MyPermissionsUtils

import java.io.File

class LupinActivity : AdActivity<ActivityLupinBinding>() {
    /**
     * Set true only in doServiceStart and cleared only in luping's null-data branch or in the
     * recorder's onSuccess, so the stop paths below leave it true until one of those runs.
     */
    private var isRecording = false //是否正在录制
    private var clickView: View? = null
    private var mView: View? = null
    override fun doOnInit() {
        binding.topbar.setTitle("录屏")
        binding.topbar.addLeftBackImageButton()
            .setOnClickListener { finish() }

        initView();
    }

    private fun initView() {
        binding.qibLz.setOnClickListener { v ->
            clickView = binding.qibLz
            // The callback only handles the granted case, so nothing here reacts when a permission
            // is refused.
            MyPermissionsUtils.requestPermissionsTurn(
                mActivity,
                "存储权限和录音权限:录屏",
                "LupinActivity",
                object :  MyPermissionsUtils.tsDialoglistener {
                    override fun permissionSuc() {
                        Log.d("LuPinFragment", "permissionSuc")
                        Log.d("LuPinFragment", "qib_lz = $isRecording")
                         
                        // 是否正在录制
                        if (isRecording) {
                            binding.cTime.stop()
                            // Moving the base to the current elapsed time makes the chronometer
                            // read zero the next time it is shown.
                            binding.cTime.base = SystemClock.elapsedRealtime()
                            doServiceStop()
                            toggleRecordingUi(false)
                        } else {
                            // The service is started first because doServiceStart is also what
                            // sets isRecording to true.
                            doServiceStart()
                            // 启动录制
                            doMediaRecorderStart()
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
            )
        }
        binding.qibEnd.setOnClickListener {
            if (isRecording) {
                binding.cTime.stop()
                binding.cTime.base = SystemClock.elapsedRealtime()
                doServiceStop()
                toggleRecordingUi(false)
            }

        }
        initData()

        showSecondPageAd_TwoBanner(binding.bannerView,
            binding.bannerView2)
    }

    /**
     * Swaps the two layouts: true shows the tip, timer and end button and hides the record button;
     * false does the reverse.
     */
    private fun toggleRecordingUi(recording: Boolean) {
        binding.cTimeTip.visibility = if (recording) View.VISIBLE else View.GONE
        binding.cTime.visibility = if (recording) View.VISIBLE else View.GONE
        binding.qibEnd.visibility = if (recording) View.VISIBLE else View.GONE
        binding.qibLz.visibility = if (recording) View.GONE else View.VISIBLE
    }

    private fun initData() {
        // 初始化通知栏的样式
        MediaProjectionHelper.getInstance().setNotificationEngine {
            val notification = NotificationHelper.getInstance().createSystem()
                .setOngoing(true)
                .setTicker(getString(R.string.service_start))
                .setContentText(getString(R.string.service_start))
                .setDefaults(Notification.DEFAULT_ALL)
                .build()
            notification
        }
    }

    /**
     * Any non-null data is treated as a granted projection, and resultCode is passed through
     * unchecked; a null result is treated as a cancel.
     */
    fun luping(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        Log.d("LuPinFragment", "luping data$data")
        if (data != null) {
            Log.d("LuPinFragment", "luping 开始录屏")
            toggleRecordingUi(true)
            // 执行MediaProjection的操作
            MediaProjectionHelper.getInstance()
                .createVirtualDisplay(
                    requestCode,
                    resultCode,
                    data,
                    true,
                    true
                )
            // 启动录制
            doMediaRecorderStart()
            // The base is set just before start so the timer counts from zero at the moment
            // recording begins.
            binding.cTime.base = SystemClock.elapsedRealtime()
            binding.cTime.start()


        } else {
            Log.d("LuPinFragment", "luping 停止屏幕录制")
            // The flag is cleared before stopping so that onDestroy does not repeat the stop work.
            isRecording = false
            doServiceStop()
            MediaProjectionHelper.getInstance().stopMediaRecorder()
        }
    }

    private fun doServiceStart() {
        isRecording = true
        MediaProjectionHelper.getInstance()
            .startService(this)
    }

    private fun doServiceStop() {
        //取消前台服务
        MediaProjectionHelper.getInstance().stopService(this)
    }

    private fun doMediaRecorderStart() {
        Log.d("LuPinFragment", "doMediaRecorderStart")
        MediaProjectionHelper.getInstance()
            .startMediaRecorder(
                binding.cTime,
                true,
                object : MediaRecorderCallback() {
                    override fun onSuccess(file: File) {
                        super.onSuccess(file)
                        Log.d("LuPinFragment", "MediaProjectionHelper onSuccess")
                        println(file.absoluteFile)
                        Log.d(
                            "LuPinFragment",
                            "file.absoluteFile " + file.absoluteFile
                        )
                        // The destination is the app video folder plus a timestamped name, e.g.
                        // "<videoPath>/vid_<stamp>.mp4", so each recording gets its own file.
                        val localpath = App.getContext().videoPath + "/vid_" + ImageUtils.getTimeStamp() + ".mp4"
                        FileUtils.copyFile(file.absolutePath,localpath)
                        MediaUtils.refreshSystemMedia(mActivity, localpath) //相册
                        isRecording = false
                        // The temporary file is deleted only after the copy and the media refresh,
                        // so the source still exists while it is being copied.
                        FileUtils.delFile(file.absolutePath)
                        Toast.makeText(mContext, "录屏已保存！", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Every activity result is forwarded, whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        luping(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The UI and service are cleaned up only when a recording is still marked active.
        if (isRecording) {
            binding.cTime.stop()
            binding.cTime.base = SystemClock.elapsedRealtime()
            doServiceStop()
            toggleRecordingUi(false)
        }
    }

}
