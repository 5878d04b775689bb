/*
 * Click listener that forwards the clicked view to a wrapped Function1 and ignores what it
 * returns. It throws at click time if the function is null.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDelegateE implements View.OnClickListener {
    public final Function1 function;

    public ViewClickDelegateE(Function1 function1) {
        this.function = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }
}
