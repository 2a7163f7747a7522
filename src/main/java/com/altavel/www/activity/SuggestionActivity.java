/*
 * Collects a title, a description and a picture for a suggestion. The toolbar's back, the picture
 * and the submit button share SuggestionClickListener and are told apart by the number passed with
 * each. A picked picture's path is kept in imagePath and shown in the image view, and a denied
 * permission with request code 102 is reported by a toast.
 */
package com.altavel.www.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;

import api.ApiClient;
import app.callbacks2.SuggestionClickListener;
import app.core.ActivityThemeHelper;
import utils.DeviceUtils;
import session.ActivityHelper;

/** Sends a suggestion (title, description and a picture) for the signed-in user (post_suggest). */
public class SuggestionActivity extends AppCompatActivity {

    public static final int initState = 0;

    public ApiClient apiClient;
    public ActivityHelper activityHelper;
    public ProgressDialog progressDialog;
    public EditText titleInput;
    public EditText descriptionInput;
    public ImageView imageView;
    /**
     * Stays empty until a picture is picked through onActivityResult.
     */
    public String imagePath = "";

    @Override
    public final int g() {
        return R.layout.activity_suggestion;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));

        apiClient = new ApiClient(this);
        activityHelper = new ActivityHelper(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        titleInput = findViewById(R.id.et_suggest_title);
        descriptionInput = findViewById(R.id.et_suggest_description);
        imageView = findViewById(R.id.iv_suggest);
        imageView.setOnClickListener(new SuggestionClickListener(this, 1));
        findViewById(R.id.tv_suggest_submit).setOnClickListener(new SuggestionClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 that carries a Uri is used; a cancelled pick
        // leaves the earlier picture and path as they were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The file path comes from DeviceUtils.getRealPathFromUri, while the preview is set
            // directly from the Uri.
            imagePath = DeviceUtils.getRealPathFromUri(uri, this);
            imageView.setImageURI(uri);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as denied, the same as
        // a first result that is not granted.
        if (requestCode == 102 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
