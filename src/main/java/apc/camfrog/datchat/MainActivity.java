/*
 * Asks a first question with two buttons. Tapping either one swaps the prompt to R.string.qTwo and
 * rebinds both buttons so that the next tap on either opens GirlsPhoto. The first tap therefore
 * only changes the text and the listeners; the second starts the gallery, and both buttons use the
 * same intent.
 */
package apc.camfrog.datchat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    TextView tvQSex;

    Button bMan;
    Button bWman;

    boolean sexChosen = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        tvQSex = findViewById(R.id.textView3);

        bMan = findViewById(R.id.button1);
        bWman = findViewById(R.id.button2);

        // One explicit intent is shared by both second-stage listeners, so either button opens the
        // same screen.
        final Intent intent = new Intent(this, GirlsPhoto.class);

//                    ----------Listeners----------
        View.OnClickListener oclBtnAll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvQSex.setText(R.string.qTwo);
                sexChosen = true;

                View.OnClickListener oclBWman = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };
                View.OnClickListener oclBMan = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };

                // Replacing the listeners from inside the click handler is what makes the second
                // tap act differently from the first.
                bMan.setOnClickListener(oclBMan);
                bWman.setOnClickListener(oclBWman);
            }
        };

        // sexChosen starts false on every new instance, so both buttons begin with oclBtnAll.
        if (!sexChosen) {
            bMan.setOnClickListener(oclBtnAll);
            bWman.setOnClickListener(oclBtnAll);
        }
    }
}
