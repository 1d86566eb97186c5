/*
 * Shows the start layout and makes its start button launch MainActivity, without finishing this
 * screen.
 */
package g56h7.com.rsonalitydent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The start screen: its one button opens the section list.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StartActivity.this is needed because a bare this here is the anonymous listener,
                // not a Context.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
    }
}
