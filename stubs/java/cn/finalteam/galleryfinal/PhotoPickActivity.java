/*
 * Part of the GalleryFinal stand-in (cn.finalteam:galleryfinal): a screen with no view of its own
 * that asks the system camera or picker for one photo, saves it as a file in the app's cache and
 * reports it to the callback that GalleryFinal was given.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class PhotoPickActivity extends Activity {

    static final String EXTRA_CAMERA = "camera";

    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "galleryfinal");
        dir.mkdirs();
        return dir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent().getBooleanExtra(EXTRA_CAMERA, false)
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        File file = new File(cacheDir(this), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                // The capture intent carries no EXTRA_OUTPUT, so the system camera returns only a
                // small thumbnail under "data", and that thumbnail is what gets saved.
                // GalleryFinal instead has the camera write a full-size photo to a file.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            fail(e.getMessage());
            return;
        }
        finish();
        if (GalleryFinal.callback != null) {
            GalleryFinal.callback.onHanlderSuccess(GalleryFinal.requestCode,
                    Collections.singletonList(new PhotoInfo(file.getAbsolutePath())));
        }
    }

    private void fail(String message) {
        finish();
        if (GalleryFinal.callback != null) {
            GalleryFinal.callback.onHanlderFailure(GalleryFinal.requestCode, message);
        }
    }
}
