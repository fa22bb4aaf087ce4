package com.torroVex.tikzLy.Bhulilapataye_Globals_BB;

import android.content.res.Resources;

public class Bhulilapataye_Globals_BB {

    // Scales a dp value by the system display density to get pixels.
    public static int getDensity(double x) {
        // Density comes from the system resources, not an activity context, so per-app display
        // overrides are ignored; 1.0 means 160 dpi.
        // The cast truncates toward zero: 10 dp at density 2.625 gives 26.25, returned as 26.
        return (int) (x * Resources.getSystem().getDisplayMetrics().density);
    }
}
