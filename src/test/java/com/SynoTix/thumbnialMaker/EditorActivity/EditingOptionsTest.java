/*
 * Runs the editor under Robolectric with native graphics on a 360 by 640 dp xxhdpi screen, which
 * at 3x density is 1080 by 1920 pixels. Each test starts from the main screen's create button and
 * drives the editor with clicks on its views and with real touch events sent through its window.
 * Results are checked by drawing views into bitmaps and reading pixels, or by reading the latest
 * toast or dialog from Robolectric's shadows. Stickers and background views are reached through
 * EditingOptions' static fields, and every wait goes through idle, which advances the main looper.
 */
package com.SynoTix.thumbnialMaker.EditorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextPaint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.SynoTix.thumbnialMaker.MainActivity;
import com.SynoTix.thumbnialMaker.R;
import com.facebook.ads.InterstitialAd;
import com.flask.colorpicker.ColorPickerView;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Drives the editor as a user would, from the main screen's button on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditingOptionsTest {
    /**
     * The colours the tests expect on the canvas: the default background, the second background
     * graphic, the first shape and the first logo, as the assertions below use them.
     */
    private static final int TEAL = 0xFF26A69A, INDIGO = 0xFF3F51B5, SHAPE_RED = 0xFFE53935, PURPLE = 0xFF8E24AA;
    private EditingOptions editor;
    private StickerView stickerView;
    /**
     * The centre of the sticker view in its own pixels, which is where new stickers appear.
     */
    private float cx, cy;

    @Before
    public void openEditor() {
        // setup runs create, start, resume and visible, so the start screen is laid out before its
        // button is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnCreate).performClick();
        // Built from the very intent the click started, so the editor gets exactly what
        // MainActivity sends.
        editor = Robolectric.buildActivity(EditingOptions.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Lets layout run, so the sticker view has its size before cx and cy are read.
        idle();
        stickerView = EditingOptions.stickerView;
        // Opened from the main screen, the editor is not its task's root.
        shadowOf(editor).setIsTaskRoot(false);
        // New stickers are placed in the middle of the canvas.
        cx = stickerView.getWidth() / 2f;
        cy = stickerView.getHeight() / 2f;
    }

    /**
     * A fresh editor shows TEAL at the canvas centre and only the graphics panel, with the
     * graphics card highlighted and the logos card white.
     */
    @Test
    public void opensWithTheDefaultBackgroundAndTheGraphicsPanel() {
        assertEquals(TEAL, canvasPixel());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.graphicOptionsLay).getVisibility());
        for (int panel : new int[]{R.id.logosOptionsLay, R.id.textOptionsLay, R.id.roundOptionsLay}) {
            assertEquals(View.GONE, editor.findViewById(panel).getVisibility());
        }
        assertEquals(highlight(), cardColor(R.id.graphics));
        assertEquals(Color.WHITE, cardColor(R.id.mLogos));
    }

    /**
     * A tap on the new logo selects it, and a 300-pixel drag moves it, leaving the old centre
     * transparent and the logo 300 pixels to the right. A tap at (20, 20), away from every
     * sticker, clears the selection. A double tap on the moved logo then switches from the
     * graphics panel back to the logos panel.
     */
    @Test
    public void touchSelectsDragMovesEmptyTouchClearsAndDoubleTapShowsLogos() {
        addFromList(R.id.logos_Items, 0);
        tap(cx, cy);
        assertTrue(stickerView.showBorder && stickerView.showIcons);
        assertEquals(PURPLE, pixel(stickerView, (int) cx, (int) cy));

        dragRight(300);
        assertEquals(0, Color.alpha(pixel(stickerView, (int) cx, (int) cy)));
        assertEquals(PURPLE, pixel(stickerView, (int) cx + 300, (int) cy));

        tap(20, 20);
        assertFalse(stickerView.showBorder || stickerView.showIcons);

        editor.findViewById(R.id.graphics).performClick();
        // No pause follows the first tap, so the second tap counts as a double tap.
        tap(cx + 300, cy, false);
        tap(cx + 300, cy);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.logosOptionsLay).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.graphicOptionsLay).getVisibility());
        assertEquals(highlight(), cardColor(R.id.mLogos));
    }

    /**
     * The first logo is moved right, and the second is added at the centre, so it sits above the
     * first. Selecting the first and pressing the button moves it to index 1, the end of the list,
     * which is drawn last.
     */
    @Test
    public void bringToFrontMovesTheSelectedStickerOnTop() {
        addFromList(R.id.logos_Items, 0);
        Sticker first = stickerView.stickers.get(0);
        dragRight(300);
        addFromList(R.id.logos_Items, 1);
        tap(cx + 300, cy);
        bringToFront().performClick();
        assertSame(first, stickerView.stickers.get(1));

        // With nothing selected, the button only toasts; reset clears older toasts so that the
        // check reads this one.
        tap(20, 20);
        ShadowToast.reset();
        Sticker top = stickerView.stickers.get(1);
        bringToFront().performClick();
        assertEquals("Choose sticker to bring front", ShadowToast.getTextOfLatestToast());
        assertSame(top, stickerView.stickers.get(1));
    }

    /**
     * Covers the text dialog. Ok adds a sticker and opens the text panel, and empty text is
     * refused with a toast. A double tap opens the dialog filled with the sticker's text, and ok
     * replaces that text on the same sticker. The negative button discards an edit, even an
     * emptied one.
     */
    @Test
    public void textDialogAddsRefusesEmptyEditsOnDoubleTapAndCloseDiscards() {
        addText("Hello");
        assertEquals("Hello", ((TextSticker) stickerView.stickers.get(0)).getText());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.textOptionsLay).getVisibility());

        addText("");
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stickerView.stickers.size());

        tap(cx, cy, false);
        tap(cx, cy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.textInput_ET);
        assertEquals("Hello", input.getText().toString());
        input.setText("World");
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(1, stickerView.stickers.size());
        assertEquals("World", ((TextSticker) stickerView.stickers.get(0)).getText());

        Sticker edited = stickerView.stickers.get(0);
        tap(cx, cy, false);
        tap(cx, cy);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput_ET)).setText("");
        dialog.findViewById(R.id.btn_negative).performClick();
        assertSame(edited, stickerView.stickers.get(0));
        assertEquals("World", ((TextSticker) edited).getText());
    }

    /**
     * Writes a 40 by 30 red PNG and serves it from the Gallery provider under the authority
     * gallery.test, so both gallery buttons receive a content Uri as they would from a phone's
     * gallery. The logo pick becomes a sticker whose bitmap keeps the 40-pixel width. The graphics
     * pick shows in the background image and turns the canvas red at (30, 30). Cancelled picks
     * only toast and add no sticker.
     */
    @Test
    public void galleryPicksBecomeStickerOrBackgroundAndCancelledPicksSaySo() throws Exception {
        File picture = new File(editor.getCacheDir(), "picked.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.picture = picture;
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        Uri picked = Uri.parse("content://gallery.test/images/1");

        editor.findViewById(R.id.mLogos).performClick();
        pick(R.id.logosgallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(40, ((BitmapDrawable) ((DrawableSticker) stickerView.stickers.get(0)).getDrawable()).getBitmap().getWidth());

        editor.findViewById(R.id.graphics).performClick();
        pick(R.id.graphics_gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, EditingOptions.mBackgroundRoundedImage.getVisibility());
        View canvas = editor.findViewById(R.id.saveLay);
        assertEquals(Color.RED, pixel(canvas, 30, 30));

        pick(R.id.logosgallery, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to load sticker", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stickerView.stickers.size());
        pick(R.id.graphics_gallery, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to load image from gallery", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The round panel starts with a teal corner pixel. A corner radius progress of 60 makes that
     * pixel transparent and gives the border drawable a corner radius of 85. A 12-wide border
     * picked at angle 0 is red 3 pixels in from the left edge, and the colour change keeps the
     * radius.
     */
    @Test
    public void roundPanelRoundsTheCanvasAndDrawsItsBorder() {
        editor.findViewById(R.id.mRoundBorder).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.roundOptionsLay).getVisibility());
        assertEquals(highlight(), cardColor(R.id.mRoundBorder));
        View content = editor.findViewById(R.id.roundRelativeLay);
        assertEquals(TEAL, pixel(content, 1, 1));

        ((DiscreteSeekBar) editor.findViewById(R.id.cornerRadiusSb)).setProgress(60);
        assertEquals(0, Color.alpha(pixel(content, 1, 1)));
        View border = editor.findViewById(R.id.borderLinLay);
        assertEquals(85f, ((GradientDrawable) border.getBackground()).getCornerRadius(), 0f);

        ((DiscreteSeekBar) editor.findViewById(R.id.borderSB)).setProgress(12);
        editor.findViewById(R.id.btnBordercolor).performClick();
        pickColor(0);
        assertEquals(Color.RED, pixel(border, 3, border.getHeight() / 2));
        assertEquals(85f, ((GradientDrawable) border.getBackground()).getCornerRadius(), 0f);
    }

    /**
     * An ad subclass reports itself as loaded and records whether show ran on the main thread.
     * Saving is then polled for up to 250 rounds, each of 100 ms of looper time plus a 20 ms real
     * sleep that lets other threads progress, until a toast appears. The save folder must then
     * hold exactly one PNG of 1280 by 720 pixels, and the editor must be closing.
     */
    @Test
    public void saveWritesTheThumbnailAsA1280x720PngAndCloses() throws Exception {
        final boolean[] adShownOnMainThread = {false};
        EditingOptions.editorInterstitialAd = new InterstitialAd(editor, "") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean show() {
                adShownOnMainThread[0] = Looper.myLooper() == Looper.getMainLooper();
                return true;
            }
        };
        editor.findViewById(R.id.mSave).performClick();
        for (int tries = 0; tries < 250 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("Successfully Saved", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.savePath)).listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        assertEquals("image/png", size.outMimeType);
        assertEquals(1280, size.outWidth);
        assertEquals(720, size.outHeight);
        assertTrue(editor.isFinishing());
        assertTrue(adShownOnMainThread[0]);
    }

    /**
     * Back opens a confirm dialog: no closes the dialog and keeps the editor open, and yes closes
     * the editor.
     */
    @Test
    public void backAsksFirstAndLeavesOnlyOnYes() {
        editor.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Have you saved your work?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }

    // The option panels

    @Test
    public void graphicsPanelSetsBackgroundsShapesColoursAndOpacity() {
        // Picks the second graphic (INDIGO), then the first shape over it (SHAPE_RED), then the
        // "none" shape to show INDIGO again. It then checks a green picked colour, a blue shape
        // tint, a red-to-blue gradient read 2 pixels in from each edge, and a bar value of 51,
        // which gives an alpha of 0.2.
        RecyclerView graphics = editor.findViewById(R.id.graphicItems);
        RecyclerView shapes = editor.findViewById(R.id.graphicShapeItems);
        // Rows may get their images after binding, so the clicks wait until every row has a
        // drawable.
        waitForImages(graphics, 3);
        waitForImages(shapes, 4);

        graphics.getChildAt(1).performClick();
        assertEquals(INDIGO, canvasPixel());
        shapes.getChildAt(1).performClick();
        assertEquals(SHAPE_RED, canvasPixel());
        shapes.getChildAt(0).performClick();
        assertEquals(INDIGO, canvasPixel());

        editor.findViewById(R.id.graphics_colorPicker).performClick();
        pickColor(120);
        // The "none" shape is still chosen, so the picked colour shows at the centre.
        assertEquals(Color.GREEN, canvasPixel());
        shapes.getChildAt(1).performClick();
        editor.findViewById(R.id.shapesColorPicker).performClick();
        pickColor(240);
        assertEquals(Color.BLUE, canvasPixel());

        editor.findViewById(R.id.color1).performClick();
        pickColor(0);
        editor.findViewById(R.id.color2).performClick();
        pickColor(240);
        View background = EditingOptions.mgradientImageView;
        int left = pixel(background, 2, background.getHeight() / 2);
        int right = pixel(background, background.getWidth() - 3, background.getHeight() / 2);
        // The edges are checked with a tolerance of 15 per channel, because the gradient still
        // blends slightly near its ends.
        assertTrue(Color.red(left) > 240 && Color.blue(left) < 15);
        assertTrue(Color.blue(right) > 240 && Color.red(right) < 15);

        ((DiscreteSeekBar) editor.findViewById(R.id.graphicsOpacity)).setProgress(51);
        assertEquals(0.2f, background.getAlpha(), 0.001f);
    }

    @Test
    public void logosPanelAddsStickersAndTintsAndFadesTheSelectedOne() {
        // Adds the first logo, then the first shape above it, both at the centre. The blue tint
        // lands on the shape, which was added last and left selected, and opacity 0 hides it so
        // the purple logo shows. With nothing selected, a bar change only toasts.
        editor.findViewById(R.id.mLogos).performClick();
        assertEquals(highlight(), cardColor(R.id.mLogos));
        RecyclerView logos = editor.findViewById(R.id.logos_Items);
        RecyclerView shapes = editor.findViewById(R.id.shapes_Items);
        waitForImages(logos, 3);
        waitForImages(shapes, 3);
        logos.getChildAt(0).performClick();
        shapes.getChildAt(0).performClick();
        assertEquals(2, stickerView.stickers.size());
        assertEquals(SHAPE_RED, pixel(stickerView, (int) cx, (int) cy));

        editor.findViewById(R.id.logosColorPicker).performClick();
        pickColor(240);
        assertEquals(Color.BLUE, pixel(stickerView, (int) cx, (int) cy));
        ((DiscreteSeekBar) editor.findViewById(R.id.logosOpacity)).setProgress(0);
        assertEquals(PURPLE, pixel(stickerView, (int) cx, (int) cy));

        // With no sticker selected, the canvas stays as it is.
        tap(20, 20);
        ((DiscreteSeekBar) editor.findViewById(R.id.logosOpacity)).setProgress(255);
        assertEquals("Choose logo sticker", ShadowToast.getTextOfLatestToast());
        assertEquals(PURPLE, pixel(stickerView, (int) cx, (int) cy));
    }

    @Test
    public void textPanelSetsFontColourShadowOpacityAndGradient() {
        // Sets monospace, green text, a blue shadow of radius 10, alpha 100 and a red-to-blue
        // gradient on a new sticker. It then checks that, with nothing selected, a font tap only
        // toasts and leaves monospace in place.
        addText("Hello");
        TextPaint paint = ((TextSticker) stickerView.stickers.get(0)).textPaint;
        RecyclerView fonts = editor.findViewById(R.id.textItems);
        idle();
        // Index 2 is monospace in the adapter's list of five families.
        TextView monospace = (TextView) fonts.getChildAt(2);
        assertEquals("monospace", monospace.getText().toString());
        assertSame(Typeface.MONOSPACE, monospace.getTypeface());
        monospace.performClick();
        assertSame(Typeface.MONOSPACE, paint.getTypeface());

        editor.findViewById(R.id.textColorPicker).performClick();
        pickColor(120);
        assertEquals(Color.GREEN, paint.getColor());
        editor.findViewById(R.id.shadowColorPicker).performClick();
        pickColor(240);
        ((DiscreteSeekBar) editor.findViewById(R.id.shadowRadis)).setProgress(10);
        assertEquals(10f, paint.getShadowLayerRadius(), 0f);
        assertEquals(Color.BLUE, paint.getShadowLayerColor());
        ((DiscreteSeekBar) editor.findViewById(R.id.textOpacity)).setProgress(100);
        assertEquals(100, paint.getAlpha());

        editor.findViewById(R.id.textcolor1).performClick();
        pickColor(0);
        editor.findViewById(R.id.textcolor2).performClick();
        pickColor(240);
        assertTrue(paint.getShader() instanceof LinearGradient);

        tap(20, 20);
        fonts.getChildAt(1).performClick();
        assertEquals("Choose text sticker", ShadowToast.getTextOfLatestToast());
        assertSame(Typeface.MONOSPACE, paint.getTypeface());
    }

    /**
     * Answers a gallery pick with one picture, as the phone's gallery would.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; it is set before
         * setupContentProvider is called.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Answers any query with one row holding the file path, so the projection must have
            // exactly one column; MatrixCursor.addRow needs a row as wide as the cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Serves the picture read-only, whatever the Uri and mode.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes are not supported: insert gives null, and delete and update change no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    // Helpers, shared with the option panels' tests below.

    private void idle() {
        // Runs the main-looper tasks due within the next 100 ms of looper time; every helper that
        // reads views calls it first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The highlight colour that changeCardBC gives the active tab's card.
     */
    private int highlight() {
        return editor.getResources().getColor(R.color.cardBackgroundColor);
    }

    private int cardColor(int id) {
        // The card's colour as set, without any state variants.
        return ((CardView) editor.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    /**
     * The centre pixel of saveLay, which these tests treat as the canvas.
     */
    private int canvasPixel() {
        View canvas = editor.findViewById(R.id.saveLay);
        return pixel(canvas, canvas.getWidth() / 2, canvas.getHeight() / 2);
    }

    /** The pixel that the view draws at x, y, once the looper has laid the view out. */
    private int pixel(View view, int x, int y) {
        idle();
        // The view must be laid out with a non-zero size, because createBitmap rejects zero; x and
        // y are in the view's own pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** A touch on the sticker view, sent through the window as a finger's would be. */
    private void touch(int action, float x, float y) {
        int[] at = new int[2];
        // Adds the view's offset in the window, so an x and y given in view pixels land on the
        // same spot when the activity dispatches the event through its window.
        stickerView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now; the final 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        editor.dispatchTouchEvent(event);
        // Events from obtain are pooled, so each one is given back after dispatch.
        event.recycle();
    }

    /** Drags from the middle of the canvas to the right, in two moves. */
    private void dragRight(float distance) {
        // Starts on the centre, so any sticker there is the one moved; the midpoint move adds a
        // step between the down and the end point.
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx + distance / 2, cy);
        touch(MotionEvent.ACTION_MOVE, cx + distance, cy);
        touch(MotionEvent.ACTION_UP, cx + distance, cy);
    }

    private void tap(float x, float y) {
        tap(x, y, true);
    }

    /** A tap, then a pause long enough that the next tap is not a double tap, unless told not to. */
    private void tap(float x, float y, boolean pause) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // One second of looper time is longer than the platform's double-tap timeout, so the next
        // tap starts a new gesture.
        if (pause) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private void addFromList(int listId, int position) {
        // Always opens the logos panel first, so listId must be a list in that panel, such as
        // logos_Items or shapes_Items.
        editor.findViewById(R.id.mLogos).performClick();
        idle();
        ((RecyclerView) editor.findViewById(listId)).getChildAt(position).performClick();
        idle();
    }

    private void waitForImages(RecyclerView list, int count) {
        // Allows at most 200 rounds, or 20 seconds of looper time, before the assertion fails.
        for (int tries = 0; tries < 200 && !imagesShown(list, count); tries++) {
            idle();
        }
        assertTrue(imagesShown(list, count));
    }

    private static boolean imagesShown(RecyclerView list, int count) {
        // The list must show exactly count rows, all laid out, and each row must be an ImageView
        // that has a drawable.
        if (list.getChildCount() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (((ImageView) list.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private void addText(String text) {
        // Clicks add-text and answers the dialog that opens; passing an empty string exercises the
        // refusal path.
        editor.findViewById(R.id.mAddText).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput_ET)).setText(text);
        dialog.findViewById(R.id.btn_positive).performClick();
        idle();
    }

    private Button bringToFront() {
        // Found by its label anywhere in the window, since the test has no id for it.
        return (Button) find(editor.getWindow().getDecorView(), "Bring to front");
    }

    private void pick(int galleryButton, int result, Intent data) {
        editor.findViewById(galleryButton).performClick();
        // The editor must start a pick for result; that request is answered with the given code
        // and data, which the editor receives as an activity result.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadowOf(editor).receiveResult(request, result, data);
        idle();
    }

    /** Touches the open colour wheel at the rim, at the hue of the given angle, and presses ok. */
    private void pickColor(double degrees) {
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // 98% of the half width puts the touch just inside the rim. Angles run clockwise from the
        // right because screen y grows downward, and the tests use 0 for red, 120 for green and
        // 240 for blue.
        float radius = wheel.getWidth() / 2f * 0.98f;
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                wheel.getWidth() / 2f + (float) (radius * Math.cos(Math.toRadians(degrees))),
                wheel.getHeight() / 2f + (float) (radius * Math.sin(Math.toRadians(degrees))), 0);
        wheel.dispatchTouchEvent(touch);
        // Only ok hands the colour to the panel's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The first view under root that is of the given class or shows the given text. */
    private static View find(View root, Object classOrText) {
        // Searches depth-first, parent before children. A class matches only when it is exactly
        // that class, not a subclass, and text matches only when the strings are equal.
        if (root.getClass() == classOrText || root instanceof TextView && ((TextView) root).getText().toString().equals(classOrText)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), classOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree matches.
        return null;
    }
}
