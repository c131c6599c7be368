package app.cache.account.api;

import app.cache.account.ApiException;

/** Turns the text of an answer into the result a request's callback receives. */
public interface Loader<T> {
    /** cached: the text comes from a store rather than from the server. Throws ApiException when the answer is an error. */
    T load(boolean cached, String text) throws ApiException;
}
