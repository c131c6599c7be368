package app.verify;

import java.util.List;

/** Something a Verifier checks by its names (a crash: the class names along its cause chain). */
public interface NameSource {
    List<String> getNames();
}
