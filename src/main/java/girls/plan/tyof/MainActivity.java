/*
 * A two-step question screen: the first tap on either button swaps the question text and replaces
 * both buttons' listeners, and any later tap on either button opens the photo screen. No answer is
 * stored, and both buttons lead to the same place at each step.
 */
package girls.plan.tyof;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    Button bMan;
    Button bWman;
    TextView tvQSex;
    boolean sexChosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tvQSex  = findViewById(R.id.textView3);
        bMan    = findViewById(R.id.button1);
        bWman   = findViewById(R.id.button2);

        // One intent, shared by both second-step listeners.
        Intent intent = new Intent(MainActivity.this, GirlsPhoto.class);

        View.OnClickListener oclBtnAll = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvQSex.setText(R.string.qTwo);
                sexChosen = true;

                View.OnClickListener oclBWman = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                }; View.OnClickListener oclBMan = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };
                // Replacing the listeners here is what makes the next tap start the activity
                // instead of repeating this step.
                bMan.setOnClickListener(oclBMan);
                bWman.setOnClickListener(oclBWman);
            }
        };

        if(!sexChosen) {
            bMan.setOnClickListener(oclBtnAll);
            bWman.setOnClickListener(oclBtnAll);
        }
    }
}
