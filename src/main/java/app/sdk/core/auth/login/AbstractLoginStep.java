package app.sdk.core.auth.login;

/**
 * Empty abstract base type with no members or behaviour.
 */
public abstract class AbstractLoginStep {

}
