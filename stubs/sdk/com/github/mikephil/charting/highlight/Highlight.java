// Stand-in for MPAndroidChart 3.0.x: com.github.mikephil.charting.highlight.Highlight, handed on
// with the entry a tap selected (the app reads nothing from it).
package com.github.mikephil.charting.highlight;

/**
 * Empty here, unlike MPAndroidChart, whose Highlight holds the tapped x, y and data set index.
 */
public class Highlight {
}
