/*
 * Null checks for the multitype registration code.
 */
package app.view.multitype;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Preconditions {

    private Preconditions() {
    }

    @NonNull
    public static <T> T checkNotNull(@NonNull T reference) {
        // Throws NullPointerException on null; otherwise returns the argument unchanged so it can
        // be used inline.
        return Objects.requireNonNull(reference);
    }

}
