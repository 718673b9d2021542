/*
 * Requests runtime permissions and reports the outcome to a PermissionListener. When every
 * permission is already held, the listener is called at once. Otherwise a headless
 * PermissionFragment is added to the activity and asks the system from its onCreate. When the
 * answer arrives, it re-checks the live grant state, calls the listener with all permissions or
 * only the denied ones, and removes itself. The activity is cast to FragmentActivity, so any other
 * Activity throws ClassCastException.
 */
package com.xr.testxr.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已全部授予时立即回调 permissionGranted；否则向系统申请，
 * 用户答复后回调 permissionGranted 或 permissionDenied（被拒的权限）。
 * activity 须为 FragmentActivity（本应用的页面都是 AppCompatActivity）。
 */
public class PermissionsUtil {

    private static final String TAG = "PermissionsUtil";
    /**
     * One request code is enough because each fragment handles only its own single request.
     */
    private static final int REQUEST_CODE = 1;

    public static void requestPermission(Activity activity, PermissionListener listener, String[] permissions,
                                         boolean showTip, TipInfo tip) {
        // Example: asking for camera and storage with camera already granted leaves storage
        // denied, so the fragment path is taken.
        if (getDenied(activity, permissions).length == 0) {
            listener.permissionGranted(permissions);
            return;
        }
        // Fields are assigned directly instead of through arguments, so they must be set before
        // the transaction runs the fragment's onCreate.
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * 尚未授予的权限
     */
    private static String[] getDenied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /**
     * 无界面的 Fragment，代为向系统申请权限并接收答复
     */
    public static class PermissionFragment extends Fragment {
        private PermissionListener listener;
        private String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retains the instance across configuration changes, so listener and permissions,
            // which are not saved in a Bundle, survive a rotation while the request is pending.
            setRetainInstance(true);
            requestPermissions(permissions, REQUEST_CODE);
        }

        /**
         * 答复后按系统当前的授权状态回调（申请被打断时系统给出空结果，也按此处理）
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] answered,
                                               @NonNull int[] grantResults) {
            String[] denied = getDenied(requireActivity(), permissions);
            if (denied.length == 0) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(denied);
            }
            // Removes the fragment once it has answered, so it does not stay attached.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * 权限被拒时的提示文字（标题、内容、取消、确定）
     */
    public static class TipInfo {
        public final String title;
        public final String content;
        public final String cancel;
        public final String ensure;

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }
}
