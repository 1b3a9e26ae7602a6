/*
 * A screen where the user types ad text on a coloured background. Done captures the text view as a
 * JPEG file and returns its path to the caller under "url" with result code 607. Each tap on the
 * colour picker applies the next colour from R.array.rainbow, wrapping back to the first. If the
 * capture fails, the screen stays open and shows a toast.
 */
package in.WelveTix.Com.AdsPosting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.autofit.et.lib.AutoFitEditTextUtil;

import in.WelveTix.Com.BaseActivity;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.databinding.ActivityEditAdsBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EditAdsActivity extends BaseActivity {

    ActivityEditAdsBinding binding;
    private Context context;
    int selectColor = 0;
    int[] bgColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_ads);
        context = this;
        // The colour array is loaded before setColorEdittextBgColor first reads it; it must hold
        // at least one colour.
        bgColor = context.getResources().getIntArray(R.array.rainbow);
        initView();
        // The first call applies index 0 and leaves selectColor at 1 for the next tap.
        setColorEdittextBgColor();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void initView() {
        binding.colorPicker.setOnClickListener(view -> setColorEdittextBgColor());

        binding.rET.setEnabled(true);
        binding.rET.setFocusableInTouchMode(true);
        binding.rET.setFocusable(true);
        binding.rET.setEnableSizeCache(false);
        binding.rET.setMovementMethod(null);
        // The auto-fit text will not shrink below 60.
        binding.rET.setMinTextSize(60f);
        binding.appbar.backIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
              finish();
            }
        });
        AutoFitEditTextUtil.setNormalization(this,binding.container,binding.rET);

        binding.doneBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String url = convertViewToBitmap(binding.rET);
                // An empty string means the capture failed, so no result is set and the screen
                // stays open.
                if(!url.equalsIgnoreCase("")){
                    Intent intent = new Intent();
                    intent.putExtra("url",url);
                    // The result code is 607, not RESULT_OK; the fragment matches 607 as its
                    // request code.
                    setResult(607,intent);
                    finish();
                }else showToastMsg("Something is Wrong");
            }
        });
    }

    private void setColorEdittextBgColor() {
        // With a three-colour array, successive calls apply indices 0, 1, 2, 0, because
        // selectColor is reset on reaching the length.
        binding.rET.setBackgroundColor(bgColor[selectColor]);
        selectColor++;
        if (selectColor == bgColor.length) selectColor = 0;
    }

    private String convertViewToBitmap(View view){

        File file = null;

        try {
            view.setDrawingCacheEnabled(true);
            // The drawing cache holds the view as currently rendered, including its background
            // colour and text.
            view.buildDrawingCache(true);
            // The path is fixed, so each capture overwrites the last one; the Pictures folder must
            // already exist or the stream throws.
            file = new File(Environment.getExternalStorageDirectory(), "Pictures/image.jpg");
            Log.e("TAG", file.getAbsolutePath());

            FileOutputStream outputStream = new FileOutputStream(file);
            // The cached bitmap is written at JPEG quality 100.
            view.getDrawingCache(true).compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();

            showToastMsg("Something is Wrong");
            file = null;
        }

        // The drawing cache is switched off again after the capture, whether or not the write
        // succeeded. A failed write returns "", which the Done button reports instead of a path.
        view.setDrawingCacheEnabled(false);
        return file == null ? "" : file.getAbsolutePath();
    }
}
