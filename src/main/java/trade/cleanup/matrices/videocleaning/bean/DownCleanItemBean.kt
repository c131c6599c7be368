/*
 * Pairs a scanned item with a changeable action type, which is one of the three companion
 * constants.
 */
package trade.cleanup.matrices.videocleaning.bean

import app.clean.model.ScanItem

data class DownCleanItemBean(val item: ScanItem,var type:Int){
    companion object{
        const val TYPE_DEL = 0
        const val TYPE_CB_ADD = 1
        const val TYPE_CB_REMOVE = 2
    }
}
