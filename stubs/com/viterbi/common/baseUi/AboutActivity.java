// Stand-in for the maker's base library (com.viterbi.common): the about page, with the app's icon, name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String version = null;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(0, size, 0, 0);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(pm.getApplicationIcon(getApplicationInfo()));
        root.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(pm));
        name.setTextSize(20);
        root.addView(name);
        if (version != null) {
            TextView versionView = new TextView(this);
            versionView.setText("版本 " + version);
            root.addView(versionView);
        }
        setContentView(root);
    }
}
