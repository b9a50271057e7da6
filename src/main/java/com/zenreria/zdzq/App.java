package com.zenreria.zdzq;

import android.app.Application;

import com.zenreria.zdzq.entity.zxmodel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.litepal.LitePal;

/**
 * Sets up the database and, on a first start, fills the gallery from assets/gallery.txt: one
 * picture a line, as type, title, price and image separated by tabs.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        if (LitePal.findFirst(zxmodel.class) == null) {
            loadGallery();
        }
    }

    private void loadGallery() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("gallery.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                zxmodel model = new zxmodel();
                model.type = fields[0];
                model.title = fields[1];
                model.lng = fields[2];
                model.img = fields[3];
                model.save();
            }
        } catch (IOException e) {
            throw new IllegalStateException("gallery.txt cannot be read", e);
        }
    }
}
