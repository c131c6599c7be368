package app.scan3;

/**
 * The registry's baseDao entry (app.registry2.AccelSampler.baseDao$delegate, created on first read
 * like the engines beside it). Nothing in the app reads that entry or calls anything on it, so the
 * object offers nothing beyond its single instance.
 */
public final class BaseDao {
    public static final BaseDao INSTANCE = new BaseDao();

    private BaseDao() {
    }
}
