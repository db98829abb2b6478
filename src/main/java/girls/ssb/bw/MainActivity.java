/*
 * Asks a two-choice question with two buttons and opens the photo screen only on a second press.
 * The first press of either button changes the question text, sets chosen, and swaps both buttons'
 * listeners for ones that start GirlsPhoto. So any two presses in a row, on either button, lead to
 * the photo screen.
 */
package girls.ssb.bw;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    Button bMan, bWman;
    TextView tvQSex;
    boolean chosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvQSex = findViewById(R.id.textView3);
        bMan = findViewById(R.id.button1);
        bWman = findViewById(R.id.button2);

        // One intent shared by both second-stage listeners.
        final Intent intent = new Intent(this, GirlsPhoto.class);
        View.OnClickListener OCLbtnAll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvQSex.setText(R.string.qTwo);
                chosen = true;
                View.OnClickListener OCLbWman = new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        startActivity(intent);
                    }
                };

                View.OnClickListener OCLbMan = new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        startActivity(intent);
                    }
                };

                // Swapping the listeners here is what makes the next press navigate instead of
                // repeating this stage.
                bMan.setOnClickListener(OCLbMan);
                bWman.setOnClickListener(OCLbWman);
            }
        };

        // chosen is still false when this runs, because only a click sets it, so both buttons
        // always start on the first-stage listener.
        if (!chosen) {
            bMan.setOnClickListener(OCLbtnAll);
            bWman.setOnClickListener(OCLbtnAll);
        }
    }
}
