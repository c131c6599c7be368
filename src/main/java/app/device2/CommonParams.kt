package app.device2

import app.common.codec.support.DeviceInfo
import app.device.store.util.AppContextHolder
import org.json.JSONObject

/** The device and app facts every order-server request carries (AsyncRequest's params provider). */
object CommonParams {
    @JvmStatic
    fun fillParams(json: JSONObject) {
        json.put("deviceId", DeviceInfo.INSTANCE.deviceId)
        json.put("packageName", AppContextHolder.getContext().packageName)
        json.put("timeZone", DeviceInfo.INSTANCE.timeZone)
    }
}
