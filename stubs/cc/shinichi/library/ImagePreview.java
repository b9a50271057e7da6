/*
 * Stand-in for an image preview library that no reachable registry serves, under the library's
 * name: start() shows the chosen image full screen in a dialog, loaded by Glide; a tap closes it.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImagePreview {

    private static final ImagePreview instance = new ImagePreview();
    private Context context;
    private String image;

    private ImagePreview() {
    }

    /** The shared instance. */
    public static ImagePreview getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** A display switch of the real library that this stand-in does not have. */
    public void H(boolean value) {
    }

    /** A display switch of the real library that this stand-in does not have. */
    public void I(boolean value) {
    }

    /** The image to show: anything Glide loads. */
    public void setImage(String image) {
        this.image = image;
    }

    public void start() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Glide.with(context).load(image).into(view);
        dialog.show();
    }
}
