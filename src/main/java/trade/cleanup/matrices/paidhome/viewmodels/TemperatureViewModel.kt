/*
 * Reads a temperature on an IO coroutine and publishes it as LiveData; observers see nothing until
 * updateTemperature runs.
 */
package trade.cleanup.matrices.paidhome.viewmodels

import androidx.lifecycle.LiveData
import app.cleaner.apps.TemperatureReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

class TemperatureViewModel : ViewModel() {
    private val mutableTemperature by lazy { MutableLiveData<Float>() }
    /**
     * Same object as mutableTemperature; getTemperature returns it as LiveData so callers cannot
     * set it.
     */
    private val temperature by lazy { mutableTemperature }

    fun getTemperature(): LiveData<Float> {
        return temperature
    }

    fun updateTemperature() {
        // Coroutine scope bound to this view model
        viewModelScope.launch(Dispatchers.IO) {
            val temp = TemperatureReader.INSTANCE.read()
            // Posted from the IO thread, so postValue rather than setValue.
            mutableTemperature.postValue(temp)
        }
    }
}
