package app.activity.result

import android.app.Activity
import android.content.Intent
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * 通过设置一个ActivityResultListener，注册到PluginRegistry上，然后拦截Activity数据
 * @param requestCode: Int 请求码
 * @param methodResult: MethodChannel.Result 方法调用返回的回调
 *
 */
class ActivityResultHandler(@JvmField val requestCode: Int, @JvmField val methodResult: MethodChannel.Result) :
    PluginRegistry.ActivityResultListener {
    /**
     * Only a result for this.requestCode answers methodResult; any other request code is left,
     * unanswered and reported unhandled, to the listener it belongs to.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // data can be null even with RESULT_OK and is passed on unchanged.
                methodResult.success(data)
            } else {
                // Any other result code, including RESULT_CANCELED, is reported as an error.
                methodResult.error(
                    "\u83b7\u53d6Activity\u7ed3\u679c\u5931\u8d25",
                    "\u83b7\u53d6Activity\u7ed3\u679c\u5931\u8d25",
                    "\u83b7\u53d6Activity\u7ed3\u679c\u5931\u8d25"
                )
            }
        } else {
            // A foreign request code leaves methodResult pending for this handler's own result.
            return false
        }
        return true
    }
}
