package bd.com.evaly.efoodmerchant.ui.networkError;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.efoodmerchant.R;

/**
 * Shown while the service is under maintenance, with the message MainActivity passes as "text".
 */
public class UnderMaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_maintenance);

        TextView text = findViewById(R.id.text);
        // Without a "text" extra this sets null and the view shows no text.
        text.setText(getIntent().getStringExtra("text"));
    }
}
