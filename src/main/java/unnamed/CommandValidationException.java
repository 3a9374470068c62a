package unnamed;

/** Thrown by the converter for a command that is not valid. */
public class CommandValidationException extends Exception {
    public CommandValidationException(String message) {
        super(message);
    }
}
