/*
 * Builds a new JSON object of shared request parameters on each call, and returns whatever was
 * filled even if filling throws.
 */
package app.iap.ui

import app.device2.CommonParams
import org.json.JSONException
import org.json.JSONObject

internal object ParamsProvider : () -> JSONObject {
    override fun invoke(): JSONObject {
        val paramJson = JSONObject()
        try {
            CommonParams.fillParams(paramJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return paramJson
    }
}
