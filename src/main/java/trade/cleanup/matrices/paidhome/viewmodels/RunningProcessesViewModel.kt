/*
 * Loads app items on an IO coroutine and publishes them as LiveData; nothing is published until
 * updateRunningProcesses runs, and each call replaces the previous list.
 */
package trade.cleanup.matrices.paidhome.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import app.cleaner.apps.AppItem
import app.cleaner.apps.AppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

class RunningProcessesViewModel : ViewModel() {
    private val mutableProcesses by lazy { MutableLiveData<List<AppItem>>() }
    /**
     * Same object as mutableProcesses, exposed through getProcesses as read-only LiveData.
     */
    private val processes by lazy { mutableProcesses }

    fun getProcesses(): LiveData<List<AppItem>> {
        return processes
    }

    fun updateRunningProcesses(context: Context) {
        // Coroutine scope bound to this view model
        viewModelScope.launch(Dispatchers.IO) {
            val list = AppManager.INSTANCE.loadApps(context)
            // postValue is used because this runs off the main thread, where setValue throws.
            mutableProcesses.postValue(list)
        }
    }
}
