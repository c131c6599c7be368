package app.serial.tagged;

/**
 * The options record nested in {@link AppConfig} (tag 9). No caller sets or reads a field of it, so it
 * carries none: it is written as an empty nested record, and on reading its fields are skipped.
 */
public final class Options extends TaggedObject {
    @Override
    public void write(TaggedWriter w) {
    }

    @Override
    public void read(TaggedReader r) {
    }
}
