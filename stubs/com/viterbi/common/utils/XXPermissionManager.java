// Stand-in for the maker's base library (com.viterbi.common): checks and requests Android permissions (MANAGE_EXTERNAL_STORAGE through the all-files-access settings page) from a headless Fragment.
package com.viterbi.common.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissionManager {
    private static final String TAG = "vtb_permission_request";
    private static final String MANAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (MANAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) return false;
                continue;
            }
            for (String p : runtime(permission)) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
            }
        }
        return true;
    }

    /** showTip toasts when refused; toSettings then opens the app's settings page. A request on screen is not started twice. */
    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean showTip, boolean toSettings, PermissionListener listener, String... permissions) {
        request(fragment.requireActivity(), showTip, toSettings, listener, permissions);
    }

    public static void requestPersmissionsWithoutRepeat(FragmentActivity activity, boolean showTip, boolean toSettings, PermissionListener listener, String... permissions) {
        request(activity, showTip, toSettings, listener, permissions);
    }

    public static void requestPermissions(Context context, boolean showTip, PermissionListener listener, String... permissions) {
        request(context, showTip, false, listener, permissions);
    }

    private static void request(Context context, boolean showTip, boolean toSettings, PermissionListener listener, String... permissions) {
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
        } else if (!(context instanceof FragmentActivity)) {
            result(context, false, showTip, toSettings, listener);
        } else {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            if (fm.findFragmentByTag(TAG) != null) return;
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.showTip = showTip;
            fragment.toSettings = toSettings;
            fragment.listener = listener;
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
    }

    private static void result(Context context, boolean granted, boolean showTip, boolean toSettings, PermissionListener listener) {
        if (!granted && showTip) ToastUtils.showShort("权限被拒绝，无法使用该功能");
        if (!granted && toSettings) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        }
        listener.requestResult(granted);
    }

    /** Below Android 11, MANAGE_EXTERNAL_STORAGE means the two storage permissions. */
    private static String[] runtime(String permission) {
        return MANAGE.equals(permission)
                ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{permission};
    }

    /** Asks for the runtime permissions, then for all-files access, and reports once. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        boolean showTip, toSettings;
        PermissionListener listener;
        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), r -> {
                    if (r.containsValue(false)) done();
                    else askManage();
                });
        private final ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), r -> done());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) { // recreated by the system: nobody waits for it
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (MANAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) continue;
                for (String p : runtime(permission)) {
                    if (!isGranted(requireContext(), p)) missing.add(p);
                }
            }
            if (missing.isEmpty()) askManage();
            else runtimeLauncher.launch(missing.toArray(new String[0]));
        }

        private void askManage() {
            if (Arrays.asList(permissions).contains(MANAGE) && !isGranted(requireContext(), MANAGE)) {
                Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                try {
                    manageLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
                    return;
                } catch (ActivityNotFoundException e) {
                    try {
                        manageLauncher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                        return;
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
            done();
        }

        private void done() {
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            result(context, isGranted(context, permissions), showTip, toSettings, listener);
        }
    }
}
