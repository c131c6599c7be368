package app.serial.tagged;

/**
 * A record in the tagged binary form of {@link TaggedWriter} and {@link TaggedReader}: each field is
 * written under its own tag, and a record nested in another is closed by an end head.
 */
public abstract class TaggedObject {
    /** Writes the record's fields. */
    public abstract void write(TaggedWriter w);

    /** Reads the record's fields. */
    public abstract void read(TaggedReader r);

    /** Appends a readable form of the record, indented by level. */
    public void display(StringBuilder sb, int level) {
    }

    /** The record in its tagged form. */
    public byte[] toByteArray() {
        TaggedWriter w = new TaggedWriter();
        write(w);
        return w.toByteArray();
    }

    /** Reads the record's fields from its tagged form. */
    public void readFrom(byte[] data) {
        read(new TaggedReader(data));
    }
}
