// Stand-in for androidx.viewbinding:viewbinding's ViewBinding (not served by any registry used here):
// the interface that the generated binding classes in com.xr.testxr.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; {@link #getRoot()} is the layout's root view. */
public interface ViewBinding {

    /** Returns the outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
