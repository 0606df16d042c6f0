/** Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served here): only getRoot(). */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A generated binding class; its root is the outermost view of the bound layout.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
