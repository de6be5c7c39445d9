// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls.
package com.github.mikephil.charting.components;

/** The list of data-set labels with their colours, drawn under the chart. */
public class Legend extends ComponentBase {
}
