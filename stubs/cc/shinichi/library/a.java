/*
 * Stand-in for an image preview library that no reachable registry serves, under the name the
 * caller uses: J() shows the chosen image full screen in a dialog, loaded by Glide; a tap closes it.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class a {

    private static final a instance = new a();
    private Context context;
    private String image;

    private a() {
    }

    /** The shared instance. */
    public static a l() {
        return instance;
    }

    public void F(Context context) {
        this.context = context;
    }

    /** A display switch of the real library that this stand-in does not have. */
    public void H(boolean value) {
    }

    /** A display switch of the real library that this stand-in does not have. */
    public void I(boolean value) {
    }

    /** The image to show: anything Glide loads. */
    public void G(String image) {
        this.image = image;
    }

    public void J() {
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
