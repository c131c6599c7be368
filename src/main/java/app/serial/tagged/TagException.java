package app.serial.tagged;

/** Raised when a tagged record can't be written or read (tag too large, type mismatch, missing field). */
public class TagException extends RuntimeException {
    public TagException(String message) {
        super(message);
    }
}
