/*
 * Backs a ListView with a list of title strings, one row per title, by passing them unchanged to
 * ArrayAdapter.
 */
package com.elvomex.ganjapandurkare.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.elvomex.ganjapandurkare.R;

import java.util.ArrayList;

/**
 * Shows one row per title, each in the list_item text view.
 */
public class ListviewAdapter extends ArrayAdapter<String> {
    public ListviewAdapter(Context context, ArrayList<String> titles) {
        // Given only a layout id, ArrayAdapter needs the root of list_item to be a TextView.
        super(context, R.layout.list_item, titles);
    }
}
