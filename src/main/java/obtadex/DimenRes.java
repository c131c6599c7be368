package obtadex;

public final class DimenRes {

	public static final int spacingLarge = 2131165290;
	public static final int spacingSmall = 2131165289;
    // Names the callers read, pointing at the app's resources (res/values/hjunk.xml, res/layout).
    public static final int DEFAULT_TYPE = com.selmelor.yxgjercts.R.drawable.hj_default_type;
}
