/*
 * Runs the thumbnail editor screen: a StickerView holding image and text stickers, alongside a
 * background image view and a gradient image view, with four option panels chosen by category
 * cards and a save card. onCreate registers the sticker listeners, handles the ads and sizes the
 * layouts, then findingAllViewsHere looks up the views and settingsOnClickListeners attaches the
 * card handlers, which need those views already found. Each category card builds a settings helper
 * from the shared views and leaves one options panel showing, and double-tapping a sticker jumps
 * to the matching panel. Gallery picks leave through startActivityForResult and return in
 * onActivityResult, which two pending flags steer. Several views and text values are public static
 * so code outside this activity can reach them.
 */
package com.SynoTix.thumbnialMaker.EditorActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.SynoTix.thumbnialMaker.Extras.TextInputDialog;
import com.SynoTix.thumbnialMaker.FacebookInterstitialAds;
import com.SynoTix.thumbnialMaker.MainActivity;
import com.SynoTix.thumbnialMaker.R;
import com.SynoTix.thumbnialMaker.SettingUpViews.Graphic_Settings;
import com.SynoTix.thumbnialMaker.SettingUpViews.Logo_Settings;
import com.SynoTix.thumbnialMaker.SettingUpViews.Round_Settings;
import com.SynoTix.thumbnialMaker.SettingUpViews.Text_Settings;
import com.SynoTix.thumbnialMaker.Utils.Save;
import com.SynoTix.thumbnialMaker.Utils.SetDisplayMatrics;
import com.SynoTix.thumbnialMaker.Utils.SetMainTempDisplayMatrix;
import com.SynoTix.thumbnialMaker.Utils.SetThumbnailMatrix;
import com.facebook.ads.InterstitialAd;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import java.io.FileDescriptor;
import java.io.IOException;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Activity that owns the editor state; because views are also kept in static fields, each new
 * instance's onCreate overwrites them.
 */
public class EditingOptions extends AppCompatActivity {

    private Bitmap stickerBitmap;
    private Bitmap imageBitmap;
    /**
     * Request code 1 marks a sticker pick from the gallery; onActivityResult accepts it only while
     * isStickerPickPending is set.
     */
    private int Request_Pick_image = 1;
    /**
     * Request code 0 marks a background pick and is checked together with isBackgroundPickPending.
     */
    private int Request_Back_Image = 0;
    /**
     * Passed to FacebookInterstitialAds as its tag.
     */
    private final String TAG = EditingOptions.class.getSimpleName();
    private LinearLayout graphicOptionsLayout,logosOptionLayout;
    /**
     * Public static so code outside the activity can show or hide the text panel; assigned in
     * findingAllViewsHere.
     */
    public static LinearLayout addTextOptionsLayout;
    private LinearLayout roundedOptionsLayout;
    public static LinearLayout mborderLay;
    /**
     * Each gallery button sets its own flag and clears the other, so after either tap exactly one
     * flag is true; neither flag is cleared when the result arrives, so it stays set until the
     * other button is tapped.
     */
    private Boolean isStickerPickPending = false;
    private Boolean isBackgroundPickPending = false;
    private CardView CV_graphics, CV_Logos,CV_AddText, CV_Round, CV_Save;
    private RecyclerView RV_graphics;
    private RecyclerView RV_shapeGraphics;
    private RecyclerView RV_Logos;
    private RecyclerView RV_Shapes;
    private RecyclerView RV_fonts;
    private DiscreteSeekBar SB_graphicsOpacity;
    private DiscreteSeekBar SB_logoShapesOpacity, SB_textOpacity;
    private DiscreteSeekBar SB_ShadowRadius, SB_BorderWidth;
    private DiscreteSeekBar SB_CornersRadius;
    private Button mColor1, mColor2;
    private Button mTextColor1, mTextColor2;
    private Button btn_graphicsColorPicker, btn_graphicShapesCP;
    private Button btn_logosCP;
    private Button btn_textColor, btn_shadowRadius;
    private Button btn_borderColor;
    /**
     * Assigned in onCreate before any listener is registered on it, and used by the listeners here
     * and reachable statically from elsewhere.
     */
    public static StickerView stickerView;
    private Button mGraphicsGallery, mStickerGallery;
    public static ImageView mgradientImageView;
    public  static RoundKornerRelativeLayout roundKornerRelativeLayout;
    private RelativeLayout mSaveLayout;
    public static RoundedImageView mBackgroundRoundedImage;

