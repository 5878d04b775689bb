// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament.android;

import android.content.Context;
import android.view.Display;

import com.google.android.filament.Renderer;

public class DisplayHelper {
    public DisplayHelper(Context context) { }

    public void attach(Renderer renderer, Display display) { }
    public void detach() { }
}
