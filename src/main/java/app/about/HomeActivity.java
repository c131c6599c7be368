package app.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selmelor.yxgjercts.R;

/** The home screen that the splash screen's Navigator opens. */
public final class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
