// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.highlight;

/** A selected value of a chart, handed to MarkerView.refreshContent (the stand-in charts select nothing). */
public class Highlight {
}
