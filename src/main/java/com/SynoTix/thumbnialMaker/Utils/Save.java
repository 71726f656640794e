/*
 * Captures a view as a 1280x720 bitmap and writes it as a PNG to external storage on a background
 * thread, with a progress dialog shown meanwhile. The constructor grabs the view's drawing cache
 * on the calling thread. onPreExecute shows the dialog. doInBackground writes the file into the
 * folder named by R.string.savePath and may show an interstitial ad. onPostExecute dismisses the
 * dialog, shows the result as a toast, asks the media scanner to index the file and finishes the
 * activity. The Context must be an Activity, since it is cast for runOnUiThread and finish.
 */
package com.SynoTix.thumbnialMaker.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.SynoTix.thumbnialMaker.EditorActivity.EditingOptions;
import com.SynoTix.thumbnialMaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Save extends AsyncTask<Void, Void, String> {

    private Bitmap imageToSave;
    private ProgressDialog progressDialog;
    private View capturedView;
    /**
     * Static, so shared by all instances; doInBackground sets it and onPostExecute reads it for
     * the scan broadcast.
     */
    public static File fileToSave;
    Context context;


    public Save(View view,Context c) {
        context=c;
        capturedView = view;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        imageToSave = view.getDrawingCache();
       // Stretched to exactly 1280x720 whatever the view's aspect ratio; filter false skips
       // bilinear smoothing.
       imageToSave=Bitmap.createScaledBitmap(view.getDrawingCache(true),1280,720,false);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        progressDialog.setMessage("Processing...");

        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... strings) {
       //Save file

        File savePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + context.getString(R.string.savePath));

        if (!savePath.exists()) {
            // mkdir creates only the last path segment, so the parent storage directory must
            // already exist.
            savePath.mkdir();
        }

     // Naming by the current millisecond gives each save its own file.
     fileToSave = new File(savePath, System.currentTimeMillis() + ".png");

        FileOutputStream stream = null;

        try {
            stream = new FileOutputStream(fileToSave);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            imageToSave.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            // The ad is shown only once the file is written; an ad that is not ready is just
            // logged.
            if (EditingOptions.editorInterstitialAd.isAdLoaded()) {
                // The ad is a window of its own, so it is shown from the UI thread.
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EditingOptions.editorInterstitialAd.show();
                    }
                });
            } else {
                Log.v("Error: ", "Failed to load ad");
            }
            return "Successfully Saved";
        } catch (IOException e) {
            // On failure the stream is closed and the exception message becomes the toast text.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            return e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        progressDialog.dismiss();
        Toast.makeText(capturedView.getContext(), result, Toast.LENGTH_SHORT).show();
        // Tells the media scanner to index the file so gallery apps can list it.
        capturedView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileToSave)));
        capturedView.setDrawingCacheEnabled(false);  //clear drawing cache
       ((Activity)context).finish();
    }
}
