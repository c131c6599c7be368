package app.cache.account.api;

/** One prepared request of the account client; execute() sends it, its callback hears the outcome. */
public interface Request {
    void execute();
}
