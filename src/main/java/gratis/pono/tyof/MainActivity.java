/*
 * Asks a two-step question with the same two buttons and then opens GirlsPhoto. The first tap on
 * either button swaps the prompt text for qTwo and replaces both buttons' listeners; the next tap
 * on either button starts GirlsPhoto.
 */
package gratis.pono.tyof;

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

    /**
     * Set to true by the first tap on either button.
     */
    boolean sexChosen = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        tvQSex = findViewById(R.id.textView3);
        bMan = findViewById(R.id.button1);
        bWman = findViewById(R.id.button2);

        // One explicit intent, shared by both second-step listeners.
        final Intent intent = new Intent(this, GirlsPhoto.class);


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

                // Replacing the listeners here means the first tap only changes the prompt:
                // tapping Man and then Woman shows qTwo first, then opens the photos.
                bMan.setOnClickListener(oclBMan);
                bWman.setOnClickListener(oclBWman);


            }
        };


        // Both buttons start with the same first-step listener, so either answer moves the screen
        // to the second question.
        if (!sexChosen){
            bMan.setOnClickListener(oclBtnAll);
            bWman.setOnClickListener(oclBtnAll);
        }



    }

}
