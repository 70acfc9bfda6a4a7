/*
 * Shows the app's privacy-policy text resource as the whole screen, built in code as a TextView
 * inside a ScrollView so a long text can scroll.
 */
package com.dalnezo.common.utils.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnezo.unitybridge.R;

/** Shows the privacy policy. */
public class PrivacyPolicyActivity extends Activity {

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
