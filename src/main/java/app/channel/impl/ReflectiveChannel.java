package app.channel.impl;

/** An analytics channel as the bundle filter checks it: its name and its alias. */
public class ReflectiveChannel {
    private final String name;
    private final String alias;

    public ReflectiveChannel(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }
}
