package com.SynoTix.thumbnialMaker.MyItems;

/**
 * One item of an image list: a drawable resource id.
 */
public class Image_Items {
    private int images;

    /**
     * images holds one drawable resource id, for example R.drawable.card25.
     */
    public Image_Items(int images) {
        this.images = images;
    }

    public int getImages() {
        return images;
    }
}
