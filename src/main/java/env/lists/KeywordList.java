package env.lists;

/**
 * Markers of an app that runs inside an app-cloning or virtualisation host: such hosts put the
 * cloned app's data under their own directory (so the files dir path names the host) and map the
 * host's libraries into its process (so /proc/self/maps names them).
 */
public final class KeywordList {
    public static final String[] keywords = {
            "com.lbe.parallel",
            "com.excelliance.dualaid",
            "com.lody.virtual",
            "io.va.exposed",
            "com.bly.dkplat",
            "com.parallel.space",
            "/virtual/data/user/",
    };

    private KeywordList() {
    }
}
