// Stand-in for play-services-fitness (Google Fit, a closed device service; not served by any registry): a plain step source with no recorded data, only the members the app calls.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one time bucket of an aggregated read. */
public final class Bucket {
    private final List<DataSet> dataSets = new ArrayList<>();

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
