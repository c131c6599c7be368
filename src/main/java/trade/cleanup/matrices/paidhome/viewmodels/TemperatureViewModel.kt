package trade.cleanup.matrices.paidhome.viewmodels

import androidx.lifecycle.LiveData
import app.cleaner.apps.TemperatureReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u92fu902
import u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u930u917u92f
import u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u932u94du942u942u942_2

class TemperatureViewModel : u92fu902() {
    private val mutableTemperature by lazy { u932u94du942u942u942_2<Float>() }
    /**
     * Same object as mutableTemperature, returned typed as LiveData so observers can only read it.
     */
    private val temperature by lazy { mutableTemperature }

    fun getTemperature(): LiveData<Float> {
        return temperature
    }

    fun updateTemperature() {
        // Coroutine scope bound to this view model
        u930u917u92f.`रलं`(this).launch(Dispatchers.IO) {
            // Runs on IO, off the main thread; overlapping calls may finish in any order.
            val temp = TemperatureReader.read()
            mutableTemperature.`लं`(temp)
        }
    }
}
