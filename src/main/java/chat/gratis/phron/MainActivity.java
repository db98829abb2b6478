/*
 * Asks two questions on one screen with the same pair of buttons. The first tap on either button
 * replaces the prompt with the second question and rebinds both buttons. The second tap on either
 * button starts GirlsPhoto. The code keeps no record of which button was tapped, because every
 * path starts the same intent.
 */
package chat.gratis.phron;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    Button bMan,  bWman;
    TextView tvQSex;
    /**
     * Set after the first answer. It is read only in onCreate, where it is still false, so the
     * first-step listener is always attached.
     */
    boolean chosen = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tvQSex = findViewById(R.id.textView3);

        bMan = findViewById(R.id.button1);
        bWman = findViewById(R.id.button2);


        final Intent intent = new Intent(this, GirlsPhoto.class);

        // One first-step handler serves both buttons. It swaps itself out for the final handlers,
        // so the next tap on either button opens the photo screen.
        View.OnClickListener oclBtnAll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvQSex.setText(R.string.qTwo);
                chosen = true;

                View.OnClickListener oclBWman = new View.OnClickListener() {   // woman
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };

                View.OnClickListener oclBMan = new View.OnClickListener() {           // man
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };

                bMan.setOnClickListener(oclBMan);
                bWman.setOnClickListener(oclBWman);
            }
        };

            if (!chosen) {
                bMan.setOnClickListener(oclBtnAll);
                bWman.setOnClickListener(oclBtnAll);
            }
    }
}
