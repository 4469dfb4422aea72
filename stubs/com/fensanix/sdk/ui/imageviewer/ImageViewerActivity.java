package com.fensanix.sdk.ui.imageviewer;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import imageloader.ImageLoaders;

import imagerequest.ImageRequest;

/**
 * Stand-in for the support-chat SDK's image viewer (the SDK is not served): shows the image at the
 * extra "path", titled with the extra "name".
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        setTitle(getIntent().getStringExtra("name"));
        ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder(this);
        request.data = getIntent().getStringExtra("path");
        request.target(image);
        ImageLoaders.get(this).enqueue(request.build());
    }
}
