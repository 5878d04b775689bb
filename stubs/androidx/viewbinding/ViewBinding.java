/*
 * Stand-in for androidx.viewbinding.ViewBinding, the view-binding runtime's one interface, which no
 * registry here serves: every generated class in ru.melritra.pandoraevo.databinding implements it.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
