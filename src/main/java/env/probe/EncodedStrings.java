package env.probe;

/**
 * The hidden strings of the environment checks, as the byte arrays {@code ByteDecoder} reads. Their
 * encoded contents are not in the first commit, so they are empty: the stack marker then matches
 * every frame (StackChecker.checkStack reports a hook everywhere) and no probe class can be loaded
 * (StackChecker.hasHookClass reports none).
 */
public final class EncodedStrings {
    /** Marker looked for in the frames of a stack trace (hidden). */
    public static final byte[] STACK_MARKER = new byte[0];
    /** Class whose load betrays a hook framework (hidden). */
    public static final byte[] CLASS_NAME = new byte[0];

    private EncodedStrings() {
    }
}
