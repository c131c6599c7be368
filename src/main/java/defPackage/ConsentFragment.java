package defPackage;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.core.ui.dialog.flow.ConsentHelper;

/**
 * Headless fragment that makes the system request for storage access (the runtime permissions, or on
 * Android 11 and newer the all-files-access settings page), reports to {@link ConsentHelper} and removes itself.
 */
public final class ConsentFragment extends Fragment {

    private ActivityResultLauncher<String[]> permissions;
    private ActivityResultLauncher<Intent> settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> finish());
        settings = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finish());
        if (savedInstanceState != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName()));
            settings.launch(intent);
        } else {
            permissions.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void finish() {
        ConsentHelper.INSTANCE.onResult(requireContext(), true);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
