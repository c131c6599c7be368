package app.heater.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.cleaner.apps.FloatFormatter;
import trade.cleanup.matrices.paidhome.viewmodels.TemperatureViewModel;

/**
 * The heater module's page: the CPU temperature, read through TemperatureViewModel and shown with
 * FloatFormatter (number plus its unit suffix).
 */
public final class TemperatureFragment extends Fragment {
    public static final Factory INSTANCE = new Factory();

    private TextView temperatureView;

    public static final class Factory {
        private Factory() {
        }

        public Fragment create() {
            return new TemperatureFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        temperatureView = new TextView(inflater.getContext());
        temperatureView.setGravity(Gravity.CENTER);
        return temperatureView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TemperatureViewModel model = new ViewModelProvider(this).get(TemperatureViewModel.class);
        model.getTemperature().observe(getViewLifecycleOwner(),
                temperature -> temperatureView.setText(FloatFormatter.format(temperature)));
        model.updateTemperature();
    }

}
