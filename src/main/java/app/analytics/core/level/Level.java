package app.analytics.core.level;

/** The priority of an analytics event; its ordinal is the level an event carries. */
public enum Level {
    NORMAL,
    LOW
}
