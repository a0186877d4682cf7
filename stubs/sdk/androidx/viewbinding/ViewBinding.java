// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served as a plain
// artifact): the one interface that the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
