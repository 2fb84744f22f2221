/*
 * Lists 29 fixed titles and opens the description screen for the tapped row, passing its title and
 * zero-based index as extras. onCreate loads a native ad and checks for an active network to
 * decide whether the ad area is shown. It then copies title_array into arrayList_title and hands
 * that list to ListviewAdapter. The share label, the privacy label and each row tap call
 * Utility.fullScreenAd before starting their next screen.
 */
package com.elvomex.ganjapandurkare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.elvomex.ganjapandurkare.Adapter.ListviewAdapter;

import java.util.ArrayList;

public class MainActivity extends Activity {

    TextView txt_privacy,txt_share;
    RelativeLayout rel_ads_view,rel_listview;
    ListView listView;
    /**
     * Filled from title_array in onCreate; the row index into this list is the same value sent as
     * "position".
     */
    ArrayList<String> arrayList_title = new ArrayList<>();
    /**
     * Order matters: entry i is paired with asset D(i+1).txt on the description screen, so
     * inserting or reordering titles changes which text each row opens.
     */
    String title_array[] = {"Tarike 1","Tarike 2","Tarike 3","Tarike 4","Tarike 5",
            "Tarike 6","Tarike 7","Tarike 8","Tarike 9","Tarike 10","Tarike 11","Tarike 12","Tarike 13","Tarike 14","Tarike 15","Tarike 16",
    "Tarike 17","Tarike 18","Tarike 19","Tarike 20","Tarike 21","Tarike 22","Tarike 23","Tarike 24","Tarike 25","Tarike 26","Tarike 27",
            "Tarike 28","Tarike 29"};
    ListviewAdapter listviewAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        nativeAd();
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
           listView = (ListView)findViewById(R.id.listView);
           txt_share = (TextView)findViewById(R.id.txt_share);
        txt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.fullScreenAd(MainActivity.this.getApplicationContext());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text ends with the running package name, so it follows the
                // application ID without edits.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        rel_ads_view = (RelativeLayout)findViewById(R.id.rel_ads_view);
        rel_listview = (RelativeLayout)findViewById(R.id.rel_listview);
        // A null NetworkInfo means no active network, so the ad area is hidden with INVISIBLE,
        // which still keeps its space; otherwise the list gets a 335-pixel bottom margin.
        if (netInfo != null)
        {
           // Show the ad and keep the list clear of it
           rel_ads_view.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) rel_listview.getLayoutParams();
            relativeParams.setMargins(0,0,0, 335);
            rel_listview.setLayoutParams(relativeParams);
        }
        else
        {
           rel_ads_view.setVisibility(View.INVISIBLE);
        }

        // Copies the titles in array order, so list row i shows title_array[i].
        for(int i=0;i<title_array.length;i++)
        {
            arrayList_title.add(title_array[i]);
        }
  listviewAdapter = new ListviewAdapter(this,arrayList_title);
  listView.setAdapter(listviewAdapter);
  listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
          // i is the zero-based row index; DescriptionActivity adds 1 to it, so row 0 opens D1.txt
          // and the last row, index 28, opens D29.txt.
          Utility.fullScreenAd(MainActivity.this.getApplicationContext());
          Intent intent = new Intent(MainActivity.this,DescriptionActivity.class);
          intent.putExtra("title",arrayList_title.get(i));
          intent.putExtra("position",i);
          startActivity(intent);
      }
  });

  txt_privacy = (TextView)findViewById(R.id.txt_privacy);
  txt_privacy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          Utility.fullScreenAd(MainActivity.this.getApplication());
          Intent intent = new Intent(MainActivity.this,PrivacyActivity.class);
          startActivity(intent);
      }
  });
    }
    /**
     * Called in onCreate right after setContentView, because findViewById needs the layout to be
     * set first; the request is built with no extra options.
     */
    protected void nativeAd()
    {
        NativeExpressAdView adView = (NativeExpressAdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }
}
