/*
 * Supplies NetParams with a JSON object filled with device info. A JSONException is logged, and
 * the partly filled object is still returned.
 */
package app.core.net.callbacks.store

import app.core.net.callbacks.api.DeviceInfo
import org.json.JSONException
import org.json.JSONObject

object JsonBuilder : () -> JSONObject {
    override fun invoke(): JSONObject {
        val json = JSONObject()
        try {
            DeviceInfo.fill(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }
}
