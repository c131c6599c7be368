package app.error;

/** Thrown when an analytics event breaks a rule of its channel (for example a key that is too long). */
public class ChannelException extends RuntimeException {
    public ChannelException(String message) {
        super(message);
    }
}