    public static TextSticker textSticker;
    // true when the text dialog adds a new sticker, false when it edits an existing one
    public static Boolean isAddingText = false;

    /**
     * Shared text values passed to the text input dialog: addedText is used when adding a sticker,
     * editedText when editing one.
     */
    public static String addedText = "";
    public static String editedText = "";

    /**
     * Created in onCreate and handed to FacebookInterstitialAds; it is separate from the main
     * screen's ad shown at startup.
     */
    public static InterstitialAd editorInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editing_options);

        // Must be found before stickerLayoutOperationListeners runs, because that method registers
        // its listener directly on this view.
        stickerView = (StickerView) findViewById(R.id.sticker_view);

        textSticker = new TextSticker(EditingOptions.this);

        // sticker layout operation listeners
        stickerLayoutOperationListeners();

        // clearing sticker view on startup
        if(stickerView!=null){
            stickerView.removeAllStickers();
        }else{
            Log.v("TAG:","StickerView is not null");
        }


        // show the main screen's interstitial ad on startup
        if (MainActivity.mainInterstitialAd.isAdLoaded()) {
            // Only a loaded ad is shown; otherwise the miss is logged and the editor opens as
            // usual.
            MainActivity.mainInterstitialAd.show();
        }else {
            Log.v("Error: ", "Failed to load ad");
        }

        // interstitial ad of the editor, shown after saving
        editorInterstitialAd = new InterstitialAd(EditingOptions.this,getString(R.string.facebbok_interstitialAd));
        new FacebookInterstitialAds(EditingOptions.this,TAG,editorInterstitialAd);


        // this will initialize the layout sizes for the screen of the device
        new SetMainTempDisplayMatrix(EditingOptions.this).getDefaultDisplay((RelativeLayout) findViewById(R.id.mainStickerTempLay));
        new SetDisplayMatrics(EditingOptions.this).getDefaultDisplay((RelativeLayout) findViewById(R.id.mStickerEditingsLay));
        // saveLay is the same container that Save later captures and whose touches clear the
        // sticker selection.
        new SetThumbnailMatrix(EditingOptions.this).getDefaultDisplay((RelativeLayout) findViewById(R.id.saveLay));

        // looks up each view of the layout and sets its listeners
        findingAllViewsHere();
        // Runs after findingAllViewsHere because every handler it attaches uses the card, seek bar
        // and layout fields found there; in the reverse order those fields would still be null.
        settingsOnClickListeners();

    }

    /**
     * Looks up the views into the fields, attaches the two gallery buttons, hooks the touch
     * handling of saveLay, sets the starting gradient, and finally builds the graphics helper as
     * the starting category.
     */
    private void findingAllViewsHere() {

        CV_graphics = (CardView) findViewById(R.id.graphics);
        CV_Logos = (CardView) findViewById(R.id.mLogos);
        CV_AddText = (CardView) findViewById(R.id.mAddText);
        CV_Round = (CardView) findViewById(R.id.mRoundBorder);
        CV_Save = (CardView) findViewById(R.id.mSave);

        SB_graphicsOpacity = (DiscreteSeekBar) findViewById(R.id.graphicsOpacity);
        SB_logoShapesOpacity = (DiscreteSeekBar) findViewById(R.id.logosOpacity);
        SB_textOpacity = (DiscreteSeekBar) findViewById(R.id.textOpacity);
        SB_ShadowRadius = (DiscreteSeekBar) findViewById(R.id.shadowRadis);
        SB_CornersRadius = (DiscreteSeekBar) findViewById(R.id.cornerRadiusSb);
        SB_BorderWidth = (DiscreteSeekBar) findViewById(R.id.borderSB);

        btn_graphicsColorPicker = (Button) findViewById(R.id.graphics_colorPicker);
        btn_graphicShapesCP = (Button) findViewById(R.id.shapesColorPicker);
        btn_logosCP = (Button) findViewById(R.id.logosColorPicker);
        btn_textColor = (Button) findViewById(R.id.textColorPicker);
        btn_shadowRadius = (Button) findViewById(R.id.shadowColorPicker);
        btn_borderColor = (Button) findViewById(R.id.btnBordercolor);

        mColor1 = (Button) findViewById(R.id.color1);
        mColor2 = (Button) findViewById(R.id.color2);

        mTextColor1 = (Button) findViewById(R.id.textcolor1);
        mTextColor2 = (Button) findViewById(R.id.textcolor2);

        mGraphicsGallery = (Button) findViewById(R.id.graphics_gallery);
        mStickerGallery = (Button) findViewById(R.id.logosgallery);

        mStickerGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addStickerFromGallery();
            }
            private void addStickerFromGallery() {

                // Marks this as a sticker pick so onActivityResult adds the result to stickerView;
                // the background flag is cleared so the same result is not also applied as the
                // background.
                isStickerPickPending = true;
                isBackgroundPickPending = false;

                // ACTION_PICK on the external images collection lets the user choose one image,
                // whose content Uri comes back as the result Intent's data.
                Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickImage, Request_Pick_image);

            }
        });

        mGraphicsGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addingBackImageFromGallery();
            }

            private void addingBackImageFromGallery() {
                isStickerPickPending = false;
                // Mirror of the sticker button: only the background flag is left set, so the
                // result goes to the background view.
                isBackgroundPickPending = true;


                Intent pickImage = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickImage, Request_Back_Image);

            }
        });


        graphicOptionsLayout = (LinearLayout) findViewById(R.id.graphicOptionsLay);
        // The graphics panel is visible at start, matching the Graphic_Settings built at the end
        // of this method.
        graphicOptionsLayout.setVisibility(View.VISIBLE);
        logosOptionLayout = (LinearLayout) findViewById(R.id.logosOptionsLay);
        addTextOptionsLayout = (LinearLayout) findViewById(R.id.textOptionsLay);
        roundedOptionsLayout = (LinearLayout) findViewById(R.id.roundOptionsLay);
        mborderLay = (LinearLayout) findViewById(R.id.borderLinLay);

        roundKornerRelativeLayout = (RoundKornerRelativeLayout) findViewById(R.id.roundRelativeLay);

        mSaveLayout = (RelativeLayout) findViewById(R.id.saveLay);

        // Touching the save area hides the selection border and handle icons; returning false
        // leaves the event unconsumed, so the usual touch handling still receives it.
        mSaveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stickerView.showBorder = false;
                stickerView.showIcons = false;
                stickerView.invalidate();
                return false;
            }
        });

        mgradientImageView = (ImageView) findViewById(R.id.gradientImage);

        mgradientImageView.setVisibility(View.VISIBLE);
        // card25 is the gradient background shown when the editor opens.
        mgradientImageView.setBackground(ContextCompat.getDrawable(EditingOptions.this,R.drawable.card25));

        RV_graphics = (RecyclerView) findViewById(R.id.graphicItems);

        RV_shapeGraphics = (RecyclerView) findViewById(R.id.graphicShapeItems);

        RV_Logos = (RecyclerView) findViewById(R.id.logos_Items);
        RV_Shapes = (RecyclerView) findViewById(R.id.shapes_Items);
        RV_fonts = (RecyclerView) findViewById(R.id.textItems);

        mBackgroundRoundedImage = (RoundedImageView) findViewById(R.id.IV_main_Back);

        // Built only after all the views above are assigned, since its constructor receives them.
        new Graphic_Settings
                (EditingOptions.this, CV_graphics, CV_Logos, CV_AddText, CV_Round, RV_graphics, btn_graphicsColorPicker, SB_graphicsOpacity, RV_shapeGraphics, btn_graphicShapesCP, mColor1, mColor2);

    }

    private void settingsOnClickListeners() {
        CV_graphics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Graphic_Settings is built on every tap from the shared views, and then
                // only the graphics panel is left visible.
                new Graphic_Settings(EditingOptions.this, CV_graphics, CV_Logos, CV_AddText, CV_Round, RV_graphics, btn_graphicsColorPicker, SB_graphicsOpacity, RV_shapeGraphics, btn_graphicShapesCP, mColor1, mColor2);
                graphicOptionsLayout.setVisibility(View.VISIBLE);
                logosOptionLayout.setVisibility(View.GONE);
                addTextOptionsLayout.setVisibility(View.GONE);
                roundedOptionsLayout.setVisibility(View.GONE);
            }
        });

        CV_Logos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Logo_Settings(EditingOptions.this, stickerView, CV_graphics, CV_Logos, CV_AddText,CV_Round, RV_Logos, RV_Shapes, btn_logosCP, SB_logoShapesOpacity);
                logosOptionLayout.setVisibility(View.VISIBLE);
                graphicOptionsLayout.setVisibility(View.GONE);
                addTextOptionsLayout.setVisibility(View.GONE);
                roundedOptionsLayout.setVisibility(View.GONE);

            }
        });

        CV_AddText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the other cards, this one hides the other three panels but does
                        // not itself set the text panel visible.
                        new Text_Settings
                                (EditingOptions.this, CV_graphics, CV_Logos, CV_AddText, CV_Round, stickerView, RV_fonts,
                                        btn_textColor, btn_shadowRadius, SB_textOpacity, SB_ShadowRadius, mTextColor1, mTextColor2);
                        logosOptionLayout.setVisibility(View.GONE);
                        graphicOptionsLayout.setVisibility(View.GONE);
                        roundedOptionsLayout.setVisibility(View.GONE);

                        // Set before the dialog opens so the entry is treated as a new sticker
                        // rather than an edit.
                        isAddingText = true;

                        TextInputDialog textInputDialog = new TextInputDialog(EditingOptions.this);
                        // The dialog starts from addedText with the default typeface and black
                        // colour.
                        textInputDialog.addText(addedText,Typeface.DEFAULT,getResources().getColor(R.color.blackColor));
                    }
        });

        CV_Round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roundedOptionsLayout.setVisibility(View.VISIBLE);
                logosOptionLayout.setVisibility(View.GONE);
                graphicOptionsLayout.setVisibility(View.GONE);
                addTextOptionsLayout.setVisibility(View.GONE);

                // Here the panel is shown before the helper is built; the helper receives the
                // border colour button and the border width and corner radius bars.
                new Round_Settings(EditingOptions.this,CV_graphics,CV_Logos,CV_AddText,CV_Round,btn_borderColor,SB_BorderWidth,SB_CornersRadius);

            }
        });


        CV_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Border and icons are hidden and a redraw is requested first, so the selection
                // decorations do not appear in the saved saveLay.
                stickerView.showIcons = false;
                stickerView.showBorder = false;
                stickerView.invalidate();

                Save save = new Save((RelativeLayout) findViewById(R.id.saveLay),EditingOptions.this);
                // Save receives the saveLay container and the activity; the capture starts only
                // after the decorations above are switched off.
                save.execute();
            }
        });
    }

    private void stickerLayoutOperationListeners() {

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // Clicking or touching down on a sticker turns the selection border and icons back
                // on, and invalidate redraws the view so the change shows at once; touches on
                // saveLay and saving turn them off again.
                stickerView.showBorder = true;
                stickerView.showIcons = true;
                stickerView.invalidate();

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                stickerView.showBorder = true;
                stickerView.showIcons = true;
                stickerView.invalidate();


            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {


            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

                // Chooses the panel by the type of the current sticker: an image sticker opens the
                // logos panel, a text sticker opens the text panel and its edit dialog, and any
                // other type changes nothing.
                if(EditingOptions.stickerView.getCurrentSticker() instanceof DrawableSticker){

                    logosOptionLayout.setVisibility(View.VISIBLE);
                    graphicOptionsLayout.setVisibility(View.GONE);
                    addTextOptionsLayout.setVisibility(View.GONE);
                    roundedOptionsLayout.setVisibility(View.GONE);

                    // The chosen category's card gets cardBackgroundColor and the other three
                    // white, the same look as tapping that card.
                    CV_graphics.setCardBackgroundColor(getResources().getColor(R.color.whiteColor));
                    CV_Logos.setCardBackgroundColor(getResources().getColor(R.color.cardBackgroundColor));
                    CV_AddText.setCardBackgroundColor(getResources().getColor(R.color.whiteColor));
                    CV_Round.setCardBackgroundColor(getResources().getColor(R.color.whiteColor));

                } else if (EditingOptions.stickerView.getCurrentSticker() instanceof TextSticker){

                   // Cleared before the dialog opens so the entry replaces this sticker's text
                   // instead of adding a new sticker.
                   isAddingText = false;

                    logosOptionLayout.setVisibility(View.GONE);
                    graphicOptionsLayout.setVisibility(View.GONE);
                    addTextOptionsLayout.setVisibility(View.VISIBLE);
                    roundedOptionsLayout.setVisibility(View.GONE);

                    // The current text is copied into editedText and passed with the sticker's own
                    // typeface and colour, so the dialog opens showing the sticker as it is.
                    editedText = ((TextSticker)stickerView.getCurrentSticker()).getText();

                    TextInputDialog textInputDialog = new TextInputDialog(EditingOptions.this);
                    textInputDialog.addText(editedText
                                    ,((TextSticker)stickerView.getCurrentSticker()).textPaint.getTypeface()
                                    ,((TextSticker)stickerView.getCurrentSticker()).textPaint.getColor());

                    CV_graphics.setCardBackgroundColor(getResources().getColor(R.color.whiteColor));
                    CV_Logos.setCardBackgroundColor(getResources().getColor(R.color.whiteColor));
                    // Here the text card is the highlighted one and the other three are white.
                    CV_AddText.setCardBackgroundColor(getResources().getColor(R.color.cardBackgroundColor));
                    CV_Round.setCardBackgroundColor(getResources().getColor(R.color.whiteColor));


                }

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both blocks are checked on every result, but since a gallery tap leaves only one flag
        // true, only one applies. Example: after the logos gallery tap, a result with code 1 and
        // RESULT_OK adds a sticker, while a cancelled pick falls to the failure toast.
        if (isStickerPickPending) {


            // All three must hold: the sticker request code, RESULT_OK and a non-null Intent;
            // anything else only shows the toast.
            if (requestCode == Request_Pick_image && resultCode == RESULT_OK && data != null) {


                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                cursor.close();
                // The field is reset before decoding so that a failed decode is not taken for the
                // image picked last time.
                stickerBitmap = null;

                try {

                    stickerBitmap = getBitmapFromUri(selectedImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A failed decode adds no sticker and shows the failure toast instead.
                if (stickerBitmap != null) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), stickerBitmap);
                    DrawableSticker drawableSticker = new DrawableSticker(bitmapDrawable);
                    // The decoded bitmap is wrapped in a BitmapDrawable, made a DrawableSticker
                    // and added to stickerView.
                    stickerView.addSticker(drawableSticker);
                } else {
                    Toast.makeText(this, "Failed to load sticker", Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(this, "Failed to load sticker", Toast.LENGTH_SHORT).show();
            }

        }

        if (isBackgroundPickPending) {

            // A cancelled pick, another request code or a missing Intent only shows a toast and
            // leaves the current background as it is.
            if (requestCode == Request_Back_Image && resultCode == RESULT_OK && data != null) {


                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                cursor.close();
                // Reset before decoding, as in the sticker branch, so an older picture is never
                // shown for this pick.
                imageBitmap = null;

                try {

                    imageBitmap = getBitmapFromUri(selectedImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The background view is made visible and given the decoded image.
                mBackgroundRoundedImage.setVisibility(View.VISIBLE);
                mBackgroundRoundedImage.setImageBitmap(imageBitmap);

            } else {

                Toast.makeText(this, "Failed to load image from gallery", Toast.LENGTH_SHORT).show();
            }

            }
        }

    /**
     * Opens the picked content in read mode, decodes it into a bitmap and returns that bitmap, or
     * null if it can't be decoded; the descriptor is closed before returning. An IOException from
     * opening the content reaches the caller, which catches and logs it.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws IOException {

        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);

        parcelFileDescriptor.close();
        return bitmap;
    }

    /**
     * Asks for confirmation before leaving: "yes" completes the normal back handling and "No" only
     * closes the dialog.
     */
    public void showExitDialog() {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setMessage("Have you saved your work?");

        alertDialog.setButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Calls the superclass directly, because this class's own onBackPressed would just
                // open the dialog again.
                EditingOptions.super.onBackPressed();
            }
        });

        alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        // Not cancelable, so back presses and outside taps do not close it; one of the two buttons
        // must be chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the editor directly; it always goes through the confirmation dialog.
        showExitDialog();
    }



    /**
     * showBorder serves as the sign that a sticker is selected. The handling sticker is removed
     * and appended again, moving it to the end of the stickers list; for example [A, B, C] with B
     * handling becomes [A, C, B]. The View argument is not read.
     */
    public void bringIcontoFront(View view) {

        if( stickerView.showBorder){
            stickerView.stickers.remove(stickerView.handlingSticker);
            stickerView.stickers.add(stickerView.handlingSticker);
            stickerView.invalidate();
        }else{

            // With no selection shown, nothing is reordered and the user is asked to choose a
            // sticker first.
            Toast.makeText(this, "Choose sticker to bring front", Toast.LENGTH_SHORT).show();

        }
    }


    }
