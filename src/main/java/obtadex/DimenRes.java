package obtadex;

public final class DimenRes {

	public static final int spacingLarge = 2131165290;
	public static final int spacingSmall = 2131165289;
}
