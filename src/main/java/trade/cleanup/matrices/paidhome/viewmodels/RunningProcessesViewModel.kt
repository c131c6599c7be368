package trade.cleanup.matrices.paidhome.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import app.cleaner.apps.AppItem
import app.cleaner.apps.AppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u92fu902
import u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u930u917u92f
import u917u92fu938u902u938u930.u930u942u92cu942u94du94d.u932u94du942u942u942_2

class RunningProcessesViewModel : u92fu902() {
    private val mutableProcesses by lazy { u932u94du942u942u942_2<List<AppItem>>() }
    /**
     * Same holder as mutableProcesses, exposed as LiveData so callers cannot push values.
     */
    private val processes by lazy { mutableProcesses }

    fun getProcesses(): LiveData<List<AppItem>> {
        return processes
    }

    fun updateRunningProcesses(context: Context) {
        // Coroutine scope bound to this view model
        u930u917u92f.`रलं`(this).launch(Dispatchers.IO) {
            // Queried on IO, off the main thread; overlapping calls run independently and may
            // finish in any order.
            val list = AppManager.getRunningApps(context)
            mutableProcesses.`लं`(list)
        }
    }
}
