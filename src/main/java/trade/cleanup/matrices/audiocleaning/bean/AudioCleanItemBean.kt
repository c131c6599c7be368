package trade.cleanup.matrices.audiocleaning.bean

import app.clean.model.ScanItem

/**
 * One audio file of the audio clean list (obtadex.adapter.ObtaDexAdapter, defPackage.ObtaDexActivity2):
 * the scanned item, its title, and whether the user chose it for deletion.
 */
data class AudioCleanItemBean(val item: ScanItem, val title: String?) {
    var chose: Boolean = false
}
