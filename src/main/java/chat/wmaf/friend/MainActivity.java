/*
 * Asks a two-step question with one pair of buttons and then opens the GirlsPhoto screen. The
 * first press on either button changes the question text and binds new listeners to both buttons,
 * so only a second press, on either one, moves on.
 */
package chat.wmaf.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    Button bMan, bWman;
    TextView tvQSex;
    boolean sexChosen=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Act and view elements
        tvQSex = findViewById(R.id.textView3);
        bMan = findViewById(R.id.button1); bWman = findViewById(R.id.button2);

        //Creating intent (Go to Another activity)
        final Intent intent = new Intent(this, GirlsPhoto.class);

        //All btn
        View.OnClickListener oclBtnAll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Text change
                tvQSex.setText(R.string.qTwo);
                // Set when the first answer is given. The check in onCreate runs before any press,
                // while it is still false.
                sexChosen=true;

                //WMAN btn
                View.OnClickListener oclBWman = new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        // Each press starts GirlsPhoto with the same intent, which carries no
                        // extras, so the answer chosen is not passed on.
                        startActivity(intent);
                    }
                };

                //MAN btn
                View.OnClickListener oclBMan = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                    }
                };
                //Set listeners for btn
                bMan.setOnClickListener(oclBMan);
                // Replacing both listeners here makes the next press navigate instead of repeating
                // the question. Both new listeners do the same thing, so either answer leads to
                // the same screen.
                bWman.setOnClickListener(oclBWman);
            }
        };
        //Set listeners for btn
        if (!sexChosen) {
        bMan.setOnClickListener(oclBtnAll);
        bWman.setOnClickListener(oclBtnAll);
        }
    }
}
