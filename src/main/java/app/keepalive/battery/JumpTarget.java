package app.keepalive.battery;

/**
 * 权限弹窗效果跳转
 * */
public enum JumpTarget {
	/**
	 * 只显示错误提示，不进行跳转设置
	 * */
	TO_ERROR,

	/**
	 * 跳转到应用设置页
	 * */
	TO_SETTING,

	/**
	 * 跳转到应用权限页
	 * */
	TO_PERMISSION_INFO,

	/**
	 * 应用跳转到WindowManager
	 * */
	TO_WINDOW_MANAGER,
}
