/*
 * Asks a first question with two buttons. The first click on either button swaps the prompt to a
 * second question and rebinds both buttons, so the next click on either one opens GirlsPhoto. It
 * always takes two clicks, in any mix of the two buttons, and which button is pressed does not
 * change the result.
 */
package apc.chatanddating.datchat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    Button bWman, bMan;
    TextView tvQSex;
    boolean sexChosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tvQSex = findViewById(R.id.textView3);

        bMan = findViewById(R.id.button1);

        bWman = findViewById(R.id.button2);

        // One explicit intent, captured by both second-stage listeners.
        final Intent intent = new Intent(this, GirlsPhoto.class);

        OnClickListener oclBtnAll = new OnClickListener() {
            @Override
            public void onClick(View v) {
                tvQSex.setText(R.string.qTwo);

                sexChosen = true;

                // Replacing the listeners here is what moves the screen to its second stage; both
                // new listeners start the same activity.
                OnClickListener oclBWman = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };
                OnClickListener oclBMan = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };
                bMan.setOnClickListener(oclBMan);
                bWman.setOnClickListener(oclBWman);
            }
        };
        if (!sexChosen){
            bMan.setOnClickListener(oclBtnAll);
            bWman.setOnClickListener(oclBtnAll);
        }
    }
}
