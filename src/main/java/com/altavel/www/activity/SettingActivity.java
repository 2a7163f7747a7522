/*
 * Runs the settings screen. It highlights the active theme among four choices, shows the combined
 * size of the app's internal and external cache folders, and wires each row to a
 * SettingClickListener index; the cache row uses ClearCacheClickListener instead. Choosing a theme
 * goes through applyTheme, which saves the mode and page to the ThemeEngine and recreates the
 * activity. onCreate then runs again and reads the new page to redraw the highlight and the
 * preview image.
 */
package com.altavel.www.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ClearCacheClickListener;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import com.altavel.www.R;

import app.callbacks2.SettingClickListener;
import app.core.ActivityThemeHelper;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import config.AppConfig;

import color.ThemeColors;

public class SettingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    /**
     * Uses the clearing-cache message and can be dismissed neither with back nor by touching
     * outside it. This class never shows or hides it.
     */
    public ProgressDialog progressDialog;
    public ThemeEngine themeEngine;

    public TextView cacheSizeView;
    public TextView classicView;
    public TextView darkView;
    public TextView darkGreyView;
    public TextView darkBlueView;
    public ImageView darkModeImageView;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int g() {
        return R.layout.activity_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.clearing_cache));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicView = findViewById(R.id.tv_classic);
        darkGreyView = findViewById(R.id.tv_dark_grey);
        darkView = findViewById(R.id.tv_dark);
        darkBlueView = findViewById(R.id.tv_dark_blue);
        darkModeImageView = findViewById(R.id.iv_dark_mode);
        cacheSizeView = findViewById(R.id.tv_cachesize);

        try{
            // Fades the theme preview in from transparent to opaque over 1.5 seconds on every
            // creation, including after a theme change recreates the screen. Any failure is only
            // logged.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(darkModeImageView, View.ALPHA, 0.0f, 1.0f);
            objectAnimator.setDuration(1500);
            objectAnimator.start();
        }catch (Exception e) {
            e.printStackTrace();
        }

        showCacheSize();

        // Pages 0 to 3 map to classic, dark, dark grey and dark blue. The chosen button gets the
        // accent background and white text, the other three get the border background and the
        // theme text colour, and the preview image matches the choice. Any other value leaves the
        // layout's own styling.
        int page_theme = themeEngine.getThemePage();

        if (page_theme == 0){
            classicView.setBackgroundResource(R.drawable.btn_accent);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);

            classicView.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkGreyView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkBlueView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkView.setTextColor(ThemeColors.getThemeTextColor(this));

            darkModeImageView.setImageResource(R.drawable.classic);
        }else if (page_theme == 1){
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_accent);

            classicView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkGreyView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkBlueView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkView.setTextColor(ContextCompat.getColor(this, R.color.white));

            darkModeImageView.setImageResource(R.drawable.dark);
        }else if (page_theme == 2){
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_accent);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);

            classicView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkGreyView.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkBlueView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkView.setTextColor(ThemeColors.getThemeTextColor(this));

            darkModeImageView.setImageResource(R.drawable.dark_grey);
        }else if (page_theme == 3){
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_accent);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);

            classicView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkGreyView.setTextColor(ThemeColors.getThemeTextColor(this));
            darkBlueView.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkView.setTextColor(ThemeColors.getThemeTextColor(this));

            darkModeImageView.setImageResource(R.drawable.dark_blue);
        }

        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 2));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this, 5));
        // The cache row uses its own listener class. Its index 6 is separate from the
        // SettingClickListener index 6 given to the classic button below.
        findViewById(R.id.ll_cache).setOnClickListener(new ClearCacheClickListener(this, 6));
        // Theme buttons take indexes 6 to 9 in the order classic, dark grey, dark blue, dark,
        // which differs from the page order used above.
        classicView.setOnClickListener(new SettingClickListener(this, 6));
        darkGreyView.setOnClickListener(new SettingClickListener(this, 7));
        darkBlueView.setOnClickListener(new SettingClickListener(this, 8));
        darkView.setOnClickListener(new SettingClickListener(this, 9));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves both the dark flag and the page before calling recreate, because the rebuilt activity
     * reads the page back from the ThemeEngine to choose its highlight.
     */
    public final void applyTheme(Boolean isDarkTheme, int pageTheme) {
        themeEngine.setThemeMode(isDarkTheme);
        themeEngine.setThemePage(pageTheme);
        AppConfig.recreateNeeded = true;
        recreate();
    }

    /** Shows the size of the cache folders, on opening and after clearing them. */
    public final void showCacheSize() {
        // Sums both cache trees. calculateDirSize yields 0 for a missing directory, such as a null
        // external cache directory.
        long size = calculateDirSize(getCacheDir()) + calculateDirSize(getExternalCacheDir());
        // The unit index is the floor of log base 1024 of the size, and the size is divided by
        // 1024 to that power. For 1536 bytes the log is about 1.06, so index 1 gives 1.5 and the
        // text "1.5 kB"; 1,000,000 bytes gives 976.5625, shown as "976.6 kB". A size of 0 or less
        // skips the log, which would be undefined.
        cacheSizeView.setText(size <= 0 ? "0 Bytes" : new DecimalFormat("#,##0.#").format(size / Math.pow(1024, (int) (Math.log10(size) / Math.log10(1024)))) + " " + new String[]{"Bytes", "kB", "MB", "GB", "TB"}[(int) (Math.log10(size) / Math.log10(1024))]);
    }

    // Recursively sums the sizes of all files below the given directory.
    public static long calculateDirSize(File dir){
        // Any exception is logged and the total so far is returned, which is 0 if the failure
        // comes before the loop. This covers the NullPointerException from a null dir, or from
        // requireNonNull when listFiles returns null.
        long size = 0;
        try {
            for (File file : Objects.requireNonNull(dir.listFiles())) {
                // Subdirectories recurse. Entries that are neither files nor directories add
                // nothing.
                if (file != null && file.isDirectory()) {
                    size += calculateDirSize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
