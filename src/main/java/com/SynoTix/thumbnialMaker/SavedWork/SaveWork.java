/*
 * An activity that lists the files in the app's save folder on external storage and shows them
 * through SaveAdapter in a one-column grid, with a banner ad in its container. The folder is read
 * in onCreate and again in every onResume, each time with a fresh adapter, so files saved while
 * the user was away appear on return. Each listing is also kept in the static files field.
 */
package com.SynoTix.thumbnialMaker.SavedWork;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.SynoTix.thumbnialMaker.FacebookBannerAds;
import com.SynoTix.thumbnialMaker.R;

import java.io.File;

public class SaveWork extends AppCompatActivity {
    public static File[] files;
    public static int pos;
    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);

        recyclerView = findViewById(R.id.recylerView);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.savedWorkAdContainer);
        new FacebookBannerAds(SaveWork.this, linearLayout);

        // This linear manager is replaced by the grid manager set a few lines below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The path is the external storage root plus the savePath string resource.
        String myPath = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.savePath);
        File f = new File(myPath);
        // listFiles() returns null when the folder is missing, and SaveAdapter counts that as zero
        // items.
        files = f.listFiles();
        SaveAdapter adapter = new SaveAdapter(files, this);
        // A span count of 1 gives a single column.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onResume() {

        super.onResume();
        String myPath = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.savePath);
        File f = new File(myPath);
        // onResume also runs right after onCreate, so the folder is listed twice on launch.
        files = f.listFiles();
        SaveAdapter adapter = new SaveAdapter(files, this);
        recyclerView.setAdapter(adapter);
    }
}
