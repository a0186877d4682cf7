package app.shell.clipboard;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Texts the app itself put on the clipboard (or already handled), so that reading the clipboard
 * back does not treat them as something the user copied.
 */
public class ClipHistory {

    public static final Set<String> history = Collections.synchronizedSet(new LinkedHashSet<String>());
}
