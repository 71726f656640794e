/*
 * Sets up the start screen: it starts loading a full-screen interstitial ad into a static field,
 * asks for external-storage write permission when that permission is not yet granted, styles the
 * two buttons, and on their clicks opens the editor or the saved works. The ad is only loaded
 * here; keeping it in mainInterstitialAd lets other screens reach the same instance.
 */
package com.SynoTix.thumbnialMaker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.SavedWork.SaveWork;
import com.SynoTix.thumbnialMaker.Utils.ButtonDisplay;
import com.facebook.ads.InterstitialAd;

/**
 * Start screen: one button opens the editor and one the saved works. The interstitial ad loaded
 * here is shown by the editor when it opens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Replaced on every onCreate, so a recreated start screen starts a fresh load and drops the
     * old ad object.
     */
    public static InterstitialAd mainInterstitialAd;
    private final String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created before the load call below, which needs the instance; the placement id comes
        // from a string resource.
        mainInterstitialAd = new InterstitialAd(MainActivity.this, getString(R.string.facebbok_interstitialAd));
        new FacebookInterstitialAds(MainActivity.this, TAG, mainInterstitialAd);

        // Save writes into external storage, which needs the user's consent since Android 6.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asked only when the permission is missing; request code 1 marks this request in any
            // permission result, and setup goes on without waiting for the answer.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        Button mCreate = (Button) findViewById(R.id.btnCreate);
        Button mSavedWork = (Button) findViewById(R.id.btnSavedWork);
        // Each button gets its own ButtonDisplay instance, applied before the click listeners are
        // set.
        new ButtonDisplay(MainActivity.this).getDefaultDisplay(mCreate);
        new ButtonDisplay(MainActivity.this).getDefaultDisplay(mSavedWork);

        mCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain intent with no extras; the editor test builds EditingOptions from
                // exactly this intent.
                startActivity(new Intent(MainActivity.this, EditingOptions.class));
            }
        });

        mSavedWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SaveWork.class));
            }
        });
    }
}
