/*
 * Collects a new account's name, email, phone, password and confirmation, plus an optional profile
 * image and gender. The gender radios, the sign-in link, the terms and privacy links, the image
 * area and the register button each get a SignUpClickListener with their own index. A
 * non-cancelable "registering" dialog is also prepared. Picking an image returns through
 * onActivityResult, which stores the file path and previews the image; nothing is uploaded there.
 */
package com.altavel.www.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.ImageHelperView;

import com.altavel.www.R;

import app.callbacks2.SignUpClickListener;
import app.core.ActivityThemeHelper;

import api.ApiClient;

import utils.DeviceUtils;

import java.io.IOException;

public class SignUpActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    /**
     * Starts empty and is not set anywhere in this class. The male and female radios are the
     * listener's indexes 0 and 1.
     */
    public String gender = "";
    /**
     * Path of the picked image, empty until onActivityResult stores one.
     */
    public String imagePath = "";

    public ApiClient apiHelper;
    public ProgressDialog progressDialog;
    public ImageHelperView profileImageView;
    public EditText fullNameEdit;
    public EditText emailEdit;
    public EditText phoneEdit;
    public EditText passwordEdit;
    public EditText confirmPasswordEdit;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int g() {
        return R.layout.activity_sign_up;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);
        ActivityThemeHelper.applyEdgeToEdge(this);

        apiHelper = new ApiClient(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        // Shows the registering message and cannot be dismissed with back. This class never shows
        // it.
        progressDialog.setMessage(getResources().getString(R.string.registering));
        progressDialog.setCancelable(false);

        fullNameEdit = findViewById(R.id.et_register_full_name);
        emailEdit = findViewById(R.id.et_register_email);
        phoneEdit = findViewById(R.id.et_register_telephone);
        passwordEdit = findViewById(R.id.et_register_password);
        confirmPasswordEdit = findViewById(R.id.et_register_confirm_password);

        profileImageView = findViewById(R.id.iv_profile_sign);

        findViewById(R.id.rd_male).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(R.id.rd_female).setOnClickListener(new SignUpClickListener(this, 1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(R.id.tv_terms).setOnClickListener(new SignUpClickListener(this, 3));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new SignUpClickListener(this, 4));
        findViewById(R.id.rl_sign_up_pro).setOnClickListener(new SignUpClickListener(this, 5));
        findViewById(R.id.btn_register).setOnClickListener(new SignUpClickListener(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            // Missing or empty results count as a denial. Only the first permission is examined,
            // and the toast is the only reaction.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(SignUpActivity.this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with a returned URI is the image pick. super has already run for every
        // result.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The path is saved before decoding, so a failed preview still leaves it set.
            imagePath = DeviceUtils.getRealPathFromUri(uri, this);
            try {
                // An IOException while decoding is only logged, and the view keeps its previous
                // image.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                profileImageView.setImageBitmap(bitmap);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

}
