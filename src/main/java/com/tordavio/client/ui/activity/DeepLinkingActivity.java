package com.tordavio.client.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity a DeepLinkHandler is built with.
 */
public class DeepLinkingActivity extends AppCompatActivity {
}
