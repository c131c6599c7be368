package app.ui.list.item.callback;

/**
 * Reports whether a task finished successfully or failed.
 */
public interface ResultCallback {
	/**
	 * Tugas selesai dilaksanakan
	 */
	public void onSuccess();
	
	/**
	 * Tugas gagal dilaksanakan
	 */
	public void onFailure();
}
