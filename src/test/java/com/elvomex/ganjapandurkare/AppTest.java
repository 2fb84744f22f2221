package com.elvomex.ganjapandurkare;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listShowsTheTitles() {
        ListView list = main().findViewById(R.id.listView);
        assertEquals(29, list.getCount());
        assertEquals("Tarike 1", list.getItemAtPosition(0));
        assertEquals("Tarike 29", list.getItemAtPosition(28));
    }
}
