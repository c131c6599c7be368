package app.cache;

/**
 * One description row as the description server answers it (app.clean.query.DescriptionSyncer): the
 * description's key ("k"), its status ("s"; 3 = drop the key's rows, nothing to store), and, for the other
 * statuses, one language ("u") and its text ("v"), stored as query_desc (desc_id, desc_lang, desc_text).
 */
public class AbstractCache {
    public String key;
    public int status;
    public String lang;
    public String text;
}
