package pl.velvolin.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's screens on the old support library; each lays itself out.
 */
public class BaseActivity extends AppCompatActivity {
}
